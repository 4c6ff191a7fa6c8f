/*
 * Shows the outcome of a QR scan, chosen by the string extra "type": "2" for a sign-in with a
 * sport item's name, icon and result text, "3" for a morning exercise sign-in code with an
 * optional time, anything else for a failed scan. onCreate reads only the extras that type needs,
 * then initView fills the views and colors for that branch. The back button, the system back key
 * and the continue button all start a new CaptureActivity and close this screen, while the home
 * button opens MySportActivity.
 */
package com.obdeno.zxing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.my.MySportActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.zxing.zxing.CaptureActivity;

/**
 * 二维码扫描后的返回结果页
 */
public class QRResultActivity extends BaseActivity {
    private View back, infoView;
    private TextView top_title;
    private TextView qrResult;
    private ImageView continueQr, backToMain;
    private ImageView qrResultIcon;

    private String name,headPath;//运动项目名称,运动项目图标
    private String result;//签到结果
    private String type;//2：判断签到结果 3：早锻炼返回结果 其他：扫码失败
    private String signStr;//早锻练签到信息返回：0--已签到；1--签到成功；2--过了签到时间；3--签到失败
    private String signDate;//早锻练签到时间
    
	@Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.qr_result);
        // A missing extra yields null, and the equals calls below then throw, so callers must
        // always pass type.
        type = getIntent().getStringExtra("type");
       if(type.equals("2")){
    	   name = getIntent().getStringExtra("name");
    	   headPath  = getIntent().getStringExtra("headPath");
    	   result = getIntent().getStringExtra("result");
       }
       if(type.equals("3")){
    	   signStr = getIntent().getStringExtra("signStr");
    	   signDate = getIntent().getStringExtra("signDate");
       }
        initView();
    }

	private void initView() {
		top_title=(TextView)findViewById(R.id.top_title);
		top_title.setText("二维码扫描");
		back = findViewById(R.id.back);
		
		qrResult = (TextView)findViewById(R.id.qrResult);
		continueQr = (ImageView)findViewById(R.id.jixusaoma);
		backToMain = (ImageView)findViewById(R.id.fanhuishouye);
		infoView = findViewById(R.id.infoView);
		qrResultIcon = (ImageView)findViewById(R.id.qrResultIcon);
		
		if(type.equals("2")){//签到结果
            // Only the type 2 branch makes infoView visible; type 3 keeps its layout default.
            infoView.setVisibility(View.VISIBLE);
			ViewUtil.bindView(findViewById(R.id.head), headPath);//运动项目头像
	        ViewUtil.bindView(findViewById(R.id.sportName), name);//运动项目名称
	        
			ViewUtil.bindView(qrResult, result);//扫码结果
			// Only these two exact strings change icon and color; any other result keeps the
			// layout defaults.
			if("扫码成功!".equals(result)){
	        	qrResultIcon.setBackgroundResource(R.drawable.green_qr_ok);
	        	qrResult.setTextColor(getResources().getColor(R.color.new_title_bar));
	        }else if("扫码失败!".equals(result)){
	        	qrResult.setTextColor(getResources().getColor(R.color.text_light));
	        	qrResultIcon.setBackgroundResource(R.drawable.green_qr_error);
	        }
		}else if(type.equals("3")){//3:早锻练签到结果 0/1/2/3
			// signStr must be set for type 3; a value outside 0 to 3 leaves the result text unset.
			if(signStr.equals("0")){
				ViewUtil.bindView(qrResult, "已签到");
				qrResultIcon.setBackgroundResource(R.drawable.green_qr_ok);
			}else if(signStr.equals("1")){
				ViewUtil.bindView(qrResult, "早操签到成功!");
				// The time row stays hidden unless signDate is non-empty.
				if(signDate != null && !signDate.equals("")){
					ViewUtil.bindView(findViewById(R.id.qrResult2), signDate);
					findViewById(R.id.qrResult2).setVisibility(View.VISIBLE);
					((TextView)findViewById(R.id.qrResult2)).setTextColor(Color.parseColor("#FC6708"));
				}
				qrResultIcon.setBackgroundResource(R.drawable.green_qr_ok);
			}else if(signStr.equals("2")){
				ViewUtil.bindView(qrResult, "已过签到时间!");
				qrResult.setTextColor(Color.parseColor("#FC6708"));
				findViewById(R.id.qrResult2).setVisibility(View.VISIBLE);
				ViewUtil.bindView(findViewById(R.id.qrResult2), "请下次按时签到!");
				qrResultIcon.setBackgroundResource(R.drawable.green_qr_error);
			}else if(signStr.equals("3")){
				ViewUtil.bindView(qrResult, "签到失败");
				qrResultIcon.setBackgroundResource(R.drawable.green_qr_error);
			}
		}else{
			// Hidden but still occupying space, since INVISIBLE keeps the layout.
			infoView.setVisibility(View.INVISIBLE);
			ViewUtil.bindView(qrResult, "扫码失败!");
			qrResultIcon.setBackgroundResource(R.drawable.green_qr_error);
		}
		
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                backQR();
            }
        });
		continueQr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backQR();
			}
		});
		backToMain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(QRResultActivity.this, MySportActivity.class);
				// Passes the logged-in user's id, which requires the shared login state to be set.
				intent.putExtra("userId", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
				startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * Finishes after starting the scanner so this page does not stay below it in the back stack.
	 */
	private void backQR(){
		Intent intent = new Intent(QRResultActivity.this, CaptureActivity.class);
		startActivity(intent);
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			if(keyCode == KeyEvent.KEYCODE_BACK){
				backQR();
				// Consuming the back key stops the default back handling, so back returns to the
				// scanner instead of only closing.
				return true;
			}
			return super.onKeyDown(keyCode, event);
	}
	
}
