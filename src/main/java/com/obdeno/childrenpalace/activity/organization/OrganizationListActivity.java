/*
 * Shows a paged list of organizations in an XListView with pull-to-refresh and load-more. pageNum
 * is the shared cursor: onLoadMore raises it, onRefresh resets it to 1 and clears the list, and
 * getOrganizationData sends it with a page size of 10 as request 130001. onPostHandle turns each
 * returned map into an OrganizationModel, appends it to organizationModelList, which the adapter
 * reads, and ends both indicators. On failure it steps pageNum back so the same page can be asked
 * for again.
 */
package com.obdeno.childrenpalace.activity.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.organization.OrganizationListAdapter;
import com.obdeno.childrenpalace.model.organization.OrganizationListModel;
import com.obdeno.childrenpalace.model.organization.OrganizationModel;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.AnimationAdapter;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener{

    /**
     * 每頁顯示條數
     */
    private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10; // 控制每页显示的条数
    /**
     * 筛选界面返回状态码
     */
    private static final int SCREEN_RESULT = 101;

    private XListView organizationListView;
    private OrganizationListAdapter organizationAdapter;
    private HttpManger http;
    /**
     * Starts at 1 and never drops below 1, since the failure path only decrements it when it is
     * above 1.
     */
    private int pageNum = 1; // 控制分页的数量

    private List<OrganizationModel> organizationModelList = new ArrayList<OrganizationModel>(); // 申明机构列表bean对象
    private XListView mOrganizationListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course list layout is reused, and the list view is looked up by its course_list id.
        setContentView(R.layout.activity_course_list);
        http = new HttpManger(this, bHandler, this);
        initView();
        getOrganizationData();
    }

    private void initView(){
        ViewUtil.bindView(findViewById(R.id.top_title),"机构列表");

        organizationListView = (XListView)findViewById(R.id.course_list);
        // Pull-to-refresh and load-more call back into onRefresh and onLoadMore of this activity.
        organizationListView.setXListViewListener(this);
        organizationListView.setPullLoadEnable(true);
        organizationAdapter = new OrganizationListAdapter(this,organizationModelList);
        organizationListView.setAdapter(organizationAdapter);
        // The same XListView under a second name. setRightAdapter then replaces the plain adapter
        // with an animated wrapper around it, while the notifyDataSetChanged calls still go to the
        // inner organizationAdapter.
        mOrganizationListView = organizationListView;
        setRightAdapter();
    }

    /**
     * 设置适配器动画
     */
    private void setRightAdapter() {
        AnimationAdapter animAdapter = new SwingRightInAnimationAdapter(organizationAdapter, 300);
        animAdapter.setAbsListView(mOrganizationListView);
        mOrganizationListView.setAdapter(animAdapter);
    }

    /**
     * 获取机构列表
     */
    public void getOrganizationData(){
        Map<String,String> params = new HashMap<String, String>();
        // Both values are sent as strings, e.g. psize "10" and pageNum "2" for the second page.
        params.put("psize", EACH_PAGE_SHOWS_THE_NUMBER + "");
        params.put("pageNum", pageNum + "");
        http.httpRequest(130001, params, false,
                OrganizationListModel.class, true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only hands the result on to BaseActivity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion,
                                Object message) {
        if (isSuccess) {
            switch (requestType) {
                case 130001:
                    OrganizationListModel organizationListModel = (OrganizationListModel) response;
                    if (organizationListModel != null) {
                        List<Map<String, String>> orgList = organizationListModel.getOrganizationList();
                        if (orgList != null && orgList.size() > 0) {
                            List<OrganizationModel> mList = new ArrayList<OrganizationModel>();
                            for (int i = 0; i < orgList.size(); i++) {
                                OrganizationModel organizationModel = (OrganizationModel) MapToBeanUtil.toJavaBean(new OrganizationModel(), orgList.get(i));
                                mList.add(organizationModel);
                            }
                            // Whether or not rows were added, every branch here turns load-more
                            // off, so after one successful page only onRefresh turns it back on.
                            if (mList != null && mList.size() > 0) {
                                organizationModelList.addAll(mList);
                                organizationListView.setPullLoadEnable(false);
                            } else {
                                organizationListView.setPullLoadEnable(false);
                            }
                        } else {
                            organizationListView.setPullLoadEnable(false);
                        }
                    }
                    // These run for every reply, even a null one; they redraw the rows and end both
                    // the refresh and the load-more indicators.
                    organizationAdapter.notifyDataSetChanged();
                    organizationListView.stopLoadMore();
                    organizationListView.stopRefresh();
                    break;

            }

        } else {
            // On a failed request, the text in message, if any, is shown as a toast, and both
            // indicators end; a failed load-more goes back to the page it asked for.
            if (message != null) {
                CustomToast.getInstance(this).showToast(message.toString());
            }
            // Undoes the increment from onLoadMore. If a request for page 3 fails, pageNum returns
            // to 2 and the next load-more asks for page 3 again; page 1 is never decremented.
            if (pageNum > 1) {
                pageNum--;
            }
            organizationListView.stopLoadMore();
            organizationListView.stopRefresh();
        }

    }

    @Override
    public void onClick(View v) {
        // All view ids fall to default, so clicks do nothing.
        switch (v.getId()){
            default:
                break;
        }
    }

    /**
     * Clears the rows and redraws before the request, so the list stays empty until page 1
     * arrives; load-more is switched back on for the fresh list.
     */
    @Override
    public void onRefresh() {
        organizationListView.setPullLoadEnable(true);
        organizationModelList.clear();
        organizationAdapter.notifyDataSetChanged();
        pageNum = 1;
        getOrganizationData();
    }

    /**
     * Raises the page before sending, e.g. from 1 to 2, and the failure path in onPostHandle
     * lowers it again.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        getOrganizationData();
    }
}
