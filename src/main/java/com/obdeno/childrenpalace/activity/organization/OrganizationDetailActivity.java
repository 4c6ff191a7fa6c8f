/*
 * Shows one organization's details and its teachers. onCreate takes the orgCode extra, binds the
 * views and sends request 130002. The reply reaches onPostHandle, which turns the organization map
 * into an OrganizationModel that fills the image, title and text views. It also turns each teacher
 * map into a TeacherModel shown in a horizontal list, and tapping a teacher opens
 * TeacherDetailActivity with that teacher's id. The views must be bound before the reply is
 * handled, since onPostHandle writes straight into them.
 */
package com.obdeno.childrenpalace.activity.organization;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.teacher.TeacherDetailActivity;
import com.obdeno.childrenpalace.adapter.main.TeacherRecyclerviewAdapter;
import com.obdeno.childrenpalace.model.organization.OrganizationInfoModel;
import com.obdeno.childrenpalace.model.organization.OrganizationModel;
import com.obdeno.childrenpalace.model.teacher.TeacherModel;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.recyclerview.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机构详情页
 */
public class OrganizationDetailActivity extends BaseActivity implements View.OnClickListener{

    private RecyclerView teacherListView;
    private TeacherRecyclerviewAdapter teacherRecyclerviewAdapter;
    private ImageView orgImage;
    private TextView orgName,orgDescription,orgAddress,orgMobile,traffic;
    private HttpManger http;
    private String orgCode;

    private OrganizationModel organizationModel;
    /**
     * Backs the teacher adapter. Replies are appended to it and it is not cleared here, and the
     * click listener indexes into this same list, so adapter positions match.
     */
    private List<TeacherModel> teacherModelList = new ArrayList<TeacherModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_detail);
        // Created before getOrganizationInfo runs, since that call sends through it.
        http = new HttpManger(this, bHandler, this);
        // Null if the starter passed no orgCode extra; it goes into the request map as it is.
        orgCode = getIntent().getStringExtra("orgCode");
        initView();
        getOrganizationInfo();
    }

    private void initView() {
        teacherListView = (RecyclerView) findViewById(R.id.teacher_list);
        orgImage = (ImageView) findViewById(R.id.org_image);
        orgName = (TextView) findViewById(R.id.org_name);
        orgDescription = (TextView) findViewById(R.id.org_description);
        orgAddress = (TextView) findViewById(R.id.org_address);
        orgMobile = (TextView) findViewById(R.id.org_mobile);
        traffic = (TextView) findViewById(R.id.traffic);
    }

    /**
     * 查询机构详情
     */
    private void getOrganizationInfo(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("orgCode",orgCode);
        // Request type 130002 is the key that onPostHandle switches on, and the reply is read as
        // an OrganizationInfoModel.
        http.httpRequest(130002, map, false, OrganizationInfoModel.class, true, false);
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        // The response is processed only when this flag is true; when it is false, the text in
        // message, if any, is shown as a toast.
        if (isSuccess) {
            // A failed request never reaches this switch, and a successful reply of any other type
            // is ignored.
            switch (requestType) {
                // 查询机构详情
                case 130002:
                    OrganizationInfoModel organizationInfoModel = (OrganizationInfoModel)response;
                    if (organizationInfoModel!=null){
                        // MapToBeanUtil fills a fresh OrganizationModel from the organizationInfo
                        // map, so every view below reads from this bean rather than from the raw
                        // map.
                        organizationModel = (OrganizationModel) MapToBeanUtil.
                                toJavaBean(new OrganizationModel(), organizationInfoModel.getOrganizationInfo());

                        // Sets the logo view's height to 610 through MetricsUtil before the image
                        // is bound.
                        MetricsUtil.setHeightLayoutParams(orgImage,610);
                        ViewUtil.bindView(findViewById(R.id.top_title),organizationModel.getOrgName());
                        ViewUtil.bindView(orgImage, organizationModel.getOrgLogoUrl());
                        orgName.setText(organizationModel.getOrgName());
                        orgDescription.setText(organizationModel.getOrgDesc());
                        orgAddress.setText(organizationModel.getAddress());
                        orgMobile.setText(organizationModel.getCustomerMobile());
                        traffic.setText(organizationModel.getTrafficDesc());

                        // Each teacher map becomes a TeacherModel in the same order, so position i
                        // in the list matches entry i of teachList.
                        List<Map<String, String>> teachList = organizationInfoModel.getTeachList();
                        if (teachList!=null&&teachList.size()>0){
                            List<TeacherModel> mList = new ArrayList<>();
                            for (int i = 0;i<teachList.size();i++){
                                TeacherModel teacherModel = (TeacherModel) MapToBeanUtil.toJavaBean(new TeacherModel(),teachList.get(i));
                                mList.add(teacherModel);
                            }
                            if (mList!=null&&mList.size()>0){
                                Log.e("test","mList.size()=="+mList.size());
                                teacherModelList.addAll(mList);
                                // The layout manager and adapter are created only when at least
                                // one teacher arrived; with no teachers the RecyclerView gets no
                                // adapter.
                                FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(getApplicationContext());
                                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                teacherListView.setLayoutManager(mLayoutManager);
                                teacherRecyclerviewAdapter = new TeacherRecyclerviewAdapter(teacherModelList,this);
                                teacherRecyclerviewAdapter.setOnItemClickListener(new TeacherRecyclerviewAdapter.MyItemClickListener() {
                                    @Override
                                    public void onItemClick(View view,int position) {
                                        Intent intent = new Intent(OrganizationDetailActivity.this, TeacherDetailActivity.class);
                                        intent.putExtra("teacherId",teacherModelList.get(position).getTeacherId());
                                        startActivity(intent);
                                    }
                                });
                                teacherListView.setAdapter(teacherRecyclerviewAdapter);
                            }
                        }
                    }

                    break;
            }
        } else if (message != null) {
            CustomToast.getInstance(this).showToast(message.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Every view id falls to default, so clicks do nothing here.
        switch(v.getId()){
            default:
                break;
        }
    }

    /**
     * Results from activities started here are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
