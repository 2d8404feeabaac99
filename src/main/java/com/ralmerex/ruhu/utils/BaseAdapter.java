/*
 * Subclasses supply the two comparisons and bind views. update computes the diff on the calling
 * thread before touching the list, then swaps the contents and lets DiffUtil send item-level
 * insert, remove, move and change events instead of a full refresh.
 */
package com.ralmerex.ruhu.utils;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，并用 DiffUtil 按子类给出的比较规则刷新变化的条目。
 *
 * @param <T> 条目数据类型
 * @param <U> ViewHolder 类型
 */
public abstract class BaseAdapter<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<U> {

    protected List<T> mList;

    public BaseAdapter(List<T> list) {
        // A null list becomes an empty one so getItemCount never meets null; otherwise the
        // caller's list object itself is kept, not a copy.
        this.mList = list != null ? list : new ArrayList<T>();
    }

    /**
     * 是否同一个条目（一般比较id）
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * 同一条目的内容是否未变；返回 false 时该条目重新绑定
     */
    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 用新数据替换列表内容（就地替换，子类持有的同一列表引用随之更新），只刷新变化的条目
     */
    public void update(List<T> newList) {
        // Both lists are copied before mList is cleared, so passing mList itself as newList still
        // works: without the copy the clear would empty the new data too.
        final List<T> oldList = new ArrayList<>(mList);
        final List<T> newItems = newList != null ? new ArrayList<>(newList) : new ArrayList<T>();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return BaseAdapter.this.areItemsTheSame(oldList.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BaseAdapter.this.areContentsTheSame(oldList.get(oldPosition), newItems.get(newPosition));
            }
        });
        mList.clear();
        mList.addAll(newItems);
        // Dispatched after the swap so bind calls triggered by the events read the new contents.
        result.dispatchUpdatesTo(this);
    }
}
