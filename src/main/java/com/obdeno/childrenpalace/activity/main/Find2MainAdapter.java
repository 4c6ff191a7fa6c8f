/*
 * Builds the three rows of a discovery list from one query result: a rotating banner of focus
 * pictures, a grid of up to eight feature shortcuts, and two horizontal strips of recommended
 * activities and courses. The constructor and setmQHFL copy the four lists out of the result into
 * fields, which getView reads on each bind and the item click listeners read again at tap time.
 * Each row has its own view type, so a recycled view always carries the ViewHolder fields filled
 * for its own position. A Handler advances the banner pager every two seconds, counting up from
 * the shared currentPage, and each bind of row 0 either restarts it or stops it. Taps turn codes
 * found in the data into launches of detail or list screens, an outside URL, or a PrivateRules
 * screen.
 */
package com.obdeno.childrenpalace.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.PrivateRules;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.course.CourseListActivity;
import com.obdeno.childrenpalace.activity.organization.OrganizationListActivity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.activity.sport.SportListActivity;
import com.obdeno.childrenpalace.activity.teacher.TeacherListActivity;
import com.obdeno.childrenpalace.activity.wonderful.WonderfulListActivity;
import com.obdeno.childrenpalace.adapter.main.ActivityRecyclerviewAdapter;
import com.obdeno.childrenpalace.adapter.main.CourseRecyclerviewAdapter;
import com.obdeno.childrenpalace.model.find.FeatureInfo;
import com.obdeno.childrenpalace.model.find.HomeFocusEntity;
import com.obdeno.childrenpalace.model.find.NewQueryHomeFocusList;
import com.obdeno.childrenpalace.model.find.RecomendActivityEntity;
import com.obdeno.childrenpalace.model.find.RecomendCourseEntity;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.recyclerview.FullyLinearLayoutManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页adapter
 */
public class Find2MainAdapter extends BaseAdapter {

    /**
     * Built once in the constructor from the activity, then used to inflate every row and every
     * banner page.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Kept as an Activity rather than a plain Context because the launch paths call
     * overridePendingTransition right after startActivity.
     */
    private Activity mContext;
    /**
     * The pager that viewHandler advances; it is assigned only when row 0 is inflated, so it is
     * null until that row has been built once.
     */
    private ViewPager currentViewPager;
    /**
     * Banner index shared by getView and the timer: each bind of row 0 applies it again, and each
     * tick adds one, so it reads 1000, then 1001 after two seconds, then 1002 after four.
     */
    private int currentPage = 1000;

    /**
     * All four lists are replaced together from the getters of NewQueryHomeFocusList; any of them
     * may be null, and getView checks null and size before using each one.
     */
    private List<FeatureInfo> featureList;            //icon
    private List<HomeFocusEntity> homeFocusList;      //主头部图片
    /**
     * Indexed by the click position reported by ActivityRecyclerviewAdapter, so that adapter and
     * this list must hold the same entries.
     */
    private List<RecomendActivityEntity> activityEntityList;
    private List<RecomendCourseEntity> courseEntityList;

    /**
     * mQHFL must be non-null, or the first getter call throws NullPointerException;
     * notifyDataSetChanged makes the list bind all three rows again, which restarts or stops the
     * banner timer through row 0.
     */
    public void setmQHFL(NewQueryHomeFocusList mQHFL) {
        this.activityEntityList = mQHFL.getActMapList();
        this.courseEntityList = mQHFL.getCourseMapList();
        this.featureList = mQHFL.getFeatureList();
        this.homeFocusList = mQHFL.getHomeFocusEntityList();
        this.notifyDataSetChanged();
    }

    /**
     * Copies the same four lists as setmQHFL, so the same non-null precondition on mQHFL applies.
     */
    public Find2MainAdapter(Activity context, NewQueryHomeFocusList mQHFL) {
        mContext = context;
        this.activityEntityList = mQHFL.getActMapList();
        this.courseEntityList = mQHFL.getCourseMapList();
        this.featureList = mQHFL.getFeatureList();
        this.homeFocusList = mQHFL.getHomeFocusEntityList();

        mLayoutInflater = LayoutInflater.from(mContext);
        // The return value is not used; the call is made only for what it does with the activity.
        MetricsUtil.getCurrentWindowMetrics(context);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * adapter, so ticks run on that thread; each handled message posts the next one, forming one
     * chain that runs until removeMessages(0).
     */
    private final Handler viewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            currentPage++;
            // Moves the pager to the new index; currentViewPager is always set by then, because
            // only a bind of row 0 sends the first message.
            currentViewPager.setCurrentItem(currentPage);
            // Posting the next tick here keeps the rotation going; since getView removes pending
            // what-0 messages before sending, at most one tick is ever waiting.
            viewHandler.sendEmptyMessageDelayed(0, 2000L);
            super.handleMessage(msg);
        }
    };

    @Override
    public int getCount() {
        // The row count is fixed at three (banner, features, recommendations) whatever the list
        // sizes; empty data hides or clears parts of a row instead of removing it.
        return 3;
    }

    // 每一行布局不同，避免复用到其他行的视图
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives types 0, 1 and 2, inside the range set by getViewTypeCount.
        return position;
    }

    @Override
    public Object getItem(int arg0) {
        // Rows are built from the adapter's own lists rather than from item objects, so no item is
        // returned.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, which is stable because there are always exactly three
        // rows.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A holder stores only the views of its own row's layout; every other holder field stays
        // null.
        if (convertView == null) {
            holder = new ViewHolder();
            if (position == 0) {
                // Inflating with a null root means the layout parameters on the root of this XML
                // are not applied; row 2 passes the parent with attachToRoot false, so its root
                // parameters are used.
                convertView = mLayoutInflater.inflate(R.layout.main_adapter0, null);
                holder.headViewPager = (ViewPager) convertView.findViewById(R.id.head_viewpager);
                // Remembered so the Handler can move this pager between binds.
                currentViewPager = holder.headViewPager;
            } else if (position == 1) {
                convertView = mLayoutInflater.inflate(R.layout.main_adapter1, null);
                //************ icon *************************************//
                holder.DynamicTextView1 = (TextView) convertView.findViewById(R.id.dynamic_text_1);
                holder.DynamicTextView2 = (TextView) convertView.findViewById(R.id.dynamic_text_2);
                holder.DynamicTextView3 = (TextView) convertView.findViewById(R.id.dynamic_text_3);
                holder.DynamicTextView4 = (TextView) convertView.findViewById(R.id.dynamic_text_4);
                holder.DynamicTextView5 = (TextView) convertView.findViewById(R.id.dynamic_text_5);
                holder.DynamicTextView6 = (TextView) convertView.findViewById(R.id.dynamic_text_6);
                holder.DynamicTextView7 = (TextView) convertView.findViewById(R.id.dynamic_text_7);
                holder.DynamicTextView8 = (TextView) convertView.findViewById(R.id.dynamic_text_8);

                holder.DynamicImageView1 = (ImageView) convertView.findViewById(R.id.dynamic_image_1);
                holder.DynamicImageView2 = (ImageView) convertView.findViewById(R.id.dynamic_image_2);
                holder.DynamicImageView3 = (ImageView) convertView.findViewById(R.id.dynamic_image_3);
                holder.DynamicImageView4 = (ImageView) convertView.findViewById(R.id.dynamic_image_4);
                holder.DynamicImageView5 = (ImageView) convertView.findViewById(R.id.dynamic_image_5);
                holder.DynamicImageView6 = (ImageView) convertView.findViewById(R.id.dynamic_image_6);
                holder.DynamicImageView7 = (ImageView) convertView.findViewById(R.id.dynamic_image_7);
                holder.DynamicImageView8 = (ImageView) convertView.findViewById(R.id.dynamic_image_8);

                holder.DynamicView1 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_1);
                holder.DynamicView2 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_2);
                holder.DynamicView3 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_3);
                holder.DynamicView4 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_4);
                holder.DynamicView5 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_5);
                holder.DynamicView6 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_6);
                holder.DynamicView7 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_7);
                holder.DynamicView8 = (LinearLayout) convertView.findViewById(R.id.dynamic_icon_8);

                //**************** icon end ****************************//
            } else if (position == 2) {
                // The parent is passed only so the root's layout parameters are read; the ListView
                // attaches the row itself.
                convertView = mLayoutInflater.inflate(R.layout.main_adapter2_recommend, parent, false);
                holder.activityListView = (RecyclerView) convertView.findViewById(R.id.activity_list);
                holder.courseListView = (RecyclerView) convertView.findViewById(R.id.course_list);
            }
            // The tag lets a later call for the same position skip all findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if (position == 0) {
            // The page views and the pager adapter are rebuilt on every bind, so the shared page
            // index is applied again afterwards. With no focus entries, the old pages are dropped
            // and the timer stops, so no page is left pointing past the list.
            final ArrayList<ImageView> vList = new ArrayList<ImageView>();
            // A null list and an empty list both leave vList empty, which reaches the branch that
            // clears the pager.
            if (this.homeFocusList != null) {
                if (this.homeFocusList.size() > 0) {
                    for (int i = 0;
                         i < this.homeFocusList.size(); i++) {
                        // A new ImageView is inflated for each focus entry on every bind, so pages
                        // are never shared between pager adapters.
                        ImageView imageView =
                                (ImageView) mLayoutInflater
                                        .inflate(R.layout.main_adapter_viewpage_img, null);
                        // The page shows the entry's homepic path.
                        ViewUtil.bindView(imageView, this.homeFocusList.get(i).getHomepicPath());
                        // A final copy of the loop index for the listener; the entry is looked up
                        // again in homeFocusList at tap time, so a tap after setmQHFL reads the
                        // new list at that index.
                        final int tempIndex = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Integer.parseInt throws NumberFormatException when the data type
                                // is null or not a decimal integer.
                                int dataType =
                                        Integer.parseInt(
                                                Find2MainAdapter.this
                                                        .homeFocusList
                                                        .get(tempIndex)
                                                        .getDataType());
                                switch (dataType) {
                                    // These five codes do nothing when tapped.
                                    case 1001:
                                    case 1003:
                                    case 1004:
                                    case 1005:
                                    case 1007:
                                        break;
                                    case 1006:
                                        //课程详情
                                        Intent intent0 =
                                                new Intent(mContext,
                                                        CourseDetailActivity.class);
                                        // For a course entry the foreign key is sent as courseId;
                                        // for example, data type "1006" with fkId "12" opens the
                                        // course detail screen with courseId "12".
                                        intent0.putExtra("courseId",
                                                Find2MainAdapter.this.homeFocusList
                                                        .get(tempIndex)
                                                        .getFkId());
                                        mContext.startActivity(intent0);
                                        break;
                                    case 1002:
                                        //运动
                                        Intent intent =
                                                new Intent(mContext, SportDetailActivity.class);
                                        // For an activity entry the same foreign key field is sent
                                        // as actId.
                                        intent.putExtra("actId",
                                                Find2MainAdapter.this.homeFocusList
                                                        .get(tempIndex)
                                                        .getFkId());
                                        mContext.startActivity(intent);
                                        break;
                                    default:
                                        // Any code not listed, such as 1008, opens the entry's
                                        // HTML URL with ACTION_VIEW; a null or empty URL makes the
                                        // tap do nothing.
                                        String httpUrl =
                                                Find2MainAdapter.this.homeFocusList
                                                        .get(tempIndex).getHtmlUrl();
                                        if (httpUrl != null && !httpUrl.isEmpty()) {
                                            Uri uri = Uri.parse(httpUrl);
                                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                            mContext.startActivity(it);
                                        }
                                        break;
                                }
                            }
                        });
                        vList.add(imageView);
                    }
                }
            }
            if (vList.size() > 0) {
                // A new ViewPagerAdapter replaces the old one on each bind, so the pager always
                // shows the pages built just above.
                holder.headViewPager.setAdapter(new ViewPagerAdapter(vList));
                holder.headViewPager.setCurrentItem(currentPage);
                // Removing first keeps a single tick chain even when row 0 binds several times in
                // a row.
                viewHandler.removeMessages(0);
                // The first automatic turn happens two seconds after the bind.
                viewHandler.sendEmptyMessageDelayed(0, 2000L);
            } else {
                // Without focus entries the pager has no adapter and no tick is left pending, so
                // the Handler stops moving it.
                holder.headViewPager.setAdapter(null);
                viewHandler.removeMessages(0);
            }
        } else if (position == 1) {
            // With a null or empty feature list, none of this row's views are changed during this
            // bind.
            if (featureList != null && featureList.size() > 0) {
                //**************icon**********************//

                if (featureList.size() <= 4) {
                    // With four or fewer features the main_fragment_top2 view is hidden; with five
                    // to eight it is shown.
                    convertView.findViewById(R.id.main_fragment_top2).setVisibility(View.GONE);
                } else {
                    convertView.findViewById(R.id.main_fragment_top2).setVisibility(View.VISIBLE);

                }
                // Only eight slots exist. Indices 8 and up fall through the switch with null views
                // and are skipped; for example, 10 features show only the first 8. Slots past the
                // list are emptied, so none keeps an icon from a longer list.
                for (int i = 0;
                     i < Math.max(8, featureList.size()); i++) {
                    // All three start null so that indices past 7 match no case and leave them
                    // null.
                    LinearLayout DynamicView = null;
                    TextView DynamicTextView = null;
                    ImageView DynamicImageView = null;
                    switch (i) {
                        case 0:
                            DynamicView = holder.DynamicView1;
                            DynamicTextView = holder.DynamicTextView1;
                            DynamicImageView = holder.DynamicImageView1;
                            break;
                        case 1:
                            DynamicView = holder.DynamicView2;
                            DynamicTextView = holder.DynamicTextView2;
                            DynamicImageView = holder.DynamicImageView2;
                            break;
                        case 2:
                            DynamicView = holder.DynamicView3;
                            DynamicTextView = holder.DynamicTextView3;
                            DynamicImageView = holder.DynamicImageView3;
                            break;
                        case 3:
                            DynamicView = holder.DynamicView4;
                            DynamicTextView = holder.DynamicTextView4;
                            DynamicImageView = holder.DynamicImageView4;
                            break;
                        case 4:
                            DynamicView = holder.DynamicView5;
                            DynamicTextView = holder.DynamicTextView5;
                            DynamicImageView = holder.DynamicImageView5;
                            break;
                        case 5:
                            DynamicView = holder.DynamicView6;
                            DynamicTextView = holder.DynamicTextView6;
                            DynamicImageView = holder.DynamicImageView6;
                            break;
                        case 6:
                            DynamicView = holder.DynamicView7;
                            DynamicTextView = holder.DynamicTextView7;
                            DynamicImageView = holder.DynamicImageView7;
                            break;
                        case 7:
                            DynamicView = holder.DynamicView8;
                            DynamicTextView = holder.DynamicTextView8;
                            DynamicImageView = holder.DynamicImageView8;
                            break;
                    }
                    // Views are touched only for slots 0 to 7, where all three holder views exist.
                    if (DynamicView != null && DynamicTextView != null && DynamicImageView != null) {
                        // Slots that have a feature get its name, picture and click action; the
                        // rest are cleared as described above.
                        if (i < featureList.size()) {
                            setIcon(i, DynamicView, DynamicTextView, DynamicImageView);
                        } else {
                            DynamicTextView.setText("");
                            DynamicImageView.setImageDrawable(null);
                            DynamicView.setOnClickListener(null);
                        }
                    }
                }
                //**************icon  end**********************//
            }
        } else if (position == 2) {
            // With no activities the whole activity section is hidden and its strip is left as it
            // was.
            if (activityEntityList != null && activityEntityList.size() > 0) {
                // A fresh horizontal layout manager and a fresh adapter are set on every bind, so
                // the strip always reflects the current activityEntityList.
                FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(mContext);
                mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                holder.activityListView.setLayoutManager(mLayoutManager);
                ActivityRecyclerviewAdapter activityRecyclerviewAdapter =
                        new ActivityRecyclerviewAdapter(activityEntityList, mContext);
                activityRecyclerviewAdapter
                        .setOnItemClickListener(new ActivityRecyclerviewAdapter.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int positions) {
                                Intent intent =
                                        new Intent(mContext, SportDetailActivity.class);
                                intent.putExtra("actId",
                                        activityEntityList
                                                .get(positions).getActId());
                                // Activity items always open the detail screen with isShowHtml set
                                // to false.
                                intent.putExtra("isShowHtml", false);
                                mContext.startActivity(intent);
                            }
                        });
                holder.activityListView.setAdapter(activityRecyclerviewAdapter);
                // Shown again here because an earlier bind with no activities may have hidden it.
                convertView.findViewById(R.id.activity_layout).setVisibility(View.VISIBLE);
                TextView moreSport = (TextView) convertView.findViewById(R.id.more_sport);
                moreSport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SportListActivity.class);
                        // The "more" link asks for the recommended list with an empty attCode and
                        // isRecommend "1".
                        intent.putExtra("attCode", "");
                        intent.putExtra("isRecommend", "1");
                        intent.putExtra("title", "热门活动");
                        mContext.startActivity(intent);
                        mContext.overridePendingTransition(
                                R.anim.unzoom_in, R.anim.unzoom_out);
                    }
                });
            } else {
                convertView.findViewById(R.id.activity_layout).setVisibility(View.GONE);
            }
            // The course section is handled independently of the activity section, so either one
            // can be hidden while the other shows.
            if (courseEntityList != null && courseEntityList.size() > 0) {
                // Each strip gets its own manager, because a RecyclerView takes a separate layout
                // manager instance.
                FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(mContext);
                mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                holder.courseListView.setLayoutManager(mLayoutManager);
                CourseRecyclerviewAdapter courseRecyclerviewAdapter =
                        new CourseRecyclerviewAdapter(courseEntityList, mContext);
                courseRecyclerviewAdapter
                        .setOnItemClickListener(new CourseRecyclerviewAdapter.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int positions) {
                                Intent intent =
                                        new Intent(mContext, CourseDetailActivity.class);
                                // positions indexes courseEntityList as read at tap time, and its
                                // courseId is sent to the detail screen.
                                intent.putExtra("courseId",
                                        courseEntityList
                                                .get(positions).getCourseId());
                                mContext.startActivity(intent);
                            }
                        });
                holder.courseListView.setAdapter(courseRecyclerviewAdapter);
                // Made visible again in case a previous bind with no courses hid it.
                convertView.findViewById(R.id.course_layout).setVisibility(View.VISIBLE);
                TextView moreCourse = (TextView) convertView.findViewById(R.id.more_course);
                moreCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CourseListActivity.class);
                        // isRecomm "1" asks the course list for recommended entries; the course
                        // feature shortcut sends an empty value instead.
                        intent.putExtra("isRecomm", "1");
                        intent.putExtra("title", "精彩课程");
                        mContext.startActivity(intent);
                        mContext.overridePendingTransition(
                                R.anim.unzoom_in, R.anim.unzoom_out);
                    }
                });
            } else {
                // With no courses, only the course section is hidden.
                convertView.findViewById(R.id.course_layout).setVisibility(View.GONE);
            }

        }
        // The same view is returned whether it was newly inflated or reused.
        return convertView;
    }


    /*****
     * icon way
     */
    private void setIcon(final int position, View DynamicView, TextView DynamicTextView, ImageView DynamicImageView) {
        DynamicTextView
                .setText(featureList.get(position)
                        .getFeatureName());

        // Universal Image Loader fetches the picture path and shows it in the slot's ImageView.
        ImageLoader.getInstance().displayImage(
                featureList.get(position).getPicPath(),
                DynamicImageView);
        // The listener reads featureList at tap time, so after setmQHFL a tap uses the new entry
        // at this index.
        DynamicView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A null or empty module code takes the else branch, which opens the same
                        // PrivateRules screen as the default case; any other code is parsed, and
                        // parseInt throws NumberFormatException for non-numeric text.
                        if (featureList.get(position).getModuleCode() != null && !featureList.get(position).getModuleCode().isEmpty()) {
                            int moduleCode =
                                    Integer.parseInt(
                                            featureList.get(position)
                                                    .getModuleCode()
                            );

                            // Codes 1001 and 1005 open the activity list filtered by attCode "2"
                            // and "3", while 1002 opens it with an empty attCode; for example,
                            // code "1005" opens SportListActivity with attCode "3" and title 志愿者.
                            switch (moduleCode) {
                                case 1001:
                                    Intent intent = new Intent(mContext, SportListActivity.class);
                                    intent.putExtra("attCode", "2");
                                    intent.putExtra("title", "红领巾");
                                    mContext.startActivity(intent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                case 1002:
                                    //活动
                                    Intent activityIntent = new Intent(mContext, SportListActivity.class);
                                    activityIntent.putExtra("attCode", "");
                                    activityIntent.putExtra("title", "活动");
                                    mContext.startActivity(activityIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                case 1003:
                                    Intent teacherIntent =
                                            new Intent(mContext, TeacherListActivity.class);
                                    mContext.startActivity(teacherIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                case 1004:
                                    Intent organizationIntent =
                                            new Intent(mContext, OrganizationListActivity.class);
                                    mContext.startActivity(organizationIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                case 1005:
                                    Intent volunteerIntent = new Intent(mContext, SportListActivity.class);
                                    volunteerIntent.putExtra("attCode", "3");
                                    volunteerIntent.putExtra("title", "志愿者");
                                    mContext.startActivity(volunteerIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                case 1006:
                                    //课程
                                    Intent getAllCourseIntent =
                                            new Intent(mContext, CourseListActivity.class);
                                    getAllCourseIntent.putExtra("isRecomm", "");
                                    getAllCourseIntent.putExtra("title", "课程");
                                    mContext.startActivity(getAllCourseIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                // A shortcut with code 1007 does nothing when tapped.
                                case 1007:
                                    break;
                                case 1008:
                                    Intent wonderfulIntent = new Intent(mContext, WonderfulListActivity.class);
                                    mContext.startActivity(wonderfulIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                                // Any unlisted code, for example 1009, opens PrivateRules with the
                                // feature name as title, type 6 and the feature's link URL.
                                default:
                                    Intent privateRuleIntent =
                                            new Intent(mContext, PrivateRules.class);
                                    privateRuleIntent.putExtra("title",
                                            featureList.get(position).getFeatureName());
                                    privateRuleIntent.putExtra("type", 6);
                                    privateRuleIntent.putExtra("url",
                                            featureList.get(position).getPicLinkUrl());
                                    mContext.startActivity(privateRuleIntent);
                                    mContext.overridePendingTransition(
                                            R.anim.unzoom_in, R.anim.unzoom_out);
                                    break;
                            }
                        } else {
                            // Same extras as the default case, so a feature without a module code
                            // behaves like one with an unknown code.
                            Intent privateRuleIntent =
                                    new Intent(mContext, PrivateRules.class);
                            privateRuleIntent.putExtra("title",
                                    featureList.get(position).getFeatureName());
                            privateRuleIntent.putExtra("type", 6);
                            privateRuleIntent.putExtra("url",
                                    featureList.get(position).getPicLinkUrl());
                            mContext.startActivity(privateRuleIntent);
                            mContext.overridePendingTransition(
                                    R.anim.unzoom_in, R.anim.unzoom_out);
                        }
                    }
                });

    }

    /**
     * One holder per row: row 0 fills only headViewPager, row 1 the twenty-four shortcut views,
     * row 2 the two RecyclerViews.
     */
    class ViewHolder {
        /**
         * Also copied into currentViewPager when row 0 is inflated, so the Handler and this holder
         * point at the same pager.
         */
        private ViewPager headViewPager; //头部viewpager

        /**
         * Slot n uses DynamicTextViewn, DynamicImageViewn and DynamicViewn together, matched to
         * feature index n minus one.
         */
        private TextView DynamicTextView1; //icon titles
        private TextView DynamicTextView2;
        private TextView DynamicTextView3;
        private TextView DynamicTextView4;

        private TextView DynamicTextView5;
        private TextView DynamicTextView6;
        private TextView DynamicTextView7;
        private TextView DynamicTextView8;

        private ImageView DynamicImageView1;
        private ImageView DynamicImageView2;
        private ImageView DynamicImageView3;
        private ImageView DynamicImageView4;

        private ImageView DynamicImageView5;
        private ImageView DynamicImageView6;
        private ImageView DynamicImageView7;
        private ImageView DynamicImageView8;

        private LinearLayout DynamicView1; //模块点击区域
        private LinearLayout DynamicView2;
        private LinearLayout DynamicView3;
        private LinearLayout DynamicView4;

        private LinearLayout DynamicView5;
        private LinearLayout DynamicView6;
        private LinearLayout DynamicView7;
        private LinearLayout DynamicView8;
        /**
         * Horizontal strip for recommended activities, given a new adapter on every bind of row 2.
         */
        private RecyclerView activityListView;
        /**
         * Horizontal strip for recommended courses, filled the same way from courseEntityList.
         */
        private RecyclerView courseListView;
    }
}
