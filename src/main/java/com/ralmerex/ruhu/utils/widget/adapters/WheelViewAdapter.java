/*
 * Interface for giving a wheel its views: an item view per index, an item count, a separate
 * empty-item view, and DataSetObserver registration for data changes.
 */
package com.ralmerex.ruhu.utils.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    /**
     * 获取指定位置的item视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 滚轮数据个数
     */
    int getItemsCount();

    /**
     * 获取空item视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册数据变化观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销数据变化观察者
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
