/*
 * Shows the personal-center screen. onCreate sets the layout, and initView looks up ten MyItemView
 * rows plus the head, settings and back views. initView gives each row a text and icon and
 * registers the activity itself as the click listener for all of them. onClick then dispatches on
 * the clicked view's id: the head opens HomepageActivity and back finishes the activity. The
 * settings icon and every one of the ten rows start SystemSettingActivity.
 */
package com.obdeno.childrenpalace.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.SystemSettingActivity;
import com.obdeno.childrenpalace.view.MyItemView;

public class MineActivity extends BaseActivity implements View.OnClickListener {

	// item bar
	private MyItemView venuesItem, sportItem, organizationItem, teacherItem,
			cardItem, orderItem, favoriteItem, messageItem, scanItem, qrCodeItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		// Must follow setContentView, because findViewById in initView only resolves ids against
		// activity_mine once it is the content view.
		initView();
	}

	/**
	 * Each lookup is cast and used at once, so an id missing from the layout leaves a null that
	 * makes the following setOnClickListener throw.
	 */
	private void initView() {
		sportItem = (MyItemView) findViewById(R.id.my_fragment_sports);
		sportItem.setOnClickListener(this);

		teacherItem = (MyItemView) findViewById(R.id.my_fragment_teacher);
		teacherItem.setOnClickListener(this);

		venuesItem = (MyItemView) findViewById(R.id.my_fragment_venues);
		venuesItem.setOnClickListener(this);

		organizationItem = (MyItemView) findViewById(R.id.my_fragment_organization);
		organizationItem.setOnClickListener(this);

		cardItem = (MyItemView) findViewById(R.id.my_fragment_card);
		cardItem.setOnClickListener(this);

		orderItem = (MyItemView) findViewById(R.id.my_fragment_order);
		orderItem.setOnClickListener(this);

		favoriteItem = (MyItemView) findViewById(R.id.my_fragment_favorite);
		favoriteItem.setOnClickListener(this);

		messageItem = (MyItemView) findViewById(R.id.my_fragment_message);
		messageItem.setOnClickListener(this);

		scanItem = (MyItemView) findViewById(R.id.my_fragment_scan);
		scanItem.setOnClickListener(this);

		qrCodeItem = (MyItemView) findViewById(R.id.my_fragment_qr_code);
		qrCodeItem.setOnClickListener(this);

		// setNameIcon takes the row's text and a drawable id. The texts are fixed strings here, so
		// changing a label means editing these lines.
		sportItem.setNameIcon("我的活动", R.drawable.my_sport);
		teacherItem.setNameIcon("我的教师", R.drawable.my_teacher);
		venuesItem.setNameIcon("我的场地", R.drawable.my_venue);
		organizationItem.setNameIcon("我的机构", R.drawable.my_organization);
		cardItem.setNameIcon("我的卡包", R.drawable.my_card);
		orderItem.setNameIcon("我的订单", R.drawable.my_order);
		favoriteItem.setNameIcon("我的收藏夹", R.drawable.my_favorite);
		messageItem.setNameIcon("系统消息", R.drawable.my_message);
		scanItem.setNameIcon("扫一扫", R.drawable.my_scan);
		qrCodeItem.setNameIcon("我的二维码", R.drawable.my_qr_code);

		// These three views share the same listener as the rows, and their ids are the first three
		// cases in onClick.
		View user_head = findViewById(R.id.head);
		user_head.setOnClickListener(this);
		ImageView systemSetting = (ImageView) findViewById(R.id.systemSetting);
		systemSetting.setOnClickListener(this);
		View btnBack = findViewById(R.id.back);
		btnBack.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Dispatch uses only the view id, so any other view given this listener falls to default
		// and does nothing.
		switch (v.getId()) {
		case R.id.head:
			Intent usermain = new Intent(this, HomepageActivity.class);
			startActivity(usermain);
			break;
		case R.id.systemSetting:
			Intent intent = new Intent(this, SystemSettingActivity.class);
			startActivity(intent);
			break;
		case R.id.back:
			finish();
			break;
		// All ten row cases build the same intent to SystemSettingActivity, so giving a row its
		// own screen means changing only that case.
		case R.id.my_fragment_sports://我的活动
			Intent intent2 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent2);
			break;
		case R.id.my_fragment_teacher://我的教师
			Intent intent3 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent3);
			break;
		case R.id.my_fragment_venues://我的场地
			Intent intent4 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent4);
			break;
		case R.id.my_fragment_organization://我的机构
			Intent intent5 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent5);
			break;
		case R.id.my_fragment_card://我的卡包
			Intent intent6 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent6);
			break;
		case R.id.my_fragment_order://我的订单
			Intent intent7 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent7);
			break;
		case R.id.my_fragment_favorite://我的收藏夹
			Intent intent8 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent8);
			break;
		case R.id.my_fragment_message://系统消息
			Intent intent9 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent9);
			break;
		case R.id.my_fragment_scan://扫一扫
			Intent intent0 = new Intent(this, SystemSettingActivity.class);
			startActivity(intent0);
			break;
		case R.id.my_fragment_qr_code://我的二维码
			Intent intenta = new Intent(this, SystemSettingActivity.class);
			startActivity(intenta);
			break;

		default:
			break;
		}
	}
}
