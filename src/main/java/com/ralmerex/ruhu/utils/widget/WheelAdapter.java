package com.ralmerex.ruhu.utils.widget;

/**
 * Supplies wheel data as strings; WheelViewAdapter supplies item views instead.
 */
public interface WheelAdapter {
	/**
	 * 获取数据
	 *
	 * @return msg
	 */
	public String getItem(int index);

	/**
	 * 滚轮数据个数
	 *
	 * @return count
	 */
	public int getItemsCount();

	/**
	 * 获取当前最大的数据长度
	 *
	 * @return count
	 */
	public int getMaximumLength();
}
