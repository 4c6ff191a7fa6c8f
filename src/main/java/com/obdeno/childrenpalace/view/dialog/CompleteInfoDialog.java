/*
 * Shows a prompt with a complete button and a later button. Either one dismisses the dialog and
 * then reports which was pressed to the listener, as "complete_btn" or "later_btn".
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;

public class CompleteInfoDialog extends AlertDialog implements View.OnClickListener {
	public interface CompleteInfoListener {
		void refreshPriorityUI(String str);
	}

	private CompleteInfoListener listener;
	private Context context;
	private ImageView completeBtn, laterBtn;

	public CompleteInfoDialog(Context context, int theme,
			CompleteInfoListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_complete_info);
		// initView must run after setContentView, since it looks up both buttons in that layout.
		initView();
	}

	private void initView() {
		completeBtn = (ImageView) findViewById(R.id.complete_btn);
		completeBtn.setOnClickListener(this);
		laterBtn = (ImageView) findViewById(R.id.later_btn);
		laterBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog is already dismissed when the listener runs, in both branches.
		switch (v.getId()) {
		case R.id.complete_btn:
			dismiss();
			listener.refreshPriorityUI("complete_btn");
			break;
		case R.id.later_btn:
			dismiss();
			listener.refreshPriorityUI("later_btn");
			break;
		default:
			break;
		}
	}
}
