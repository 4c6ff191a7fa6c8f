/*
 * Binds a list of teacher records to list rows, reusing inflated rows through a holder kept in
 * each row's tag. Each bind fills in the photo, name, experience, subject and title, then attaches
 * three click handlers. The chat button opens a chat screen for the teacher's user id unless that
 * id is the logged-in user's. The add-friend button checks isMyFriend, then sends a contact
 * request on a background thread and reports the outcome on the UI thread. Tapping the row opens
 * the teacher detail screen with the teacher id.
 */
package com.obdeno.childrenpalace.adapter.teacher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.teacher.TeacherDetailActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.teacher.TeacherModel;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.util.List;

public class TeacherListAdapter extends BaseAdapter {

	private Context context;
	private List<TeacherModel> list;
	/**
	 * A new dialog is created for each add-friend request that is sent. The background thread's UI
	 * callbacks dismiss it through this field, so all rows share it.
	 */
	private ProgressDialog progressDialog;

	public TeacherListAdapter(Context context, List<TeacherModel> list) {
		MetricsUtil.getCurrentWindowMetrics(context);
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list is held by reference, so the count and rows follow its current contents.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so an id follows the slot rather than the teacher if
		// the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Each bind attaches fresh listeners that capture this teacher, replacing the ones from
		// the row's earlier use.
		final TeacherModel teacher = list.get(position);
		// Only a new row is inflated and has its child views looked up; a recycled row gets its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			// 根据自定义的Item布局加载布局
			convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_list,
					parent, false);
			holder.headIcon = (ImageView) convertView.findViewById(R.id.head_icon);
			holder.teacherName = (TextView) convertView.findViewById(R.id.teacher_name);
			holder.teacherExp = (TextView) convertView.findViewById(R.id.teacher_exp);
			holder.teacherTitle = (TextView) convertView.findViewById(R.id.teacher_title);
			holder.subject = (TextView) convertView.findViewById(R.id.subject);
			holder.chatBtn = (TextView) convertView.findViewById(R.id.chat_btn);
			holder.addFriendBtn = (TextView) convertView.findViewById(R.id.add_friend_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ViewUtil.bindView(holder.headIcon, teacher.getPicPath());
		holder.teacherName.setText(teacher.getTeacherName());
		holder.teacherExp.setText(teacher.getTeacherExperience());
		holder.subject.setText(teacher.getTeachSubject());
		holder.teacherTitle.setText(teacher.getCurLecturer());
		holder.chatBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				//自己和自己不能聊天
				if(teacher.getUserId().equals(BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId())) {
					CustomToast.getInstance(context).showToast("不可以自言自语哦~");
				}else {
					context.startActivity(new Intent(context, ChatActivity.class).putExtra("userId", teacher.getUserId()));
				}
			}
		});
		holder.addFriendBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

					// 教师咨询获得的对方的id
					if (!isMyFriend(teacher.getUserId())) {
						progressDialog = new ProgressDialog(context);
						String sendingMessage = context.getResources().getString(R.string.Is_sending_a_request);
						progressDialog.setMessage(sendingMessage);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.show();
						// The contact request runs off the main thread. Both outcomes return
						// through runOnUiThread, which needs context to be an Activity.
						new Thread(new Runnable() {
							public void run() {
								try {
									// 以当前用户昵称作为添加好友的理由
									String reason = BodyBuildingUtil.mLoginEntity.getLoginEntity().getNickname();
									// Any exception from sending the request goes to the catch
									// block, which adds its message to the failure toast.
									EMClient.getInstance().contactManager().addContact(teacher.getUserId(), reason);
									((Activity) context).runOnUiThread(new Runnable() {
										public void run() {
											progressDialog.dismiss();
											String successMessage = context.getResources().getString(R.string.send_successful);
											CustomToast.getInstance(context).showToast(successMessage);
										}
									});
								} catch (final Exception e) {
									((Activity) context).runOnUiThread(new Runnable() {
										public void run() {
											progressDialog.dismiss();
											String failureMessage = context.getResources().getString(
													R.string.Request_add_buddy_failure);
											CustomToast.getInstance(context).showToast(failureMessage + e.getMessage());
										}
									});
								}
							}
						}).start();
					} else {
						CustomToast.getInstance(context).showToast("你们已经是好友，无需再次请求添加！");
					}

			}
		});
		// 列表单击事件
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// 教师数据列表跳入教师详情页面
				Intent intent = new Intent(context, TeacherDetailActivity.class);
				// 传入教师id
				intent.putExtra("teacherId", teacher.getTeacherId());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	// 判断对方是否是我的好友
	public boolean isMyFriend(String userId) {
		boolean flag = true;
		try {
			if (!EMClient.getInstance().getCurrentUser().equals(userId)) {
				if (!DemoHelper.getInstance().getContactList().containsKey(userId)) {
					flag = false;
				}
			}
		} catch (Exception e) {
			Log.e("ERROR:", "baseactivity_isMyFriend error:" + e.getMessage());
		}
		return flag;
	}

	private static class ViewHolder {
		ImageView headIcon;
		TextView teacherName;
		TextView teacherExp;
		TextView teacherTitle;
		TextView subject;
		TextView chatBtn;
		TextView addFriendBtn;
	}
}
