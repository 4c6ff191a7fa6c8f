package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that tells a pager whether its picture can still be panned sideways.
 */
public class ImageViewTouch extends ImageView {

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * direction > 0 (finger moving right): true while the picture reaches past the left edge;
	 * direction < 0: true while it reaches past the right edge.
	 */
	public boolean canScroll(int direction) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return false;
		}
		RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getImageMatrix().mapRect(bounds);
		return direction > 0 ? bounds.left < 0 : bounds.right > getWidth();
	}
}
