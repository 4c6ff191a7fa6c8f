/*
 * Image view acting as a checkbox: the checked field picks between two drawables, and setChecked
 * updates both. Only the single-argument constructor installs a click handler, which flips the
 * state and reports it to the change listener when one is set. Instances built with an
 * AttributeSet start unchecked and do not react to clicks unless a caller adds its own handling.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;

/**
 * 自定义checkbox
 */
public class SportCheckBox extends ImageView {
	boolean checked = false;
	int checkedImg, uncheckImg;

	public SportCheckBox(Context context) {
		super(context);
		setChecked(false);
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (null == onCheckChangeListener) {
					// With no listener a click only flips the state and image.
					setChecked(checked ? false : true);
				} else if (null != onCheckChangeListener) {
					// Either branch flips the state first, so onChange receives the value now
					// shown.
					if (!isChecked()) {
						setChecked(true);
						onCheckChangeListener
								.onChange(SportCheckBox.this, true);
						return;
					} else {
						setChecked(false);
						onCheckChangeListener
								.onChange(SportCheckBox.this, false);
					}

				}

			}

		});
	}

	public SportCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setChecked(false);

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
	 * Does not call the listener; only clicks in the single-argument constructor's handler report
	 * changes. Checked shows sport_index_swich_f and unchecked sport_index_swich_n.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		invalidate();
		if (checked) {
			setImageResource(R.drawable.sport_index_swich_f);
		} else {
			setImageResource(R.drawable.sport_index_swich_n);
		}
	}

	public static interface OnCheckChangeListener {
		public void onChange(View view, boolean checked);
	}

}
