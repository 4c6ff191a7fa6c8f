/*
 * Shows a paged list of sport activities with pull-to-refresh, and lets the user narrow it through
 * a filter screen. onCreate reads the category, recommendation flag and title from the launching
 * intent, builds the list and requests page 1. onRefresh, onLoadMore and a returned filter result
 * each adjust pageNum or the filter fields and then call getSportData again. Every response
 * (request type 201) comes back in onPostHandle, which appends the page to the shared sportList,
 * decides whether more pages can be loaded and stops the list's refresh and load-more indicators.
 */
package com.obdeno.childrenpalace.activity.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.base.FilterActivity;
import com.obdeno.childrenpalace.adapter.sport.SportListAdapter;
import com.obdeno.childrenpalace.model.sport.Sport;
import com.obdeno.childrenpalace.model.sport.SportList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.AnimationAdapter;
import com.obdeno.childrenpalace.view.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.obdeno.childrenpalace.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 体育活动列表页面
 */
public class SportListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private static final int SCREEN_RESULT = 101;    //筛选跳转

    /**
     * Page size sent as psize. A returned page shorter than this is treated as the last one.
     */
    private static final int EACH_PAGE_SHOWS_THE_NUMBER = 10;

    private XListView sportListView;
    private List<Sport> sportList;
    private SportListAdapter sportListAdapter;
    /**
     * Holds the same XListView instance as sportListView and is used by setRightAdapter.
     */
    private XListView mSportListView;
    /**
     * Page index starting at 1. A refresh or a filter result resets it to 1; onLoadMore increments
     * it and a failed load-more takes it back.
     */
    private int pageNum = 1;

    private HttpManger http;

    /**
     * Filter values sent with each request. attCode and isRecommend come from the intent, and a
     * filter result later replaces attCode and isToll.
     */
    private String attCode = "";
    private String isToll = "";
    private String isRecommend = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        http = new HttpManger(this, bHandler, this);
        attCode = getIntent().getStringExtra("attCode");
        isRecommend = getIntent().getStringExtra("isRecommend");
        title = getIntent().getStringExtra("title");
        initView();
        getSportData();
    }

    /**
     * 初始化对象
     */
    private void initView() {
        sportList = new ArrayList<Sport>();
        ViewUtil.bindView(findViewById(R.id.top_title), title);
        // 筛选
        findViewById(R.id.rightButton1).setVisibility(View.VISIBLE);
        findViewById(R.id.rightButton1).setOnClickListener(this);

        sportListView = (XListView) findViewById(R.id.course_list);
        sportListView.setXListViewListener(this);
        sportListView.setPullLoadEnable(true);
        sportListAdapter = new SportListAdapter(this, sportList);
        sportListView.setAdapter(sportListAdapter);
        mSportListView = sportListView;
        setRightAdapter();
    }

    private void setRightAdapter() {
        // Wraps sportListAdapter in a swing-in animation adapter with a 300 ms duration and
        // installs it on the same list, replacing the adapter set just before. sportList stays the
        // data source behind both.
        AnimationAdapter animAdapter = new SwingRightInAnimationAdapter(sportListAdapter, 300L);
        animAdapter.setAbsListView(mSportListView);
        mSportListView.setAdapter(animAdapter);
    }

    /**
     * 获取体育活动列表
     */
    public void getSportData() {
        // Builds the query from the current pageNum and filter fields, so callers must set pageNum
        // first. isRecommend is only sent when non-empty, while attCode and isToll are always put,
        // even when empty.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("psize", EACH_PAGE_SHOWS_THE_NUMBER + "");
        map.put("pageNum", pageNum + "");
        map.put("attCode", attCode);
        map.put("isToll", isToll);
        if (isRecommend != null && !isRecommend.isEmpty()) {
            map.put("isRecommend", isRecommend);
        }
        // Request type 201 is matched again in onPostHandle, which reads the response as a
        // SportList.
        http.httpRequest(201, map, false, SportList.class, true, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCREEN_RESULT:
                // Runs whenever the filter screen returns data, whatever the resultCode. The list
                // is cleared and paging restarts at page 1 with load-more turned on again, so the
                // new filter's rows are not appended to the old ones.
                if (data != null) {
                    attCode = data.getStringExtra("subjectId");
                    isToll = data.getStringExtra("isToll");
                    sportListView.setPullLoadEnable(true);
                    sportList.clear();
                    sportListAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    getSportData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess,
                                int errorCode, Object configurationVersion, Object message) {
        // Only the branch with a true isSuccess flag reads the response. The other branch stops the
        // indicators and shows message as a toast.
        if (isSuccess) {
            switch (requestType) {
                case 201:
                    SportList spList = (SportList) response;
                    if (spList != null) {
                        List<Sport> mSportList = spList.getActivityEntityList();

                        // With psize 10, a page of 10 items keeps load-more on. A page of 7 adds
                        // them and turns it off. An empty or null list turns it off without adding
                        // anything.
                        if (mSportList != null && mSportList.size() > 0) {
                            sportList.addAll(mSportList);
                            if (mSportList.size() < EACH_PAGE_SHOWS_THE_NUMBER) {
                                sportListView.setPullLoadEnable(false);
                            }
                        } else {
                            sportListView.setPullLoadEnable(false);
                        }
                        sportListAdapter.notifyDataSetChanged();
                        sportListView.stopLoadMore();
                        sportListView.stopRefresh();
                    }
                    break;


                default:
                    break;
            }
        } else {
            // A failed page is asked for again by the next load-more, and both indicators stop.
            if (pageNum > 1) {
                pageNum--;
            }
            sportListView.stopLoadMore();
            sportListView.stopRefresh();
            if (message != null) {
                CustomToast.getInstance(this).showToast(message.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightButton1:
                // 筛选
                Intent intent = new Intent(SportListActivity.this, FilterActivity.class);
                // FilterActivity receives type "2" and the current filter values. Its result comes
                // back to onActivityResult under SCREEN_RESULT.
                intent.putExtra("type", "2");
                intent.putExtra("subjectId", attCode);
                intent.putExtra("isToll", isToll);
                startActivityForResult(intent, SCREEN_RESULT);
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on, since a short last page may have switched it off, and clears
        // the old rows before fetching page 1 again.
        sportListView.setPullLoadEnable(true);
        sportList.clear();
        sportListAdapter.notifyDataSetChanged();
        pageNum = 1;
        getSportData();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting it. onPostHandle takes the counter back if the
        // request fails, so a failed load of page 3 leaves pageNum at 2.
        pageNum++;
        getSportData();
    }

}
