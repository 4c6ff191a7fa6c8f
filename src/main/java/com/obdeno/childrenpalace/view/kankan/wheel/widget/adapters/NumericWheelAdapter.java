package com.obdeno.childrenpalace.view.kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Numbers from minValue to maxValue, both included, optionally shown through a format such as
 * "%02d月". The counting and formatting are those of the antistatic NumericWheelAdapter.
 */
public class NumericWheelAdapter extends com.obdeno.childrenpalace.view.antistatic.spinnerwheellib.adapters.NumericWheelAdapter {

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this(context, minValue, maxValue, null);
	}

	public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		super(context, minValue, maxValue, format);
	}
}
