/*
 * Lets the user change or set the login password, depending on a type extra. "1" shows the
 * old-password row and the forgot link, and "2" hides both. The 完成 button validates the fields in
 * a fixed order, then sends request 22011 (change, with old and new password) or 22010 (set, new
 * password only) through HttpManger. onPostHandle shows the result and closes the screen on
 * success. The forgot link leaves for a verification screen or a phone-binding screen, depending
 * on whether the user has a mobile.
 */
package com.obdeno.childrenpalace.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.wallet.AddBankCardActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录密码修改
 *
 */
public class LoginPswSettingActivity extends BaseActivity implements View.OnClickListener{
    private String type;
    private TextView rightButton;
    private HttpManger http;
    private View passView1,passView2,passView3,oldView;
    private TextView forget;
    private EditText edtOldPass,edtNewPass,edtNewPassAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setting);
        // Runs before findViews, which sizes the three password rows through MetricsUtil.
        MetricsUtil.getCurrentWindowMetrics(LoginPswSettingActivity.this);
        http = new HttpManger(this,this.bHandler,this);
        // getExtras returns null when the intent carries no extras; the catch turns that into the
        // default change mode "1", and the getString default covers a missing key.
        try{
            type = getIntent().getExtras().getString("type","1");
        }catch(Exception e){
            type = "1";
        }
        findViews();
    }

    private void findViews(){
        oldView = findViewById(R.id.old_passView);
        passView1 = findViewById(R.id.passView1);
        MetricsUtil.setHeightLayoutParams(passView1, 130);
        passView2 = findViewById(R.id.passView2);
        MetricsUtil.setHeightLayoutParams(passView2, 130);
        passView3 = findViewById(R.id.passView3);
        MetricsUtil.setHeightLayoutParams(passView3, 130);

        edtOldPass = (EditText)findViewById(R.id.old_pass);
        edtNewPass = (EditText)findViewById(R.id.new_pass1);
        edtNewPassAgain = (EditText)findViewById(R.id.new_pass2);
        rightButton = (TextView)findViewById(R.id.rightButton3);
        rightButton.setOnClickListener(this);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("完成");

        forget = (TextView)findViewById(R.id.forget_pass);
        forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forget.setOnClickListener(this);

        // Only "1" and "2" select a mode. The old-password row's visibility set here is what the
        // 完成 handler later checks.
        if("1".equals(type)){
            ViewUtil.bindView(findViewById(R.id.top_title), "修改密码");
            oldView.setVisibility(View.VISIBLE);
            forget.setVisibility(View.VISIBLE);
        }else if("2".equals(type)){
            ViewUtil.bindView(findViewById(R.id.top_title), "设置密码");
            oldView.setVisibility(View.GONE);
            forget.setVisibility(View.GONE);
        }
    }

    /**
     * 检查是否绑定了手机号码
     */
    private void checkIsBindPhone() {
        // Both branches call finish, so this screen is closed once the recovery flow starts. A
        // null or empty mobile counts as unbound.
        if(BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile()!= null && !BodyBuildingUtil.mLoginEntity.getLoginEntity().getMobile().equals("")){//忘记密码,已绑定手机号，填写验证页面
            Intent i = new Intent(LoginPswSettingActivity.this, AddBankCardActivity.class);
            i.putExtra("type", "4");
            i.putExtra("isForm","4");
            startActivity(i);
            finish();
        }else{//忘记密码,未绑定手机号，绑定手机号页面
            Intent i = new Intent(LoginPswSettingActivity.this, TiePhoneActivity.class);
            i.putExtra("type", "2");
            i.putExtra("isForm","6");
            startActivity(i);
            finish();
        }
    }

    /**
     * 控件点击监听
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rightButton3://完成
                // Checks run in this order and stop at the first failure, so only one toast shows
                // per tap. The old password is required only when its row is visible, which is
                // mode "1".
                if(oldView.getVisibility() == View.VISIBLE && "".equals(edtOldPass.getText().toString())){
                    CustomToast.getInstance(this).showToast("请输入原密码~");
                }else if ("".equals(edtNewPass.getText().toString())){
                    CustomToast.getInstance(this).showToast("请输入新密码~");
                }else if(edtNewPass.getText().toString().length() < 6 || edtNewPass.getText().toString().length() > 20){
                    CustomToast.getInstance(this).showToast("密码长度应该为6-20位~");
                }else if("".equals(edtNewPassAgain.getText().toString())){
                    CustomToast.getInstance(this).showToast("请输入重复新密码~");
                }else if(!edtNewPass.getText().toString().equals(edtNewPassAgain.getText().toString())){
                    CustomToast.getInstance(this).showToast("两次输入的新密码不一致~");
                }else{
                    Map<String, String> body = new HashMap<String, String>();
                    // The request code follows the mode: 22011 sends the old and new password, and
                    // 22010 sends only the new one. No request is sent for any other type value.
                    if("1".equals(type)){
                        body.put("password", edtOldPass.getText().toString());
                        body.put("newPassword", edtNewPass.getText().toString());
                        http.httpRequest(22011, body, false, null, true, false);
                    }else if("2".equals(type)){
                        body.put("newPassword",edtNewPass.getText().toString());
                        http.httpRequest(22010, body, false, null, true, false);
                    }
                }
                break;
            case R.id.forget_pass: //忘记密码
                checkIsBindPhone();
                break;
        }
    }

    /**
     * 网络请求返回处理
     */
    @Override
    protected void onPostHandle(int requestType, Object response,
                                boolean isSuccess, int errorCode, Object configurationVersion, Object message){
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        // Success is handled only for the two password request codes; other codes fall through
        // without effect.
        if(isSuccess){
            switch (requestType) {
                case 22010://重置登陆密码
                    CustomToast.getInstance(this).showToast("密码重置成功~");
                    // Closing on success returns the user to the screen that opened this one.
                    finish();
                    hideSoftInputFromWindow();
                    break;
                case 22011://修改登陆密码
                    CustomToast.getInstance(this).showToast("密码修改成功~");
                    finish();
                    hideSoftInputFromWindow();
                    break;
                default:
                    break;
            }
        } else {
            // On failure, message carries the text to show. Nothing is shown when it is null.
            if (message != null) {
                CustomToast.getInstance(this).showToast(message.toString());
            }
        }
    }
}
