package com.obdeno.childrenpalace.view.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: background colour (a colour resource id), icon, and width in
 * pixels. Buttons carry no title, so the title colour and size have nothing to apply to.
 */
public class SwipeMenuItem {
	final Context context;
	int background;
	Drawable icon;
	int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(int colorResId) {
		background = colorResId;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setTitleColor(int titleColor) {
	}

	public void setTitleSize(int titleSize) {
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
