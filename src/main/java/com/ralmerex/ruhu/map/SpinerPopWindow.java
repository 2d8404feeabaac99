/*
 * Shows a caller-owned list as a popup under an anchor view, one text row per item, and passes row
 * taps to the caller's listener. The adapter reads the list on each call instead of copying it, so
 * changes the caller makes appear on the next showAsDropDown.
 */
package com.ralmerex.ruhu.map;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 仿下拉框的弹出列表。每项显示条目的 getUserName()（有此方法时），否则显示 toString()。
 * 持有传入列表的引用，每次弹出时按列表当前内容刷新。
 */
public class SpinerPopWindow<T> extends PopupWindow {

    private final LayoutInflater inflater;
    private final List<?> list;
    private final SpinerAdapter adapter;

    /**
     * The list may be null, which shows as an empty popup. The click listener receives the row
     * position, which indexes the same list.
     */
    public SpinerPopWindow(Context context, List<?> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        View view = inflater.inflate(R.layout.spiner_pop_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a transparent background lets a tap outside
        // the popup, or the back key, dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ListView listView = (ListView) view.findViewById(R.id.spiner_pop_window_list);
        adapter = new SpinerAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The rows are refreshed before showing, since the list may have changed while the popup
        // was hidden.
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
    }

    /**
     * A null item gives an empty string, and a CharSequence skips reflection, so "abc" shows as
     * abc. For other items getMethod finds only a public no-argument getUserName, and any
     * exception or a null name falls back to toString().
     */
    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (!(item instanceof CharSequence)) {
            try {
                Method method = item.getClass().getMethod("getUserName");
                Object name = method.invoke(item);
                if (name != null) {
                    return name.toString();
                }
            } catch (Exception e) {
                // 没有 getUserName 时显示 toString()
            }
        }
        return item.toString();
    }

    private class SpinerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.spiner_pop_window_item, parent, false);
            }
            ((TextView) convertView).setText(textOf(getItem(position)));
            return convertView;
        }
    }
}
