/*
 * Drives the order-payment screen for a booking. onCreate reads the amount, booking number and
 * offered pay types from the intent, shows only the offered payment rows, and asks the server
 * (request 6003) for the time left to pay. That reply starts a once-a-second countdown that closes
 * the screen when it runs out. The OBDENO option sends request 21010, whose reply opens a password
 * dialog that sends 21008; the other methods go through the inherited checkPayType. Every server
 * reply arrives in onPostHandle, which also hands a 6248 order to WeChat Pay, UnionPay or Alipay.
 */
package com.obdeno.childrenpalace.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.model.payment.PaymentOrder;
import com.obdeno.childrenpalace.model.payment.PaymentRemainTime;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.dialog.PayPasswordDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 场馆支付*
 */
public class VenuesPaymentActivity extends PaymentActivity implements View.OnClickListener{
	private static final String TAG = "VenuesPaymentActivity";
	private TextView topTitle;
	private HttpManger http;
	private TextView number;
	private TextView totalPrice;
	private TextView price;
	private Button btnPay;
	private IWXAPI api;
	private ImageView obdeno;
	private ImageView zhifubao;
	private ImageView bankCard;
	private ImageView imgObdeno;
	private ImageView imgZhifubao;
	private ImageView imgBankCard;
	private TextView line1;
	private TextView line2;
	/**
	 * Kept as the intent's string; it is displayed and sent unchanged with request 21008.
	 */
	private String totalAmount;
	/**
	 * Created anew for each 21010 reply and dismissed when the 21008 reply arrives.
	 */
	private PayPasswordDialog dialog;
	/**
	 * Seconds left to pay: set from the 6003 reply and decremented on the UI thread by each timer
	 * tick.
	 */
	private int recLen;
	private TextView restTime;
	private View view1;
	private View view2;
	private View view3;
	private View view4;
	private View view5;
	private View view6;
	private View view7;
	private View view8;
	private View view9;
	/**
	 * Id of the entry whose pay type code is "1", filled in by initView; while it is null or
	 * empty, the OBDENO pay button sends nothing.
	 */
	private String paytypeId;
	private ImageView wxPay;
	private ImageView imgWx;
	private View viewTime;
	/**
	 * Created in downTime; cancelled when the countdown passes zero or in onDestroy.
	 */
	private Timer timer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_venues_payment);
		http = new HttpManger(this, bHandler, this);
		MetricsUtil.getCurrentWindowMetrics(this);
		totalAmount = getIntent().getStringExtra("totalAmount");
		// bookNumber and payTypeList are inherited fields and must be set before initView, which
		// displays bookNumber and builds the payment rows from payTypeList.
		bookNumber = getIntent().getStringExtra("bookNumber");
		payTypeList = (ArrayList<PayType>) getIntent().getSerializableExtra("payTypeList");
		initView();
		getRemainTime();
	}
	
	/**
	 * 获取剩余支付时长*
	 */
	private void getRemainTime() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("bookNumber", bookNumber);
		// The reply is parsed as PaymentRemainTime and handled under case 6003 in onPostHandle.
		http.httpRequest(6003, map, false, PaymentRemainTime.class, true, false);
	}
	
	@Override
	protected void onPostHandle(int requestCode, Object obj, boolean returnCode,
			int required, Object objDes, Object objCache) {
		if(returnCode){
			switch (requestCode) {
			case 6003:
				PaymentRemainTime time = (PaymentRemainTime) obj;
				// count must be a decimal integer string. A count of 0 still starts the countdown,
				// whose first tick drops it to -1 and closes the screen; a negative count closes
				// the screen at once.
				recLen = Integer.parseInt(time.getCount());
				if(recLen >=0 ){
					downTime();
				}else{
					finish();
				}
				break;
			case 6248:
				PaymentOrder order = (PaymentOrder) obj;
				tn = order.getPayTn();
				//调用微信支付接口
				if (mPayMethod == PayMethod.WX_PAY) {
					sendPayReq(order);
				} else if (tn != null && !"".equals(tn)) {
					switch (mPayMethod) {
					case BANK_UNION:// 使用银联支付
						doStartUnionPayPlugin(this, tn, "00");
						break;
					case ALI_PAY:
						doStartAliPayPlugin(this, tn);
						break;
					default:
						break;
					}
				} else {
					dialog("获取流水号失败！", 1, true);
				}
				break;
			case 21008://惠动卡支付
				// Closes the password dialog opened by the 21010 reply before any navigation.
				dialog.dismiss();
				String payType = getIntent().getStringExtra("payType");
				// The payType extra picks the next step: the sport, venue or course success
				// screen, staying here, or the order list.
				if("pay_sport".equals(payType)){
					Intent intent1 = new Intent(VenuesPaymentActivity.this, IPaySuccess.SPORT);
					intent1.putExtra("sportDetail", getIntent().getSerializableExtra("sportDetail"));
					intent1.putExtra("childList", getIntent().getSerializableExtra("childList"));
					startActivity(intent1);
					finish();
				} else if("2".equals(payType)){
					Intent intent = new Intent(VenuesPaymentActivity.this, IPaySuccess.VENUES);
					startActivity(intent);
					finish();
				} else if("3".equals(payType) || "4".equals(payType)){//不跳转
				} else if("pay_course".equals(payType)){//课程订单
					Intent intent = new Intent(VenuesPaymentActivity.this, IPaySuccess.COURSE);
					// Not finished here; the course screen's result comes back through
					// onActivityResult under request 10000.
					startActivityForResult(intent, 10000);
				} else {
					Intent intent = new Intent(VenuesPaymentActivity.this, MyOrderFormActivity.class);
					intent.putExtra("fromMine", "1");
					startActivity(intent);
					finish();
					Gc();
				}
				// Shown in every branch, including after finish has been called.
				CustomToast.getInstance(this).showToast("钱包支付成功~");
				break;
			case 21010://惠动卡
				dialog = new PayPasswordDialog(this, R.style.dialog_exit, totalAmount, new PayPasswordDialog.PayPasswordListener() {
					
					@Override
					public void refreshPriorityUI(String clickBtn) {
						// Only strings that start with "password" carry a password, found after
						// that 8-character prefix; for example, "password123456" yields "123456".
						// It is sent with the amount and booking number as request 21008.
						if(clickBtn.startsWith("password")){
							Map<String, String> map = new HashMap<String, String>();
							map.put("payPsw", clickBtn.substring(8));
							map.put("totalAmount", totalAmount);
							map.put("bookNumber", bookNumber);
							http.httpRequest(21008, map, false, null, true, false);
						}
					}
				});
				// The window attributes are read and set again after the gravity change, which
				// centres the dialog.
				Window window = dialog.getWindow();
				WindowManager.LayoutParams params = window.getAttributes();
				window.setGravity(Gravity.CENTER);
				window.setAttributes(params);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();				
				break;
			default:
				break;
			}
		} else {
			if(objCache != null){
				CustomToast.getInstance(this).showToast(objCache.toString());
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){//根据请求码区分
	        case 10000:  
	            switch(resultCode)//根据结果码区分
	            {  
	                // Only result 10001 with non-null data is handled: the "isFinish" value is
	                // copied onto this activity's own intent and returned to the caller under the
	                // same code before finishing. Other result codes for request 10000 are not
	                // passed to super.
	                case 10001:  
	                	if(null != data){
	                		Intent intent = getIntent();
		                	intent.putExtra("isFinish", data.getStringExtra("isFinish"));
		                	setResult(10001, intent);
		                	finish();
	                	}
	                    break;  	  
	            }  
	            break;  	  
	        default:
	            super.onActivityResult(requestCode, resultCode, data);

	    }  
	}
	
	/**
	 * 发起微信支付*
	 * @param order
	 */
	private void sendPayReq(PaymentOrder order) {
		// The API object uses the appid from the server's order, and no request is sent unless
		// WeChat is installed and supports the API.
		api = WXAPIFactory.createWXAPI(this, order.appid, false);
		if(!api.isWXAppInstalled()){
			CustomToast.getInstance(this).showToast("没有安装微信~");
			return;
		}
		if(!api.isWXAppSupportAPI()){
			CustomToast.getInstance(this).showToast("当前版本不支持支付功能~");
			return;
		}
		PayReq req = new PayReq();
		req.appId = order.appid;
		req.partnerId = order.partnerid;
		req.prepayId = order.prepayid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = order.noncestr;
		req.timeStamp = order.timestamp;
		
		// genAppSign keeps list order and does not sort, so the entries are added in ascending
		// name order: appid, noncestr, package, partnerid, prepayid, timestamp.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genAppSign(signParams);
		// The app is registered with the same appid before the signed request goes out.
		api.registerApp(req.appId);
		api.sendReq(req);
	}
	
	/**
	 * Appends "name=value&" for each pair in list order, then "key=" plus
	 * Constants.WX_PARTNER_KEY, and returns the uppercased MD5 hex of that text. For example,
	 * pairs a=1 and b=2 give "a=1&b=2&key=" followed by the key.
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(Constants.WX_PARTNER_KEY);
		// getBytes() uses the platform default charset.
		String appSign = getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}
	
	/**
	 * 页面初始化*
	 */
	private void initView() {
		topTitle = (TextView) findViewById(R.id.top_title);
		topTitle.setText("订单支付");
		viewTime = findViewById(R.id.view_time);
		restTime = (TextView) findViewById(R.id.venues_payment_time);
		view1 = findViewById(R.id.venues_payment_view1);
		view2 = findViewById(R.id.venues_payment_view2);
		view3 = findViewById(R.id.venues_payment_view3);
		view4 = findViewById(R.id.venues_payment_view4);
		view5 = findViewById(R.id.venues_payment_view5);
		view6 = findViewById(R.id.venues_payment_view6);
		view7 = findViewById(R.id.venues_payment_view7);
		view8 = findViewById(R.id.venues_payment_view8);
		view9 = findViewById(R.id.venues_payment_view9);
		line1 = (TextView) findViewById(R.id.venues_payment_line1);
		line2 = (TextView) findViewById(R.id.venues_payment_line2);
		number = (TextView) findViewById(R.id.venues_payment_no);
		totalPrice = (TextView) findViewById(R.id.venues_order_price);
		price = (TextView) findViewById(R.id.venues_order_total_price);
		obdeno = (ImageView) findViewById(R.id.venues_payment_radio_huidongcard);
		zhifubao = (ImageView) findViewById(R.id.venues_payment_radio_zhifubao);
		bankCard = (ImageView) findViewById(R.id.venues_payment_radio_backcard);
		obdeno.setOnClickListener(this);
		zhifubao.setOnClickListener(this);
		bankCard.setOnClickListener(this);
		wxPay = (ImageView)findViewById(R.id.venues_payment_radio_wx);
		wxPay.setOnClickListener(this);
		imgObdeno = (ImageView) findViewById(R.id.venues_payment_huidongcard_img);
		imgZhifubao = (ImageView) findViewById(R.id.venues_payment_zhifubao_img);
		imgBankCard = (ImageView) findViewById(R.id.venues_payment_bankcard_img);
		imgWx = (ImageView)findViewById(R.id.venues_payment_wx_img);
		btnPay = (Button) findViewById(R.id.venues_payment_buttom);
		btnPay.setOnClickListener(this);
		number.setText(bookNumber);
		totalPrice.setText(totalAmount+"元");
		price.setText("支付金额："+totalAmount+"元");
		setMetrics();
		// Each entry with code "1" to "4" makes its row visible and loads its icon from
		// getPicPath; other codes are skipped. If several entries have code "1", the last one's
		// paytypeId is kept.
		if(payTypeList != null){
			for (int i = 0; i < payTypeList.size(); i++) {
				PayType type = payTypeList.get(i);
				if(type.getPayType().equals("1")){//支付类型: 1、惠动卡，2、支付宝 3、银联 4、微信
					paytypeId = payTypeList.get(i).getPaytypeId();
					view6.setVisibility(View.VISIBLE);
					ViewUtil.bindView(imgObdeno, type.getPicPath());
				} else if(type.getPayType().equals("2")){
					view7.setVisibility(View.VISIBLE);
					ViewUtil.bindView(imgZhifubao, type.getPicPath());
				} else if(type.getPayType().equals("3")){
					view8.setVisibility(View.VISIBLE);
					ViewUtil.bindView(imgBankCard, type.getPicPath());
				} else if(type.getPayType().equals("4")){
					view9.setVisibility(View.VISIBLE);
					ViewUtil.bindView(imgWx, type.getPicPath());
				}
			}
		}
	}
	
	/**
	 * 设置控件尺寸*
	 */
	private void setMetrics() {
		MetricsUtil.setHeightLayoutParams(viewTime, 80);
		MetricsUtil.setHeightLayoutParams(view1, 140);
		MetricsUtil.setHeightLayoutParams(view2, 140);
		MetricsUtil.setHeightLayoutParams(view3, 140);
		MetricsUtil.setHeightLayoutParams(view4, 140);
		MetricsUtil.setHeightLayoutParams(view5, 100);
		MetricsUtil.setHeightLayoutParams(view6, 160);
		MetricsUtil.setHeightLayoutParams(view7, 160);
		MetricsUtil.setHeightLayoutParams(view8, 160);
		MetricsUtil.setHeightLayoutParams(view9, 160);
		MetricsUtil.setWidthLayoutParams(line1, 310);
		MetricsUtil.setWidthLayoutParams(line2, 310);
		MetricsUtil.setLayoutParams(imgObdeno, 160, 120);
		MetricsUtil.setLayoutParams(imgZhifubao, 160, 120);
		MetricsUtil.setLayoutParams(imgBankCard, 160, 120);
		MetricsUtil.setLayoutParams(imgWx, 160, 120);
	}
	
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		// The four images act as one radio group: the tapped one gets the selected background, the
		// other three get the unselected one, and mPayMethod records the choice that the pay
		// button reads.
		case R.id.venues_payment_radio_huidongcard:
			obdeno.setBackgroundResource(R.drawable.venues_payment_selected);
			zhifubao.setBackgroundResource(R.drawable.venues_payment_unselect);
			bankCard.setBackgroundResource(R.drawable.venues_payment_unselect);
			wxPay.setBackgroundResource(R.drawable.venues_payment_unselect);
			mPayMethod = PayMethod.OBDENO;
			break;
		case R.id.venues_payment_radio_zhifubao:
			obdeno.setBackgroundResource(R.drawable.venues_payment_unselect);
			zhifubao.setBackgroundResource(R.drawable.venues_payment_selected);
			bankCard.setBackgroundResource(R.drawable.venues_payment_unselect);
			wxPay.setBackgroundResource(R.drawable.venues_payment_unselect);
			mPayMethod = PayMethod.ALI_PAY;
			break;
		case R.id.venues_payment_radio_backcard:
			obdeno.setBackgroundResource(R.drawable.venues_payment_unselect);
			zhifubao.setBackgroundResource(R.drawable.venues_payment_unselect);
			bankCard.setBackgroundResource(R.drawable.venues_payment_selected);
			wxPay.setBackgroundResource(R.drawable.venues_payment_unselect);
			mPayMethod = PayMethod.BANK_UNION;
			break;
		case R.id.venues_payment_radio_wx:
			obdeno.setBackgroundResource(R.drawable.venues_payment_unselect);
			zhifubao.setBackgroundResource(R.drawable.venues_payment_unselect);
			bankCard.setBackgroundResource(R.drawable.venues_payment_unselect);
			wxPay.setBackgroundResource(R.drawable.venues_payment_selected);
			mPayMethod = PayMethod.WX_PAY;
			break;
		case R.id.venues_payment_buttom:
			// mPayMethod is inherited; NONE means no payment row has been tapped yet.
			if (mPayMethod == PayMethod.NONE) {
				CustomToast.getInstance(this).showToast("请选择一种支付方式！");
				return;
			} else if(mPayMethod == PayMethod.OBDENO){
				// Without a paytypeId from a code "1" entry, this tap sends nothing.
				if(paytypeId != null && !"".equals(paytypeId)){
					Map<String, String> map = new HashMap<String, String>();
					map.put("paytypeId", paytypeId);
					map.put("bookNumber", bookNumber);
					http.httpRequest(21010, map, false, null, true, false);
				}
			} else if(mPayMethod == PayMethod.ALI_PAY){//支付宝

			} else if(mPayMethod == PayMethod.BANK_UNION){//银联

			} else if(mPayMethod == PayMethod.WX_PAY){//微信

			}
			// For every other method, the button stays unclickable until setButtonClickable runs,
			// so repeated taps cannot start a second payment meanwhile.
			if(mPayMethod != PayMethod.OBDENO){
				btnPay.setClickable(false);
				checkPayType();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setButtonClickable() {
		// Re-enables the pay button before the inherited handling runs.
		btnPay.setClickable(true);
		super.setButtonClickable();
	}
	
	/**
	 * 倒计时*
	 */
	private void downTime() {
		// The TimerTask runs on the timer's own thread, so each tick posts to the UI thread, where
		// recLen and restTime are changed. The first tick fires at delay 0: a count of 300 shows
		// 4:59 straight away.
		timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				runOnUiThread(new Runnable() { // UI thread
					@Override
					public void run() {
						recLen--;
						if(recLen < 0){
							timer.cancel();
							finish();
						}else{
							restTime.setText(getResources().getString(R.string.sport_zfsysj) +"   " +getTime(recLen));
						}
					}
				});
			}
		}, 0, 1000);
	}

	@Override
	protected void onDestroy() {
		// Without this, the timer thread would keep posting ticks after the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Formats seconds as minutes, a colon and two-digit seconds; for example, 125 gives "2:05" and
	 * 299 gives "4:59".
	 */
	public String getTime(int seconds){
		int hour=seconds/3600;
		int mi=seconds%3600/60;
		int sec=seconds%3600%60;
		String minutes=(sec<10)?("0"+sec):String.valueOf(sec);
		return mi+":"+minutes;
	}
	
	/**
	 * Returns the MD5 of buffer as 32 lowercase hex characters, two per digest byte, or null if
	 * the digest cannot be computed.
	 */
	public static final String getMessageDigest(byte[] buffer) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(buffer);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// byte0 is sign-extended to int, so the shifted value is masked with 0xf to keep
				// only the high nibble; for example, the byte 0xA3 yields 'a' and then '3'.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			return null;
		}
	}
}
