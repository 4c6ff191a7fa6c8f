/*
 * Filter screen for sport listings, with a grid of project types, one sort choice and one time
 * choice. onCreate reads the listing kind from the intent extra type and builds the views with
 * sort1 and time4 highlighted. It then requests the project types for that kind (request 1015).
 * onPostHandle fills the grid from the response. onClick keeps one highlighted option per group
 * and records its code in sortType or timeType.
 */
package com.obdeno.childrenpalace.activity.sport;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.sport.SportTypeSiteAdapter;
import com.obdeno.childrenpalace.model.SportProjectList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体育筛选页面
 */
public class SportScreeningActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values expected in the type extra; getSportTypeData maps each one to a module code.
     */
    public static final int SPORT = 1;
    public static final int COACH = 2;
    public static final int VENUE = 3;
    public static final int CLUB = 4;
    private HttpManger http;
    private GridView gridView;
    private ImageView rightButton;
    private SportTypeSiteAdapter adapter;
    private TextView sort1, sort2, sort3;
    private TextView time1, time2, time3, time4, time5;
    /**
     * Defaults to 0 when the extra is missing, which matches none of the constants above.
     */
    private int type = 0;
    /**
     * Current sort and time codes. Their starting value "1" belongs to the options highlighted in
     * initView, sort1 and time4.
     */
    private String sortType = "1";
    private String timeType = "1";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_screening);
        http = new HttpManger(this, bHandler, this);
        type = this.getIntent().getIntExtra("type", 0);
        initView();
        getSportTypeData();

    }

    private void initView() {
        ViewUtil.bindView(findViewById(R.id.top_title), "筛选");
        // rightButton3 is shown instead of the default right button, and onClick handles it the
        // same way as sort1.
        rightButton = (ImageView) findViewById(R.id.rightButton3);
        findViewById(R.id.rightButton).setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        gridView = (GridView) findViewById(R.id.site_gridView);
        // Spacing is MetricsUtil.getCurrentWidthSize(30) scaled by CURRENT_DENSITY / 160.0 and
        // truncated to int. For example, a value of 30 at density 240 gives 45.
        gridView.setVerticalSpacing((int) (MetricsUtil.getCurrentWidthSize(30) * MetricsUtil.CURRENT_DENSITY / 160.0));

        sort1 = (TextView) findViewById(R.id.screening_sort1);
        sort2 = (TextView) findViewById(R.id.screening_sort2);
        sort3 = (TextView) findViewById(R.id.screening_sort3);
        time1 = (TextView) findViewById(R.id.screening_time1);
        time2 = (TextView) findViewById(R.id.screening_time2);
        time3 = (TextView) findViewById(R.id.screening_time3);
        time4 = (TextView) findViewById(R.id.screening_time4);
        time5 = (TextView) findViewById(R.id.screening_time5);
        sort1.setOnClickListener(this);
        sort2.setOnClickListener(this);
        sort3.setOnClickListener(this);
        time1.setOnClickListener(this);
        time2.setOnClickListener(this);
        time3.setOnClickListener(this);
        time4.setOnClickListener(this);
        time5.setOnClickListener(this);
        // sort1 and time4 start highlighted so the screen agrees with the initial sortType and
        // timeType.
        sort1.setBackgroundResource(R.drawable.sport_site_time_check);
        time4.setBackgroundResource(R.drawable.sport_site_time_check);
    }

    private void getSportTypeData() {
        Map<String, String> map = new HashMap<String, String>();
        // Each known type sends its own module code. For the default type 0, no module key is
        // added and only qurAtt is sent.
        if (type == SPORT) {
            map.put("module", "1001");
        } else if (type == CLUB) {
            map.put("module", "1003");
        } else if (type == VENUE) {
            map.put("module", "1002");
        } else if (type == COACH) {
            map.put("module", "1004");
        }
        map.put("qurAtt", "0");

        // The response is parsed as SportProjectList and handled under 1015 in onPostHandle.
        http.httpRequest(1015, map, false, SportProjectList.class, true, false);
    }


    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {

        super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
        // The list is read only when the isSuccess flag is true. The other case shows nothing.
        if (isSuccess) {
            switch (requestType) {
                case 1015:
                    SportProjectList projectList = (SportProjectList) response;
                    List<SportProjectList> list = projectList.sportProjectList;
                    // An empty or missing list leaves the grid without an adapter. Otherwise the
                    // first entry is marked visible before the adapter is built.
                    if (list != null && list.size() > 0) {
                        list.get(0).setVisible(true);
                        adapter = new SportTypeSiteAdapter(this, list, true);
                        gridView.setAdapter(adapter);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets the whole sort group before one option is highlighted. sort1 uses different drawables
     * from sort2 and sort3, so each case below picks its own checked drawable.
     */
    private void setSortShow() {
        sort1.setBackgroundResource(R.drawable.sport_site_time);
        sort2.setBackgroundResource(R.drawable.sport_sort);
        sort3.setBackgroundResource(R.drawable.sport_sort);
    }

    /**
     * Resets all five time options, which share one pair of drawables.
     */
    private void setTimeShow() {
        time1.setBackgroundResource(R.drawable.sport_site_time);
        time2.setBackgroundResource(R.drawable.sport_site_time);
        time3.setBackgroundResource(R.drawable.sport_site_time);
        time4.setBackgroundResource(R.drawable.sport_site_time);
        time5.setBackgroundResource(R.drawable.sport_site_time);
    }

    @Override
    public void onClick(View v) {
        // Each case clears its own group and then highlights the clicked option, so each group has
        // exactly one highlighted option. A click in one group leaves the other group as it is.
        switch (v.getId()) {
            case R.id.screening_sort1:
            case R.id.rightButton3:
                setSortShow();
                sort1.setBackgroundResource(R.drawable.sport_site_time_check);
                sortType = "1";
                break;
            case R.id.screening_sort2:
                setSortShow();
                sortType = "2";
                sort2.setBackgroundResource(R.drawable.sport_sort_check);
                break;
            case R.id.screening_sort3:
                setSortShow();
                sortType = "3";
                sort3.setBackgroundResource(R.drawable.sport_sort_check);
                break;
            case R.id.screening_time1:
                setTimeShow();
                timeType = "2";
                time1.setBackgroundResource(R.drawable.sport_site_time_check);
                break;
            case R.id.screening_time2:
                setTimeShow();
                timeType = "3";
                time2.setBackgroundResource(R.drawable.sport_site_time_check);
                break;
            case R.id.screening_time3:
                setTimeShow();
                timeType = "4";
                time3.setBackgroundResource(R.drawable.sport_site_time_check);
                break;
            // Time codes do not follow view order: time4 carries "1", time1 to time3 carry "2" to
            // "4", and time5 carries "5".
            case R.id.screening_time4:
                setTimeShow();
                timeType = "1";
                time4.setBackgroundResource(R.drawable.sport_site_time_check);
                break;
            case R.id.screening_time5:
                setTimeShow();
                timeType = "5";
                time5.setBackgroundResource(R.drawable.sport_site_time_check);
                break;
        }

    }
}
