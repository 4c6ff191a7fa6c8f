/*
 * Shows a confirmation screen for signing children up to one sport activity, then submits the
 * order. onCreate takes the activity details, the parent user id and the chosen children from the
 * launching intent, and closes at once if the details are missing. initView fills the summary
 * views and wires the submit button. Submitting sends request 510 with the activity, the computed
 * total and the joined child ids. onPostHandle then sends the returned order to the order list
 * when nothing is owed, or to the payment screen otherwise.
 */
package com.obdeno.childrenpalace.activity.sport;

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
import com.obdeno.childrenpalace.fix.MyValueFix;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import com.obdeno.childrenpalace.model.venues.OrderForm;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.view.CustomToast;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportOrderConfirmActivity extends BaseActivity implements View.OnClickListener {
    static final int ORDER_CONFIRM = 111301;

    private View rightButton;
    private TextView top_title;
    private Button btnSubmitOrder;

    private ImageView pic;
    private TextView actName;
    private TextView time;
    private TextView address;
    private TextView cost;
    private TextView orderNumber;
    private TextView clause;

    private HttpManger http;
    private SportDetail sportDetail;
    private String parentUserId;
    private List<ChildEntity> childList;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_sport_order_confirm);
        http = new HttpManger(this, bHandler, this);
        sportDetail = (SportDetail) getIntent().getSerializableExtra("sportDetail");
        parentUserId = getIntent().getStringExtra("parentUserId");
        // The cast is unchecked, and childList may be null; the code below treats null as zero
        // children.
        childList = (List<ChildEntity>) getIntent().getSerializableExtra("childList");
        // Without the activity details nothing can be shown or ordered. The return keeps initView,
        // which dereferences sportDetail, from running after finish().
        if (sportDetail == null) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText("订单确认");
        rightButton = findViewById(R.id.rightButton);
        rightButton.setVisibility(View.GONE);

        btnSubmitOrder = (Button) findViewById(R.id.btn_submit_order);
        btnSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> body = new HashMap<String, Object>();
                body.put("paySource", "1");
                // 活动id
                body.put("actId", sportDetail.getActId());
                // 活动名称
                body.put("actName", sportDetail.getActName());
                // 总金额
                double totalAmount = Double.parseDouble(sportDetail.getPerCost()) * (childList == null ? 0 : childList.size());
                body.put("totalAmount", totalAmount + "");
                // 人数限制
                body.put("maxNum", sportDetail.getMaxNum());
                // 商品id
                body.put("goodId", sportDetail.getGoodId());
                // 多个孩子id用”,”分隔
                StringBuffer childIds = new StringBuffer();
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        if (i != 0) {
                            childIds.append(",");
                        }
                        childIds.append(childList.get(i).getChildId());
                    }
                    body.put("childIds", childIds.toString());
                }
                // parentUserId is optional and only sent when non-empty.
                if (parentUserId != null && !parentUserId.isEmpty()) {
                    body.put("parentUserId", parentUserId);
                }
                // Request type 510 is handled in onPostHandle, which reads the response as an
                // OrderForm.
                http.httpRequest(510, body, false, OrderForm.class, true, false);
            }
        });
        pic = (ImageView) findViewById(R.id.pic);
        actName = (TextView) findViewById(R.id.actName);
        time = (TextView) findViewById(R.id.time);
        address = (TextView) findViewById(R.id.address);
        cost = (TextView) findViewById(R.id.cost);
        orderNumber = (TextView) findViewById(R.id.order_number);

        // Universal Image Loader loads the small picture asynchronously with the shared default
        // display options.
        ImageLoader.getInstance().displayImage(sportDetail.getActSmallPicPath(), pic, MyValueFix.optionsDefault);
        actName.setText("活动：" + sportDetail.getActName());
        time.setText("时间：" + sportDetail.getStartDate() + "-" + sportDetail.getEndDate());
        address.setText("地点：" + sportDetail.getActAddress());
        // When there are no children, the head-count view keeps whatever text the layout gives it.
        if (childList != null && childList.size() > 0) {
            orderNumber.setText("人数：" + childList.size() + "人");
        }
        cost.setText("费用：" + sportDetail.getPerCost() + "/人");

        clause = (TextView) findViewById(R.id.clause);
        clause.setOnClickListener(this);

    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {

        // The base class sees the response first. This method acts on the order only when
        // isSuccess is true.
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);

        if (isSuccess) {
            switch (requestType) {
                case 510:
                    OrderForm order = (OrderForm) response;
                    String totalAmount = order.getTotalAmount();
                    String bookNumber = order.getBookNumber();
                    List<PayType> payTypeList = order.getPayTypeList();
                    // 购买后的金额为0时，直接显示支付成功
                    if (totalAmount.equals("0") || totalAmount.equals("0.0") || totalAmount.equals(".0") || totalAmount.equals("") || totalAmount.equals("0.00")) {
                        CustomToast.getInstance(SportOrderConfirmActivity.this).showToast("您已成功参加活动~");
                        Intent intent = new Intent(this, MyOrderFormActivity.class);
                        intent.putExtra("fromMine", "1");
                        startActivity(intent);
                        finish();
                        Gc();
                    } else {
                        // A payable order goes to the payment screen marked pay_sport. It carries
                        // the amount, booking number and pay types from the response, plus
                        // sportDetail and childList, the extras SportPaySuccessActivity reads.
                        Intent intent = new Intent(this, VenuesPaymentActivity.class);
                        intent.putExtra("totalAmount", totalAmount);
                        intent.putExtra("bookNumber", bookNumber);
                        intent.putExtra("payTypeList", (Serializable) payTypeList);
                        intent.putExtra("payType", "pay_sport");
                        intent.putExtra("sportDetail", sportDetail);
                        intent.putExtra("childList", (Serializable) childList);
                        startActivity(intent);
                        // Both branches finish this screen, so Back does not lead to it after the
                        // order has been created.
                        finish();
                    }

                    break;

                default:
                    break;
            }
        } else {
            // String.valueOf turns a null message into the text "null".
            CustomToast.getInstance(SportOrderConfirmActivity.this).showToast(String.valueOf(message));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clause:
                // The clause screen opens on top of this one, which stays open.
                Intent intent = new Intent(this, ClauseActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

}
