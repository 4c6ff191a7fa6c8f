/*
 * Shows the outcome of a scanned QR code and, for an activity code, signs a chosen child into that
 * activity. The intent extra "signType" picks the mode: "1" shows a person's picture and name and
 * offers a friend request through EMClient, while "0" shows the activity and a list of children.
 * Tapping a child calls sign, which sends request 1024, and onPostHandle turns the response into a
 * QRResultActivity screen. The name and headPath fields carry the tapped child from the click to
 * that callback.
 */
package com.obdeno.zxing;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.QRResultSuccessAdapter;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.zxing.ActivityEntity;
import com.obdeno.childrenpalace.model.zxing.LoginInfo;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.hyphenate.chat.EMClient;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QRResultSuccessActivity extends BaseActivity{

	private TextView top_title;
	private ImageView userHead;
	private TextView userName;
	private ListView listView;
	private TextView titleTip;
	private HttpManger http;
	private String signType;
	private ImageView addFriend;
	private TextView addFriend2;
	/**
	 * Becomes false once a friend request is started, so later taps on the add button do nothing,
	 * whether the request succeeded or failed.
	 */
	private boolean isAdd=true;
	private String launchUserId;
	private LoginInfo loginInfoEntity;
	private ActivityEntity activityEntity;
	private List<ChildEntity> childList;
	private QRResultSuccessAdapter mAdapter;
	/**
	 * Epoch milliseconds of the last accepted list click; a boxed Long, so it must be set before
	 * any click is handled.
	 */
	private Long time;
	private String name;
	private String headPath;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_result_2);
		http = new HttpManger(this, bHandler, this);
		// Starting at 0 makes the first click always pass the 3000 ms check.
		time = 0L;
		initData();
		initView();
	}
	private void initData() {
		// signType must be present, since equals on null throws; any value other than "0" or "1"
		// leaves every entity null and both mode branches skipped.
		signType = getIntent().getStringExtra("signType");
		launchUserId = getIntent().getStringExtra("launchUserId");
		if(signType.equals("1")){
			loginInfoEntity = (LoginInfo) getIntent().getSerializableExtra("loginInfoEntity");
		}else if (signType.equals("0")) {
			loginInfoEntity = (LoginInfo) getIntent().getSerializableExtra("loginInfoEntity");
			activityEntity = (ActivityEntity) getIntent().getSerializableExtra("activityEntity");
			childList = (List<ChildEntity>) getIntent().getSerializableExtra("childList");
		}
	}
	
	private void initView() {
		userHead = (ImageView) findViewById(R.id.userHead);
		userName = (TextView) findViewById(R.id.userName);
		titleTip = (TextView) findViewById(R.id.qrResultTip);
		addFriend = (ImageView) findViewById(R.id.addFriend);
		addFriend2 = (TextView) findViewById(R.id.addFriend2);
		top_title = (TextView) findViewById(R.id.top_title);
		top_title.setText("二维码扫描");
		listView = (ListView) findViewById(R.id.listView);
		
		if(signType.equals("1")){
			ViewUtil.bindView(userHead, loginInfoEntity.getBigpicPath());
			ViewUtil.bindView(userName, loginInfoEntity.getNickname());
			titleTip.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}else if (signType.equals("0")) {
			ViewUtil.bindView(userHead, activityEntity.getActSmallPicPath());
			ViewUtil.bindView(userName, activityEntity.getActName());
			ViewUtil.bindView(titleTip, "请选择参与活动的小朋友:");
			titleTip.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			// With a null or empty child list no adapter is set, so the list shows no rows and the
			// click handler never reaches childList.get.
			if(childList!=null && childList.size()>0){
				mAdapter=new QRResultSuccessAdapter(this,signType,childList);
				listView.setAdapter(mAdapter);
			}
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Drops clicks within 3000 ms of the last accepted one: accepted at 10000, a click
				// at 12500 gives 2500 and returns; one at 13001 gives 3001, passes and sets time
				// to 13001.
				Long time2 = new Date().getTime();
				if(time2-time>3000){
					time = time2;
				}else{
					return;
				}
				if(signType.equals("1")){//扫个人二维码
				}else if (signType.equals("0")) {//扫活动二维码
					// Stored for onPostHandle, which reads them to build the result intent; a
					// later accepted click before the response arrives overwrites them.
					name = childList.get(position).getName();
					headPath = childList.get(position).getChildPicPath();
					// Passes the child's own sign type; inside sign the parameter shadows the
					// signType field.
					sign(childList.get(position).getChildId(),childList.get(position).getSignType(),activityEntity.getActId());
				}
			}
		});
		//默认不出现
		addFriend.setVisibility(View.GONE);
		addFriend2.setVisibility(View.GONE);
		if(signType.equals("1")){
			// In mode "1" exactly one of the two friend views becomes visible; other modes keep
			// both hidden.
			if(!isMyFriend(launchUserId)){
				addFriend.setVisibility(View.VISIBLE);
			}else{
				addFriend2.setVisibility(View.VISIBLE);// 已经是好友
			}
			
		}

		
		addFriend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isAdd) {
					CustomToast.getInstance(QRResultSuccessActivity.this).showToast("已发送好友申请，请耐心等待！");
					
				// Created on the main thread; the worker thread below dismisses it only through
				// runOnUiThread, because views must be touched on the main thread.
				progressDialog = new ProgressDialog(QRResultSuccessActivity.this);
		           String sendingText = getResources().getString(R.string.Is_sending_a_request);
		           progressDialog.setMessage(sendingText);
		           progressDialog.setCanceledOnTouchOutside(false);
		           progressDialog.show();
					new Thread(new Runnable() {
						public void run() {

							try {
							// Runs off the main thread because addContact blocks; any exception
							// here, including from the nickname lookup, goes to the catch and is
							// shown with its message.
							String nickname = BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname();
								EMClient.getInstance().contactManager().addContact(launchUserId, nickname);
								runOnUiThread(new Runnable() {
									public void run() {
										progressDialog.dismiss();
										String sentText = getResources().getString(R.string.send_successful);
										CustomToast.getInstance(QRResultSuccessActivity.this).showToast(sentText);
									}
								});
							} catch (final Exception e) {
								runOnUiThread(new Runnable() {
									public void run() {
										progressDialog.dismiss();
										String failureText = getResources().getString(R.string.Request_add_buddy_failure);
										CustomToast.getInstance(QRResultSuccessActivity.this).showToast(failureText + e.getMessage());
									}
								});
							}
						}
					}).start();
					// Set right after the thread starts, before its result is known.
					isAdd = false;
				}
			}
		});
		
	}
	private void sign(String childId,String signType,String fkId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("childId", childId);
		map.put("signType", signType);
		map.put("fkId", fkId);
		// The code 1024 must match the case in onPostHandle, and SignOrdersEntity.class is the
		// type the response is parsed into.
		http.httpRequest(1024, map, false,SignOrdersEntity.class,false,false);
		
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
			int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if(isSuccess){
			switch (requestType) {
			case 1024:
				SignOrdersEntity signOrdersEntity = (SignOrdersEntity) response;
				if(signOrdersEntity!=null){
						Intent intent = new Intent(this,QRResultActivity.class);
						intent.putExtra("type","2");
						intent.putExtra("name", name);
						intent.putExtra("headPath", headPath);
						// "0" means success and "1" failure; any other value starts the result
						// screen without a "result" extra.
						if("0".equals(signOrdersEntity.getIsSuccess())){//成功
							intent.putExtra("result","扫码成功!");
						}else if("1".equals(signOrdersEntity.getIsSuccess())){//失败
							intent.putExtra("result","扫码失败!");
						}
						startActivity(intent);
						// Closes this screen only after a parsed sign response; a null response
						// does nothing, and the error path below leaves this activity open.
						finish();
				}
				break;
			}
		}else{//扫码错误
			// Type "1" with no name, picture or result marks a failed request.
			Intent intent = new Intent(this,QRResultActivity.class);
			intent.putExtra("type","1");
			startActivity(intent);
		}
	}

}
