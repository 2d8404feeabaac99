package com.ralmerex.ruhu.utils.loadmore;

import java.util.List;

/**
 * 分页管理器，可实现上拉加载更多
 */
public interface PagingManager {

    /**
     * 检查Paging
     */
    <T> List<T> checkPaging(List<T> list);

    /**
     * 获取到page相关的属性bean
     */
    PageBean getPageBean();

    /**
     * 设置是否自动加载
     *
     * @param isAutoLoadEnabled true为自动加载，否为上拉加载
     */
    void setAutoLoadEnabled(boolean isAutoLoadEnabled);

    /**
     * 设置加载监听
     */
    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * 开始加载
     *
     * @param isSilence true：静默加载，不显示加载动画
     */
    void startLoad(boolean isSilence);
}
