/*
 * Shows a confirmation screen for enrolling one or more children in a course, then submits the
 * enrollment order. onCreate reads the course and child list from the launching intent and adds up
 * the three per-child fees, then multiplies the sum by the number of children; initView fills the
 * fee lines and the total from that state. Submitting disables the button and sends request
 * 100607. onPostHandle then reads the returned order and either opens the payment screen under
 * request code 10000 or, when the returned amount counts as zero, reports success and opens the
 * order list. A 10001 result from the payment screen is passed back to this screen's caller before
 * it closes.
 */
package com.obdeno.childrenpalace.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.login.ClauseActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.activity.payment.VenuesPaymentActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.course.CourseDetailEntity;
import com.obdeno.childrenpalace.model.venues.OrderForm;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 创建报名订单   提交报名
 * 
 */
public class CourseOrderConfirmActivity extends BaseActivity implements
        View.OnClickListener {

    private HttpManger http;
    private CourseDetailEntity courseDetailEntity;
    private List<ChildEntity> childList;
    /**
     * Built up in onCreate and read later by initView and createCourseOrder; it stays 0 when the
     * course extra is missing.
     */
    private float totalAmount = 0;// 订单总金额
    // 头部
    private TextView top_title;
    private View rightButton;
    private Button btnSubmitOrder; // 提交报名按钮

    private ImageView pic;// 预览图
    private TextView courseName;// 课程名称
    private TextView child;// 学生名称

    private TextView studyCost;// 学费
    private TextView applyCost;// 报名费
    private TextView otherCost;// 其它费用
    private TextView total;// 合计
    private TextView clause;// 服务条款

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_course_order_confirm);

        // Requests sent through this object are answered in onPostHandle, which tells them apart
        // by request type.
        http = new HttpManger(this, bHandler, this);

        courseDetailEntity = (CourseDetailEntity) getIntent()
                .getSerializableExtra("courseDetailEntity");
        childList = (List<ChildEntity>) getIntent().getSerializableExtra(
                "childList");// 获取报名孩子（数组）
        // finish() does not return early, so initView below still runs; initView guards the course
        // fields with its own null check.
        if (courseDetailEntity == null) {
            finish();
        } else {
            // Each fee arrives as optional text and is skipped when null or empty;
            // Float.parseFloat throws NumberFormatException for text that is not a number.
            if (courseDetailEntity.getStudyCost() != null
                    && !courseDetailEntity.getStudyCost().isEmpty()) { // 判断上课费用不为空
                totalAmount = totalAmount
                        + Float.parseFloat(courseDetailEntity.getStudyCost());
            }
            if (courseDetailEntity.getApplyCost() != null
                    && !courseDetailEntity.getApplyCost().isEmpty()) { // 判断报名费用不为空
                totalAmount = totalAmount
                        + Float.parseFloat(courseDetailEntity.getApplyCost());
            }
            if (courseDetailEntity.getOtherCost() != null
                    && !courseDetailEntity.getOtherCost().isEmpty()) { // 判断其它费用不为空
                totalAmount = totalAmount
                        + Float.parseFloat(courseDetailEntity.getOtherCost());
            }
            // Example: study "100", apply "20", other empty, two children gives (100 + 20) * 2 =
            // 240.0.
            totalAmount = totalAmount * childList.size(); // 上面获取的总金额是单个孩子的金额所以要乘以孩子的个数得出最终总金额
        }

        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText("订单确认");
        rightButton = findViewById(R.id.rightButton); // 隐藏右侧按钮
        rightButton.setVisibility(View.GONE);
        btnSubmitOrder = (Button) findViewById(R.id.btn_submit_order); // 提交报名的按钮
        btnSubmitOrder.setOnClickListener(this);

        pic = (ImageView) findViewById(R.id.pic); // 课程缩略图
        courseName = (TextView) findViewById(R.id.course_name); // 课程名

        child = (TextView) findViewById(R.id.child); // 学生名称

        studyCost = (TextView) findViewById(R.id.study_cost); // 上课费用
        applyCost = (TextView) findViewById(R.id.apply_cost); // 报名费用
        otherCost = (TextView) findViewById(R.id.other_cost);// 其他费用

        total = (TextView) findViewById(R.id.total); // 总费用

        // Each line shows the raw per-child fee text followed by "*" and the child count, so the
        // figures match the multiplication done in onCreate.
        if (courseDetailEntity != null) {
            // pic
            ViewUtil.bindView(pic, courseDetailEntity.getPicPath());
            // courseName
            courseName.setText("课程名称：" + courseDetailEntity.getCourseName());
            // 学费
            studyCost.setText("学　　费："
                    + courseDetailEntity.getStudyCost() + "元   *"
                    + childList.size());
            // 报名费
            applyCost.setText("报  名  费："
                    + courseDetailEntity.getApplyCost() + "元   *"
                    + childList.size());
            // 其他费用
            otherCost.setText("其他费用："
                    + courseDetailEntity.getOtherCost() + "元   *"
                    + childList.size());
        }

        // 学生名称
        String childStr = "报名子女：";
        // Names are each followed by two spaces; with an empty list only the label is shown.
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                childStr += childList.get(i).getName() + "  ";
            }
        }
        child.setText(childStr);

        // 合计费用
        total.setText("合计：" + this.totalAmount + "元");

        clause = (TextView) findViewById(R.id.clause);
        clause.setOnClickListener(this);

    }

    /**
     * 提交页面前创建报名订单
     */
    private void createCourseOrder() {
        // totalAmount is sent as text built from the float, e.g. 240.0 becomes "240.0", while
        // totalApplyCost is the single-child apply fee string, not multiplied by the child count.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("courseId", courseDetailEntity.getCourseId());
        map.put("childList", childList);
        map.put("totalAmount", totalAmount + "");
        map.put("totalApplyCost", courseDetailEntity.getApplyCost());
        // Request type 100607; the reply is parsed as OrderForm and handled in onPostHandle.
        http.httpRequest(100607, map, false,
                OrderForm.class, true, false);
    }

    @Override
    protected void onPostHandle(int requestType, Object response,
            boolean isSuccess, int errorCode, Object configurationVersion,
            Object message) {
        super.onPostHandle(requestType, response, isSuccess, errorCode,
                configurationVersion, message);
        if (isSuccess) {
            switch (requestType) {
            case 100607:
                OrderForm orderForm = (OrderForm) response;
                String totalAmountStr = orderForm.getTotalAmount(); // 总金额
                String bookNumberStr = orderForm.getBookNumber(); // 获取订单号bookNumber
                List<PayType> payTypeList = orderForm.getPayTypeList();
                // The amount is compared as text against five spellings of zero or empty; any
                // other string, such as "240.0", goes to the payment screen.
                if (!totalAmountStr.equals("0") && !totalAmountStr.equals("0.0")
                        && !totalAmountStr.equals(".0") && !totalAmountStr.equals("")
                        && !totalAmountStr.equals("0.00")) {
                    Intent intent = new Intent(CourseOrderConfirmActivity.this,
                            VenuesPaymentActivity.class);
                    intent.putExtra("totalAmount", totalAmountStr);
                    intent.putExtra("bookNumber", bookNumberStr);
                    intent.putExtra("payTypeList", (Serializable) payTypeList);
                    intent.putExtra("payType", "pay_course");
                    // The same request code 10000 is matched in onActivityResult to pick up the
                    // payment result.
                    startActivityForResult(intent, 10000);
                } else {
                    CustomToast.getInstance(CourseOrderConfirmActivity.this)
                            .showToast("您已成功报名~");
                    Intent intent = new Intent(CourseOrderConfirmActivity.this,
                            MyOrderFormActivity.class);
                    intent.putExtra("fromMine", "1");
                    startActivity(intent);
                    finish();
                    Gc();
                }
                // Re-enabled after either branch, undoing the disable done in onClick.
                btnSubmitOrder.setClickable(true);
                break;

            default:
                break;
            }
        } else {
            // The failure text comes in message. No toast is shown when it is null.
            if (message != null) {
                CustomToast.getInstance(CourseOrderConfirmActivity.this)
                        .showToast(message.toString());
            }
            // The button is also re-enabled on failure so the user can submit again.
            btnSubmitOrder.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 10000:
            switch (resultCode) {
            // Only result code 10001 with non-null data is handled; any other result leaves this
            // screen open.
            case 10001:
                if (data != null) {
                    // The isFinish value is copied onto this activity's own launch intent and
                    // returned with the same code 10001, so the caller receives the flag
                    // unchanged.
                    Intent backIntent = getIntent();
                    backIntent.putExtra("isFinish",
                            data.getStringExtra("isFinish"));
                    setResult(10001, backIntent);
                    finish();
                }
                break;

            default:
                break;
            }
            break;

        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.clause: // 服务条款
            Intent intent = new Intent(CourseOrderConfirmActivity.this,
                    ClauseActivity.class);
            startActivity(intent);
            break;
        case R.id.btn_submit_order: // 提交报名
            // Disabled before sending so repeated taps do not send further orders while one is
            // pending; onPostHandle turns it back on.
            btnSubmitOrder.setClickable(false);
            createCourseOrder();
            break;

        default:
            break;
        }
    }
}
