/*
 * Builds the dialog's content entirely in code, with no layout resource.
 */
package com.obdeno.childrenpalace.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Untitled dialog with a spinning ProgressBar and the message "加载中...", shown while a request runs.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16 dp in pixels: at density 3.0 this is 48 px, used for the box padding and the gap
		// before the text.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout box = new LinearLayout(context);
		// The LinearLayout is horizontal by default, so CENTER_VERTICAL lines the text up with the
		// middle of the spinner.
		box.setGravity(Gravity.CENTER_VERTICAL);
		box.setPadding(pad, pad, pad, pad);
		box.addView(new ProgressBar(context));
		TextView message = new TextView(context);
		message.setText("加载中...");
		message.setPadding(pad, 0, 0, 0);
		box.addView(message);
		setContentView(box);
	}
}
