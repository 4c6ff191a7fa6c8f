package com.obdeno.childrenpalace.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.base.SystemBarTintManager;
import com.obdeno.childrenpalace.activity.course.MyChildActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.activity.my.AccountSettingActivity;
import com.obdeno.childrenpalace.activity.my.BindingMobileActivity;
import com.obdeno.childrenpalace.activity.my.MyClassCardActivity;
import com.obdeno.childrenpalace.activity.my.MyCourseActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.activity.my.MySettingActivity;
import com.obdeno.childrenpalace.activity.my.MySportActivity;
import com.obdeno.childrenpalace.activity.my.SystemSettingActivity;
import com.obdeno.childrenpalace.activity.sysmsg.SysMessageActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.my.wallet.MyMoney;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.MyItemView;
import com.obdeno.childrenpalace.view.RoundImageView;
import com.obdeno.zxing.MyQRActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class MyFragment2 extends BaseActivity implements OnClickListener{
	
	private MyItemView messageItem,friendItem,cardItem,orderItem,qrCodeItem;
	private MyItemView classCardItem,childItem,clubItem,orgCodeItem,sportItem,venueItem,coachItem;
	private MyItemView courseItem,matchItem,trainItem;
	private ImageView systemSetting;
	private TextView userName,signature;
	private RoundImageView userHead;
	
	private static final int MSG_COUNT = 1;
	private RadioButton btnMain,btnFind,btnChat,btnRunning,btnRank;
	private HttpManger http;
	private View jifen;
	private View daijinquan;
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
		}
	};
	public void isShowRed(){
		
		try{
		EMConversation conversation = EMClient.getInstance().chatManager()
				.getConversation(BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
		int unreadCount = conversation.getUnreadMsgCount();
		if(unreadCount>0){
			btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.main_chat_check_point), null, null);
		}else{
			btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.main_chat_check), null, null);
		}
		}catch(Exception e){}
	}
	private boolean cando = true;
	// 每20秒刷新一次未读消息提示
	Runnable unReadTask = new Runnable() {
		
		@Override
		public void run() {
			if(cando){
				isShowRed();
				mHandler.postDelayed(unReadTask,20000);
			}
		}
	};
	@Override
	protected void onDestroy() {
		cando = false;
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.my_fragment2);
		http = new HttpManger(this,bHandler,this);
		initView();
		mHandler.post(unReadTask);
		
		try{
		    SystemBarTintManager tintManager = new SystemBarTintManager(MyFragment2.this);
		    
		    tintManager.setStatusBarTintEnabled(true);  
		    tintManager.setStatusBarTintResource(R.color.statusbar_bg4);
		}catch(Exception e){}
		
		findViewById(R.id.back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MyFragment2.this.finish();
			}
		});
	}

	private void initView() {
		
		btnMain = (RadioButton) findViewById(R.id.new_bottom_main);
		btnMain.setOnClickListener(this);
		btnFind = (RadioButton) findViewById(R.id.new_bottom_find);
		btnFind.setOnClickListener(this);
		btnChat = (RadioButton) findViewById(R.id.new_bottom_chat);
		btnChat.setOnClickListener(this);
		btnRunning = (RadioButton) findViewById(R.id.new_bottom_running);
		btnRunning.setOnClickListener(this);
		btnRank = (RadioButton) findViewById(R.id.new_bottom_rank);
		btnRank.setOnClickListener(this);
		
		messageItem = (MyItemView) findViewById(R.id.my_fragment_message);
		messageItem.setOnClickListener(this);
		friendItem = (MyItemView) findViewById(R.id.my_fragment_friend);
		friendItem.setOnClickListener(this);
		cardItem = (MyItemView) findViewById(R.id.my_fragment_card);
		cardItem.setOnClickListener(this);
		orderItem = (MyItemView) findViewById(R.id.my_fragment_order);
		orderItem.setOnClickListener(this);
		qrCodeItem = (MyItemView) findViewById(R.id.my_fragment_qr_code);
		qrCodeItem.setOnClickListener(this);
		classCardItem = (MyItemView) findViewById(R.id.my_fragment_class_card);
		classCardItem.setOnClickListener(this);
		childItem = (MyItemView) findViewById(R.id.my_fragment_child);
		childItem.setOnClickListener(this);
		orgCodeItem = (MyItemView) findViewById(R.id.my_fragment_system);
		orgCodeItem.setOnClickListener(this);
		orgCodeItem.setVisibility(View.GONE);
		clubItem = (MyItemView) findViewById(R.id.my_fragment_club);
		clubItem.setOnClickListener(this);
		sportItem = (MyItemView) findViewById(R.id.my_fragment_sports);
		sportItem.setOnClickListener(this);
		venueItem = (MyItemView) findViewById(R.id.my_fragment_venues);
		venueItem.setOnClickListener(this);
		coachItem = (MyItemView) findViewById(R.id.my_fragment_coach);
		coachItem.setOnClickListener(this);
		courseItem = (MyItemView) findViewById(R.id.my_fragment_course);
		courseItem.setOnClickListener(this);
		matchItem = (MyItemView) findViewById(R.id.my_fragment_match);
		matchItem.setOnClickListener(this);
		trainItem = (MyItemView) findViewById(R.id.my_fragment_train);
		trainItem.setOnClickListener(this);
		
		messageItem.setNameIcon("系统消息", R.drawable.my_message);
		friendItem.setNameIcon("好友动态", R.drawable.my_friend);
		cardItem.setNameIcon("我的钱包", R.drawable.my_card);
		orderItem.setNameIcon("我的订单", R.drawable.my_order);
		qrCodeItem.setNameIcon("我的二维码", R.drawable.my_order);
		classCardItem.setNameIcon("我的听课证", R.drawable.my_card);
		childItem.setNameIcon("我的子女", R.drawable.my_child);
		orgCodeItem.setNameIcon("组织认证", R.drawable.my_orgcode);
		clubItem.setNameIcon("我的社团", R.drawable.my_club);
		sportItem.setNameIcon("我的活动", R.drawable.my_sport);
		venueItem.setNameIcon("我的场地", R.drawable.my_venue);
		coachItem.setNameIcon("我的教练", R.drawable.my_coach);
		matchItem.setNameIcon("我的赛事", R.drawable.my_match);
		trainItem.setNameIcon("我的培训", R.drawable.my_train);
		courseItem.setNameIcon("我的课程", R.drawable.my_conversation);
		
		friendItem.bindItemView("167",  "");
		userHead=(RoundImageView) findViewById(R.id.userHead);
		userHead.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MyFragment2.this,MySettingActivity.class);
				in.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
				startActivity(in);
			}
		});
		
		Log.e("", "currentUsername error:"+BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
		userName = (TextView) findViewById(R.id.userName);
		userName.setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname());
		signature = (TextView) findViewById(R.id.signature);
		systemSetting=(ImageView) findViewById(R.id.systemSetting);
		systemSetting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MyFragment2.this,SystemSettingActivity.class);
				startActivity(in);
			}
		});
		
		findViewById(R.id.new_bottom_chat).setOnClickListener(this);
		jifen = findViewById(R.id.my_fragment_jifen);
		jifen.setOnClickListener(this);
		daijinquan = findViewById(R.id.my_fragment_daijinquan);
		daijinquan.setOnClickListener(this);
	}
	
	
	
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	protected void onResume() {
		super.onResume();

		DataBaseManager db=new DataBaseManager(this);
		int unreadCount=db.selectAllSystemMessageCount();
		if(unreadCount>0&&unreadCount<=99){
			messageItem.bindItemView("1", ""+unreadCount);
		}else if(unreadCount>99){
			messageItem.bindItemView("1", "99+");
		}else{
			messageItem.bindItemView("3", "");
		}
		ViewUtil.bindHead(userHead, R.drawable.activity_find_head_icon, BodyBuildingUtil.mLoginEntity.getLoginEntity().getSex());
		signature.setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getSignature());
		userName.setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname());
	}
	
	private void checkGestureLock() {
		// 查看是否设置手势密码
		Map<String, String> params = new HashMap<String, String>();

		http.httpRequest(21002, params, false, MyMoney.class, true, false);

	}
	
	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message)
	{
		super.onPostHandle(requestType, response, isSuccess,errorCode, configurationVersion, message);
		if(isSuccess){
			switch (requestType) {
			
			default:
				break;
			}
		}else{
			if(message!=null){
				CustomToast.getInstance(MyFragment2.this).showToast(message.toString());
			}
		}

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_fragment_sports://我的活动
			Intent intent = new Intent(this,MySportActivity.class);
			intent.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
			intent.putExtra("sex", BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname());
			startActivity(intent);
			break;
		case R.id.my_fragment_card:// 我的钱包
			checkGestureLock();
			
			break;
		case R.id.my_fragment_order://我的订单
			Intent intent2 = new Intent(this,MyOrderFormActivity.class);
			intent2.putExtra("fromMine", "0");
			startActivity(intent2);
			break;
		case R.id.my_fragment_message:// 系统消息
			Intent intent3=new Intent(this,SysMessageActivity.class);
			intent3.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
			startActivity(intent3);
			break;
		case R.id.my_fragment_qr_code:// 我的二维码
			Intent intent4=new Intent(this,MyQRActivity.class);
			
			startActivity(intent4);
			break;
			
		case R.id.new_bottom_main:
			Intent intent5=new Intent(this,Find2Activity.class);
			startActivity(intent5);
			Gc();
			break;	
		case R.id.my_fragment_jifen:
			Intent intent6=new Intent(this,AccountSettingActivity.class);
			intent6.putExtra("title", "帐号设置");
			startActivity(intent6);
			break;
		case R.id.my_fragment_daijinquan:
			Intent intent7=new Intent(this,BindingMobileActivity.class);
			intent7.putExtra("title", "更换手机");
			if(BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile()!=null&&!BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().equals("")){
				intent7.putExtra("type", "1");
			}else{
				intent7.putExtra("type", "2");
			}
			startActivity(intent7);
			break;
			
		case R.id.my_fragment_child:
			Intent intent8=new Intent(this,MyChildActivity.class);
			startActivity(intent8);
			break;	
			
		case R.id.my_fragment_class_card:
			Intent intent9=new Intent(this,MyClassCardActivity.class);
			intent9.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
			startActivity(intent9);
			break;	
		case R.id.my_fragment_course:						//我的课程
			Intent intent10=new Intent(this,MyCourseActivity.class);
			intent10.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
			startActivity(intent10);
			break;	
		default:
			break;
		}
	}
}
