/*
 * Runs a three-step flow for adding a bank card: card entry checked with a Luhn check digit, a
 * check step that needs only the phone, then SMS verification. The string field type holds the
 * current step; setViewShow redraws the panels for it, the next button moves it forward, and
 * back() moves it back. Requests go out through http with codes 1000 (send code) and 1005 (submit
 * code), and onPostHandle handles their results by the same codes. A Timer counts down on the
 * resend button, while currentBtnMode, set by the code field's watcher, decides whether that
 * button resends or submits.
 */
package com.obdeno.childrenpalace.activity.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.LoginPswSettingActivity;
import com.obdeno.childrenpalace.activity.my.TiePhoneActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ClassName: AddBankCardActivity <br/>
 * Function: 添加银行卡.<br/>
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

	private ImageView cardIcon;
	private TextView cardName, messageSend, messageInfo;
	private EditText perName, cardNumber, phoneNumber, messageCode;
	private Button btnNext, btnAdd,messageAdd;

	/**
	 * Step 1 shows the add, check and main panels; step 2 hides only the add panel; step 3 hides
	 * the main panel and shows the message panel.
	 */
	private View addCardView, checkCardView, mainView, messageView;

	/**
	 * Step marker: "1" is card entry, "2" is the check step, and any other value is drawn as the
	 * SMS step.
	 */
	private String type = "1";
	/**
	 * Taken from the launch extras; after a successful code submit, only the value "4" leads on to
	 * the password settings screen.
	 */
	private String isForm = "0";
	private HttpManger http;

	private Timer timer;
	/**
	 * Seconds left on the countdown; changed only inside the UI-thread runnable.
	 */
	private int recLen;

	/**
	 * Switched by the code field's watcher: a 6-character code selects submit mode, and any other
	 * length selects get-code mode.
	 */
	private int currentBtnMode = BTN_MODE_GET_CODE;
	private static final int BTN_MODE_GET_CODE = 1;
	private static final int BTN_MODE_LOGIN = 2;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_add_bankcard);
		http = new HttpManger(this, bHandler, this);
		// getExtras() returns null when the Intent has no extras, so this screen must be started
		// with at least one extra.
		type = getIntent().getExtras().getString("type", "1");
		isForm = getIntent().getExtras().getString("isForm", "0");

		findViews();

		initListener();
	}

	// 添加监听事件
	private void initListener()
	{
		messageCode.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				//判断验证码是否录入
				if (s.toString().length() == 6)
				{
					currentBtnMode = BTN_MODE_LOGIN;//修改按钮模式为登录模式
					// Only btnNext is restyled here; btnAdd, which does the submit, picks up its
					// confirm label on the next countdown tick.
					btnNext.setClickable(true);
					btnNext.setBackgroundResource(R.drawable.my_button_bg_13);
					btnNext.setText("确定");

				} else
				{
					//验证码不足6位时按钮恢复为获取验证码模式
					currentBtnMode = BTN_MODE_GET_CODE;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
	}

	/**
	 *   initialize control instance.
	 */
	private void findViews() {
		findViewById(R.id.back).setOnClickListener(this);
		addCardView = findViewById(R.id.add_cardView1);
		checkCardView = findViewById(R.id.add_cardView2);
		mainView = findViewById(R.id.add_cardView3);
		messageView = findViewById(R.id.add_cardView4);

		perName = (EditText) findViewById(R.id.add_bankcard_pername);
		cardNumber = (EditText) findViewById(R.id.add_bankcard_cardnumber);
		cardName = (TextView) findViewById(R.id.add_bankcard_cardname);
		cardIcon = (ImageView) findViewById(R.id.add_bankcard_bankicon);
		phoneNumber = (EditText) findViewById(R.id.add_bankcard_phonenumber);
		btnNext = (Button) findViewById(R.id.add_bankcard_confirm);
		btnNext.setOnClickListener(this); // 下一步按钮
		btnAdd= (Button) findViewById(R.id.add_bankcard_confirmadd);
		btnAdd.setOnClickListener(this);//重新发送或确定按钮
		messageInfo = (TextView) findViewById(R.id.add_bankcard_messgeinfo);//短信信息
		messageCode = (EditText) findViewById(R.id.add_bankcard_verification);//短信验证码输入框
		// Looked up by the same id as btnAdd, so both fields refer to one button and this listener
		// is the same one set above.
		messageAdd = (Button) findViewById(R.id.add_bankcard_confirmadd);
		messageAdd.setOnClickListener(this);//重新发送或确定按钮
		messageSend = (TextView) findViewById(R.id.add_bankcard_sendmessage);//重新发送按钮
		messageSend.setOnClickListener(this);

		setViewShow();
	}

	/**
	 * 验证用户输入的信息
	 * @return true.验证成功
	 */
	private boolean addCardInfo() {

		// Stops at the first failing field and shows only that message; the phone is checked for
		// exactly 11 characters, not for digits.
		if (perName.getText().toString().equals("")) {
			CustomToast.getInstance(this).showToast("请输入持卡人姓名~");
		}else if (cardNumber.getText().toString().equals("")) {
			CustomToast.getInstance(this).showToast("请输入银行卡号~");
		}else if (!checkBankCard(cardNumber.getText().toString())) {
			CustomToast.getInstance(this).showToast("请输入正确的银行卡号~");
		}else if (phoneNumber.getText().toString().equals("")) {
			CustomToast.getInstance(this).showToast("请输入银行预留的手机号~");
		}else if (phoneNumber.getText().toString().length() != 11) {
			CustomToast.getInstance(this).showToast("请输入正确的银行预留的手机号~");
		} else {
			return true;
		}
		return false;

	}

	/**
	 * 通过Luhm算法验证银行卡号
	 * @param cardId 银行卡号
	 * @return true 验证成功
	 */
	public static boolean checkBankCard(String cardId) {
		// The last character is the check digit and the rest is the payload. Needs a non-empty
		// string, which addCardInfo ensures by testing for empty first; a lone digit has no payload.
		if (cardId.length() < 2) {
			return false;
		}
		// A payload with any non-digit character makes getBankCardCheckCode throw
		// IllegalArgumentException, so such input ends in that exception rather than a false
		// result.
		char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
		return cardId.charAt(cardId.length() - 1) == bit;
	}

	/**
	 * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
	 *
	 * @param nonCheckCodeCardId 不含校验位的银行卡号
	 * @return 校验位
	 */
	public static char getBankCardCheckCode(String nonCheckCodeCardId) {
		if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
				|| !nonCheckCodeCardId.matches("\\d+")) {
			// 传入的不是数字时抛出异常
			throw new IllegalArgumentException("Bank card code must be number!");
		}
		char[] chs = nonCheckCodeCardId.trim().toCharArray();
		int luhmSum = 0;
		// Walks from the rightmost payload digit and doubles the even j positions, because the
		// appended check digit shifts each of them to an odd place from the right. For payload
		// 7992739871 the digits 1,8,3,2,9 are doubled to 2,16→7,6,4,18→9, and the sum comes to 67.
		for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
			int k = chs[i] - '0';
			if (j % 2 == 0) {
				k *= 2;
				k = k / 10 + k % 10;
			}
			luhmSum += k;
		}
		// Picks the digit that brings the sum to a multiple of ten: 67 gives 10-7=3, so '3', and a
		// sum of 70 gives '0'.
		return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
	}

	/**
	 * 下一步验证
	 */
	private boolean checkCardInfo() {
		// Step 2 only requires a non-empty phone number; its length was already checked in step 1.
		if (phoneNumber.getText().toString().equals("")) {
			CustomToast.getInstance(this).showToast("请输入预留手机号码~");
		}
		else
		{
			return true;
		}
		return false;
	}

	private void setViewShow() {
		if (type.equals("1")) {
			ViewUtil.bindView(findViewById(R.id.top_title), "添加银行卡");
			addCardView.setVisibility(View.VISIBLE);
			checkCardView.setVisibility(View.VISIBLE);
			mainView.setVisibility(View.VISIBLE);
			messageView.setVisibility(View.GONE);
			btnNext.setText("下一步");
		} else if (type.equals("2")) {
			ViewUtil.bindView(findViewById(R.id.top_title), "核对银行卡信息");
			addCardView.setVisibility(View.GONE);
			checkCardView.setVisibility(View.VISIBLE);
			mainView.setVisibility(View.VISIBLE);
			messageView.setVisibility(View.GONE);
			btnNext.setText("下一步");
		}
		else {
			//短信信息界面显示
			messageInfo.setText("已向绑定手机号" + BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().substring(0, 3) + "****"
					+ BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().substring(7) + "发送短信验证码");
			ViewUtil.bindView(findViewById(R.id.top_title), "身份验证");
			mainView.setVisibility(View.GONE);
			messageView.setVisibility(View.VISIBLE);
			// Each time step 3 is drawn, a new code is requested, including the redraw after
			// returning from the phone-binding screen.
			sendMessage();
		}

	}

	private void back() {
		// Steps back 3→2→1, and from step 1 it closes the screen.
		if (type.equals("3")) {
			type = "2";
			setViewShow();
		} else if (type.equals("2")) {
			type = "1";
			setViewShow();
		} else
			finish();
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
								int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (isSuccess) {
			switch (requestType) {
				//获取验证码
				case 1000:
					// Keeps the button disabled until the countdown ends or the code reaches 6
					// characters.
					btnAdd.setClickable(false);
					downTime();
					break;
				//提交验证码
				case 1005:
					// This condition holds only when isForm is "4"; for any other value, a
					// successful submit leaves the user on this screen.
					if (!isForm.equals("1") && !isForm.equals("2") && !isForm.equals("3") && isForm.equals("4"))
					{
						Intent intent = new Intent(this, LoginPswSettingActivity.class);
						intent.putExtra("type", "2");
						startActivity(intent);
						finish();

					}
					break;
				default:
					break;
			}

		}
		// 错误提示语，并返回值
		else {
			if (message != null)
				CustomToast.getInstance(this).showToast(message.toString());
		}
	}

	/**
	 * 获取手机的验证码
	 */
	private void sendMessage() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobileNumber", BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
		map.put("flag", "3");
		// Request code 1000; on success onPostHandle starts the countdown.
		http.httpRequest(1000, map, false, null, true, false);
	}

	/**
	 * 获取验证码后按钮倒计时
	 */
	private void downTime() {

		if (timer != null) {// 重新发送时停止上一次的倒计时
			timer.cancel();
		}
		timer = new Timer();
		// Ticks show 59s down to 0s; the 61st tick, about 60 s in, takes recLen to -1 and turns
		// the button back into resend.
		recLen = 60;
		// Delay 0 with a 1000 ms period, so the first tick runs at once and shows 59s. The timer
		// is cancelled in get-code mode once recLen drops below 0, by a new code, or when the
		// screen is destroyed.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() { // UI thread
					@Override
					public void run() {
						recLen--;
						// In submit mode recLen keeps falling and the timer keeps running; if a
						// digit is deleted after it went negative, the next tick cancels the timer
						// and shows resend.
						if (currentBtnMode == BTN_MODE_GET_CODE) {
							if (recLen < 0) {
								timer.cancel();
								btnAdd.setClickable(true);
								btnAdd.setText("重新发送");
								btnAdd.setBackgroundResource(R.drawable.my_button_bg_13);
								currentBtnMode = BTN_MODE_GET_CODE;
							} else {
								btnAdd.setText((recLen)+ "s");
								btnAdd.setClickable(false);
								btnAdd.setBackgroundResource(R.color.chat_gray);
							}
						}else {//当验证码输入位数达到6位时 按钮变为确定状态
							btnAdd.setClickable(true);
							btnAdd.setText("确定");
							btnAdd.setBackgroundResource(R.drawable.my_button_bg_13);
						}

					}
				});
			}
		}, 0, 1000);
	}


	/* 重写回调函数
	 * @see com.obdeno.childrenpalace.activity.base.BaseActivity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked; returning from request 10002 just redraws the current step,
		// which at step 3 sends a new code.
		if (requestCode == 10002)
			setViewShow();
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isBack = true;
		// Back is handled by back() and reported as not consumed, so the system default is
		// skipped.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			back();
			isBack = false;
		}
		if (isBack) {
			isBack = super.onKeyDown(keyCode, event);
		}
		return isBack;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				back();
				break;
			case R.id.add_bankcard_confirm:
				// Step 1 moves on to step 2 once the card checks out; step 2 moves on to the SMS step.
				if (type.equals("1")) {
					if (addCardInfo()) {
						type = "2";
						setViewShow();
					}
				} else if (type.equals("2")) {
					if (checkCardInfo()) {
						type = "3";
						setViewShow();
					}
				}
				break;
			case R.id.add_bankcard_confirmadd://添加银行卡验证码页面的按钮 重新发送验证码 或者 确定
				// In get-code mode the button asks for another code; in submit mode it sends the
				// typed code.
				switch (currentBtnMode) {
					case BTN_MODE_GET_CODE:
						sendMessage();
						break;
					case BTN_MODE_LOGIN:
						Map<String, String> map = new HashMap<String, String>();
						map.put("mobile", BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
						map.put("vailCode", messageCode.getText().toString());
						// Code 1005; whether to move on is decided in onPostHandle on success.
						http.httpRequest(1005, map, false, null, true, false);
						break;
				}
				break;
			case R.id.add_bankcard_sendmessage:
				Intent intent = new Intent(this, TiePhoneActivity.class);
				intent.putExtra("type", "2");
				intent.putExtra("isForm", "2");
				// Request code 10002 is the one onActivityResult looks for.
				startActivityForResult(intent, 10002);
				break;
			default:
				break;
		}
	}
}
