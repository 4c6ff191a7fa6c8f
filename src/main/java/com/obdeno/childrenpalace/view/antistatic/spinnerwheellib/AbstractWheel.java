package com.obdeno.childrenpalace.view.antistatic.spinnerwheellib;

import android.content.Context;
import android.util.AttributeSet;

import com.obdeno.childrenpalace.view.kankan.wheel.widget.WheelView;

/**
 * The same wheel as view.kankan.wheel.widget.WheelView, under the name this package's listeners use.
 */
public abstract class AbstractWheel extends WheelView {

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
