/*
 * Keeps two lists over the same Node objects: the full pre-order list, fixed at construction, and
 * the visible list, rebuilt from it after each expand or collapse; positions from the ListView
 * always index the visible list. Checked state lives on the nodes, so it survives collapsing, and
 * getCheckedNodes scans the full list including hidden nodes. The constructor installs the
 * ListView's item click listener, so setting another one on that ListView replaces the expand
 * behavior.
 */
package com.ralmerex.ruhu.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形 ListView 的适配器基类：列表只显示父节点都展开的节点，点击有子节点的项展开/收起。
 * 勾选一个节点时其下各级节点一并勾选或取消，并把当前全部勾选的节点交给监听。
 *
 * @param <T> 带 TreeNodeId / TreeNodePid / TreeNodeLabel 注解字段的数据类型
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /** 全部节点，先序排列 */
    protected List<Node> mAllNodes;
    /** 可见节点 */
    protected List<Node> mNodes;
    /** 为 true 时不显示勾选框 */
    protected final boolean isHide;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);

        /**
         * @param checkedNodes 当前全部勾选的节点
         */
        void onCheckChange(Node node, int position, List<Node> checkedNodes);
    }

    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel, boolean isHide)
            throws IllegalArgumentException, IllegalAccessException {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.isHide = isHide;
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNodes(mAllNodes);
        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling only changes which descendants follow the clicked row, and those come
                // after it in pre-order, so position still points to the same node when the
                // listener reads it below.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * 展开或收起某一可见项
     */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        // Leaves ignore the tap, so no refresh happens for them.
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeHelper.filterVisibleNodes(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * 勾选或取消某一可见项（连同其下各级节点），并通知监听
     */
    public void setChecked(int position, boolean checked) {
        Node node = mNodes.get(position);
        // Goes only downward: ancestors keep their state, so checking every child does not check
        // the parent.
        setNodeChecked(node, checked);
        notifyDataSetChanged();
        if (onTreeNodeClickListener != null) {
            // The listener gets a fresh list built by a full scan on every change.
            onTreeNodeClickListener.onCheckChange(node, position, getCheckedNodes());
        }
    }

    private void setNodeChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setNodeChecked(child, checked);
        }
    }

    /**
     * 全部勾选的节点，先序排列
     */
    public List<Node> getCheckedNodes() {
        List<Node> checked = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isChecked()) {
                checked.add(node);
            }
        }
        return checked;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Node getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows above open or close.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // 按层级缩进
        int indent = (int) (node.getLevel() * 24 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
