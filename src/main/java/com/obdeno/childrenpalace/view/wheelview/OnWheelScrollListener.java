package com.obdeno.childrenpalace.view.wheelview;

/**
 * Wheel scrolled listener interface. It is called when wheel is scrolled
 * started and finished to scroll.
 */
public interface OnWheelScrollListener {
	
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel 
	 *            the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling finished.
	 * @param wheel 
	 *            the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
	
}
