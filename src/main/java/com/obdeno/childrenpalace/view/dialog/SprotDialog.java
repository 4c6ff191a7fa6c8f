/*
 * General prompt dialog that shows a message with a tick or close icon and forwards clicks to a
 * CallBackInDialog set through setActivity. The four-argument constructor supplies the text and
 * the icon type that onCreate applies.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;

/**
 * APP通用提示对话框
 */
public class SprotDialog extends Dialog implements View.OnClickListener {
	Context context;
	private String message;
	private int dialogType;
	protected TextView tv;
	protected ImageView img;
	private CallBackInDialog activity;

	public CallBackInDialog getActivity() {
		return activity;
	}

	public void setActivity(CallBackInDialog activity) {
		this.activity = activity;
	}

	/**
	 * Leaves message null and dialogType 0; see the requirement stated on the other constructor.
	 */
	public SprotDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * message must be non-null because onCreate trims it. dialogType picks the icon: 0 shows the
	 * tick, any other value shows the close drawable.
	 */
	public SprotDialog(Context context, int themeResId, String message, int dialogType) {
		super(context, themeResId);
		this.context = context;
		this.message = message;
		this.dialogType = dialogType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sf_smail_sport_dialog);
		img = (ImageView) findViewById(R.id.sf_dialog_img);
		tv = (TextView) findViewById(R.id.sf_dialog_text);
		// A trimmed message equal to the one special error text is replaced by a fixed text. Any
		// other message is shown as given, untrimmed.
		if ("其他错误".equals(message.trim())) {
			tv.setText("支付取消");
		} else {
			tv.setText(message);
		}
		img.setBackgroundResource(dialogType == 0 ? R.drawable.sf_gou
				: R.drawable.chats_close2);
	}

	@Override
	public void onClick(View view) {
		// Null views are ignored. A non-null view needs setActivity to have been called first.
		if (view != null) {
			activity.onDialogClick(view);
		}
	}

	public interface CallBackInDialog {
		public void onDialogClick(View v);
	}
}
