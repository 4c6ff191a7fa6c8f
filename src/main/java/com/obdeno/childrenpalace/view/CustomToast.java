/*
 * Shows short toasts whose message sits in a centered TextView with the toast drawable as
 * background and text colored from a color state list. One shared instance keeps the Context it
 * was first built with and reuses a single Toast object across calls.
 */
package com.obdeno.childrenpalace.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.obdeno.childrenpalace.R;

public class CustomToast {

	Toast toast;
	private Context mContext;
	private static CustomToast uniqueInstance = null;

	// 单例模式CustomToast
	private CustomToast() {

	}

	private CustomToast(Context c) {// constructor
		this.mContext = c;
	}

	/**
	 * Only the first call's Context is stored; later arguments are ignored because the instance
	 * already exists.
	 */
	public static CustomToast getInstance(Context cont) {// get single instance
		if (uniqueInstance == null) {
			uniqueInstance = new CustomToast(cont);
		}
		return uniqueInstance;
	}

	@SuppressLint("ResourceAsColor")
	public void showToast(String message) {
		if (mContext != null) {
			TextView mTv = new TextView(mContext);
			mTv.setBackgroundResource(R.drawable.toast);
			mTv.setGravity(Gravity.CENTER);
			mTv.setPadding(10, 5, 10, 5);
			mTv.setText(message);

			ColorStateList csl = mContext.getResources().getColorStateList(
					R.color.bar_bg);

			mTv.setTextColor(csl);
			// The Toast is created once and reused, so each call swaps in a newly built TextView
			// before showing it.
			if (toast == null) {
				toast = new Toast(mContext);
			}
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(mTv);
			toast.show();
		}
	}
}
