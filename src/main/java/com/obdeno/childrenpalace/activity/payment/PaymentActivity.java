/*
 * Runs the payment flow for an order. With mPayMethod, payTypeList and bookNumber set,
 * checkPayType or checkPayRecharge matches the method's name against payTypeList to get paytypeId
 * and sends order request 6248. onPostHandle takes the serial number tn from the reply and starts
 * the UnionPay or Alipay plugin. UnionPay results come back through onActivityResult and Alipay
 * results through a background thread and mHandler, and both end in handlePayResult, which either
 * opens another screen after a delay or shows a SprotDialog.
 */
package com.obdeno.childrenpalace.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.course.CoursePaySuccessActivity;
import com.obdeno.childrenpalace.activity.my.MyOrderFormActivity;
import com.obdeno.childrenpalace.activity.sport.SportPaySuccessActivity;
import com.obdeno.childrenpalace.model.payment.PaymentOrder;
import com.obdeno.childrenpalace.model.payment.PaymentTypeListInfo;
import com.obdeno.childrenpalace.model.venues.PayType;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.view.dialog.SprotDialog;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity {

    /**
     * These are the what codes for mHandler; the Alipay thread sends SDK_PAY_FLAG with the raw
     * result string.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /***************************************** 银联支付 ********************************************/

    protected String tn;
    protected final String mMode = "00"; // mMode参数解释： 0 - 启动银联正式环境 1 - 连接银联测试环境
    protected Intent resultIntent; // 支付结果返回值
    /***************************************** 支付方式 ********************************************/

    protected PaymentTypeListInfo paymentTypeListInfo; // 返回的支付方式list集合的对象
    protected List<PayType> payTypeList; // 返回的支付方式集合
    protected String bookNumber; // 订单号
    protected String paytypeId; // 选择的支付方式

    /** 记录选择的付款方式 */
    public enum PayMethod {
        NONE,
        BANK_UNION, // 银联支付
        ALI_PAY, // 支付宝支付
        OBDENO, // 慧动卡支付
        WX_PAY // 微信支付
    }
    /**
     * Stays NONE until a method is chosen. With NONE, checkPayType sends nothing and
     * handlePayResult treats any result as a failure.
     */
    protected PayMethod mPayMethod = PayMethod.NONE;

    /** 支付成功界面类型 */
    public interface IPaySuccess {

        /**
         * handlePayResult opens SPORT for payType "pay_sport" and VENUES for "2".
         */
        public static final Class VENUES = VenuesPaySuccessActivity.class;
        public static final Class SPORT = SportPaySuccessActivity.class;
        public static final Class COURSE = CoursePaySuccessActivity.class;
    }

    /**
     * Maps mPayMethod to the Chinese name compared with getPayName, then takes the first PayType
     * with exactly that name, stores its id in paytypeId and places the order. With NONE, a null
     * or empty list, or no name match, it returns without sending a request.
     */
    protected void checkPayType() {
        String curPayType = "";
        if (mPayMethod == PayMethod.BANK_UNION) {
            curPayType = "银联支付";
        } else if (mPayMethod == PayMethod.ALI_PAY) {
            curPayType = "支付宝";
        } else if (mPayMethod == PayMethod.OBDENO) {
            curPayType = "慧动卡支付";
        } else if(mPayMethod == PayMethod.WX_PAY){
        	curPayType = "微信支付";
        } else {
            return;
        }

        // 判断是否是返回的支付类型,并获取paytypeId
        if (payTypeList != null && payTypeList.size() > 0) {
            for (PayType payType : payTypeList) {
                if (curPayType.equals(payType.getPayName())) {
                    paytypeId = payType.getPaytypeId();
                    payOrder();
                    return;
                }
            }
        }
    }

    /**
     * Runs the same steps as checkPayType (name mapping, first match, then payOrder) under a
     * second name.
     */
    protected void checkPayRecharge() {
        String curPayType = "";
        if (mPayMethod == PayMethod.BANK_UNION) {
            curPayType = "银联支付";
        } else if (mPayMethod == PayMethod.ALI_PAY) {
            curPayType = "支付宝";
        } else if (mPayMethod == PayMethod.OBDENO) {
            curPayType = "慧动卡支付";
        } else if(mPayMethod == PayMethod.WX_PAY){
        	curPayType = "微信支付";
        } else {
            return;
        }

        // 判断是否是返回的支付类型,并获取paytypeId
        if (payTypeList != null && payTypeList.size() > 0) {
            for (PayType payType : payTypeList) {
                if (curPayType.equals(payType.getPayName())) {
                    paytypeId = payType.getPaytypeId(); // 第三方支付ID
                    payOrder();
                    return;
                }
            }
        }
    }

    /**
     * 下订单
     */
    protected void payOrder() {
        // onPostHandle has the case for request type 6248, which reads payTn from the PaymentOrder
        // reply; bookNumber and paytypeId are sent as they stand.
        HttpManger httpManger = new HttpManger(this, bHandler);
        Map<String, String> reqMap = new HashMap<String, String>();
        Log.e("bookNumber", "zzzbookNumber:" + bookNumber);
        Log.e("paytypeId", "zzzpaytypeId:" + paytypeId);
        // 订单ID
        reqMap.put("bookNumber", bookNumber);
        // 第三方支付ID
        reqMap.put("paytypeId", paytypeId);
        httpManger.httpRequest(6248,
                reqMap, false, PaymentOrder.class, true, false);
    }

    /**
     * 查询支付结果
     */
    protected void queryPayResult() {
        // Sends the same two parameters as payOrder as request 6249, through a HttpManger built on
        // a new Handler instead of bHandler; onPostHandle has no case for 6249.
        Handler mHandler = new Handler();
        HttpManger httpManger = new HttpManger(this, mHandler);
        Map<String, String> reqMap = new HashMap<String, String>();
        // 订单ID
        reqMap.put("bookNumber", bookNumber);

        // 第三方支付ID
        reqMap.put("paytypeId", paytypeId);
        Log.e("payResult:", "----------------------------");
        httpManger.httpRequest(6249,
                reqMap, false, Object.class, false, false);
    }

    /***************************************** 通用支付 ********************************************/

    // 调起银联支付插件
    protected void doStartUnionPayPlugin(Activity activity, String tn,
                                         String mMode) {
        // Starts the UnionPay plugin with the serial number and mode, and its outcome comes back
        // to onActivityResult as the pay_result extra.
        UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null,
                tn, mMode);
    }

    // 处理支付宝支付结果
    private Handler mHandler = new Handler() {
        // This handler is a field of the activity, so its messages are handled on the main thread,
        // where the toasts, dialog and navigation in handlePayResult can run.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" is the only status treated as paid; every other status, "8000"
                    // included, goes to handlePayResult(false), after a toast in the "8000" case.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        handlePayResult(true);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PaymentActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        }
                        handlePayResult(false);
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(PaymentActivity.this,
                            "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
                            .show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调起支付宝支付插件
     *
     * @param activity
     */
    protected void doStartAliPayPlugin(final Activity activity,final String tn) {
        // PayTask.pay blocks until the user finishes, so it runs on its own thread, and the result
        // string is posted back to mHandler so the handling runs on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(tn);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onPostHandle(int requestType, Object response,
                                boolean errorCode, int err_code, Object s, Object summary) {
        // The boolean named errorCode sits where the other activities take isSuccess; the order
        // branch runs only when it is true and the response is non-null.
        super.onPostHandle(requestType, response, errorCode, err_code, s,
                summary);
        if (errorCode && response != null) {
            Log.e("111","zzz111");
            switch (requestType) {
                case 6248:
                    Log.e("222","zzz222");
                    PaymentOrder paymentOrder = (PaymentOrder) response;

                    // 支付订单
                    tn = paymentOrder.getPayTn();
                    // 支付宝返回流水号
                    Log.e("payTn","zzzzz:payTn:"+tn);
                    // A null or empty tn means no plugin can start, so a failure dialog is shown
                    // instead.
                    if (tn != null && !"".equals(tn)) {
                        Log.e("222","zzz333");
                        // OBDENO and WX_PAY fall to default, so no plugin is started for them
                        // here.
                        switch (mPayMethod) {
                            // 银联
                            case BANK_UNION:
                                doStartUnionPayPlugin(this, tn, mMode);
                                break;
                            // 支付宝
                            case ALI_PAY:

                                doStartAliPayPlugin(this, tn);
                                Log.i("dj","tn--->"+tn);
                                break;
                            default:
                                break;
                        }
                    } else {
                        dialog("获取流水号失败！", 1, true);
                    }

                    break;
                default:
                    break;
            }
        } else {
            // Any failed request or null response, of any request type, shows this dialog.
            dialog("请求失败！", 1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Drops pending work on both handlers, such as the 1200 ms navigation posted on
            // bHandler or a late Alipay result, so none of it runs after the activity is
            // destroyed.
            bHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    // 统一处理返回结果

    /**
     * (start activity result)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Returns on null data, e.g. when the started activity set no result intent. requestCode
        // is not checked, so any result carrying pay_result goes to handlePayResult.
        if (data == null) {
            return;
        }
        String pay_result = data.getExtras().getString("pay_result");
        handlePayResult(pay_result);

    }

    /**
     * 处理支付返回参数
     *
     * @param resultStr
     *            银联支付为结果字符串，支付宝支付为 Boolean
     */
    @SuppressWarnings("null")
    protected void handlePayResult(Object resultStr) {
        // The activity's own starting intent is set as a RESULT_OK result on every call, success
        // or not.
        resultIntent = getIntent();

        boolean isSuccess = false;
        setResult(RESULT_OK, resultIntent);

        String msg = "";
        // 处理支付结果
        switch (mPayMethod) {
            // 银联支付
            case BANK_UNION: {
                String payStr = (String) resultStr;
                // Compared without regard to case; any other string leaves msg empty and isSuccess
                // false, so an empty dialog follows.
                if (payStr.equalsIgnoreCase("success")) {
                    msg = "支付成功！";
                    isSuccess = true;
                } else if (payStr.equalsIgnoreCase("fail")) {
                    msg = "支付失败！";
                } else if (payStr.equalsIgnoreCase("cancel")) {
                    msg = "用户取消了支付";
                }
            }
            break;

            // 支付宝
            case ALI_PAY: {
                // For Alipay the argument is the Boolean sent from mHandler, not a string.
                isSuccess = (Boolean) resultStr;
                if (isSuccess) {
                    msg = "支付成功！";
                } else {
                    msg = "支付失败！";
                }
            }
            break;
            // Any other method leaves isSuccess false and msg empty, so only a blank dialog is
            // shown.
            default:
                break;
        }

        if (isSuccess) {
            // The 1200 ms delay is posted on bHandler, which onDestroy clears.
            bHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setButtonClickable();
                    // The payType extra picks the screen. "pay_sport" opens SPORT with the
                    // sportDetail and childList extras, "2" opens VENUES, "3" and "4" stay on this
                    // screen, and anything else, a missing extra included, opens
                    // MyOrderFormActivity with fromMine "1".
                    String payType = getIntent().getStringExtra("payType");
                    if ("pay_sport".equals(payType)) {
                        Intent intent = new Intent(PaymentActivity.this,
                                IPaySuccess.SPORT);
                        intent.putExtra("sportDetail", getIntent()
                                .getSerializableExtra("sportDetail"));
                        intent.putExtra("childList", getIntent()
                                .getSerializableExtra("childList"));
                        startActivity(intent);
                        finish();
                    } else if ("2".equals(payType)) {
                        Intent intent = new Intent(PaymentActivity.this,
                                IPaySuccess.VENUES);
                        startActivity(intent);
                        finish();
                    }else if ("3".equals(payType)) {
                    	
                    	//do nothing
                    	
                    }else if ("4".equals(payType)) {
                    	
                    	//do nothing
                    	
                    }else {
                        Intent intent = new Intent(PaymentActivity.this,
                                MyOrderFormActivity.class);
                        intent.putExtra("fromMine", "1");
                        startActivity(intent);
                        finish();
                        Gc();
                    }
                }
            }, 1200);
        } else {
            dialog(msg, 1, true);
        }

    }

    /**
     * Empty here. It runs after the success delay and after an auto-dismissed dialog, so an
     * override in a subclass runs at those points.
     */
    public void setButtonClickable() {

    }

    /**
     * Holds the most recently shown dialog, and each dialog call replaces it.
     */
    protected SprotDialog dialog;

    /**
     * 显示对话框
     *
     * @param message
     *            ： 显示的内容
     * @param dialogType
     *            ： 显示的类型
     * @param isAutoDismiss
     *            ： 是否自动消失
     */
    protected void dialog(String message, int dialogType,
                          boolean isAutoDismiss) {
        // Type 1 is what every call in this class passes.
        dialog = new SprotDialog(this, R.style.PopularityDialog, message,
                dialogType);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        if (isAutoDismiss) {
            // 自动销毁dialog
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    setButtonClickable();
                }
            }, 1000);
        }
    }

}
