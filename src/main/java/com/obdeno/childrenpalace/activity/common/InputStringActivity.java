/*
 * Collects one line of text for another screen and returns it as an activity result. The "type"
 * extra picks the title, hint, keyboard and validation rule, and the "str" extra pre-fills the
 * field with the cursor at its end. On submit, empty input is refused except for the
 * personal-signature type, each type's length or range limit is checked, and the text is put into
 * the launching Intent as "String" (or "GroupName" for type 12) and returned with the type itself
 * as the result code. Closing by back or by tapping the view area sets no result and plays the
 * same exit animation.
 */
package com.obdeno.childrenpalace.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 录入字符串
 */
public class InputStringActivity extends BaseActivity {
    private EditText editText;
    private View view;
    /**
     * Also used as the result code, so callers tell answers apart by it rather than by RESULT_OK.
     */
    private int type;
    /**
     * Label used in the empty-input toast and in the signature exemption; types 6 to 8 leave it
     * empty.
     */
    private String title = "";
    private Button titleButton;
    private TextView top_title;
    private String str = "";
    /**
     * Lets the empty-input toast appear once per screen; later empty submits are ignored silently.
     */
    private boolean isOnclick = true;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inputstring);
        type = this.getIntent().getIntExtra("type", 0);
        str = this.getIntent().getStringExtra("str");
        initView();
        // Runs after initView so editText is already assigned.
        showSoftInputFromWindow(editText);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
        // overridePendingTransition takes effect only right after finish or startActivity, hence
        // this order here and in the other exits.
        overridePendingTransition(R.anim.a2, R.anim.a1);
    }

    void initView() {
        view = findViewById(R.id.view);
        // Tapping this view closes the screen without setting a result.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.a2, R.anim.a1);
            }
        });
        editText = (EditText) findViewById(R.id.editText);
        editText.setFocusable(true);
        if (!AbStrUtil.isEmpty(str)) {
            editText.setText(str);
            // Places the cursor after the pre-filled text.
            editText.setSelection(str.length());
        }
        top_title = (TextView) findViewById(R.id.top_title);
        // Types 9 to 11 and 13 set no top title, and 6 to 8 set no hint, so those keep the
        // layout's text.
        switch (type) {
            case 1:
                title = getResources().getString(R.string.activity_type);
                top_title.setText(R.string.activity_type);
                editText.setHint(R.string.activity_type);
                break;
            case 2:
                title = getResources().getString(R.string.activity_name);
                top_title.setText(R.string.activity_name);
                editText.setHint(R.string.activity_name);
                break;
            case 3:
                title = getResources().getString(R.string.activity_address);
                top_title.setText(R.string.activity_address);
                editText.setHint(R.string.activity_address);
                break;
            case 4:
                title = getResources().getString(R.string.activity_number);
                top_title.setText(R.string.activity_number);
                editText.setHint(R.string.activity_number);
                // Allows digits and a decimal point but no sign; the submit check below still
                // requires a whole number.
                editText.setKeyListener(new DigitsKeyListener(false, true));
                break;
            case 5:
                title = getResources().getString(R.string.activity_capitaCost);
                // Same keyboard as type 4, but no range or integer check is applied on submit.
                editText.setKeyListener(new DigitsKeyListener(false, true));
                editText.setHint(R.string.activity_capitaCost);
                top_title.setText(R.string.activity_capitaCost);
                break;
            case 6:
                top_title.setText("俱乐部名称");
                break;
            case 7:
                top_title.setText("俱乐部口号");
                break;
            case 8:
                top_title.setText("俱乐部介绍");
                break;
            case 9:
                title = "昵称";
                editText.setHint("请填写昵称");
                break;
            case 10:
                title = "个人签名";
                editText.setHint("请填写个人签名");
                break;
            case 11:
                title = "相册评论";
                editText.setHint("请输入相册评论");
                break;

            case 12:
                title = getResources().getString(R.string._group_chat_manage_groupname);
                top_title.setText(R.string._group_chat_manage_groupname);
                editText.setHint(R.string._group_chat_manage_groupname);
                break;
            case 13:
                title = "活动地址";
                editText.setHint("请输入活动地址");
                break;

        }

        titleButton = (Button) findViewById(R.id.submit);
        titleButton.setVisibility(View.VISIBLE);
        titleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 10 gives this title, so an empty personal signature is accepted; any other
                // empty input shows at most one toast and returns nothing.
                if (AbStrUtil.isEmpty(editText.getText().toString()) && !title.equals("个人签名")) {
                    if (isOnclick) {
                        CustomToast.getInstance(InputStringActivity.this).showToast("请正确输入" + title);
                        isOnclick = false;
                    }
                } else {
                    if (type == 4) {

                        // isInteger guards the parse; for example "30" passes, "2.5" is refused
                        // here, "51" fails the limit of 50 and "0" fails the check below.
                        if (!isInteger(editText.getText().toString())) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("活动人数必须为整数");

                            return;
                        }
                        double maxPeopleNum = Double.parseDouble(editText.getText().toString());
                        if (maxPeopleNum > 50) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("活动人数不得超过50人");

                            return;
                        }
                        if (maxPeopleNum <= 0) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("活动人数不能为0人");

                            return;
                        }
                    }

                    if (type == 2) {
                        // Counts String.length, so each Chinese character or letter counts as one
                        // toward the limit of 12.
                        int length = editText.getText().toString().length();
                        if (length > 12) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("活动名称不得超过12个字");
                            return;
                        }
                    }
                    if (type == 9) {
                        int length = editText.getText().toString().length();
                        if (length > 8) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("昵称不得超过8个字");
                            return;
                        }
                    }
                    // Each branch of this else-if tests a different type, so the chain never skips
                    // the type 6 check.
                    if (type == 10 && editText.getText().toString().length() > 30) {
                        CustomToast.getInstance(InputStringActivity.this).showToast("个人签名不得超过30个字");
                        return;
                    } else if (type == 6) {

                        // Chinese characters count as one, others as half
                        float length = 0;
                        // Each character in the range U+4E00 to U+9FA5 adds 1 and anything else
                        // adds 0.5; for example 10 Chinese characters plus 5 letters give 12.5 and
                        // are refused, while 24 letters give exactly 12 and pass.
                        for (int i = 0; i < editText.getText().toString().length(); i++) {
                            if (isContainChinese(editText.getText().toString().substring(i, i + 1))) {
                                length = length + 1;
                            } else {
                                length = (float) (length + 0.5);
                            }
                        }
                        if (length > 12) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("社团名称最多12个字");
                            return;
                        }
                    }
                    if (type == 7) {
                        int length = editText.getText().toString().length();
                        if (length > 50) {
                            CustomToast.getInstance(InputStringActivity.this).showToast("社团介绍最多50个字");
                            return;
                        }
                    }
                    if (type == 8 && editText.getText().toString().length() > 1000) {
                        CustomToast.getInstance(InputStringActivity.this).showToast("社团介绍最多1000个字");
                        return;
                    } else if (type == 12) {
                        // Type 12 returns its text under "GroupName" instead of "String".
                        InputStringActivity.this.getIntent().putExtra("GroupName", editText.getText().toString());
                        setResult(type, InputStringActivity.this.getIntent());
                        finish();
                        overridePendingTransition(R.anim.a2, R.anim.a1);
                    } else {
                        // Reuses the launching Intent as the result, so the extras the caller
                        // sent, such as "type" and "str", come back alongside "String".
                        Intent resultIntent = InputStringActivity.this.getIntent();
                        resultIntent.putExtra("String", editText.getText().toString());
                        setResult(type, resultIntent);
                        finish();
                        overridePendingTransition(R.anim.a2, R.anim.a1);
                    }

                }
            }
        });
    }

    public static boolean isContainChinese(String str) {
        // find() succeeds if any one character lies in the basic CJK unified range; callers here
        // pass single characters. The pattern is compiled on every call.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    private boolean isInteger(String str) {
        // Accepts an optional sign followed by any number of digits, including none, so the empty
        // string matches; decimals and spaces do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$"); // 判断整数
        return pattern.matcher(str).matches();
    }

}
