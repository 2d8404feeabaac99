/*
 * Static view and JSON helpers that share no state, and the class cannot be instantiated. The list
 * helper measures each row the adapter builds and writes the sum, plus dividers and padding, into
 * the ListView's layout height. The two parsers turn bad input into a fallback value instead of an
 * exception: a null Info, or the added photo array on its own.
 */
package com.ralmerex.ruhu.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralmerex.ruhu.modle.Info;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 界面工具
 */
public class Untilty {

    /**
     * The private constructor keeps callers on the static methods.
     */
    private Untilty() {
    }

    /**
     * 按所有条目的高度设置ListView的高度，使其嵌在ScrollView中时完整显示
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // The usable width excludes the horizontal padding. Before the list has been laid out,
        // getWidth() is 0, so the rows are measured with no width limit at all.
        int width = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A row inflated without a parent has no layout params, so it is given full width and
            // content height before it is measured.
            if (listItem.getLayoutParams() == null) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A height of UNSPECIFIED lets each row report its full natural height.
            listItem.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Dividers only sit between rows. For example, 3 rows of 50px, a 2px divider and 4px top
        // and bottom padding give 150 + 2*2 + 8 = 162. With no rows, max(0, -1) adds no dividers,
        // so only the padding remains.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, count - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /**
     * The server's reply as an Info; null when the reply is not JSON (an error page or an empty
     * body), which the callers treat as no answer.
     */
    public static Info parseInfo(String response) {
        try {
            // Only fastjson's own JSONException is caught. Any other exception from the parse
            // still reaches the caller.
            return com.alibaba.fastjson.JSON.parseObject(response, Info.class);
        } catch (com.alibaba.fastjson.JSONException e) {
            return null;
        }
    }

    /**
     * The stored photo array with the added array's entries after it; the added array alone when
     * the stored text is not an array.
     */
    public static String appendPics(String stored, String added) {
        try {
            // Both strings are parsed with org.json before anything is appended, so a failure in
            // either one leads straight to the catch.
            JSONArray pics = new JSONArray(stored);
            JSONArray more = new JSONArray(added);
            for (int i = 0; i < more.length(); i++) {
                // getJSONObject requires every added entry to be an object. A string or number
                // entry throws and sends the method to the fallback too.
                pics.put(more.getJSONObject(i));
            }
            return pics.toString();
        } catch (JSONException e) {
            return added;
        }
    }
}
