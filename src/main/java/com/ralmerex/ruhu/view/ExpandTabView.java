/*
 * Builds a row of tab labels with thin dividers between them. Tapping a tab shows the view paired
 * with it inside one shared PopupWindow, dropped below the row. setValue fills two parallel lists,
 * tabs and views, index for index. onTabClick decides whether to close, switch or open, and
 * showPopup moves the chosen view into the popup's frame and recolours the tabs. Every way the
 * popup closes ends in onDismiss, which tells the open view to hide and clears the selected index;
 * a new setHeight value takes effect on the next showPopup.
 */
package com.ralmerex.ruhu.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.ArrayList;

/**
 * 列表页顶部的筛选条：一排标签，点一个标签在其下方弹出对应的筛选视图（ViewLeft、ViewMiddle 等），
 * 再点一次或在视图中选中一项（调用方随后调用 {@link #onPressBack()}）即收起。
 * 用法：{@link #setHeight(int)}（弹出视图的高度，dp）后 {@link #setValue(ArrayList, ArrayList)}。
 */
public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {

    /**
     * Tab labels in tab order; index i here matches index i in mViews, not the child index in this
     * layout, because dividers sit between the tabs.
     */
    private final ArrayList<TextView> mTabs = new ArrayList<>();
    private final ArrayList<View> mViews = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private FrameLayout mPopupContent;
    /**
     * Index of the tab whose view is in the popup, or -1 when nothing is shown.
     */
    private int mSelectPosition = -1;
    /**
     * Popup content height in dp; 0 or less leaves the content at wrap_content.
     */
    private int mHeightDp = 0;

    public ExpandTabView(Context context) {
        super(context);
        init();
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * 弹出视图的高度（dp）；不设置时按内容高度
     */
    public void setHeight(int height) {
        mHeightDp = height;
    }

    /**
     * 设置标签文字和每个标签弹出的视图（按下标一一对应）
     */
    public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
        // Closes any open popup first so it does not keep showing a view from the old set while
        // the lists are rebuilt.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        removeAllViews();
        mTabs.clear();
        mViews.clear();
        // Extra entries in the longer list are ignored: 3 texts and 2 views give 2 tabs.
        int count = Math.min(textArray.size(), viewArray.size());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // A divider goes before every tab except the first, so n tabs get n-1 dividers.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.expand_tab_divider_utils));
                // One dp rounded down, but at least 1 px: density 2.75 gives a 2 px wide divider
                // with 22 px top and bottom margins.
                int w = Math.max(1, (int) getResources().getDisplayMetrics().density);
                LayoutParams lp = new LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
                int margin = (int) (8 * getResources().getDisplayMetrics().density);
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                addView(divider, lp);
            }
            TextView tab = (TextView) inflater.inflate(R.layout.expand_tab_view_tab, this, false);
            tab.setText(textArray.get(i));
            // Copied into a final local so each listener keeps its own tab index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab);
            mTabs.add(tab);
            mViews.add(viewArray.get(i));
        }
    }

    /**
     * 设置某个标签的文字
     */
    public void setTitle(String title, int position) {
        if (position >= 0 && position < mTabs.size()) {
            mTabs.get(position).setText(title);
        }
    }

    /**
     * 取某个标签的文字，下标无效时为空串
     */
    public String getTitle(int position) {
        if (position >= 0 && position < mTabs.size() && mTabs.get(position).getText() != null) {
            return mTabs.get(position).getText().toString();
        }
        return "";
    }

    /**
     * 收起弹出的视图
     *
     * @return true 表示原先有弹出的视图并已收起；false 表示没有（调用方可继续处理返回键）
     */
    public boolean onPressBack() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return true;
        }
        return false;
    }

    private void onTabClick(int position) {
        // Three cases: tapping the open tab closes it; tapping another tab while open hides the
        // old view and swaps content in the same popup; otherwise the popup opens.
        boolean wasOpen = mPopupWindow != null && mPopupWindow.isShowing();
        if (wasOpen && position == mSelectPosition) {
            mPopupWindow.dismiss();
            return;
        }
        if (wasOpen) {
            hideView(mSelectPosition);
        }
        showPopup(position);
    }

    private void showPopup(int position) {
        // The popup and its frame are created once and reused for every tab; being focusable and
        // outside-touchable, it can close on outside taps and Back, and the listener routes every
        // close through onDismiss.
        if (mPopupWindow == null) {
            mPopupContent = new FrameLayout(getContext());
            mPopupWindow = new PopupWindow(mPopupContent, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(),
                    R.color.expand_tab_bg_utils)));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOnDismissListener(this);
        }
        View view = mViews.get(position);
        // A view can have only one parent, so it is detached from wherever it was, including this
        // frame from an earlier show, before being added.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mPopupContent.removeAllViews();
        // Example: setHeight(300) on a density 3.0 screen gives 900 px.
        int height = mHeightDp > 0
                ? (int) (mHeightDp * getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Recorded before markTabs so that the new tab is the one highlighted.
        mSelectPosition = position;
        markTabs();
        if (view instanceof ViewBaseAction) {
            ((ViewBaseAction) view).show();
        }
        // Width follows this bar once it has been laid out, falling back to MATCH_PARENT before
        // that; an already open popup is only updated so it re-measures the swapped content.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.setWidth(getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.showAsDropDown(this);
        } else {
            mPopupWindow.update();
        }
    }

    private void hideView(int position) {
        // The bounds check covers -1, which is passed when nothing is selected.
        if (position >= 0 && position < mViews.size() && mViews.get(position) instanceof ViewBaseAction) {
            ((ViewBaseAction) mViews.get(position)).hide();
        }
    }

    private void markTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(ContextCompat.getColor(getContext(), i == mSelectPosition
                    ? R.color.expand_tab_text_selected_utils : R.color.expand_tab_text_utils));
        }
    }

    /**
     * Runs for every close, whether from a second tap, onPressBack, setValue or an outside touch;
     * afterwards no tab is highlighted.
     */
    @Override
    public void onDismiss() {
        hideView(mSelectPosition);
        mSelectPosition = -1;
        markTabs();
    }
}
