/*
 * Single list of strings for a filter popup. It picks the first item at construction, highlights
 * and remembers a tapped item, and reports it to the listener. show, called each time
 * ExpandTabView opens the view, refreshes the list and scrolls to the highlighted row.
 */
package com.ralmerex.ruhu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ralmerex.ruhu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选下拉框中的单级列表（如小区列表）。默认选中第一项；点击一项后回调
 * {@link OnSelectListener#getValue(String, String)}。
 */
public class ViewLeft extends RelativeLayout implements ViewBaseAction {

    private final ListView mListView;
    private final FilterListAdapter mAdapter;
    private List<String> mItems;
    /**
     * Text of the selected item; stays empty while there are no items.
     */
    private String showText = "";
    private OnSelectListener mOnSelectListener;

    public ViewLeft(Context context, ArrayList<String> items) {
        super(context);
        // The same list object goes to the adapter, so items added to it later appear after a
        // refresh.
        mItems = items != null ? items : new ArrayList<String>();
        LayoutInflater.from(context).inflate(R.layout.view_left, this, true);
        mListView = (ListView) findViewById(R.id.view_left_list);
        mAdapter = new FilterListAdapter(context, mItems);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelected(position);
                showText = mItems.get(position);
                if (mOnSelectListener != null) {
                    // A single-level list has no separate value, so the text is passed as both
                    // arguments.
                    mOnSelectListener.getValue(showText, showText);
                }
            }
        });
        // Selects index 0 when the list is non-empty; an empty list leaves nothing selected.
        selectFirst();
    }

    private void selectFirst() {
        if (!mItems.isEmpty()) {
            mAdapter.setSelected(0);
            showText = mItems.get(0);
        }
    }

    /**
     * 当前选中项的文字，没有数据时为空串
     */
    public String getShowText() {
        // If nothing was ever selected, it retries picking the first item, which succeeds once
        // items have been added to the shared list.
        if ("".equals(showText) && mAdapter.getSelected() < 0) {
            selectFirst();
        }
        return showText;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void show() {
        mAdapter.notifyDataSetChanged();
        // Scrolls to the highlighted row; skipped while nothing is selected.
        if (mAdapter.getSelected() >= 0) {
            mListView.setSelection(mAdapter.getSelected());
        }
    }

    @Override
    public void hide() {
    }

    public interface OnSelectListener {
        /**
         * @param distance 选中项的值（单级列表即其文字）
         * @param showText 选中项的文字
         */
        void getValue(String distance, String showText);
    }
}
