/*
 * Runs either account registration (type extra 0) or password reset (type extra 1) for a phone
 * number, with initView choosing the title, button text and password section. The get-code button
 * sends request 1000, whose success starts a 60-tick countdown in downTime. Submitting calls
 * register(), which validates the form and sends request 1004, or first request 10010 when
 * Constants.IsGetYzm is set. onPostHandle acts on the CreateRegisterUser status. In registration
 * mode status "0" triggers an automatic request 1007, stored like a normal sign-in before
 * Find2Activity opens, and status "2" offers to switch into registration mode.
 */
package com.obdeno.childrenpalace.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.login.CreateRegisterUser;
import com.obdeno.childrenpalace.model.login.LoginEntityList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.LoadingDialog;
import com.obdeno.childrenpalace.view.SwitchButton;
import com.obdeno.childrenpalace.view.dialog.JoinClubDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private TextView registerBtn;
    private TextView getCodeBtn;
    private TextView clause;
    private EditText phone;
    private RelativeLayout passwordLayout;
    private LoadingDialog loadingDialog;
    private EditText password;
    private EditText passwordConfirm;
    private HttpManger http;
    /**
     * Holds the latest reply to request 1004, and onPostHandle reads its user id and status.
     */
    private CreateRegisterUser createRegisterUser;
    private SwitchButton switchBtn;
    private EditText code;
    private LinearLayout rootView;
    private int btnOffset = 0;
    private int okBtnOffset = 0;
    private Timer timer;
    private TextView line;
    /**
     * Countdown seconds, changed only inside downTime's UI-thread runnable.
     */
    private int recLen;
    /**
     * The user id from the latest 1004 reply, kept across recreation by onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private String userId;
    /**
     * The mode from the launching Intent: 0 registers, 1 resets the password, and -1 means the
     * extra was missing, in which case initView sets neither title nor button text. The status-2
     * dialog can later change it to 0.
     */
    private int type = -1;
    private static final int MSG_SHOW_SOFT_KEYBOARD = 0x6f;
    /**
     * Built in a field initialiser on the main thread, so it uses the main looper. Every message
     * first dismisses a showing loading dialog, then its what code is checked.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            switch (msg.what) {
                case MSG_SHOW_SOFT_KEYBOARD:
                    // 显示键盘
                    showSoftInputFromWindow(phone);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // type must be read before initView, which branches on it.
        type = getIntent().getIntExtra("type", -1);
        // Replies to every request sent through http arrive in onPostHandle, tagged with the
        // request type number.
        http = new HttpManger(this, bHandler, this);
        initView();
    }

    @Override
    protected void onResume() {
        // Queues a keyboard request 500 ms after each resume, and mHandler then opens the keyboard
        // for the phone field.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_SOFT_KEYBOARD, 500);
        super.onResume();
    }

    void initView() {
        rootView = (LinearLayout) findViewById(R.id.root_view);
        registerBtn = (TextView) findViewById(R.id.register_btn);
        registerBtn.setOnClickListener(this);
        phone = (EditText) findViewById(R.id.phone_number);
        code = (EditText) findViewById(R.id.code_number);
        password = (EditText) findViewById(R.id.password);
        passwordConfirm = (EditText) findViewById(R.id.password_confirm);
        getCodeBtn = (TextView) findViewById(R.id.get_code_btn);
        getCodeBtn.setOnClickListener(this);
        clause = (TextView) findViewById(R.id.service_clause);
        clause.setOnClickListener(this);
        line = (TextView) findViewById(R.id.line);
        passwordLayout = (RelativeLayout) findViewById(R.id.password_layout);
        switchBtn = (SwitchButton) findViewById(R.id.switch_btn);
        switchBtn.setOnClickListener(this);
        // In registration mode the password section follows the switch: open shows and enables it,
        // closed hides and disables it.
        if (type == 0) {
            ViewUtil.bindView(findViewById(R.id.top_title), "注册");
            registerBtn.setText("注册");
            switchBtn.setVisibility(View.VISIBLE);
            if (switchBtn.isSwitchOpen()) {
                line.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.VISIBLE);
                password.setEnabled(true);
            } else {
                line.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                password.setEnabled(false);
            }
        } else if (type == 1) {
            // In reset mode the switch is hidden, and register() requires a password no matter
            // what.
            ViewUtil.bindView(findViewById(R.id.top_title), "重设登录密码");
            registerBtn.setText("确定");
            switchBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn:
                register();
                break;
            case R.id.get_code_btn:
                String telNumStr = phone.getText().toString();
                // Only emptiness and an exact length of 11 are checked before the code request.
                if (AbStrUtil.isEmpty(telNumStr) || telNumStr.length() != 11) {
                    CustomToast.getInstance(this).showToast(getResources().getString(R.string.inputTel));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                hideSoftInputFromWindow();
                map.put("mobileNumber", telNumStr);
                map.put("flag", "3");
                // Request 1000 has no result class, and on success onPostHandle starts the
                // countdown.
                http.httpRequest(1000, map, false, null, true, false);
                break;
            case R.id.switch_btn:
                // Toggles the password section. Closing it also empties both password fields, so
                // registering with the switch closed sends an empty password.
                if (switchBtn.isSwitchOpen()) {
                    switchBtn.closeSwitch();
                    line.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.GONE);
                    password.setEnabled(false);
                    password.setText("");
                    passwordConfirm.setText("");
                } else {
                    switchBtn.openSwitch();
                    line.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    password.setEnabled(true);
                }

                break;
            case R.id.service_clause:
                Intent intent = new Intent(this, ClauseActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form for the current type, then sends the verification or registration
     * request. Any failed check shows a toast and returns without sending anything.
     */
    private void register() {
        String telNumStr = phone.getText().toString();
        if (AbStrUtil.isEmpty(telNumStr) || telNumStr.length() != 11) {
            CustomToast.getInstance(this).showToast(getResources().getString(R.string.inputTel));
            return;
        }
        // The SMS code only has to be non-empty.
        if (code.getText().toString().isEmpty()) {
            CustomToast.getInstance(this).showToast("请输入短信验证码~");
            return;
        }

        // In registration mode passwords are checked only while the switch is open, so with it
        // closed registration goes ahead without one.
        if (type == 0) {
            if (switchBtn.isSwitchOpen()) {
                // The checks run in order: both fields non-empty, then equal, then each at least 6
                // characters. For example, "12345" fails and "123456" passes.
                if (password == null || passwordConfirm == null || password.getText().toString().isEmpty() || passwordConfirm.getText().toString().isEmpty()) {
                    CustomToast.getInstance(this).showToast("密码不能为空");
                    return;
                } else if (!password.getText().toString().equals(passwordConfirm.getText().toString())) {
                    CustomToast.getInstance(this).showToast("两次密码输入不一致，请重试");
                    return;
                } else if (password.getText().toString().length() < 6
                        || passwordConfirm.getText().toString().length() < 6) {
                    CustomToast.getInstance(this).showToast("密码必须大于6位");
                    return;
                }
            }
        } else if (type == 1) {
            // Reset mode applies the same three checks without depending on the switch.
            if (password == null || passwordConfirm == null || password.getText().toString().isEmpty() || passwordConfirm.getText().toString().isEmpty()) {
                CustomToast.getInstance(this).showToast("密码不能为空");
                return;
            } else if (!password.getText().toString().equals(passwordConfirm.getText().toString())) {
                CustomToast.getInstance(this).showToast("两次密码输入不一致，请重试");
                return;
            } else if (password.getText().toString().length() < 6
                    || passwordConfirm.getText().toString().length() < 6) {
                CustomToast.getInstance(this).showToast("密码必须大于6位");
                return;
            }
        }
        // 验证验证码
        if (Constants.IsGetYzm) {
            // Request 10010 checks the phone and code first. Its success in onPostHandle sends the
            // 1004 request.
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone.getText().toString());
            map.put("vailCode", code.getText().toString());
            http.httpRequest(10010, map, false, null, true, false);
        } else {
            // 执行注册
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone.getText().toString());
            map.put("password", password.getText().toString());
            // The flag is "1" only in registration mode, and reset mode (or the missing-extra
            // value -1) sends "0".
            map.put("flag", type == 0 ? "1" : "0");
            map.put("vailCode", code.getText().toString());
            // Request 1004 expects a CreateRegisterUser reply, which onPostHandle handles.
            http.httpRequest(1004, map, false, CreateRegisterUser.class, true, false);
        }
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        if (isSuccess) {
            switch (requestType) {
                case 1004:
                    createRegisterUser = (CreateRegisterUser) response;
                    // A null reply leads to no action.
                    if (null != createRegisterUser) {
                        userId = createRegisterUser.getUserId();
                        String userState = createRegisterUser.getUserStatus();
                        // Only statuses "0" and "2" lead to action, and "1" and "3" fall through
                        // with nothing done.
                        if ("0".equals(userState)) {
                            if (type == 0) {
                                // 注册成功后自动登录
                                if (BodyBuildingUtil.mLoginEntity == null) {
                                    BodyBuildingUtil.mLoginEntity = new LoginEntityList();
                                }
                                // The new user id goes into the shared static login entity,
                                // created just above when empty, before request 1007 is sent.
                                BodyBuildingUtil.mLoginEntity.getLoginEntity().setUserId(userId);
                                CustomToast.getInstance(getApplicationContext()).showToast("注册成功");
                                Map<String, String> loginMap = new HashMap<>();
                                loginMap.put("loginID", phone.getText().toString());
                                loginMap.put("password", password.getText().toString());
                                // The automatic login always uses userType "0" and the password
                                // just entered, which is empty if the switch was closed.
                                loginMap.put("userType", "0");
                                http.httpRequest(1007, loginMap, false, LoginEntityList.class, true, false);
                            } else if (type == 1) {
                                // 找回密码
                                CustomToast.getInstance(getApplicationContext()).showToast("密码设置成功，请用新密码登录");
                                // Reset mode closes the screen after the toast, and no login is
                                // attempted.
                                finish();
                            }
                        } else if ("1".equals(userState)) {

                        } else if ("2".equals(userState)) {

                            // Status "2" shows a centred dialog, and its confirm button turns this
                            // screen into registration mode.
                            final JoinClubDialog dialog = new JoinClubDialog(
                                    RegisterActivity.this,
                                    R.style.dialog_exit,
                                    "您的手机号暂未注册!",
                                    "1", "重新输入", "去注册",
                                    new JoinClubDialog.JoinClubListener() {
                                        @Override
                                        public void refreshPriorityUI(
                                                String clickBtn) {
                                            if (clickBtn
                                                    .equals("join_club_ok")) {

                                                // With type set to 0, later register() calls and
                                                // 1004 replies follow registration rules and send
                                                // the "1" flag.
                                                type = 0;

                                                phone.setText("");
                                                phone.requestFocus();

                                                code.setText("");
                                                // timer is null if no countdown has ever started.
                                                // Cancelling it and restoring the button lets a new
                                                // code be requested at once.
                                                if (timer != null) {
                                                    timer.cancel();
                                                }
                                                getCodeBtn.setClickable(true);
                                                getCodeBtn.setText("获取验证码");
                                                getCodeBtn
                                                        .setBackgroundResource(R.drawable.activity_login_get_code_btn);

                                                ViewUtil.bindView(
                                                        findViewById(R.id.top_title),
                                                        "注册");
                                                switchBtn
                                                        .setVisibility(View.VISIBLE);

                                                // Applies the same show/hide rule as initView, and
                                                // then both password fields are cleared.
                                                if (switchBtn
                                                        .isSwitchOpen()) {
                                                    line.setVisibility(View.VISIBLE);
                                                    passwordLayout
                                                            .setVisibility(View.VISIBLE);
                                                    password.setEnabled(true);
                                                } else {
                                                    line.setVisibility(View.GONE);
                                                    passwordLayout
                                                            .setVisibility(View.GONE);
                                                    password.setEnabled(false);
                                                }

                                                password.setText("");
                                                passwordConfirm.setText("");
                                            } else if (clickBtn
                                                    .equals("join_club_cancel")) {

                                            }
                                        }
                                    });
                            Window dialogWindow = dialog.getWindow();
                            WindowManager.LayoutParams lp = dialogWindow
                                    .getAttributes();
                            // Centres the dialog window before it is shown.
                            dialogWindow.setGravity(Gravity.CENTER);
                            dialogWindow.setAttributes(lp);

                            dialog.show();

                        } else if ("3".equals(userState)) {

                        }
                    }
                    break;
                case 1000:
                    // Disables the button immediately, before downTime's first tick relabels it.
                    getCodeBtn.setClickable(false);
                    downTime();
                    break;
                // Stores the signed-in user the same way the login screen does: static field,
                // local database, phone under the userId key and an empty stored password. It then
                // opens Find2Activity.
                case 1007:
                    hideSoftInputFromWindow();
                    LoginEntityList mLoginEntity = (LoginEntityList) response;
                    if (null != mLoginEntity) {
                        BodyBuildingUtil.mLoginEntity = mLoginEntity;
                        DataBaseManager dbm = new DataBaseManager(RegisterActivity.this);
                        dbm.insertUserMessage(mLoginEntity);
                        new Configuration(this).putString("userId", phone.getText().toString());
                        new Configuration(this).putString(Configuration.USER_PASSWORD, "");

                        loginIm();
                        Intent i = new Intent(RegisterActivity.this, Find2Activity.class);
                        startActivity(i);
                        Gc();
                    }
                    break;
                // Verification succeeded, so the registration request is built from the fields as
                // they are when this reply arrives, including any edits made while waiting.
                case 10010:
                    hideSoftInputFromWindow();
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone.getText().toString());
                    params.put("password", password.getText().toString());
                    params.put("flag", type == 0 ? "1" : "0");
                    params.put("vailCode", code.getText().toString());
                    http.httpRequest(1004, params, false, CreateRegisterUser.class, true, false);
                    break;

                default:
                    break;
            }
        } else {
            // Failures show the server message when present, and a null message shows nothing.
            if (message != null)
                CustomToast.getInstance(this).showToast(message.toString());
        }
    }

    /**
     * Ticks at 0 ms and then every 1000 ms. Labels run from "59s" down to "0s", and the tick that
     * reaches -1 cancels the timer and restores the button.
     */
    private void downTime() {
        timer = new Timer();
        recLen = 60;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posted to the UI thread because the Timer thread must not touch views.
                runOnUiThread(new Runnable() {
                    public void run() {

                        recLen--;
                        if (recLen < 0) {
                            timer.cancel();
                            getCodeBtn.setClickable(true);
                            getCodeBtn.setText("获取验证码");
                            getCodeBtn.setBackgroundResource(R.drawable.activity_login_get_code_btn);
                        } else {
                            getCodeBtn.setText(recLen + "s");
                            getCodeBtn.setClickable(false);
                            getCodeBtn.setBackgroundResource(R.drawable.activity_login_get_code_btn_unable);
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only userId is saved. type is read again from the Intent in onCreate, so after
        // recreation it reflects the launch extra.
        outState.putString("userId", userId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only with a non-null Bundle, so the value can be read directly.
        userId = savedInstanceState.getString("userId");
    }
}
