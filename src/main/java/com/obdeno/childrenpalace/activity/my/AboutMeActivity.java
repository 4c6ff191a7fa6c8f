/*
 * Shows the about screen. onCreate inflates the layout, binds the header title through ViewUtil,
 * and fills the about_code text view with the version that BodyBuildingUtil.getVersion returns for
 * this activity, prefixed with "V ".
 */
package com.obdeno.childrenpalace.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

/**
 * 关于我们
 *
 */
public class AboutMeActivity extends BaseActivity {
    private TextView code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        code = (TextView)findViewById(R.id.about_code);
        code.setText("V "+BodyBuildingUtil.getVersion(AboutMeActivity.this));
        ViewUtil.bindView(findViewById(R.id.top_title), "关于炫彩人生");
    }
}
