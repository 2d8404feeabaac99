/*
 * Supplies the row view for the base tree adapter. Rows are reused through a view holder, nodes
 * with children show a plus or minus sign, and a tapped check box hands its new state to the base
 * class, which spreads it to all descendants and tells the listener.
 */
package com.ralmerex.ruhu.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.List;

/**
 * 选人用的树形列表：每行有展开标记、勾选框和名称。
 */
public class MyTreeListViewAdapter<T> extends TreeListViewAdapter<T> {

    public MyTreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel, boolean isHide)
            throws IllegalArgumentException, IllegalAccessException {
        super(tree, context, datas, defaultExpandLevel, isHide);
    }

    @Override
    public View getConvertView(Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.my_tree_list_view_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (TextView) convertView.findViewById(R.id.tree_item_icon);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.tree_item_check);
            holder.label = (TextView) convertView.findViewById(R.id.tree_item_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the sign's space, so leaf labels line up with their
            // siblings' labels.
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setText(node.isExpand() ? "－" : "＋");
        }
        holder.checkBox.setVisibility(isHide ? View.GONE : View.VISIBLE);
        holder.checkBox.setOnClickListener(null);
        holder.checkBox.setChecked(node.isChecked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at this binding; a recycled row is rebound with a new
                // listener, so the index stays matched to the node it shows.
                setChecked(position, ((CheckBox) v).isChecked());
            }
        });
        holder.label.setText(node.getName());
        return convertView;
    }

    private static class ViewHolder {
        TextView icon;
        CheckBox checkBox;
        TextView label;
    }
}
