/*
 * Lets the user pick one of two options, each shown as a text view, with the selected one drawn in
 * the darker colour. The starting choice comes from the "isMan" extra and defaults to the first
 * option. A tap recolours both views, records the choice and plays a scale animation on the tapped
 * view. When that animation ends, the choice goes back to the caller and the screen closes.
 */
package com.obdeno.childrenpalace.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.MySettingActivity;

public class SettingSexActivity extends BaseActivity implements View.OnClickListener {
	private TextView man;
	private TextView woman;
	/**
	 * Read by the animation listener only after the animation ends, so the view tapped last
	 * decides the result.
	 */
	private boolean isMan = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_sex);
		man = (TextView) findViewById(R.id.man);
		man.setOnClickListener(this);
		woman = (TextView) findViewById(R.id.woman);
		woman.setOnClickListener(this);
		isMan = getIntent().getBooleanExtra("isMan", true);
		if (isMan) {
			// "#005284" marks the selected option and "#BAE3F9" the other; onClick uses the same
			// pair.
			man.setTextColor(Color.parseColor("#005284"));
			woman.setTextColor(Color.parseColor("#BAE3F9"));
		} else {
			man.setTextColor(Color.parseColor("#BAE3F9"));
			woman.setTextColor(Color.parseColor("#005284"));
		}

	}

	@Override
	public void onClick(View v) {
		// Grows the view from half size to full size in both axes over 500 ms, around its top-left
		// corner because no pivot is given.
		Animation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f);
		animation.setDuration(500);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Intent intent = new Intent(SettingSexActivity.this, MySettingActivity.class);
				// Returned under result code 11 with key "String": "1" for the first option, "2"
				// for the second.
				intent.putExtra("String", isMan ? "1" : "2");
				setResult(11, intent);
				finish();
				overridePendingTransition(R.anim.a2, R.anim.a1);
			}
		});
		switch (v.getId()) {
			case R.id.man:
				man.startAnimation(animation);
				man.setTextColor(Color.parseColor("#005284"));
				woman.setTextColor(Color.parseColor("#BAE3F9"));
				isMan = true;
				break;
			case R.id.woman:
				woman.startAnimation(animation);
				woman.setTextColor(Color.parseColor("#005284"));
				man.setTextColor(Color.parseColor("#BAE3F9"));
				isMan = false;
				break;

			default:
				break;
		}
	}
}
