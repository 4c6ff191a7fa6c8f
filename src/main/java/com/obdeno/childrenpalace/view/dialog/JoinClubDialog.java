/*
 * Shows a message dialog whose content, button texts and layout mode are passed to the constructor
 * and applied in initView once the layout exists. Type "1" hides the title row and centers the
 * text. Other types show the title and left-align the text with side margins. Both buttons dismiss
 * the dialog and report "join_club_ok" or "join_club_cancel" to the listener.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

public class JoinClubDialog extends AlertDialog implements View.OnClickListener {
	public interface JoinClubListener {

		void refreshPriorityUI(String str);

	}

	private TextView title, content, line;
	private ScrollView scroll;
	private Button btnOk, btnCancle;
	private View dialogView, titleView;
	private JoinClubListener listener;
	private Context context;

	private String mContent, type, strOk, strCancel;

	public JoinClubDialog(Context context, int theme, String mContent, String type,
			String strCancel, String strOk, JoinClubListener listener) {
		super(context, theme);
		this.context = context;
		this.mContent = mContent;
		this.listener = listener;
		this.type = type;
		this.strOk = strOk;
		this.strCancel = strCancel;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_join_club);
		initView();
	}

	private void initView() {
		titleView = findViewById(R.id.join_club_titleView);
		dialogView = findViewById(R.id.join_club_dialog);
		title = (TextView) findViewById(R.id.join_club_title);
		content = (TextView) findViewById(R.id.join_club__content);
		btnOk = (Button) findViewById(R.id.join_club_ok);
		btnOk.setOnClickListener(this);
		btnCancle = (Button) findViewById(R.id.join_club_cancel);
		btnCancle.setOnClickListener(this);
		line = (TextView) findViewById(R.id.join_club_line);
		
		ViewUtil.bindView(content, mContent);
		
		scroll = (ScrollView) findViewById(R.id.join_club_scroll);
		
		// 内容超过6行时限制滚动区域的高度
		content.post(new Runnable() {
			
			@Override
			public void run() {
				// Posting defers the line count until the text has been laid out, so getLayout
				// returns a layout. More than 6 lines, for example 9, caps the scroll area height
				// at 600.
				int lines = content.getLayout().getLineCount();
				
				if(lines > 6){
					MetricsUtil.setHeightLayoutParams(scroll, 600);
				}
			}
		});
		btnCancle.setText(strCancel);
		btnOk.setText(strOk);
		// type must be non-null here, because equals is called on it.
		if (type.equals("1")) {
			titleView.setVisibility(View.GONE);
			content.setGravity(Gravity.CENTER_HORIZONTAL);
		} else {
			content.setGravity(Gravity.LEFT);
			MetricsUtil.setMargins(content, 102, 0, 102, 0);
			titleView.setVisibility(View.VISIBLE);
		}
		MetricsUtil.setWidthLayoutParams(dialogView, 1020);
	}

	/**
	 * Works only after the dialog has been created, since the title view is looked up in initView.
	 */
	public void setTitleShow(String titles) {
		title.setText(titles);
	}

	/**
	 * Same precondition as setTitleShow. Hides the cancel button and its divider, leaving only the
	 * ok button.
	 */
	public void setShowOneBtn() {
		line.setVisibility(View.GONE);
		btnCancle.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Both branches dismiss before notifying, so the dialog is already closed when the
		// listener runs.
		switch (v.getId()) {
		case R.id.join_club_cancel:
			dismiss();
			listener.refreshPriorityUI("join_club_cancel");
			break;
		case R.id.join_club_ok:
			dismiss();
			listener.refreshPriorityUI("join_club_ok");
			break;

		default:
			break;
		}
	}
}
