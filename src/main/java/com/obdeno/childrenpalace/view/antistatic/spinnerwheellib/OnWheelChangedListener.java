package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib;

/**
 * 滚轮
 */
public interface OnWheelChangedListener {
	/**
	 * 当前的项目已经改变
	 * 
	 * @param wheel
	 *            滚轮
	 * @param oldValue
	 *            旧值
	 * @param newValue
	 *            新值
	 */
	public void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
