/*
 * ListView that turns an idle scroll at its last row into a load request, allowing one request at
 * a time and stopping for good once a page comes back empty. A footer shows progress while loading
 * and a no-more message at the end, and is hidden otherwise. Callers must pass every loaded page
 * through checkPaging, since that call clears isLoading; without it no further loads fire.
 */
package com.ralmerex.ruhu.utils.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 上拉加载更多的 ListView：滑到底部停下时调用 OnLoadMoreListener.onLoadMore(false)，
 * 底部显示“正在加载”；调用方拿到下一页数据后经 {@link #checkPaging(List)} 交给适配器，
 * 空页表示没有更多，之后不再加载。重新 setAdapter 时恢复可加载。
 */
public class PagingListView extends ListView implements AbsListView.OnScrollListener {

    private OnLoadMoreListener mOnLoadMoreListener;
    private View mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;
    /**
     * True from the load request until checkPaging; blocks repeat requests.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;

    public PagingListView(Context context) {
        super(context);
        init(context);
    }

    public PagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PagingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated against this list for its layout params but not attached; addFooterView
        // attaches it once.
        View footer = LayoutInflater.from(context).inflate(R.layout.paging_list_view_footer, this, false);
        mFooterContent = footer.findViewById(R.id.paging_list_view_footer_content);
        mFooterProgress = (ProgressBar) footer.findViewById(R.id.paging_list_view_footer_progress);
        mFooterText = (TextView) footer.findViewById(R.id.paging_list_view_footer_text);
        // Not selectable; it stays the last row counted by getCount.
        addFooterView(footer, null, false);
        // Registered through super; a caller's own setOnScrollListener would replace it and stop
        // loading.
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A new adapter means a fresh list, so both flags and the footer are reset.
        isLoading = false;
        hasMore = true;
        mFooterContent.setVisibility(GONE);
        super.setAdapter(adapter);
    }

    /**
     * 结束本次加载并检查这一页：为空则没有更多了
     *
     * @return 这一页的数据（null 时为空列表）
     */
    public <T> List<T> checkPaging(List<T> list) {
        isLoading = false;
        if (list == null || list.isEmpty()) {
            hasMore = false;
            mFooterContent.setVisibility(VISIBLE);
            mFooterProgress.setVisibility(GONE);
            mFooterText.setText(R.string.paging_no_more_utils);
            // A null page becomes an empty list so callers can add it without a check.
            return list == null ? new ArrayList<T>() : list;
        }
        hasMore = true;
        mFooterContent.setVisibility(GONE);
        return list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A load is requested only when the list is idle, no request is pending, more pages exist
        // and a listener is set.
        if (scrollState != SCROLL_STATE_IDLE || isLoading || !hasMore || mOnLoadMoreListener == null) {
            return;
        }
        int count = getCount() - getFooterViewsCount() - getHeaderViewsCount();
        // getCount includes header and footer, so this fires when the footer row is visible; e.g.
        // 20 items plus the footer give getCount 21 and need last visible position 20. An empty
        // list never loads.
        if (count > 0 && getLastVisiblePosition() >= getCount() - 1) {
            isLoading = true;
            mFooterContent.setVisibility(VISIBLE);
            mFooterProgress.setVisibility(VISIBLE);
            mFooterText.setText(R.string.paging_loading_utils);
            mOnLoadMoreListener.onLoadMore(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
