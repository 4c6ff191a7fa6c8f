/*
 * Account settings menu with three rows: account retrieval, phone binding and login password.
 * findViews labels each row, sizes two of them and registers this activity as the click listener
 * for all three; onClick routes each row to its screen. The binding row's value text is computed
 * from the logged-in user's mobile, and onClick later reads that same text to decide which type
 * extra BindingMobileActivity receives, so the label and the extra must stay in step.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 * 账号设置
 *
 */
public class AccountSettingActivity extends BaseActivity implements View.OnClickListener{
    private View retrieve;
    private View binding;
    private View settingPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        findViews();
    }

    private void findViews() {
        ViewUtil.bindView(findViewById(R.id.top_title),"账号设置");

        retrieve = findViewById(R.id.account_retrieve);
        retrieve.setOnClickListener(this);
        ((TextView)retrieve.findViewById(R.id.textKey)).setText("账号找回");
        // Fixes the row height at 126 through MetricsUtil; the password row below keeps its layout
        // height.
        MetricsUtil.setHeightLayoutParams(retrieve.findViewById(R.id.systemItemView), 126);

        binding = findViewById(R.id.account_binding);
        binding.setOnClickListener(this);
        ((TextView)binding.findViewById(R.id.textKey)).setText("绑定手机号");
        MetricsUtil.setHeightLayoutParams(binding.findViewById(R.id.systemItemView), 126);
        // Shows 已绑定 only for a non-null, non-empty mobile. findViews is private and called only
        // from onCreate, so this label is not recomputed when the user comes back to this screen.
        if(BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile() != null && !BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().equals("")){
            ((TextView)binding.findViewById(R.id.textValue)).setText("已绑定");
        }else{
            ((TextView)binding.findViewById(R.id.textValue)).setText("未绑定");
        }

        settingPwd = findViewById(R.id.account_setting_pwd);
        settingPwd.setOnClickListener(this);
        ((TextView)settingPwd.findViewById(R.id.textKey)).setText("登录密码设置");
    }

    /**
     * 控件点击监听
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.account_retrieve: //账号找回
                Intent i = new Intent(AccountSettingActivity.this, AccountRetrieveActivity.class);
                startActivity(i);
                break;
            case R.id.account_binding: //绑定手机号
                Intent intent = new Intent(AccountSettingActivity.this, BindingMobileActivity.class);
                // The extra comes from the displayed label, not the user record: "1" when it reads
                // 已绑定, otherwise "2".
                if(((TextView)binding.findViewById(R.id.textValue)).getText().toString().equals("已绑定")){
                    intent.putExtra("type", "1");
                }else{
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                break;
            case R.id.account_setting_pwd: //登录密码设置
                Intent in = new Intent(AccountSettingActivity.this, LoginPswSettingActivity.class);
                // This screen always opens the password page in change mode, type "1", which asks
                // for the old password.
                in.putExtra("type", "1");
                startActivity(in);
                break;
        }
    }
}
