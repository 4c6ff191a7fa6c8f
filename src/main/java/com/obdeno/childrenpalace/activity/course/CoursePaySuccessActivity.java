/*
 * Shows the payment-success screen with two ways out. "Back to main" returns result code 10001
 * with isFinish set to "1" on the launching intent and closes. The order button opens the order
 * list with fromMine "1" and closes. The back view and the success_pay_line view are hidden.
 */
package com.obdeno.childrenpalace.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;

/**
 * 报名成功
 * 
 */
public class CoursePaySuccessActivity extends BaseActivity implements
        View.OnClickListener {
    private HttpManger http;
    private TextView topTitle;
    private View back;
    private Button backToMain;
    private Button btnOrder;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_course_pay_success);

        http = new HttpManger(CoursePaySuccessActivity.this, bHandler, this);
        MetricsUtil
                .getCurrentWindowMetrics(CoursePaySuccessActivity.this);
        initView();
        getData();
    }

    private void getData() {

    }

    /**
     * 初始化控件
     */
    private void initView() {
        topTitle = (TextView) findViewById(R.id.top_title);
        topTitle.setText("支付成功");
        back = findViewById(R.id.back);
        back.setVisibility(View.GONE);
        backToMain = (Button) findViewById(R.id.back_to_main);
        btnOrder = (Button) findViewById(R.id.success_pay_order);
        backToMain.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
        findViewById(R.id.success_pay_line).setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_to_main:
            // The result goes to whichever activity started this one for a result;
            // CourseOrderConfirmActivity, when it receives 10001, forwards isFinish the same way.
            Intent backIntent = getIntent();
            backIntent.putExtra("isFinish", "1");
            setResult(10001, backIntent);
            finish();
            break;
        case R.id.success_pay_order:
            Intent intent = new Intent(CoursePaySuccessActivity.this,
                    MyOrderFormActivity.class);
            intent.putExtra("fromMine", "1");
            startActivity(intent);
            // This screen closes after starting the order list, so returning from the list does
            // not land here again.
            finish();
            Gc();
            break;
        default:
            break;
        }

    }
}
