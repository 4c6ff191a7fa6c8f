/*
 * Shows the signed-in user's head, nickname and signature, read once when the screen is created;
 * later changes appear only after it is reopened.
 */
package com.obdeno.childrenpalace.activity.main;

import android.os.Bundle;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.login.LoginEntity;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 * 个人主页：显示当前登录用户的头像、昵称和个性签名
 */
public class HomepageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homepage);
		// Reads the shared static record, so login or the start-up load must have set mLoginEntity
		// before this screen opens.
		LoginEntity user = BodyBuildingUtil.mLoginEntity.getLoginEntity();
		ViewUtil.bindHead(findViewById(R.id.userHead), user.getSmallpicPath(), user.getSex());
		ViewUtil.bindView(findViewById(R.id.nickName), user.getNickname());
		ViewUtil.bindView(findViewById(R.id.signature), user.getSignature());
	}
}
