/*
 * Shows the logged-in user's nickname and sex, opens editor screens for the nickname, sex and head
 * image, and sends each edit to the server as request 1018. setDate stores the edited field name
 * and value in the shared key and value fields, then sends a map in which every profile field is
 * blank except the cached signature and the edited field. When onPostHandle sees a successful
 * 1018, saveDate copies that same key and value into the cached login entity and writes the entity
 * to the database. Because key and value are fields, the local update uses whatever pair was
 * stored last before the response arrived.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.common.InputStringActivity;
import com.obdeno.childrenpalace.activity.images.ImagesMainActivity;
import com.obdeno.childrenpalace.activity.setting.SettingSexActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.mood.CodeMxEntity;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的设置
 * 
 */
public class MySettingActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView top_title;
	private ImageView userHead;
	private View nickNameView, sexView, userHeadView, back;
	/**
	 * Filled only when a child screen returns result code 125 or 126.
	 */
	private List<CodeMxEntity> hobbymxList;
	/**
	 * Read from the intent extras in onCreate, defaulting to an empty string.
	 */
	private String conStellName = "";
	private String sexUalityName = "";
	private String areaName = "";
	private HttpManger http;
	/**
	 * The last edited field name and its new value. They are set by setDate or by the region
	 * branch, and saveDate reads them after the server confirms.
	 */
	private String key, value;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_setting);
		MetricsUtil.getCurrentWindowMetrics(this);
		http = new HttpManger(this, bHandler, this);
		// getExtras() is used without a null check, so the starting intent must carry a Bundle.
		conStellName = getIntent().getExtras().getString("conStellName", "");
		sexUalityName = getIntent().getExtras().getString("sexUalityName", "");
		areaName = getIntent().getExtras().getString("areaName", "");
		initView();
	}

	/**
	 * 接口传值
	 * @param key
	 * @param value
	 */
	private void setDate(String key,String value) {
		this.key=key;
		this.value=value;
			// Every field starts blank so the request carries only the edited field, plus the
			// signature taken from the cached entity.
			Map<String, String> map = new HashMap<String, String>();
			map.put("conStell", ""); //星座
			map.put("sexUality", "");// 性取向
			map.put("movieHobby",  "");  
			map.put("musicHobby", ""); 
			map.put("storyHobby", ""); 
			map.put("signature", BodyBuildingUtil.mLoginEntity.getLoginEntity().getSignature()); 
			map.put("nickName", "");//昵称
			map.put("sex", ""); //性别
			map.put("birthDay", "");//生日
			map.put("userHeadPath", "");
			map.put("height", ""); 
			map.put("weight", "");//体重
			map.put("hobbyproject", "");
			map.put("remark","");
			map.put("country", ""); 	
			map.put("province", "");
			map.put("city", "");
			map.put("district", "");
			// This overwrites the blank entry for key. For example, setDate("nickName", "Tom")
			// sends nickName=Tom, the cached signature, and empty strings for everything else.
			map.put(key, value);
			// The reply for request type 1018 arrives in onPostHandle, which triggers saveDate on
			// success.
			http.httpRequest(1018, map, false, null,
					true, false);
	}

	/**
	 * 更改本地信息
	 */
	private void saveDate() {
		// key is non-null here, because both places that send request 1018 set it first.
		if (key.equals("signature")) { // 个性签名
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setSignature(value);
		}else if (key.equals("nickName")) {//昵称
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setNickname(value);
		}else if (key.equals("sex")) {//性别
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setSex(value);
		}else if (key.equals("birthDay")) { // 生日不保存到本地
		}else if (key.equals("height")) { // 身高
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setHeight(value);
		}else if (key.equals("weight")) { // 体重
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setWeight(value);
		}else if (key.equals("hobbyproject")) { //项目
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setHobby(value);
		}else if (key.equals("conStell")) {
			BodyBuildingUtil.mLoginEntity.getLoginEntity().setConStell(value);
		}else if (key.equals("sexUality")) { //性取向
		     BodyBuildingUtil.mLoginEntity.getLoginEntity().setSexUality(value);
		}
		// The whole login entity is written after the in-memory change, so the database mirrors
		// the cache.
		DataBaseManager dbase = new DataBaseManager(this);
		dbase.insertUserMessage(BodyBuildingUtil.mLoginEntity);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
			int errorCode, Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode,
				configurationVersion, message);
		// A failure of any request type shows the same failure toast.
		if (isSuccess) {
			switch (requestType) {
			case 1018:
				CustomToast.getInstance(this).showToast("修改成功");
				saveDate();
				break;
			default:
				break;
			}
		}else {
			CustomToast.getInstance(this).showToast("修改失败");
		}

	}


	public void initView() {
		top_title = (TextView)findViewById(R.id.top_title);
		top_title.setText("个人资料");
		top_title.setOnClickListener(this);
		userHead = (ImageView) findViewById(R.id.userHead);
		nickNameView = findViewById(R.id.nickNameView);		
		((TextView)nickNameView.findViewById(R.id.textKey)).setText("昵称");
		((TextView)nickNameView.findViewById(R.id.textValue)).setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname());
		// Row height 126 is passed to MetricsUtil for scaling against the window metrics read in
		// onCreate.
		MetricsUtil.setHeightLayoutParams(nickNameView.findViewById(R.id.mySettingView), 126);
		nickNameView.setOnClickListener(this);
		
		sexView = findViewById(R.id.sexView);
		((TextView)sexView.findViewById(R.id.textKey)).setText("性别");
		((TextView)sexView.findViewById(R.id.textValue)).setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getSex().equals("1")?"男":"女");
		MetricsUtil.setHeightLayoutParams(sexView.findViewById(R.id.mySettingView), 126);
		sexView.setOnClickListener(this);
		
		userHeadView = findViewById(R.id.userHeadView);
		userHeadView.setOnClickListener(this);
		
		back = findViewById(R.id.back);
	}
	

	@Override
	public void onClick(View v) {
		Intent inIntent;
		switch (v.getId()) {
		case R.id.userHeadView://头像
			inIntent = new Intent(this, ImagesMainActivity.class);
			inIntent.putExtra("type", 1102);
			// onActivityResult matches on the result code, so the image screen must finish with
			// 1102 for the head to refresh.
			startActivityForResult(inIntent, 1102);
			break;
		case R.id.nickNameView:
			inIntent = new Intent(this, InputStringActivity.class);
			inIntent.putExtra("type", 9);
			// The currently shown nickname is passed as the editor's starting text.
			inIntent.putExtra("str", ((TextView)nickNameView.findViewById(R.id.textValue)).getText());
			startActivityForResult(inIntent,9);
			overridePendingTransition(R.anim.a2, R.anim.a1);
			break;
		case R.id.sexView:
			inIntent = new Intent(this, SettingSexActivity.class);
			// isMan is true only when the displayed text is 男.
			inIntent.putExtra("isMan", ((TextView)sexView.findViewById(R.id.textValue)).getText().toString().equals("男"));
			startActivityForResult(inIntent,11);
			overridePendingTransition(R.anim.a2, R.anim.a1);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		super.onActivityResult(requestCode, resultCode, data);

		// Branches on the result code set by the child screen. A plain cancel returns 0 and
		// matches no case, so data is never read in that case.
		switch (resultCode) {
		case 9: // 昵称
			// The new nickname is displayed immediately, before the server confirms it.
			String nickName = data.getStringExtra("String");
			((TextView)nickNameView.findViewById(R.id.textValue)).setText(nickName);
			setDate("nickName",nickName);
			break;
		case 11: // 性别
			String sexCode = data.getStringExtra("String");
			((TextView)sexView.findViewById(R.id.textValue)).setText(sexCode.equals("1")?"男":"女");
			setDate("sex",sexCode);
			break;
		case 125:
		case 126:
			hobbymxList = (List<CodeMxEntity>) data
					.getSerializableExtra("codemxList");
			StringBuffer hobbyName = new StringBuffer();
			StringBuffer hobbyCode = new StringBuffer();
			// The names of the selected entries are concatenated with no separator, so selecting
			// "A" and "B" gives "AB" in value.
			for (int i = 0; i < hobbymxList.size(); i++) {
				if (hobbymxList.get(i).isSelect()) {
					hobbyName.append(hobbymxList.get(i).getCodemxValue());// 选中的项目名称
					hobbyCode.append(hobbymxList.get(i).getCodeMx());// 选中的项目tag
				}
			}
			value = hobbyName.toString();
			break;
		case 996: // 地区
			String shengCode = data.getStringExtra("shengCode");
			String shengName = data.getStringExtra("shengName");
			String shiCode = data.getStringExtra("shiCode");
			String shiName = data.getStringExtra("shiName");
			// key becomes "district" with the province name as value, but the map sends the
			// province and city codes. saveDate has no branch for "district", so a successful
			// reply only rewrites the database.
			key = "district";
			value = shengName;
			/**
			 * 接口传值
			 */
			Map<String, String> map = new HashMap<String, String>();
			map.put("conStell", ""); //星座
			map.put("sexUality", "");// 性取向
			map.put("movieHobby",  "");  
			map.put("musicHobby", ""); 
			map.put("storyHobby", ""); 
			map.put("signature", BodyBuildingUtil.mLoginEntity.getLoginEntity().getSignature()); 
			map.put("nickName", "");//昵称
			map.put("sex", ""); //性别
			map.put("birthDay", "");//生日
			map.put("userHeadPath", "");
			map.put("height", ""); 
			map.put("weight", "");//体重
			map.put("hobbyproject", "");
			map.put("remark","");
			map.put("country", ""); 	
			map.put("province", shengCode);
			map.put("city", shiCode);
			map.put("district", "");		
			http.httpRequest(1018, map, false, null,
					true, false);
			break;
		case 1102: // 更换头像

			try {
				// The path comes from the cached login entity, not from data, so the head shows
				// whatever path that entity currently holds.
				String url = BodyBuildingUtil.mLoginEntity.getLoginEntity().getSmallpicPath();
				Log.e("test", "url==" + url);
				ViewUtil.bindHead(findViewById(R.id.userHead), url,
						BodyBuildingUtil.mLoginEntity.getLoginEntity().getSex());
				CustomToast.getInstance(this).showToast(getResources().getString(R.string.txsccg));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
