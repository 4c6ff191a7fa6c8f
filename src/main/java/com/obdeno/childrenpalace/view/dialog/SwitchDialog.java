/*
 * Two-choice dialog whose open and close rows each dismiss the dialog and then report the choice
 * to a SwitchListener as "rl_switch_open" or "rl_switch_close".
 * MetricsUtil.getCurrentWindowMetrics is called in the constructor, before initView uses
 * MetricsUtil to set the rows to 160 and the container to 1020.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;

public class SwitchDialog extends AlertDialog implements
		android.view.View.OnClickListener {
	private Context context;
	private RelativeLayout btnOpen, btnClose;
	private SwitchListener listener;
	private LinearLayout llDialog;

	/**
	 * The listener must be non-null, because both rows call it without a check.
	 */
	public SwitchDialog(Context context, int themeResId,
			SwitchListener listener) {
		super(context, themeResId);
		this.context = context;
		this.listener = listener;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_switch);
		initView();
	}

	private void initView() {

		btnOpen = (RelativeLayout) findViewById(R.id.rl_switch_open);
		btnClose = (RelativeLayout) findViewById(R.id.rl_switch_close);
		btnOpen.setOnClickListener(SwitchDialog.this);
		btnClose.setOnClickListener(SwitchDialog.this);
		MetricsUtil.setHeightLayoutParams(btnOpen, 160);
		MetricsUtil.setHeightLayoutParams(btnClose, 160);

		llDialog = (LinearLayout) findViewById(R.id.ll_dialog_badge);
		MetricsUtil.setWidthLayoutParams(llDialog, 1020);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_switch_open:
			// Dismissing comes before the callback, so the dialog is already closing when the
			// listener acts on the choice.
			this.dismiss();
			listener.refreshPriorityUI("rl_switch_open");
			break;
		case R.id.rl_switch_close:
			this.dismiss();
			listener.refreshPriorityUI("rl_switch_close");
			break;
		default:
			break;
		}
	}

	public interface SwitchListener {
		public void refreshPriorityUI(String str);
	}
}
