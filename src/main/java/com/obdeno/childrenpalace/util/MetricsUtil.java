/*
 * Every scaling method reads the static screen fields, so until getCurrentWindowMetrics stores
 * real values they assume the design screen and return sizes unchanged. Widths scale by screen
 * width, heights by screen height.
 */
package com.obdeno.childrenpalace.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given in design pixels (a 1080 x 1920 screen) to the current screen.
 * getCurrentWindowMetrics must run first.
 */
public class MetricsUtil {
	private static final int DESIGN_WIDTH = 1080;
	private static final int DESIGN_HEIGHT = 1920;
	public static int CURRENT_SCREEN_WIDTH = DESIGN_WIDTH;
	public static int CURRENT_SCREEN_HEIGHT = DESIGN_HEIGHT;
	/** densityDpi of the screen (160 = 1 px per dp). */
	public static int CURRENT_DENSITY = 480;

	public static void getCurrentWindowMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		CURRENT_SCREEN_WIDTH = dm.widthPixels;
		CURRENT_SCREEN_HEIGHT = dm.heightPixels;
		CURRENT_DENSITY = dm.densityDpi;
	}

	public static int getCurrentWidthSize(int size) {
		// Multiplying before dividing keeps precision: on a 720-pixel-wide screen 100 becomes 100
		// * 720 / 1080 = 66, truncated from 66.7, where dividing first would give 0.
		return size * CURRENT_SCREEN_WIDTH / DESIGN_WIDTH;
	}

	public static int getCurrentHeightSize(int size) {
		return size * CURRENT_SCREEN_HEIGHT / DESIGN_HEIGHT;
	}

	/** A text size for TextView.setTextSize (sp) from design pixels. */
	public static float getCurrentTextSize(int size) {
		// Scales by width, then turns pixels into sp by densityDpi/160: on a 720 px screen at 320
		// dpi, 54 gives 36 px, then 36 * 160 / 320 = 18.
		return getCurrentWidthSize(size) * 160f / CURRENT_DENSITY;
	}

	public static void setLayoutParams(View view, int width, int height) {
		// The view must already have layout params, for example from being inflated in a parent;
		// otherwise lp is null.
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Both sizes are replaced, even MATCH_PARENT or WRAP_CONTENT, so pass real design sizes.
		lp.width = getCurrentWidthSize(width);
		lp.height = getCurrentHeightSize(height);
		view.setLayoutParams(lp);
	}

	public static void setWidthLayoutParams(View view, int width) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = getCurrentWidthSize(width);
		view.setLayoutParams(lp);
	}

	public static void setHeightLayoutParams(View view, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = getCurrentHeightSize(height);
		view.setLayoutParams(lp);
	}

	public static void setMargins(View view, int left, int top, int right, int bottom) {
		// The cast throws ClassCastException unless the parent gives MarginLayoutParams;
		// horizontal margins scale by width, vertical by height.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		lp.setMargins(getCurrentWidthSize(left), getCurrentHeightSize(top), getCurrentWidthSize(right),
				getCurrentHeightSize(bottom));
		view.setLayoutParams(lp);
	}
}
