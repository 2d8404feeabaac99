package com.ralmerex.ruhu.utils.widget;

/**
 * Called with the wheel and its values before and after the change.
 */
public interface OnWheelChangedListener {

    /**
     * 滚轮绑定数据发生改变的事件
     *
     * @param wheel    当前滚轮
     * @param oldValue 改变之前的值
     * @param newValue 改变之后的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
