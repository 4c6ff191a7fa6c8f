/*
 * Shows a fixed booking-success screen. onCreate inflates the layout, reads an optional "type"
 * extra and sizes views through MetricsUtil. initView hides the back arrow, the tips text, the
 * divider and the first button, so only the order button stays live. Tapping it opens
 * MyOrderFormActivity with "fromMine" set to "1" and closes this screen.
 */
package com.obdeno.childrenpalace.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;

/**
 * 场馆支付成功*
 */
public class VenuesPaySuccessActivity extends BaseActivity implements View.OnClickListener{
	private TextView topTitle;
	private View back;
	private Button btnPinchang;
	private Button btnDingdan;
	private TextView tips;
	private TextView tvInfo;
	private String type;
	private HttpManger http;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_venues_pay_success);
		http = new HttpManger(this, bHandler, this);
		try {
			// getExtras() returns null when the intent carries no extras; the exception that
			// follows is caught and type stays null.
			type = getIntent().getExtras().getString("type", "");
		} catch (Exception e) {
		}
		// Runs before initView, so every MetricsUtil sizing call below comes after it.
		MetricsUtil.getCurrentWindowMetrics(this);
		initView();
		getData();
	}
	
	private void getData() {
	}
	
	/**
	 * 界面初始化*
	 */
	private void initView() {
		topTitle = (TextView) findViewById(R.id.top_title);
		topTitle.setText("支付成功");
		back = findViewById(R.id.back);
		back.setVisibility(View.GONE);
		btnPinchang = (Button) findViewById(R.id.success_pay_pinchang);
		btnDingdan = (Button) findViewById(R.id.success_pay_dingdan);
		btnPinchang.setOnClickListener(this);
		btnDingdan.setOnClickListener(this);
		tips = (TextView) findViewById(R.id.success_pay_tips);
		tvInfo = (TextView) findViewById(R.id.success_pay_txt);
		tvInfo.setText("预定成功!");
		// INVISIBLE rather than GONE, so the button still occupies layout space with the margin
		// and size set on it below.
		btnPinchang.setVisibility(View.INVISIBLE);
		tips.setVisibility(View.GONE);
		MetricsUtil.setMargins(btnPinchang, 0,190, 0, 0);
		findViewById(R.id.success_pay_line).setVisibility(View.GONE);
		MetricsUtil.setLayoutParams(btnPinchang, 940, 135);
		MetricsUtil.setLayoutParams(btnDingdan, 935, 127);
	}
	
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.success_pay_dingdan:
			Intent intent = new Intent(VenuesPaySuccessActivity.this,
					MyOrderFormActivity.class);
			intent.putExtra("fromMine", "1");
			startActivity(intent);
			// Finishing here keeps the back button from returning to this success screen.
			finish();
			Gc();
			break;
		default:
			break;
		}
	}
}
