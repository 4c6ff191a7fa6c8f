/*
 * Stand-in for the camera QR scanner: a camera is a device this project does not drive. The screen
 * shows a plain viewfinder area and a text box where the code's content is entered by hand; "确定"
 * then does what a decoded scan does (request 1023, then the QR result screens).
 */
package com.obdeno.zxing.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.zxing.ActivityEntity;
import com.obdeno.childrenpalace.model.zxing.LoginInfo;
import com.obdeno.childrenpalace.model.zxing.QueryOrders;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.zxing.QRResultActivity;
import com.obdeno.zxing.QRResultSuccessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码扫描
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener {

	private HttpManger http;
	private EditText codeEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		http = new HttpManger(this, bHandler, this);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			setTitle(title);
		}
		codeEdit = (EditText) findViewById(R.id.code_edit);
		findViewById(R.id.ok_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_btn:
			String code = codeEdit.getText().toString().trim();
			if (code.length() == 0) {
				CustomToast.getInstance(this).showToast("请输入二维码内容");
				return;
			}
			handleDecode(code);
			break;
		}
	}

	// 扫描结果：查询二维码对应的签到信息
	private void handleDecode(String code) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("qrCode", code);
		http.httpRequest(1023, map, false, QueryOrders.class, true, false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode,
			Object extra1, Object extra2) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, extra1, extra2);
		if (requestType != 1023) {
			return;
		}
		QueryOrders orders = isSuccess ? (QueryOrders) response : null;
		if (orders == null || orders.getSignType() == null) {
			// 扫码失败
			Intent intent = new Intent(this, QRResultActivity.class);
			intent.putExtra("type", "1");
			startActivity(intent);
			finish();
			return;
		}
		Intent intent = new Intent(this, QRResultSuccessActivity.class);
		intent.putExtra("signType", orders.getSignType());
		if (orders.getLoginInfoEntity() != null) {
			intent.putExtra("launchUserId", orders.getLoginInfoEntity().get("userId"));
			intent.putExtra("loginInfoEntity",
					(LoginInfo) MapToBeanUtil.toJavaBean(new LoginInfo(), orders.getLoginInfoEntity()));
		}
		if (orders.getActivityEntity() != null) {
			intent.putExtra("activityEntity",
					(ActivityEntity) MapToBeanUtil.toJavaBean(new ActivityEntity(), orders.getActivityEntity()));
		}
		ArrayList<ChildEntity> childList = new ArrayList<ChildEntity>();
		if (orders.getChildList() != null) {
			for (Map<String, String> child : orders.getChildList()) {
				childList.add((ChildEntity) MapToBeanUtil.toJavaBean(new ChildEntity(), child));
			}
		}
		intent.putExtra("childList", childList);
		startActivity(intent);
		finish();
	}
}
