/*
 * Shows whether the logged-in user has a bound mobile number and offers to bind or rebind one.
 * onResume sets the icon, message, number and button label from the stored user's mobile each time
 * the screen appears. The button's click handler reads that label back to decide how
 * TiePhoneActivity is opened.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 * 绑定手机号
 */
public class BindingMobileActivity extends BaseActivity {
    private ImageView icon;
    private TextView content;
    private TextView phoneNum;
    private Button btnBind;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobile);
        type = getIntent().getStringExtra("type");
        findViews();
    }

    private void findViews() {
        ViewUtil.bindView(findViewById(R.id.top_title), "绑定手机号");
        icon = (ImageView)findViewById(R.id.bind_mobile_icon);
        content = (TextView)findViewById(R.id.bind_mobile_content);
        phoneNum = (TextView)findViewById(R.id.bind_mobile_num);
        btnBind = (Button)findViewById(R.id.bind_mobile_bind);
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BindingMobileActivity.this,TiePhoneActivity.class);
                // The label set in onResume stands for the bound state. The rebind label sends
                // type "1" with a plain start, and any other label sends type "2".
                if(btnBind.getText().toString().equals("解绑并绑定新的手机号")){
                    i.putExtra("type","1");
                    startActivity(i);
                }else{
                    i.putExtra("type","2");
                    // The first-bind path starts TiePhoneActivity for a result under request code
                    // 10010, while the rebind path above starts it without expecting one.
                    startActivityForResult(i,10010);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-read on every resume so the screen reflects a number bound while
        // TiePhoneActivity was open. A null or empty number counts as unbound.
        if(BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile() != null && !BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().equals("")){//已绑定
            icon.setImageResource(R.drawable.binding_mobile);
            phoneNum.setVisibility(View.VISIBLE);
            phoneNum.setText(BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile());
            content.setText("手机号绑定成功");
            btnBind.setText("解绑并绑定新的手机号");
        }else{//未绑定
            icon.setImageResource(R.drawable.bind_mobile);
            phoneNum.setVisibility(View.GONE);
            content.setText("当前未绑定手机号");
            btnBind.setText("绑定新的手机号");
        }
    }
}
