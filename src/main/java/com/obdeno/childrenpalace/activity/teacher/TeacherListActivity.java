/*
 * Shows a pull-to-refresh list of teachers: onCreate binds the XListView with TeacherListAdapter
 * wrapped in a swing-in animation adapter, then sends request 100701. onPostHandle converts each
 * map in the response into a TeacherModel and appends it to teacherModelList, the list the adapter
 * was built on, then stops both list indicators. onRefresh empties that shared list before asking
 * again, so a refresh replaces the rows instead of doubling them. Load-more is switched off at
 * startup and after each non-null successful response.
 */
package com.obdeno.childrenpalace.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.teacher.TeacherListAdapter;
import com.obdeno.childrenpalace.model.teacher.TeacherListModel;
import com.obdeno.childrenpalace.model.teacher.TeacherModel;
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

public class TeacherListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    /**
     * Page size that the number of teachers received in one response is compared against.
     */
    private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;
    private static final int REQUEST_CODE = 898;
    private HttpManger http;
    private int pnum = 1;
    private XListView teacherListView;
    private TeacherListAdapter teacherListAdapter;

    /**
     * Shared by reference with TeacherListAdapter; it is only changed in place, with clear or
     * addAll followed by notifyDataSetChanged, and never reassigned.
     */
    private List<TeacherModel> teacherModelList = new ArrayList<>();
    private XListView mCurrentListView;
    private String sportType = "";
    private String timeType = "1";
    private String sortType = "1";
    private String createDate = "";
    private View rightButton;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_teacher_list);
        http = new HttpManger(this, bHandler, this);
        initView();
        getTeacherList();

    }

    private void initView() {
        ViewUtil.bindView(findViewById(R.id.top_title), "教师");
        teacherListView = (XListView) findViewById(R.id.teacher_list);
        teacherListView.setXListViewListener(this);
        // Load-more starts disabled, so only pull-to-refresh triggers a new request.
        teacherListView.setPullLoadEnable(false);
        teacherListAdapter = new TeacherListAdapter(this, teacherModelList);
        teacherListView.setAdapter(teacherListAdapter);
        mCurrentListView = teacherListView;
        setRightAdapter();
    }

    private void setRightAdapter() {
        // The animation adapter wraps the plain adapter and replaces it on the list, superseding
        // the setAdapter call in initView; rows swing in from the right with the given 300L
        // duration.
        AnimationAdapter animAdapter = new SwingRightInAnimationAdapter(teacherListAdapter, 300L);
        animAdapter.setAbsListView(mCurrentListView);
        mCurrentListView.setAdapter(animAdapter);
    }

    // Request type 100701: teacher list
    private void getTeacherList() {
        HashMap<String, String> map = new HashMap<String, String>();
        // No parameters are sent; the response is parsed as TeacherListModel, matching the cast in
        // onPostHandle.
        http.httpRequest(100701, map, false, TeacherListModel.class, true, false);
    }


    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        // The base class handles the response first, before this class's own handling.
        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        if (isSuccess) {
            switch (requestType) {
                case 100701:
                    TeacherListModel teacherListModel = (TeacherListModel) response;
                    if (teacherListModel != null) {
                        List<Map<String, String>> teacherList = teacherListModel.getTeacherList();
                        if (teacherList != null && teacherList.size() > 0) {
                            List<TeacherModel> mList = new ArrayList<>();
                            // Each map becomes a new TeacherModel; for example, three maps yield
                            // three models appended in the order the server sent them.
                            for (int i = 0, L = teacherList.size(); i < L; i++) {
                                TeacherModel model = (TeacherModel) MapToBeanUtil.toJavaBean(new TeacherModel(), teacherList.get(i));
                                mList.add(model);
                            }
                            if (mList != null && mList.size() > 0) {
                                teacherModelList.addAll(mList);
                                // With a page size of 10, a batch of 7 takes the first branch and
                                // a batch of 10 the second; both keep load-more disabled.
                                if (mList.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
                                    teacherListView.setPullLoadEnable(false);
                                } else {
                                    teacherListView.setPullLoadEnable(false);
                                }
                            } else {
                                teacherListView.setPullLoadEnable(false);
                            }
                        } else {
                            teacherListView.setPullLoadEnable(false);
                        }
                    }
                    // On every successful 100701 response, even an empty or null one, the adapter is
                    // notified and both refresh and load-more indicators are stopped.
                    teacherListAdapter.notifyDataSetChanged();
                    teacherListView.stopLoadMore();
                    teacherListView.stopRefresh();
                    break;
                default:
                    break;
            }
        } else {
            // A failure also stops both indicators, so a failed refresh does not leave the header
            // spinning.
            if (message != null) {
                CustomToast.getInstance(TeacherListActivity.this).showToast(message.toString());
            }
            teacherListView.stopLoadMore();
            teacherListView.stopRefresh();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v == rightButton) {

        }

    }

    @Override
    public void onRefresh() {
        // Resetting the paging values and clearing the list before the request makes the
        // response's rows replace the old ones; notifying first empties the view while the request
        // is pending.
        createDate = "";
        pnum = 1;
        teacherModelList.clear();
        teacherListAdapter.notifyDataSetChanged();
        getTeacherList();
    }

    @Override
    public void onLoadMore() {
    }
}
