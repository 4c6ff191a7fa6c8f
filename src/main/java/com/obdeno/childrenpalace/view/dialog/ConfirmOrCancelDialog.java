/*
 * Builds and shows a separate inner AlertDialog as soon as it is constructed, filled with a
 * message, a confirm button and an optional cancel button. The outer dialog only keeps a handle on
 * the inner one. Through that handle, back or home key presses and dismissAlertDialog can close
 * it.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;

public class ConfirmOrCancelDialog extends AlertDialog {

	private Context context;
	/**
	 * The inner dialog that is actually displayed and that dismissAlertDialog closes.
	 */
	private AlertDialog dlg;
	private String content;
	private View.OnClickListener confirmOnClick, cancelOnClick;

	public ConfirmOrCancelDialog(Context context, String content,
			View.OnClickListener confirmOnClick, View.OnClickListener cancelOnClick) {
		super(context);
		this.context = context;
		this.confirmOnClick = confirmOnClick;
		this.cancelOnClick = cancelOnClick;
		this.content = content;
		showAlertDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			dismissAlertDialog();
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showAlertDialog() {
		MetricsUtil.getCurrentWindowMetrics(context);
		
		dlg = new AlertDialog.Builder(context).create();
		dlg.setCanceledOnTouchOutside(true);
		Window window = dlg.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
		dlg.show();
		
		// The content view is set after show() because AlertDialog installs its own layout when
		// first shown, which would replace one set earlier.
		window.setContentView(R.layout.confirm_or_cancel);
		TextView contentTV = (TextView) window.findViewById(R.id.content);
		contentTV.setText(content);
		TextView confirm = (TextView) window.findViewById(R.id.confirm);
		confirm.setOnClickListener(confirmOnClick);
		MetricsUtil.setWidthLayoutParams(window.findViewById(R.id.ll_dialog),
				1000);
		TextView cancel = (TextView) window.findViewById(R.id.cancel);
		TextView line = (TextView) window.findViewById(R.id.line);
		/**
		 * 确定按钮没有传入监听时,点击后关闭对话框.
		 */
		if (confirmOnClick == null) {
			// Without a confirm listener, the button just closes the inner dialog.
			confirm.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
				  dismissAlertDialog();
				}
			});
		}
		
		// 如果取消不需要监听
		if (cancelOnClick == null) {
			// No cancel listener means a one-button dialog: the cancel text and its divider line
			// are hidden.
			cancel.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		} else {
			cancel.setOnClickListener(cancelOnClick);
		}
	}

	public void dismissAlertDialog() {
		if (dlg != null) {
			dlg.dismiss();
		}
	}
}
