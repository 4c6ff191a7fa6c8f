package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib;

/**
 * 滚轮点击事件接口
 */
public interface OnWheelClickedListener {
	/**
	 * 当用户点击项目时调用
	 * 
	 * @param wheel
	 *            滚轮
	 * @param itemIndex
	 *            项目的索引
	 */
	void onItemClicked(AbstractWheel wheel, int itemIndex);
}
