package com.obdeno.childrenpalace.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Opens a screen by splitting the previous one: startActivity keeps a picture of the current
 * screen, the new screen lays its two halves over itself (prepareAnimation) and slides them apart
 * (animate). A screen started any other way has no picture and nothing happens.
 */
public class ActivitySplitAnimationUtil {
	private static Bitmap mBitmap;
	private static ImageView mTop, mBottom;

	public static void startActivity(Activity activity, Intent intent) {
		View v = activity.getWindow().getDecorView();
		if (v.getWidth() > 0 && v.getHeight() > 1) {
			mBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			v.draw(new Canvas(mBitmap));
		}
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}

	public static void prepareAnimation(Activity activity) {
		if (mBitmap == null) {
			return;
		}
		int w = mBitmap.getWidth(), h = mBitmap.getHeight() / 2;
		mTop = half(activity, Bitmap.createBitmap(mBitmap, 0, 0, w, h), Gravity.TOP);
		mBottom = half(activity, Bitmap.createBitmap(mBitmap, 0, h, w, mBitmap.getHeight() - h), Gravity.BOTTOM);
		mBitmap = null;
	}

	/** Slides the halves out (top up, bottom down) over duration ms, then removes them. */
	public static void animate(Activity activity, int duration) {
		if (mTop == null) {
			return;
		}
		slide(mTop, -1, duration);
		slide(mBottom, 1, duration);
		mTop = mBottom = null;
	}

	private static ImageView half(Activity activity, Bitmap bitmap, int gravity) {
		ImageView iv = new ImageView(activity);
		iv.setImageBitmap(bitmap);
		((ViewGroup) activity.getWindow().getDecorView()).addView(iv, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
		return iv;
	}

	private static void slide(final ImageView iv, int direction, int duration) {
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, direction);
		a.setDuration(duration);
		a.setFillAfter(true);
		iv.startAnimation(a);
		iv.postDelayed(new Runnable() {
			public void run() {
				((ViewGroup) iv.getParent()).removeView(iv);
			}
		}, duration);
	}
}
