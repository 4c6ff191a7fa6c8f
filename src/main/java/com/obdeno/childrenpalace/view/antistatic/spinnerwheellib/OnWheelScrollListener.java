package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib;

/**
 * 滚轮滚动监听
 */
public interface OnWheelScrollListener {
	/**
	 * 滚轮开始滚动的时候调用
	 * 
	 * @param wheel
	 *            滚轮
	 */
	void onScrollingStarted(AbstractWheel wheel);

	/**
	 * 滚轮滚动结束的时候调用
	 * 
	 * @param wheel
	 *            滚轮
	 */
	void onScrollingFinished(AbstractWheel wheel);
}
