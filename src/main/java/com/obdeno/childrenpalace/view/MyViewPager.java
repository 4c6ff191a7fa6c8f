/*
 * ViewPager for image pages that reports quick taps and lets the current zoomable image take
 * horizontal drags before the pager turns pages. On touch-down onInterceptTouchEvent records the
 * time and position and looks up the current page's ImageViewTouch by its position tag; on a move
 * it declines to intercept while that image can still scroll in the drag direction; on up or
 * cancel within the tap timeout it calls the single-tap listener.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 点击,对ViewPager对图片进行多种操作: 常见点击监听,触摸后正常允许图片滑动
 * 
 * */
public class MyViewPager extends ViewPager {

	private float lastX, lastY;
	private ImageViewTouch mCurrentImageView;
	private long downTime;
	private OnSingleTapListener mSingleTapListener;

	public void setOnSingleTapListener(OnSingleTapListener singleTapListener) {
		this.mSingleTapListener = singleTapListener;
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downTime = SystemClock.elapsedRealtime();
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			Log.i("intercept", "up");
			long upTime = SystemClock.elapsedRealtime();
			// A press no longer than the system tap timeout counts as a tap; cancel is handled
			// like up, so a short press that gets cancelled also fires onTap.
			if ((upTime - downTime) <= ViewConfiguration.getTapTimeout()) {
				if (null != mSingleTapListener)
					mSingleTapListener.onTap();
			}
			break;

		default:
			break;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = ev.getX();
			lastY = ev.getY();
			try {
				// Pages must be tagged with their position for this lookup; if no view has the tag
				// the result is null, and a view of another type throws ClassCastException, which
				// is caught and leaves the previous value in place.
				mCurrentImageView = (ImageViewTouch) this
						.findViewWithTag(getCurrentItem());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (ev.getAction() == MotionEvent.ACTION_MOVE && mCurrentImageView != null) {
			float nowX = ev.getX();
			float nowY = ev.getY();

			// Only mostly horizontal moves are checked; returning false leaves the event with the
			// image view instead of turning pages.
			if (Math.abs(nowX - lastX) > Math.abs(nowY - lastY)) {
				if (nowX > lastX) {// 右滑
					if (mCurrentImageView.canScroll(1))
						return false;
				} else {// 左滑
					if (mCurrentImageView.canScroll(-1))
						return false;
				}
			}

			// Skipped when the image kept the move, so the next comparison measures from the last
			// move the pager itself handled.
			lastX = nowX;
			lastY = nowY;
		}

		return super.onInterceptTouchEvent(ev);
	}

	public interface OnSingleTapListener {

		void onTap();

	}

}
