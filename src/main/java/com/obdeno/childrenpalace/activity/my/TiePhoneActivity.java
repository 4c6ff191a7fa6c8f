/*
 * Drives a two-step phone change on one screen: the "type" extra "1" checks the old number with
 * request 1005, and on success switches in place to type "2", which binds a new number with
 * request 529. The send button asks the server for a code (request 1000) and then runs a 60-second
 * countdown that keeps the button disabled. Results come back through onPostHandle, keyed by the
 * same request codes. After a successful bind, the new number is stored as userId, copied into the
 * login entity and the database, and the screen leaves by a route chosen by the "isForm" extra.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.wallet.AddBankCardActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 解绑，绑定手机号页面
 */
public class TiePhoneActivity extends BaseActivity implements View.OnClickListener {

	private EditText edtPhone, edtPass;
	private Button btnSend, btnCom;
	private HttpManger http;

	private String type; // 用于判断进入是解绑还是绑定,1解绑，2绑定
	/**
	 * Stays "0" when the caller sends no isForm; "2", "3", "4" and "6" pick an exit route after
	 * binding, and any other value returns a result to the caller.
	 */
	private String isForm = "0";

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_tie_phone); // 绑定手机号
		type = getIntent().getStringExtra("type");
		// The default argument means a missing isForm key gives "0".
		isForm = getIntent().getExtras().getString("isForm", "0");
		http = new HttpManger(this, bHandler, this);
		MetricsUtil.getCurrentWindowMetrics(TiePhoneActivity.this);
		findViews();
	}

	/** 获取页面中的View **/
	private void findViews() {
		edtPhone = (EditText) findViewById(R.id.tie_phone_edt_phone);
		edtPass = (EditText) findViewById(R.id.tie_phone_edt_pass);

		btnSend = (Button) findViewById(R.id.tie_phone_send);
		btnSend.setOnClickListener(this);

		btnCom = (Button) findViewById(R.id.tie_phone_community);
		btnCom.setOnClickListener(this);
		MetricsUtil.setLayoutParams(btnCom, 952, 122);
		setShow();
	}

	private void setShow() {

		// Both fields are cleared, so after the old number is verified the user starts the new
		// number and code from empty fields.
		edtPhone.setText("");
		edtPass.setText("");
		// Any type other than "1" shows bind mode.
		if (type.equals("1")) {
			btnCom.setText("进行验证");
			edtPhone.setHint("输入旧手机号码");
			ViewUtil.bindView(findViewById(R.id.top_title), "解绑手机号");
		} else {
			btnCom.setText("完成绑定");
			edtPhone.setHint("输入新手机号码");
			ViewUtil.bindView(findViewById(R.id.top_title), "绑定新手机号");
		}

	}

	/**
	 * Seconds left in the countdown; it is only read and changed on the UI thread.
	 */
	private int recLen;
	private Timer timer;

	private void downTime() {
		// A new Timer is made per countdown; the send button stays unclickable while one runs, so
		// a second countdown cannot normally start.
		timer = new Timer();
		recLen = 60;
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the Timer's own thread, so the counter and the button are
				// changed on the UI thread instead.
				runOnUiThread(new Runnable() { // UI thread
					@Override
					public void run() {
						// Trace: it starts at 60, and the first tick at delay 0 shows "59s"; the
						// tick that reaches 0 shows "0s"; the next one reaches -1, cancels the
						// timer and restores the button, so there are 61 ticks in all.
						recLen--;
						if (recLen < 0) {
							timer.cancel();
							btnSend.setBackgroundResource(R.drawable.verification_green);
							btnSend.setClickable(true);
							btnSend.setText("获取\n验证码");
						} else {
							btnSend.setText(recLen + "s");
						}

					}
				});
			}
		};

		timer.schedule(task, 0, 1000);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
			int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		// On failure, the server message is shown only when one came back.
		if (isSuccess) {
			switch (requestType) {
			case 1000:
				// 获取验证码
				btnSend.setBackgroundResource(R.drawable.verification_hui);
				btnSend.setClickable(false);
				downTime();
				break;
			case 1005:
				// 验证手机号
				type = "2";
				setShow();
				break;
			case 529:
				// 修改绑定手机
				new Configuration(TiePhoneActivity.this).putString("userId",
						edtPhone.getText().toString());
				BodyBuildingUtil.mLoginEntity.getLoginEntity().setMobile(
						edtPhone.getText().toString());

				DataBaseManager dataMangager = new DataBaseManager(
						TiePhoneActivity.this);
				dataMangager.insertUserMessage(BodyBuildingUtil.mLoginEntity);

				// The routes "3", "4" and "6" open the bank card screen with type "4" and pass on
				// isForm "2", "3" and "4".
				if (isForm.equals("2")) {
					finish();
				} else if (isForm.equals("3")) {
					Intent intent = new Intent(TiePhoneActivity.this,
							AddBankCardActivity.class);
					intent.putExtra("type", "4");
					intent.putExtra("isForm", "2");
					startActivity(intent);
					finish();
				} else if (isForm.equals("4")) {
					Intent intent = new Intent(TiePhoneActivity.this,
							AddBankCardActivity.class);
					intent.putExtra("type", "4");
					intent.putExtra("isForm", "3");
					startActivity(intent);
					finish();
				} else if (isForm.equals("6")) {
					Intent intent = new Intent(TiePhoneActivity.this,
							AddBankCardActivity.class);
					intent.putExtra("type", "4");
					intent.putExtra("isForm", "4");
					startActivity(intent);
					finish();
				} else {
					// 绑定手机跳转
					Intent intent = new Intent(TiePhoneActivity.this,
							BindingMobileActivity.class);
					intent.putExtra("phone", edtPhone.getText().toString());
					// BindingMobileActivity is never started here; the intent only carries "phone"
					// back to the caller with result code 10010.
					setResult(10010, intent);
					finish();
				}
				break;
			default:
				break;
			}
		} else {
			if (message != null) {
				CustomToast.getInstance(TiePhoneActivity.this).showToast(
						message.toString());
			}
		}
	}

	/** 验证手机号 */
	private void tiePhone() {
		String id = new Configuration(TiePhoneActivity.this)
				.getString("userId");
		// Verification goes ahead only when the typed number matches the stored userId; otherwise
		// a toast is shown and no request is sent.
		if (!edtPhone.getText().toString().equals(id)) {
			CustomToast.getInstance(TiePhoneActivity.this).showToast("请输入正确的手机号~");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		// The verify request sends the number under "mobile", while the bind and send-code
		// requests use "mobileNumber".
		params.put("mobile", edtPhone.getText().toString());
		params.put("vailCode", edtPass.getText().toString());
		http.httpRequest(1005, params, false, null,
				true, false);
	}

	/** 绑定手机号 */
	private void bindPhone() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("mobileNumber", edtPhone.getText().toString());
		map.put("vailCode", edtPass.getText().toString());
		http.httpRequest(529, map, false, null,
				true, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tie_phone_send:
			// 获取验证码
			String telNumStr = edtPhone.getText().toString();
			String regExp = "^((14[0-9])|(13[0-9])|(17[0-9])|(19[0-9])|(15[^4,\\D])|(18[0,1,2,5-9]))\\d{8}$";
			Pattern p = Pattern.compile(regExp);
			p.matcher(telNumStr);
			// The only checks applied are non-empty and exactly 11 characters; for example, a
			// 7-digit entry shows the inputTel message and sends nothing.
			if (AbStrUtil.isEmpty(telNumStr) || telNumStr.length() != 11) {
				CustomToast.getInstance(TiePhoneActivity.this).showToast(
						getResources().getString(R.string.inputTel));
				return;
			}
			hideSoftInputFromWindow();
			Map<String, String> valueMap = new HashMap<String, String>();
			valueMap.put("mobileNumber", telNumStr);
			valueMap.put("flag", "3");
			http.httpRequest(1000, valueMap, false, null,
					true, false);
			break;
		case R.id.tie_phone_community:
			// 完成绑定
			if (edtPhone.getText().toString().equals("")) {
				CustomToast.getInstance(TiePhoneActivity.this).showToast(
						getResources().getString(R.string.inputTel));
				return;
			}
			if (edtPass.getText().toString().equals("")) {
				CustomToast.getInstance(TiePhoneActivity.this).showToast("请输入短信验证码~");
				return;
			}

			// The current type, which onPostHandle may have changed to "2", decides which request
			// is sent.
			if (type.equals("1")) {
				tiePhone();
			} else {
				bindPhone();
			}
			break;
		default:
			break;
		}
	}

}
