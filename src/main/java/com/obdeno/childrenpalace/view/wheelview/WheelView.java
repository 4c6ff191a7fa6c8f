package com.obdeno.childrenpalace.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same wheel as view.kankan.wheel.widget.WheelView, under the name this package's listeners use.
 */
public class WheelView extends com.obdeno.childrenpalace.view.kankan.wheel.widget.WheelView {

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
