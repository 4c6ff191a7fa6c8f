/*
 * Shown after a sport payment. It registers the chosen children for the activity and offers two
 * ways out. onCreate reads the activity details and children from the intent, hides the title
 * bar's back and right buttons, and sends the join request straight away. Its reply only passes
 * through the base class handler.
 */
package com.obdeno.childrenpalace.activity.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.main.Find2Activity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import com.obdeno.childrenpalace.net.HttpManger;

import java.util.HashMap;
import java.util.List;

/**
 * 支付成功
 */
public class SportPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    private View back;
    private View rightButton;
    private Button btnBack;
    private Button scanOther;
    private HttpManger http;
    private SportDetail sportDetail;
    private List<ChildEntity> childList;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_sport_pay_sucess);
        sportDetail = (SportDetail) getIntent().getSerializableExtra("sportDetail");
        childList = (List<ChildEntity>) getIntent().getSerializableExtra("childList");
        http = new HttpManger(SportPaySuccessActivity.this, bHandler, SportPaySuccessActivity.this);
        back = findViewById(R.id.back);
        rightButton = findViewById(R.id.rightButton);
        back.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        btnBack = (Button) findViewById(R.id.btnBack);
        scanOther = (Button) findViewById(R.id.scanOther);
        btnBack.setOnClickListener(this);
        scanOther.setOnClickListener(this);
        // The join request is sent once each time this screen is created, with no user action
        // needed.
        joinSport(childList);
    }


    @Override
    public void onClick(View v) {
        // Buttons are matched by instance, not by id. Back goes to Find2Activity. The other button
        // opens SportListActivity with an empty attCode and the title "活动". Both finish this
        // screen.
        if (v == btnBack) {
            Intent in = new Intent(SportPaySuccessActivity.this, Find2Activity.class);
            startActivity(in);
            finish();
            Gc();
        } else if (v == scanOther) {
            Intent in = new Intent(SportPaySuccessActivity.this, SportListActivity.class);
            in.putExtra("attCode", "");
            in.putExtra("title", "活动");
            startActivity(in);
            finish();
        }
    }

    /**
     * 加入活动
     */
    private void joinSport(List<ChildEntity> selectChildEntityList) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("actId", sportDetail.getActId());
        // The signing user is the logged-in user from BodyBuildingUtil.mLoginEntity, so a login
        // entity must be present.
        map.put("signUserid", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
        // Child ids are joined with commas, so ids 4, 5 and 6 give "4,5,6". A null list leaves out
        // the key, while an empty list sends an empty string.
        if (selectChildEntityList != null) {
            StringBuffer childIds = new StringBuffer();
            for (int i = 0; i < selectChildEntityList.size(); i++) {
                if (i != 0) {
                    childIds.append(",");
                }
                childIds.append(selectChildEntityList.get(i).getChildId());
            }
            map.put("childIds", childIds.toString());
        }

        // Request type 206 is sent with no response class, so no parsed body is expected.
        http.httpRequest(206, map, false, null, true, false);
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        // Nothing is done here per request; results and failures are left to
        // BaseActivity.onPostHandle.
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
    }
}
