package com.ralmerex.ruhu.utils.widget;

/**
 * Receives the clicked wheel and the index of its clicked item.
 */
public interface OnWheelClickedListener {
    /**
     * 滚轮点击事件
     *
     * @param wheel    当前滚轮
     * @param itemIndex 点击的item指数
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
