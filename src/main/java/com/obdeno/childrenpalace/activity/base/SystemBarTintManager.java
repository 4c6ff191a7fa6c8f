package com.obdeno.childrenpalace.activity.base;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Colours the activity's status bar. The colour is applied only while the tint is enabled.
 */
public class SystemBarTintManager {
	private final Activity activity;
	private boolean statusBarTintEnabled;

	public SystemBarTintManager(Activity activity) {
		this.activity = activity;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintEnabled = enabled;
	}

	public void setStatusBarTintResource(int colorResId) {
		if (statusBarTintEnabled) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
		}
	}
}
