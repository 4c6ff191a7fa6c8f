/*
 * Shows a payment amount and collects a six-digit password, mirroring each typed character as a
 * dot in six separate text cells. The caller supplies the amount string and a PayPasswordListener
 * at construction; onCreate inflates the layout and initView wires the views. Tapping the password
 * area raises the soft keyboard. Cancel hides the keyboard, reports "cancel" and dismisses the
 * dialog. OK reports "password" followed by the digits, but only when exactly six were typed.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;

public class PayPasswordDialog extends Dialog implements
		android.view.View.OnClickListener {
	private Context context;
	private Button btnCancel, btnOk;
	private TextView payCount;
	private View pwdView;
	private String mCount;
	private EditText edtPass;
	private TextView tv1, tv2, tv3, tv4, tv5, tv6;

	/**
	 * Keeps the amount and listener until onCreate runs. The listener must be non-null, because
	 * both Cancel and a valid OK call it without a check.
	 */
	public PayPasswordDialog(Context context, int themeResId, String count,
			PayPasswordListener listener) {
		super(context, themeResId);
		this.context = context;
		mCount = count;
		this.listener = listener;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	private PayPasswordListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_pay_password);
		initView();
	}

	private void initView() {
		MetricsUtil.setWidthLayoutParams(
				findViewById(R.id.ll_dialog_pay_password), 980);
		payCount = (TextView) findViewById(R.id.pay_password_amount);
		// The amount is shown with the currency sign in front, e.g. "12.50" displays as "¥12.50".
		payCount.setText("¥" + mCount);

		pwdView = findViewById(R.id.pwdView);
		pwdView.setOnClickListener(this);

		edtPass = (EditText) findViewById(R.id.dialog_pay_edit);
		// The watcher redraws all six cells from scratch on every change: it clears them, then
		// marks one dot per character up to six, so deleting a character also removes its dot. For
		// "1234", cells one to four show a dot and cells five and six stay blank; characters
		// beyond the sixth get no cell. It relies on tv1 to tv6, which are assigned below before
		// any typing can happen.
		edtPass.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
				tv1.setText("");
				tv2.setText("");
				tv3.setText("");
				tv4.setText("");
				tv5.setText("");
				tv6.setText("");

				for (int i = 0; i < str.length(); i++) {
					switch (i) {
					case 0:
						tv1.setText("●");
						break;
					case 1:
						tv2.setText("●");
						break;
					case 2:
						tv3.setText("●");
						break;
					case 3:
						tv4.setText("●");
						break;
					case 4:
						tv5.setText("●");
						break;
					case 5:
						tv6.setText("●");
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		tv1 = (TextView) findViewById(R.id.dialog_pay_tv1);
		tv2 = (TextView) findViewById(R.id.dialog_pay_tv2);
		tv3 = (TextView) findViewById(R.id.dialog_pay_tv3);
		tv4 = (TextView) findViewById(R.id.dialog_pay_tv4);
		tv5 = (TextView) findViewById(R.id.dialog_pay_tv5);
		tv6 = (TextView) findViewById(R.id.dialog_pay_tv6);

		btnCancel = (Button) findViewById(R.id.dialog_pay_cancel);
		btnCancel.setOnClickListener(this);
		btnOk = (Button) findViewById(R.id.dialog_pay_ok);
		btnOk.setOnClickListener(this);
	}

	public void showSoftInputFromWindow(View edView) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edView, InputMethodManager.SHOW_FORCED);
	}

	public void hideSoftInputFromWindow(View edView) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edView.getWindowToken(), 0);
	}

	public boolean softInputIsShow() {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pwdView:
			edtPass.setFocusable(true);
			edtPass.setPressed(true);
			showSoftInputFromWindow(edtPass);
			break;
		case R.id.dialog_pay_cancel:
			// The keyboard is hidden only when the input method reports itself active.
			if (softInputIsShow()) {
				hideSoftInputFromWindow(edtPass);
			}
			listener.refreshPriorityUI("cancel");
			this.dismiss();
			break;
		case R.id.dialog_pay_ok:
			// OK needs exactly six characters. On success the listener gets e.g. "password123456"
			// and the dialog is not dismissed here; otherwise a toast prompt is shown.
			if (edtPass.getText().toString().length() == 6) {
				listener.refreshPriorityUI("password"
						+ edtPass.getText().toString());
			}else{
				CustomToast.getInstance(context).showToast("请输入支付密码~");
			}
			break;
		default:
			break;
		}
	}

	public interface PayPasswordListener {
		public void refreshPriorityUI(String str);
	}
}
