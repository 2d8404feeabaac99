/*
 * Adapter over a caller-owned list of strings that tracks one selected index and draws that row in
 * the selected text and background colours. The list is kept by reference, so an owner that
 * changes it must call setSelected or notifyDataSetChanged to redraw.
 */
package com.ralmerex.ruhu.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.List;

/**
 * ViewLeft / ViewMiddle / ViewRight 共用的文字列表适配器，选中项高亮显示。
 */
class FilterListAdapter extends BaseAdapter {

    private final Context mContext;
    private List<String> mItems;
    /**
     * -1 highlights no row; an index past the end also highlights nothing.
     */
    private int mSelected = -1;

    FilterListAdapter(Context context, List<String> items) {
        this.mContext = context;
        this.mItems = items;
    }

    void setSelected(int position) {
        this.mSelected = position;
        // Notifies so visible rows are redrawn with the new highlight.
        notifyDataSetChanged();
    }

    int getSelected() {
        return mSelected;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public String getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one; the row layout's root must be a TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.expand_tab_view_item, parent, false);
        }
        view.setText(getItem(position));
        boolean selected = position == mSelected;
        view.setTextColor(ContextCompat.getColor(mContext,
                selected ? R.color.expand_tab_text_selected_utils : R.color.expand_tab_text_utils));
        // Rows are recycled, so both colours are set on every call, or a reused row would keep an
        // old highlight; background 0 is fully transparent.
        if (selected) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.expand_tab_item_selected_bg_utils));
        } else {
            view.setBackgroundColor(0);
        }
        return view;
    }
}
