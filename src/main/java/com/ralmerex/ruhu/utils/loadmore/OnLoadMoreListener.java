/*
 * Asks for more data; isSilence true requests a load without the loading animation.
 */
package com.ralmerex.ruhu.utils.loadmore;

/**
 * 上拉加载更多监听
 */

public interface OnLoadMoreListener {

    void onLoadMore(boolean isSilence);
}
