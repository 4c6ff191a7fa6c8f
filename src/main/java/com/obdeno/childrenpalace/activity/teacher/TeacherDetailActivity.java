/*
 * Shows one teacher's profile: onCreate reads the teacherId extra, binds the views, then sends
 * request 100702, whose result is handled in onPostHandle. A successful response is copied from a
 * map into teacherModel, which fills the text fields and the photo. teacherModel is the state
 * shared with onClick: chat and add-friend read its userId, so they act only after a response has
 * been handled. The add-friend request runs on a background thread and reports back through
 * runOnUiThread, while the expand button toggles how many lines of the awards text show.
 */
package com.obdeno.childrenpalace.activity.teacher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.teacher.TeacherDetailModel;
import com.obdeno.childrenpalace.model.teacher.TeacherModel;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.util.HashMap;

public class TeacherDetailActivity extends BaseActivity implements View.OnClickListener {
    private HttpManger http;
    private String teacherId;
    /**
     * Null until a successful 100702 response has been mapped; onClick checks it before reading
     * the userId.
     */
    private TeacherModel teacherModel;
    private TextView duty;
    private TextView associationTitle;
    private TextView teachDate;
    private TextView orgName;
    private TextView birthday;
    private TextView awardsDescript;
    private TextView educational;
    private TextView graduateSchool;
    private ImageView teacherImg;
    private TextView teacherName;
    private TextView teacherSex;
    private TextView chatBtn;
    private TextView addFriendBtn;
    private TextView remarks;
    private TextView expandBtn;
    /**
     * Created anew for each add-friend request and dismissed from whichever UI-thread callback the
     * background thread posts.
     */
    private ProgressDialog progressDialog;
    /**
     * False means the awards text is collapsed and the next tap on the expand button lifts its
     * line limit.
     */
    private boolean isExpand=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_detail);
        // Must exist before getTeacherInfo runs, since that method sends the request through it.
        http = new HttpManger(this, bHandler, this);
        // If the extra is missing this is null, and it is put into the request map as is.
        teacherId = getIntent().getStringExtra("teacherId");
        initView();
        // Views are bound before the request is sent because onPostHandle writes into them.
        getTeacherInfo();
    }

    private void initView() {
        ViewUtil.bindView(findViewById(R.id.top_title), "教师详情页");
        teacherName=(TextView)findViewById(R.id.teacher_name);
        teacherSex=(TextView)findViewById(R.id.teacher_sex);
        educational=(TextView)findViewById(R.id.educational);
        graduateSchool=(TextView)findViewById(R.id.graduate_school);
        duty = (TextView)findViewById(R.id.duty);
        teachDate = (TextView)findViewById(R.id.teach_date);
        associationTitle = (TextView)findViewById(R.id.association_title);
        birthday = (TextView)findViewById(R.id.birthday);
        orgName = (TextView)findViewById(R.id.org_name);
        teacherImg = (ImageView)findViewById(R.id.teacher_img);
        chatBtn=(TextView)findViewById(R.id.chat_btn);
        chatBtn.setOnClickListener(this);
        addFriendBtn=(TextView)findViewById(R.id.add_friend_btn);
        addFriendBtn.setOnClickListener(this);
        awardsDescript=(TextView)findViewById(R.id.awards_descript);
        remarks=(TextView)findViewById(R.id.remarks);
        expandBtn=(TextView)findViewById(R.id.expand_btn);
        expandBtn.setOnClickListener(this);
    }

    // Request type 100702: teacher detail
    private void getTeacherInfo(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("teacherId", teacherId);
        // The response is parsed as TeacherDetailModel, which is the type onPostHandle casts it
        // to.
        http.httpRequest(100702, map, false, TeacherDetailModel.class, true, false);
    }


    @Override
    protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode, Object configurationVersion, Object message) {
        if (isSuccess) {
            switch (requestType) {
                case 100702:
                    TeacherDetailModel teacherDetailModel = (TeacherDetailModel) response;
                    if (teacherDetailModel != null) {
                        // The teacher info map is copied into a fresh TeacherModel and kept in the
                        // field so later taps on chat or add-friend can use its userId.
                        teacherModel = (TeacherModel) MapToBeanUtil.toJavaBean(new TeacherModel(), teacherDetailModel.getTeacherInfo());
                        if (teacherModel != null) {
                            ViewUtil.bindView(teacherImg, teacherModel.getPicPath());
                            // Two leading spaces are prepended to the name as display padding.
                            teacherName.setText("  "+teacherModel.getTeacherName());
                            // A sex value of "1" selects the first label; any other value selects
                            // the second.
                            teacherSex.setText(teacherModel.getSex().equals("1")?"男":"女");
                            educational.setText(teacherModel.getEduCational());
                            graduateSchool.setText(teacherModel.getGraduSchool());
                            duty.setText(teacherModel.getCurLecturer());
                            teachDate.setText(teacherModel.getTeachsDate());
                            associationTitle.setText(teacherModel.getAssociTitle());
                            birthday.setText(teacherModel.getBirthday());
                            orgName.setText(teacherModel.getOrgName());
                            awardsDescript.setText(teacherModel.getAwardsDescript());
                            remarks.setText(teacherModel.getRemarks());
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // On failure only a non-null message is shown as a toast; the views keep whatever they
            // held before.
            if (message != null) {
                CustomToast.getInstance(TeacherDetailActivity.this).showToast(message.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.chat_btn:
                // Chat and add-friend need the loaded teacher; a tap before it has loaded does nothing.
                if (teacherModel == null) {
                    break;
                }
                // Comparing with the logged-in user's id stops a chat with oneself; that case
                // shows a toast instead of opening the chat screen.
                if (teacherModel.getUserId().equals(BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId())) {
                    CustomToast.getInstance(getApplicationContext()).showToast("不可以自言自语哦~");
                } else {
                    // ChatActivity gets the teacher's userId under the "userId" extra.
                    startActivity(new Intent(this, ChatActivity.class).putExtra("userId", teacherModel.getUserId()));
                }
                break;
            case R.id.add_friend_btn:
                if (teacherModel == null) {
                    break;
                }
                // When the teacher is already a friend only a toast is shown and no request is
                // sent.
                if (isMyFriend(teacherModel.getUserId())){
                    CustomToast.getInstance(getApplicationContext()).showToast("你们已经是好友，无需再次请求添加！");
                }else {
                    progressDialog = new ProgressDialog(TeacherDetailActivity.this);
                    String sendingMessage = getResources().getString(R.string.Is_sending_a_request);
                    progressDialog.setMessage(sendingMessage);
                    // Outside touches cannot cancel the dialog, so it stays up until the
                    // background thread posts success or failure.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // addContact runs off the UI thread; each outcome dismisses the dialog and
                    // shows a toast back on the UI thread via runOnUiThread.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                // The own nickname is sent as the request reason
                                String reason = BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname();
                                EMClient.getInstance().contactManager().addContact(teacherModel.getUserId(), reason);
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        progressDialog.dismiss();
                                        String successMessage = getResources().getString(R.string.send_successful);
                                        CustomToast.getInstance(getApplicationContext()).showToast(successMessage);
                                    }
                                });
                            } catch (final Exception e) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        progressDialog.dismiss();
                                        String failureMessage = getResources().getString(R.string.Request_add_buddy_failure);
                                        CustomToast.getInstance(getApplicationContext()).showToast(failureMessage + e.getMessage());
                                    }
                                });
                            }
                        }
                    }).start();
                }
                break;
            case R.id.expand_btn:
                // Collapsing caps the awards text at three lines; expanding sets Integer.MAX_VALUE
                // so no cap applies, and the button label swaps to match the new state.
                if (isExpand){
                    expandBtn.setText("展开");
                    awardsDescript.setMaxLines(3);
                    isExpand=false;
                }else {
                    expandBtn.setText("收起");
                    awardsDescript.setMaxLines(Integer.MAX_VALUE);
                    isExpand=true;
                }
                break;
            default:
                break;
        }
    }

}
