/*
 * Shows the logged-in user's QR code image and nickname, sized to fixed layout values, with a back
 * control that closes the screen.
 */
package com.obdeno.zxing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 *我的二维码名片
 */
public class MyQRActivity extends BaseActivity {
    private TextView top_title;
    private View back,whiteView;
    private ImageView qrIcon;
    private TextView name;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.my_qr);
        // 设置最新的窗口的数据
        MetricsUtil.getCurrentWindowMetrics(this);
        initView();
    }

    private void initView() {
        top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText("我的二维码");
        back = findViewById(R.id.back);
        whiteView = findViewById(R.id.whiteView);
        qrIcon = (ImageView) findViewById(R.id.my_qr_img);
        name = (TextView) findViewById(R.id.my_qr_name);
        // Reads the shared login state in BodyBuildingUtil, so mLoginEntity and its login entity
        // must be set or these calls throw a NullPointerException.
        ViewUtil.bindView(qrIcon, BodyBuildingUtil.mLoginEntity.getLoginEntity().getQrbigpicPath());//二维码图片
        ViewUtil.bindView(name, BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname());
        // The square image size and the panel width are fixed values passed through MetricsUtil.
        MetricsUtil.setLayoutParams(qrIcon, 644, 644);
        MetricsUtil.setWidthLayoutParams(whiteView, 904);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only finishes; no result is returned.
                MyQRActivity.this.finish();
            }
        });
    }

}
