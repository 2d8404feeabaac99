/*
 * Expandable two-level list adapter that shows residential areas as groups and the building
 * numbers of each area as children, reading labels from a parallel pair of lists where childList
 * index i holds the children of fatherList index i. Every group and child row is a plain TextView
 * reused through convertView, and each bind writes the row's current positions into view tags so a
 * long-press handler can recover them from the view alone.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 地图侧滑菜单中的小区/楼号二级列表：分组为小区名，子项为该小区的楼号。
 * 每行用 R.id.xxx01 / R.id.xxx02 为键记下分组位置和子项位置（分组行的子项位置为 -1），供长按时取用。
 */
public class AllAdpter extends BaseExpandableListAdapter {

    private final ArrayList<String> fatherList;
    private final List<List<String>> childList;
    private final LayoutInflater inflater;
    /** 楼栋坐标等信息（name、buildNo、lite、long、gid），由界面按子项查找 */
    private final List<Map<String, String>> maplist;

    public AllAdpter(ArrayList<String> fatherList, List<List<String>> childList, Activity activity,
                     List<Map<String, String>> maplist) {
        // Null lists fall back to empty ones, so getGroupCount returns 0 instead of throwing;
        // maplist gets no such fallback and may stay null.
        this.fatherList = fatherList != null ? fatherList : new ArrayList<String>();
        this.childList = childList != null ? childList : new ArrayList<List<String>>();
        this.inflater = LayoutInflater.from(activity);
        // Kept for the screen to look up coordinates; the adapter's own view code never reads it.
        this.maplist = maplist;
    }

    @Override
    public int getGroupCount() {
        return fatherList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards a group index past the end of childList or a null inner list, so with 3 areas but
        // only 2 child lists the third group simply expands to nothing.
        if (groupPosition < childList.size() && childList.get(groupPosition) != null) {
            return childList.get(groupPosition).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fatherList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount this does no bounds check, so it is only safe for positions the
        // list view obtained from getChildrenCount.
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false: after the lists change,
        // an id may point at a different item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only inflate when there is no recycled row; the layout's root must be a TextView because
        // of the cast below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.all_adpter_group, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getGroup(groupPosition)));
        // Tags are rewritten on every bind because a recycled row still carries the positions of
        // the item it showed before.
        convertView.setTag(R.id.xxx01, groupPosition);
        convertView.setTag(R.id.xxx02, -1);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.all_adpter_child, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getChild(groupPosition, childPosition)));
        convertView.setTag(R.id.xxx01, groupPosition);
        convertView.setTag(R.id.xxx02, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
