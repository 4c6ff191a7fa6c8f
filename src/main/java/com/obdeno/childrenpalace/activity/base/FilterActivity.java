/*
 * Filter screen opened for a result: it reads the type, subjectId and isToll extras, requests the
 * category list through HttpManger, and shows the categories in a grid with the current subject
 * selected. Replies return through the inherited bHandler into onPostHandle under request code
 * 100610. For type "2" it also shows all/free/charge toggles that edit isToll. The confirm button
 * returns the selected subjectId and isToll to the caller.
 */
package com.obdeno.childrenpalace.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.adapter.TypeSiteAdapter;
import com.obdeno.childrenpalace.model.FilterTypeList;
import com.obdeno.childrenpalace.model.FilterTypeModel;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built with bHandler so replies are routed into this class's onPostHandle.
     */
    private HttpManger http;
    private GridView gridView;
    private ImageView rightButton;
    private TypeSiteAdapter adapter;
    private LinearLayout chargeTypeLayout;
    private TextView typeAll;
    private TextView typeFree;
    private TextView typeCharge;
    private String type = "";
    private String subjectId = "";
    private String isToll = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        http = new HttpManger(this, bHandler, this);

        // These extras may be absent, which leaves the fields null; the checks below treat null
        // like an empty value.
        type = getIntent().getStringExtra("type");
        subjectId = getIntent().getStringExtra("subjectId");
        isToll = getIntent().getStringExtra("isToll");
        initView();
        getTypeData();
    }

    private void initView() {
        ViewUtil.bindView(findViewById(R.id.top_title), "筛选");
        rightButton = (ImageView) findViewById(R.id.rightButton3);
        ImageView imageView = (ImageView) findViewById(R.id.rightButton);
        imageView.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);

        gridView = (GridView) findViewById(R.id.site_gridView);
        // Converts a width-scaled 30 into pixels with density/160; a scaled value of 30 at
        // CURRENT_DENSITY 320 gives 60 px.
        gridView.setVerticalSpacing((int) (MetricsUtil.getCurrentWidthSize(30) * MetricsUtil.CURRENT_DENSITY / 160.0));

        // The charge toggles exist only for type "2"; for other types typeAll, typeFree and
        // typeCharge stay null and their click cases never fire.
        if ("2".equals(type)) {
            chargeTypeLayout = (LinearLayout) findViewById(R.id.charge_type);
            chargeTypeLayout.setVisibility(View.VISIBLE);

            typeAll = (TextView) findViewById(R.id.type_all);
            typeAll.setOnClickListener(this);
            typeFree = (TextView) findViewById(R.id.type_free);
            typeFree.setOnClickListener(this);
            typeCharge = (TextView) findViewById(R.id.type_charge);
            typeCharge.setOnClickListener(this);

            setChargeType();
        }
    }

    /**
     * Clears all three highlights and then marks one: null or empty isToll marks All, "0" Free and
     * "1" Charge, and any other value marks none.
     */
    private void setChargeType() {
        typeAll.setBackgroundResource(R.drawable.sport_site_time);
        typeFree.setBackgroundResource(R.drawable.sport_site_time);
        typeCharge.setBackgroundResource(R.drawable.sport_site_time);

        if (isToll == null || isToll.isEmpty()) {
            typeAll.setBackgroundResource(R.drawable.sport_site_time_check);
        } else if ("0".equals(isToll)) {
            typeFree.setBackgroundResource(R.drawable.sport_site_time_check);
        } else if ("1".equals(isToll)) {
            typeCharge.setBackgroundResource(R.drawable.sport_site_time_check);
        }
    }

    private void getTypeData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The request code 100610 must match the case in onPostHandle, where the reply is cast to
        // FilterTypeList.
        http.httpRequest(100610, map, false, FilterTypeList.class, true, false);
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess,
            int errorCode, Object configurationVersion, Object message) {
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        if (isSuccess) {
            switch (requestType) {
                case 100610:
                    FilterTypeList filterTypeList = (FilterTypeList) response;
                    List<Map<String,String>>typeList = filterTypeList.getCourseCateList();
                    if (typeList != null&& typeList.size()>0) {
                        List<FilterTypeModel> mList = new ArrayList<FilterTypeModel>();
                        for (int i = 0; i < typeList.size(); i++) {
                            // Each raw map from the reply becomes a FilterTypeModel bean.
                            FilterTypeModel filterTypeModel = (FilterTypeModel) MapToBeanUtil.toJavaBean(new FilterTypeModel(), typeList.get(i));
                            mList.add(filterTypeModel);
                        }

                        if (mList != null && mList.size() > 0) {
                            // With no preselected subject, the first category is selected;
                            // otherwise only categories whose id equals subjectId are, so an
                            // unknown id leaves none selected.
                            if (subjectId == null || subjectId.isEmpty()) {
                                mList.get(0).setVisible(true);
                            } else {
                                for (int i = 0; i < mList.size(); i++) {
                                    if (subjectId.equals(mList.get(i).getSubjectId())) {
                                        mList.get(i).setVisible(true);
                                    } else {
                                        mList.get(i).setVisible(false);
                                    }
                                }
                            }

                            adapter = new TypeSiteAdapter(this,mList,true);
                            gridView.setAdapter(adapter);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_all:
                isToll = "";
                setChargeType();
                break;
            case R.id.type_free:
                isToll = "0";
                setChargeType();
                break;
            case R.id.type_charge:
                isToll = "1";
                setChargeType();
                break;
            case R.id.rightButton3:
                if (adapter != null) {
                    List<FilterTypeModel>filterTypeModelList = adapter.getFilterTypeModelList();
                    // Every visible item writes its id into the same extras and calls finish, so
                    // with several selected the last one's id is returned; with none selected the
                    // screen stays open.
                    for (int i = 0; i < filterTypeModelList.size(); i++) {
                        if (filterTypeModelList.get(i).isVisible()) {
                            // Reuses the launching Intent, so the caller gets back its original
                            // extras, such as type, together with the updated ones.
                            Intent intent = getIntent();
                            intent.putExtra("subjectId",filterTypeModelList.get(i).getSubjectId());
                            intent.putExtra("isToll",isToll);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
