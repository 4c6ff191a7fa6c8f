/*
 * Home screen that, on creation, sends three requests through HttpManger: an update check (1025),
 * a focus list for the saved coordinates (100001) and a friends list (110001). onPostHandle
 * handles every reply by its request code. An update reply shows one update dialog if the server
 * version is above the installed versionCode, and a focus reply rebuilds the list adapter and ends
 * the pull refresh. A friends reply stores each friend's nickname by user id. onResume picks the
 * message icon from the stored system-message count, and Back goes to the launcher instead of
 * closing the screen.
 */
package com.obdeno.childrenpalace.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.sysmsg.SysMessageActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.fragment.MyFragment2;
import com.obdeno.childrenpalace.model.find.NewQueryHomeFocusList;
import com.obdeno.childrenpalace.model.friend.FriendEntity;
import com.obdeno.childrenpalace.model.friend.FriendsListEntity;
import com.obdeno.childrenpalace.model.login.UpdateApp;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ActivitySplitAnimationUtil;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.dialog.UpdateDialog;
import com.obdeno.childrenpalace.view.xlistview.NewXListView;
import com.obdeno.zxing.zxing.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One listener handles every button click, and the list listener drives pull-to-refresh.
 */
public class Find2Activity extends BaseActivity implements View.OnClickListener, NewXListView.IXListViewListener {
	/**
	 * These values only tell the bottom buttons apart inside setBottomClick.
	 */
	private static final int TAG_CHAT = 1;
	private static final int TAG_SPORT = 2;
	private static final int TAG_MINE = 3;
	
	private RadioButton btnChat;
	private RadioButton btnSport;
	private RadioButton btnMine;
	private RadioButton btnMain;
	
	private HttpManger httpManager;
	
	private NewXListView mListView;

	private Find2MainAdapter find2MainAdapter;
	
	private TextView msgBtn;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
    	// The request methods below all use this manager, so it must be built before getUpApp and
    	// the other calls.
    	httpManager = new HttpManger(this, bHandler, this);
        setContentView(R.layout.activity_find2);
        // Must run before any request is sent, because replies call mListView.stopRefresh.
        initView();
        getUpApp(); // 检查更新
        
        getHomeFocusData();
        getFriendsList();	    
    }

    
    void initView() {
    	// The bottom buttons are looked up inside the bottom container rather than the whole
    	// layout.
    	btnChat = (RadioButton) findViewById(R.id.bottom).findViewById(R.id.new_bottom_chat);
    	btnChat.setOnClickListener(this);
    	
    	btnSport = (RadioButton) findViewById(R.id.bottom).findViewById(R.id.new_bottom_sport);
    	btnSport.setOnClickListener(this);
    	
    	btnMine = (RadioButton) findViewById(R.id.bottom).findViewById(R.id.new_bottom_mine);
    	btnMine.setOnClickListener(this);
    	
    	
    	ImageView headImage = (ImageView) findViewById(R.id.head_image);
    	headImage.setOnClickListener(this);
    	msgBtn = (TextView) findViewById(R.id.msg_btn);
    	msgBtn.setOnClickListener(this);
    	ImageView searchBtn = (ImageView) findViewById(R.id.search_btn);
    	searchBtn.setOnClickListener(this);
    	ImageView scanBtn = (ImageView) findViewById(R.id.scan_btn);
    	scanBtn.setOnClickListener(this);
    	
        mListView = (NewXListView) findViewById(R.id.listview);
        mListView.setXListViewListener(this);
        mListView.setPullRefreshEnable(true);
		// Only pull-to-refresh is enabled, which is why onLoadMore is empty.
		mListView.setPullLoadEnable(false);
    	
    }
    

    //按返回按钮直接退出到home
    @Override
	public void onBackPressed() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		// The activity is not finished, so returning to the app shows this screen again.
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		home.addCategory(Intent.CATEGORY_HOME);
		startActivity(home);
	}
    
	/**
	 * Only TAG_MINE opens a screen; chat and sport show the same toast.
	 */
	private void setBottomClick(int flag) {
		if (flag == TAG_CHAT) {//聊天
			CustomToast.getInstance(getApplicationContext()).showToast("敬请期待");
		} else if (flag == TAG_SPORT) {
			CustomToast.getInstance(getApplicationContext()).showToast("敬请期待");
		} else if (flag == TAG_MINE) {
			Intent mineIntent = new Intent(Find2Activity.this,
					MyFragment2.class);
			startActivity(mineIntent);
		}

	}
	
	/**
	 * 功能：获取好友列表
	 * */
	private void getFriendsList() {
		Map<String, String> bizParams = new HashMap<String, String>();
		// The code 110001 is what onPostHandle matches to handle the friends reply.
		httpManager.httpRequest(110001, bizParams, false, FriendsListEntity.class, false,false);
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
	    case R.id.msg_btn:
	    	Intent msgIntent = new Intent(Find2Activity.this, SysMessageActivity.class);
	    	// Passes the logged-in user's id, read from the static login entity.
	    	msgIntent.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
	    	startActivity(msgIntent);
			break;
		case R.id.search_btn:
			Intent searchIntent = new Intent(Find2Activity.this, SearchActivity.class);
			startActivity(searchIntent);
			break;
		case R.id.scan_btn:
			Intent intent=new Intent(Find2Activity.this, CaptureActivity.class);
			intent.putExtra("title", "二维码");
			// The scanner gets a title and a type of 88 as extras.
			intent.putExtra("type", 88);
			ActivitySplitAnimationUtil.startActivity(Find2Activity.this, intent);
			break;
		case R.id.new_bottom_chat:
			setBottomClick(TAG_CHAT);
			break;
		case R.id.new_bottom_sport:
			setBottomClick(TAG_SPORT);
			break;
		case R.id.new_bottom_mine:
			setBottomClick(TAG_MINE);
			break;
		default:
			break;
		}
	}
    

	@Override
	protected void onPause() {
		super.onPause();
	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }

    @Override
    protected void onResume() {
    	// Example: a count of 3 shows the new-message icon, and 0 shows the plain icon, refreshed
    	// every time the screen resumes.
    	DataBaseManager dbMsg=new DataBaseManager(Find2Activity.this);
    	int count = dbMsg.selectAllSystemMessageCount();

    	if(count>0){
    		msgBtn.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.activity_find_new_msg_icon), null, null);
    	   }else{
       		msgBtn.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.activity_find_msg_icon), null, null);
    	   }
    	super.onResume();
	}
    
    /**
	 * 获取首页关注列表
	 * */
    public void getHomeFocusData() {
    	Configuration mConfiguration = new Configuration(this);
    	Map<String, String> bizParams = new HashMap<String, String>();
    	// Coordinates are sent as the strings stored under geoLng and geoLat.
    	bizParams.put("longiTude", mConfiguration.getString("geoLng")); 
		bizParams.put("latiTude", mConfiguration.getString("geoLat"));
		httpManager.httpRequest(100001, bizParams, false,
				NewQueryHomeFocusList.class, true, false);
	}
    
    /**
     * Once set, this field is never cleared, so later 1025 replies never open a second dialog
     * while this activity lives.
     */
    Dialog alertDialog;
    /**
     * 功能：检查更新
     * **/
	public void getUpApp() {
		Map<String, String> bizParams = new HashMap<String, String>();
		httpManager.httpRequest(1025, bizParams, false, UpdateApp.class, false,
				false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
			int errorCode, Object configurationVersion, Object message) {
		if (isSuccess) {
			switch (requestType) {
			/** 检查更新 */
			case 1025:
				UpdateApp updateEntity = (UpdateApp) response;
				String downloadpath = updateEntity.getDownloadpath();
				double version = updateEntity.getCurVersion();
				String upgradeFlag = updateEntity.getUpgradeFlag();
				String remark = updateEntity.getRemark();

				// If the package lookup fails, this stays 1, so any server version above 1
				// triggers the dialog.
				int versionCode = 1;
				try {
					PackageInfo packageInfo = getApplicationContext().getPackageManager()
							.getPackageInfo(getPackageName(), 0);
					versionCode = packageInfo.versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				Log.e("version", "zzzversion:" + version);
				Log.e("versionCode", "zzzversionCode:" + versionCode);
				// An int is compared with a double: with versionCode 5, a server version of 5.5 or
				// 6.0 shows the dialog, and 5.0 does not.
				if (versionCode < version) {
					if(null == alertDialog){
						alertDialog = new UpdateDialog(Find2Activity.this,
								1, null, updateEntity);
						alertDialog.show();
					}
				}

				break;
			case 100001://显示数据
				NewQueryHomeFocusList homeFocusList = (NewQueryHomeFocusList) response;
				if (homeFocusList != null) {
					// Each reply replaces the whole adapter; a null response keeps the old list
					// but still stops the refresh.
					find2MainAdapter = new Find2MainAdapter(this,homeFocusList);
					mListView.setAdapter(find2MainAdapter);
				}
				mListView.stopRefresh();
								
				break;
			case 110001:
			FriendsListEntity friendsListEntity = (FriendsListEntity) response;
				// A null or empty list stores nothing. Each map becomes a FriendEntity and its
				// nickname is saved under "me_nickname" plus the user id, so a duplicate user id
				// keeps the last nickname.
				List<Map<String, String>> el = friendsListEntity.getFriendList();
				if(el != null && el.size() > 0){
					for(int i=0; i<el.size(); i++){
						FriendEntity fe = new FriendEntity();
						fe = (FriendEntity)MapToBeanUtil.toJavaBean(fe, el.get(i));
						// A new Configuration is created for every friend in the loop.
						Configuration configuration = new Configuration(getApplicationContext());
						configuration.putString("me_nickname" + fe.getUserId(), fe.getNickName());
					}
				}
			break;
			default:
				break;
			}
		} else {
			// A failed reply from any request ends the pull refresh, not just a failed 100001; the
			// toast appears only when message is non-null.
			if(message != null){
				CustomToast.getInstance(Find2Activity.this).showToast(message.toString());
			}
			mListView.stopRefresh();
		}

	}


	@Override
	protected void onRestart() {
		super.onRestart();
	}



	@Override
	public void onRefresh() {
		// When offline, the refresh header is stopped at once because no reply will come to stop
		// it.
		if (isNetworkAvailable(this)){
			getHomeFocusData();
		 } else {
			mListView.stopRefresh();
		}
		
	}


	@Override
	public void onLoadMore() {
		
	}

}
