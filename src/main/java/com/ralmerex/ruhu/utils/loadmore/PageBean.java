package com.ralmerex.ruhu.utils.loadmore;

/**
 * page相关的属性bean, as PagingManager.getPageBean() hands it out.
 */
public class PageBean {
}
