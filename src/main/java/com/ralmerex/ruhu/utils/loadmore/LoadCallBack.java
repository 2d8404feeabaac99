/*
 * Receives the list of YinhuanpaidanInfo.DataBean items once a load finishes.
 */
package com.ralmerex.ruhu.utils.loadmore;

import com.ralmerex.ruhu.modle.YinhuanpaidanInfo;

import java.util.List;

public interface LoadCallBack {
    void onLoadEnd(List<YinhuanpaidanInfo.DataBean> data);
}
