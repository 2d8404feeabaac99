/*
 * RelativeLayout that claims every touch event reaching its own onTouchEvent.
 */
package com.ralmerex.ruhu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 地图界面上盖在地图之上的侧滑菜单容器。自己消费触摸事件，
 * 使菜单空白处的点击和滑动不再传到下面的地图。
 */
public class LayoutRelative extends RelativeLayout {

    public LayoutRelative(Context context) {
        super(context);
    }

    public LayoutRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calling super first keeps the layout's normal click handling; returning true regardless
        // makes it the consumer of the gesture, so later events of that gesture come here.
        super.onTouchEvent(event);
        return true;
    }
}
