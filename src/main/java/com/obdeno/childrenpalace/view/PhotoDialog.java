/*
 * Dialog that shows a given layout and forwards clicks on chosen buttons to one callback set with
 * setActivity. Button ids must be registered with initBtnOnClick before the dialog is first shown,
 * because onCreate sets the content view and attaches this dialog as click listener only to the
 * ids collected by then. The layout id comes only from the three-argument constructor; the others
 * leave it at 0.
 */
package com.obdeno.childrenpalace.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * 为dialog提供通用的按钮事件
 * 
 */
public class PhotoDialog extends Dialog implements View.OnClickListener {

	/**
	 * 用于设置点击按钮后的回调事件
	 */
	public static interface CallBackInDialog {
		public void onDialogClick(View v);
	};

	// 点击按钮弹出dialog的那个Activity
	Context context;

	// 回调对象
	private CallBackInDialog activity;
	// 此dialog的按钮
	private List<Integer> ids = new ArrayList<Integer>();
	// dialog的布局id
	private int layout;

	public PhotoDialog(Context context) {
		super(context);
		this.context = context;
	}

	public PhotoDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;

	}

	public PhotoDialog(Context context, int theme, int layout) {
		super(context, theme);
		this.context = context;
		this.layout = layout;
	}

	public CallBackInDialog getActivity() {
		return activity;
	}

	public void setActivity(CallBackInDialog activity) {
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		for (int id : ids) {
			// Each registered id must name a Button in the layout; a missing id yields null and
			// the call below fails.
			Button btn = (Button) findViewById(id);
			btn.setOnClickListener(this);
		}
	}

	/**
	 * 添加此dialog需要的响应事件Button
	 * 
	 * @param id
	 *            button id
	 */
	public void initBtnOnClick(int id) {
		ids.add(id);
	}

	/**
	 * 设置button文字
	 * 
	 * @param id
	 * @param text
	 */
	public void setText(int id, String text) {
		// Call only after onCreate has set the content view, since the buttons exist only from
		// then on.
		Button btn = (Button) findViewById(id);
		btn.setText(text);
	}

	@Override
	public void onClick(View v) {
		// The callback must be set before any click, as it is called without a check.
		if (v != null)
			activity.onDialogClick(v);
	}
}
