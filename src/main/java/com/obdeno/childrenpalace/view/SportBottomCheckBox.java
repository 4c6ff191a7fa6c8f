/*
 * Image view used as a bottom navigation toggle: the checked field is shown by switching between
 * two drawables. A click flips the state and, when a change listener is set, reports the new state
 * to it after the image has changed. The constructor without attributes starts unchecked, while
 * the one taking an AttributeSet starts checked.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;

/**
 * 自定义底部导航用的checkbox
 */
public class SportBottomCheckBox extends ImageView {
	boolean checked = false;
	int checkedImg, uncheckImg;

	public SportBottomCheckBox(Context context) {
		super(context);
		setChecked(false);
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (null == onCheckChangeListener) {
					// With no listener a click only flips the state and image.
					setChecked(checked ? false : true);
				} else if (null != onCheckChangeListener) {
					// Both branches flip the state before reporting it, so each click alternates
					// and onChange always receives the value now shown.
					if (!isChecked()) {
						setChecked(true);
						onCheckChangeListener.onChange(
								SportBottomCheckBox.this, true);
						return;
					} else {
						setChecked(false);
						onCheckChangeListener.onChange(
								SportBottomCheckBox.this, false);
					}

				}

			}

		});
	}

	public SportBottomCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setChecked(true);
		setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Same click handling as the single-argument constructor; only the starting state
				// differs.
				if (null == onCheckChangeListener) {
					setChecked(checked ? false : true);
				} else if (null != onCheckChangeListener) {
					if (!isChecked()) {
						setChecked(true);
						onCheckChangeListener.onChange(
								SportBottomCheckBox.this, true);
						return;
					} else {
						setChecked(false);
						onCheckChangeListener.onChange(
								SportBottomCheckBox.this, false);
					}

				}

			}

		});

	}

	public boolean isChecked() {
		return checked;
	}

	public OnCheckChangeListener getOnCheckChangeListener() {
		return onCheckChangeListener;
	}

	public void setOnCheckChangeListener(
			OnCheckChangeListener onCheckChangeListener) {
		this.onCheckChangeListener = onCheckChangeListener; // 设置监听
	}

	OnCheckChangeListener onCheckChangeListener;

	/**
	 * Does not call the listener, so changes made here are not reported; only clicks notify.
	 * Checked shows bottom_switch_n and unchecked bottom_switch_f.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		if (checked) {
			setImageResource(R.drawable.bottom_switch_n);
		} else {
			setImageResource(R.drawable.bottom_switch_f);
		}
		invalidate();
	}

	public static interface OnCheckChangeListener {
		public void onChange(View view, boolean checked);
	}

}
