package com.obdeno.childrenpalace.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obdeno.childrenpalace.R;

/**
 * Puts a value into a view: text into a TextView, an image URL into an ImageView.
 */
public class ViewUtil {
	private static final DisplayImageOptions HEAD_OPTIONS = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.default_head_img).showImageOnFail(R.drawable.default_head_img)
			.cacheInMemory(true).cacheOnDisk(true).build();

	public static void bindView(View view, String value) {
		if (view instanceof ImageView) {
			ImageLoader.getInstance().displayImage(value, (ImageView) view);
		} else {
			((TextView) view).setText(value);
		}
	}

	public static void bindView(View view, int drawableRes) {
		((ImageView) view).setImageResource(drawableRes);
	}

	/** A user's head picture from its URL; the default head when there is none or it fails to load. */
	public static void bindHead(View view, String url, String sex) {
		ImageLoader.getInstance().displayImage(url, (ImageView) view, HEAD_OPTIONS);
	}

	public static void bindHead(View view, int drawableRes, String sex) {
		bindView(view, drawableRes);
	}
}
