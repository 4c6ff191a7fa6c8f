/*
 * Signs a user in with an 11-character phone number, the code field and a parent or teacher
 * choice, sent through HttpManger as request 1007. The reply returns in onPostHandle, which stores
 * the LoginEntityList in a shared static field, the local database and Configuration, then opens
 * Find2Activity and finishes. The get-code button sends request 1000, and on success downTime
 * locks the button for a 60-tick countdown. A Handler bound to this activity focuses the phone
 * field and shows the keyboard shortly after each resume. The register and forgot-password links
 * open RegisterActivity with type 0 or 1.
 */
package com.obdeno.childrenpalace.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.login.LoginEntityList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class NewLoginActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {
    private Button loginBtn;
    private TextView registerBtn;
    private TextView getCodeBtn;
    private TextView forgetPassword;
    private EditText phone;
    private EditText code;
    private HttpManger http;
    private LoadingDialog loadingDialog;
    private Timer timer;
    /**
     * Seconds left on the get-code countdown. downTime sets it to 60, and only the UI-thread
     * runnable inside downTime reads or changes it after that.
     */
    private int recLen;
    /**
     * Sent as its decimal string in the request map, and only the radio-group listener changes it.
     */
    private int userType = USER_TYPE_PARENT;//默认为0，家长是0，老师是1
    private RadioButton teacherRb;
    private RadioButton parentRb;
    private RadioGroup userTypeRg;
    /**
     * Created in onCreate with this activity as its Callback, so delayed messages are delivered to
     * handleMessage on the main thread.
     */
    private Handler handler;
    private static final int MSG_SHOW_SOFT_KEYBOARD = 0x12;
    private static final int USER_TYPE_PARENT = 0;
    private static final int USER_TYPE_TEACHER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        handler = new Handler(this);
        initView();
        // Replies to every request sent through http arrive in onPostHandle, tagged with the same
        // request type number.
        http = new HttpManger(this, bHandler, this);
    }

    @Override
    protected void onResume() {
        // Each resume queues a keyboard request 500 ms later, which handleMessage then acts on.
        handler.sendEmptyMessageDelayed(MSG_SHOW_SOFT_KEYBOARD, 500);
        super.onResume();
    }

    private void initView() {
        loginBtn = (Button) findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);
        registerBtn = (TextView) findViewById(R.id.register_btn);
        registerBtn.setOnClickListener(this);
        phone = (EditText) findViewById(R.id.phone_number);
        code = (EditText) findViewById(R.id.code_number);
        getCodeBtn = (TextView) findViewById(R.id.get_code_btn);
        getCodeBtn.setOnClickListener(this);
        forgetPassword = (TextView) findViewById(R.id.forget_password);
        forgetPassword.setOnClickListener(this);
        //添加单选按钮监听器
        userTypeRg = (RadioGroup) findViewById(R.id.user_type_rg);
        parentRb = (RadioButton) findViewById(R.id.parent_rb);
        teacherRb = (RadioButton) findViewById(R.id.teacher_rb);
        // Maps the checked button id to userType. An id that matches neither button, such as -1
        // when the group is cleared, keeps the previous value.
        userTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                //获取被点击单选按钮的ID
                if (checkedId == parentRb.getId()) {
                    userType = USER_TYPE_PARENT;
                } else if (checkedId == teacherRb.getId()) {
                    userType = USER_TYPE_TEACHER;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                String telNumStr = phone.getText().toString();
                // Only emptiness and a length of exactly 11 characters are checked, and the code
                // field may be empty. For example, "1380013800" (10 digits) gets a toast and no
                // request is sent.
                if (AbStrUtil.isEmpty(telNumStr) || telNumStr.length() != 11) {
                    CustomToast.getInstance(this).showToast(getResources().getString(R.string.inputTel));
                    return;
                }
                // Outside touches cannot dismiss the dialog, and onPostHandle dismisses it only on
                // failure.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                Map<String, String> loginMap = new HashMap<>();
                loginMap.put("loginID", phone.getText().toString());
                // The code field's text is sent under the password key.
                loginMap.put("password", code.getText().toString());
                loginMap.put("userType", "" + userType);
                // Request 1007 expects a LoginEntityList reply, which is handled in onPostHandle
                // case 1007.
                http.httpRequest(1007, loginMap, false, LoginEntityList.class, true, false);
                break;
            case R.id.register_btn:
                // 进入注册页面
                Intent _intent = new Intent(this, RegisterActivity.class);
                // type 0 makes RegisterActivity run in registration mode.
                _intent.putExtra("type", 0);
                startActivity(_intent);
                break;
            case R.id.get_code_btn:
                String telNumString = phone.getText().toString();
                String regular = "^((14[0-9])|(13[0-9])|(17[0-9])|(19[0-9])|(15[0-9])|(18[0-9]))\\d{8}$";
                Pattern pattern = Pattern.compile(regular);
                pattern.matcher(telNumString);
                // The request goes out or not based only on the same empty-or-not-11-characters
                // test.
                if (AbStrUtil.isEmpty(telNumString) || telNumString.length() != 11) {
                    CustomToast.getInstance(this).showToast(getResources().getString(R.string.inputTel));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("mobileNumber", telNumString);
                map.put("flag", "3");
                // Request 1000 has no result class, and on success onPostHandle disables the
                // button and starts downTime.
                http.httpRequest(1000, map, false, null, true, false);
                break;
            case R.id.forget_password:
                // 进入找回密码页面
                Intent intent = new Intent(this, RegisterActivity.class);
                // type 1 makes RegisterActivity run in password-reset mode.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The Timer ticks at once and then every 1000 ms on its own thread, so view changes are posted
     * to the UI thread. Trace: the first tick turns 60 into 59 and shows "59", labels continue
     * down to "0", and the 61st tick reaches -1, cancels the timer and restores the clickable
     * button and its normal background.
     */
    private void downTime() {
        timer = new Timer();
        recLen = 60;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        recLen--;
                        if (recLen < 0) {
                            timer.cancel();
                            getCodeBtn.setClickable(true);
                            getCodeBtn.setText("获取验证码");
                            getCodeBtn.setBackgroundResource(R.drawable.activity_login_get_code_btn);
                        } else {
                            getCodeBtn.setText("" + recLen);
                            getCodeBtn.setClickable(false);
                            getCodeBtn.setBackgroundResource(R.drawable.activity_login_get_code_btn_unable);
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SHOW_SOFT_KEYBOARD:
                phone.requestFocus();
                showSoftInputFromWindow(phone);
                break;
            default:
                break;
        }
        // Returning false marks the message as not consumed, so the Handler's own handleMessage
        // also runs.
        return false;
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        // The base class handles the reply first, and then this screen acts only on the request
        // types it sent.
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        if (isSuccess) {
            switch (requestType) {
                case 1007:
                    hideSoftInputFromWindow();
                    LoginEntityList mLoginEntity = (LoginEntityList) response;
                    if (null != mLoginEntity) {
                        // Publishes the signed-in user through a static field and also saves it to
                        // the local database.
                        BodyBuildingUtil.mLoginEntity = mLoginEntity;
                        DataBaseManager dbm = new DataBaseManager(NewLoginActivity.this);
                        dbm.insertUserMessage(mLoginEntity);
                        // The phone number is stored under the userId key, and the stored password
                        // is reset to an empty string.
                        new Configuration(this).putString("userId", phone.getText().toString());
                        new Configuration(this).putString(Configuration.USER_PASSWORD, "");
                        loginIm();
                        Intent i = new Intent(NewLoginActivity.this, Find2Activity.class);
                        startActivity(i);
                        // Finishing removes this screen, so Back from Find2Activity does not
                        // return here.
                        finish();
                    }
                    break;
                case 1000:
                    getCodeBtn.setClickable(false);
                    downTime();
                    break;
                default:
                    break;
            }
        } else {
            // loadingDialog is only created by a login tap, so it can still be null when a
            // get-code request fails.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Shows the server's message when one came back, otherwise the generic failure string.
            if (message != null) {
                CustomToast.getInstance(this).showToast(message.toString());
            } else {
                CustomToast.getInstance(this).showToast(getResources().getString(R.string.get_fail));
            }
        }
    }

}
