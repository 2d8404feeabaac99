/*
 * LinearLayoutManager whose layout pass logs an IndexOutOfBoundsException instead of letting it
 * crash the app.
 */
package com.ralmerex.ruhu.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 列表数据在后台变化而未及时通知适配器时，RecyclerView 布局会抛出 IndexOutOfBoundsException
 * （Inconsistency detected）。这里捕获该异常，避免整个界面崩溃。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only this exception type is caught; when it happens, that layout pass stops partway
            // and is logged, and other exceptions still propagate.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", "onLayoutChildren: " + e);
        }
    }
}
