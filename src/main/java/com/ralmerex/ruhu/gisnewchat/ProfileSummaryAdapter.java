/*
 * Backs a list view of chat groups from the list passed to the constructor. Row views are reused
 * through a ViewHolder kept in each row's tag, so each row is inflated and looked up only once.
 * Each row shows the group name, then a line with the member count and the members' names joined
 * by an enumeration comma.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.ChatGroupData;
import com.ralmerex.ruhu.modle.ChatUser;

import java.util.List;

/**
 * 群组列表：每行显示群名和成员。
 */
public class ProfileSummaryAdapter extends BaseAdapter {
    private Context context;
    private List<ChatGroupData> data;

    public ProfileSummaryAdapter(Context context, List<ChatGroupData> data) {
        this.context = context;
        // The list is held by reference, not copied, so later changes to it show up after the list
        // view redraws.
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list makes this call throw.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an item's id changes when rows are added or
        // removed above it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its views looked up. A recycled row already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profile_summary, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.profile_summary_name);
            holder.description = (TextView) convertView.findViewById(R.id.profile_summary_description);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChatGroupData group = data.get(position);
        holder.name.setText(group.getName());
        // 成员名用顿号隔开
        StringBuilder chengyuan = new StringBuilder();
        if (group.getUserList() != null) {
            for (ChatUser user : group.getUserList()) {
                // The separator is added before each name except the first. For example, names A,
                // B and C give A、B、C.
                if (chengyuan.length() > 0) {
                    chengyuan.append("、");
                }
                chengyuan.append(user.getName());
            }
        }
        // The count comes from getUserNumber and is read apart from the user list. A null user
        // list still shows the count, but with no names after it.
        holder.description.setText("成员(" + group.getUserNumber() + ")：" + chengyuan);
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView description;
    }
}
