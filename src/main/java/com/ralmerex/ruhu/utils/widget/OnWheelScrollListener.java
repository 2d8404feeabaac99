package com.ralmerex.ruhu.utils.widget;

/**
 * Notified when a wheel starts scrolling and when it stops.
 */
public interface OnWheelScrollListener {
    /**
     * 滚轮开始滚动事件
     *
     * @param wheel    当前滚轮
     */
	void onScrollingStarted(WheelView wheel);
	
	  /**
     * 滚轮停止滚动事件
     *
     * @param wheel    当前滚轮
     */
	void onScrollingFinished(WheelView wheel);
}
