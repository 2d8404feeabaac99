/*
 * Two side-by-side lists for a filter popup. Tapping a group fills the right list with that
 * group's children, looked up by the group's index. Tapping a child reports the child text
 * together with its group's text. The child adapter reads mChildItems, which selectGroup empties
 * and refills in place; group 0 is selected at construction.
 */
package com.ralmerex.ruhu.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralmerex.ruhu.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 筛选下拉框中的两级列表：左边是分组（如小区），右边是所选分组的子项（如楼号），
 * children 以分组的下标为键。点击子项后回调
 * {@link OnSelectListener#getValue(String, String)}，参数为子项文字和所属分组文字。
 */
public class ViewMiddle extends LinearLayout implements ViewBaseAction {

    private final ListView mGroupListView;
    private final ListView mChildListView;
    private final FilterListAdapter mGroupAdapter;
    private final FilterListAdapter mChildAdapter;
    private final List<String> mGroups;
    /**
     * Keyed by group index; a missing key means the group has no children.
     */
    private final SparseArray<LinkedList<String>> mChildren;
    private final List<String> mChildItems = new ArrayList<>();
    /**
     * Index of the group whose children are shown; may be past the end while mGroups is empty.
     */
    private int mGroupPosition = 0;
    private OnSelectListener mOnSelectListener;

    public ViewMiddle(Context context, ArrayList<String> groups, SparseArray<LinkedList<String>> children) {
        super(context);
        mGroups = groups != null ? groups : new ArrayList<String>();
        mChildren = children != null ? children : new SparseArray<LinkedList<String>>();
        LayoutInflater.from(context).inflate(R.layout.view_middle, this, true);
        mGroupListView = (ListView) findViewById(R.id.view_middle_groups);
        mChildListView = (ListView) findViewById(R.id.view_middle_children);
        mGroupAdapter = new FilterListAdapter(context, mGroups);
        mChildAdapter = new FilterListAdapter(context, mChildItems);
        mGroupListView.setAdapter(mGroupAdapter);
        mChildListView.setAdapter(mChildAdapter);

        mGroupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectGroup(position);
            }
        });
        mChildListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mChildAdapter.setSelected(position);
                // No callback while there are no groups, since there is then no group text to
                // pass.
                if (mOnSelectListener != null && mGroupPosition < mGroups.size()) {
                    mOnSelectListener.getValue(mChildItems.get(position), mGroups.get(mGroupPosition));
                }
            }
        });
        selectGroup(0);
    }

    private void selectGroup(int position) {
        mGroupPosition = position;
        mChildItems.clear();
        // An index past the end leaves the child list empty and the group highlight unchanged.
        // Example: groups A and B with children only under key 1; selecting 1 lists B's children,
        // while selecting 0 gives an empty list.
        if (position < mGroups.size()) {
            mGroupAdapter.setSelected(position);
            LinkedList<String> items = mChildren.get(position);
            if (items != null) {
                mChildItems.addAll(items);
            }
        }
        // Every group change clears the child selection and scrolls the child list to the top;
        // setSelected also redraws the refilled list.
        mChildAdapter.setSelected(-1);
        mChildListView.setSelection(0);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void show() {
        // 数据可能在创建之后才填入
        int position = mGroupPosition < mGroups.size() ? mGroupPosition : 0;
        // Saved before selectGroup clears it, then restored only if it still fits: a saved 3 with
        // two children becomes -1.
        int selectedChild = mChildAdapter.getSelected();
        selectGroup(position);
        mChildAdapter.setSelected(selectedChild < mChildItems.size() ? selectedChild : -1);
    }

    @Override
    public void hide() {
    }

    public interface OnSelectListener {
        /**
         * @param showText   选中的子项文字（如楼号）
         * @param groupsitem 子项所属的分组文字（如小区名）
         */
        void getValue(String showText, String groupsitem);
    }
}
