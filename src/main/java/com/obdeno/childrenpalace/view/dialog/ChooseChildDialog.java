/*
 * Shows a course-signup dialog that lists the caller's children. Each row toggles a selection flag
 * stored on the ChildEntity itself. The list adapter and the dialog share childEntityList: a row
 * click flips a flag and redraws the list. It then enables or disables the next button depending
 * on whether any flag is set. Rows whose join flag rules the child out are labelled as registered
 * and cannot be clicked. Pressing next dismisses the dialog and hands the selected entities to the
 * listener.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class ChooseChildDialog extends AlertDialog implements
		View.OnClickListener {

	private Context context;
	/**
	 * The constructor replaces this with the caller's list, so the selection flags written here
	 * change the caller's own entity objects.
	 */
	private List<ChildEntity> childEntityList = new ArrayList<ChildEntity>();
	// 当前传过来的是报名,还是加入活动
	private String type, courseName;
	private ImageView nextBtn;

	public interface ChooseChildListener {
		/**
		 * Called with "next_btn" and a new list holding only the selected children, in list order.
		 */
		void refreshPriorityUI(String str, List<ChildEntity> childEntityList);
	}

	private ChooseChildListener listener;

	public ChooseChildDialog(Context context, int theme, String type,
			String courseName, List<ChildEntity> childEntityList,
			ChooseChildListener listener) {
		super(context, theme);
		this.context = context;
		this.type = type;
		this.courseName = courseName;
		this.childEntityList = childEntityList;
		this.listener = listener;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_child);
		// 重置选中的状态
		for (int i = 0; i < childEntityList.size(); i++) {
			// Flags are cleared on every creation, so selections left from an earlier showing of
			// the same list do not carry over.
			childEntityList.get(i).setIsSelected(false);
		}
		initView();
	}

	private void initView() {
		TextView content = (TextView) findViewById(R.id.content);
		content.setText("您好，欢迎报名“" + courseName + "”\n请选择参加本班学习的子女名单：");

		ListView childListView = (ListView) findViewById(R.id.child_list);
		ChooseChildListAdapter childListAdapter = new ChooseChildListAdapter();
		childListView.setAdapter(childListAdapter);

		nextBtn = (ImageView) findViewById(R.id.next_btn);
		nextBtn.setOnClickListener(this);
		// This must come after setOnClickListener, which makes the view clickable again. The
		// button stays disabled until a row is selected.
		nextBtn.setClickable(false);
	}

	private class ChooseChildListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return childEntityList.size();
		}

		@Override
		public Object getItem(int position) {
			return childEntityList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;

			// Only a fresh row is inflated and has its child views looked up. A recycled row
			// reuses the ViewHolder stored in its tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_choose_child_list, parent, false);
				holder.isSelect = (ImageView) convertView
						.findViewById(R.id.is_select);
				holder.childName = (TextView) convertView
						.findViewById(R.id.child_name);
				holder.isRegistered = (TextView) convertView
						.findViewById(R.id.is_registered);
				holder.childCheckBox = (LinearLayout) convertView
						.findViewById(R.id.child_check_box);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.childName.setText(childEntityList.get(position).getName());

			if (childEntityList.get(position).isSelected()) {
				holder.isSelect.setVisibility(View.VISIBLE);
			} else {
				holder.isSelect.setVisibility(View.GONE);
			}

			// A new listener is set on every bind, so a recycled row toggles the entity at its
			// current position, not the one it showed before.
			holder.childCheckBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					childEntityList.get(position).setIsSelected(
							!childEntityList.get(position).isSelected());
					notifyDataSetChanged();

					// Rechecks the whole list: for example, deselecting the only selected child
					// disables next again.
					if (isSelect()) {
						nextBtn.setBackgroundResource(R.drawable.dialog_choose_child_next_btn);
						nextBtn.setClickable(true);
					} else {
						nextBtn.setBackgroundResource(R.drawable.dialog_choose_child_unable_next_btn);
						nextBtn.setClickable(false);
					}
				}
			});

			// 已经加入或已经报名的小孩显示不可操作
			if ("2".equals(type)) {
				// With type "2", join flag "1" marks the child as already joined: the label shows
				// and the row stops taking clicks. setClickable must follow the setOnClickListener
				// call above, which would otherwise re-enable the row.
				if ("1".equals(childEntityList.get(position).getJoinFlag())) {
					holder.isRegistered.setVisibility(View.VISIBLE);
					holder.childCheckBox.setClickable(false);
				} else if ("0".equals(childEntityList.get(position)
						.getJoinFlag())) {
					holder.isRegistered.setVisibility(View.GONE);
					holder.childCheckBox.setClickable(true);
				}
			} else {
				// For any other type the meaning flips: join flag "0" is the one that shows the
				// label and locks the row.
				if ("0".equals(childEntityList.get(position).getJoinFlag())) {
					holder.isRegistered.setVisibility(View.VISIBLE);
					holder.childCheckBox.setClickable(false);
				} else if ("1".equals(childEntityList.get(position)
						.getJoinFlag())) {
					holder.isRegistered.setVisibility(View.GONE);
					holder.childCheckBox.setClickable(true);
				}
			}
			return convertView;
		}

		class ViewHolder {
			private ImageView isSelect;
			private TextView childName, isRegistered;
			private LinearLayout childCheckBox;
		}
	}

	// 是否有选中
	private boolean isSelect() {
		// Linear scan that returns at the first selected child; an empty list yields false.
		for (int i = 0; i < childEntityList.size(); i++) {
			if (childEntityList.get(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next_btn:
			// Dismisses first, then copies the selected entities in list order, so the listener
			// receives only those.
			if (isSelect()) {
				dismiss();
				List<ChildEntity> selectChildEntityList = new ArrayList<ChildEntity>();
				for (int i = 0; i < childEntityList.size(); i++) {
					if(childEntityList.get(i).isSelected()) {
						selectChildEntityList.add(childEntityList.get(i));
					}
				}
				listener.refreshPriorityUI("next_btn", selectChildEntityList);
			} else {
				CustomToast.getInstance(context).showToast("请至少选择一个子女加入活动！");
			}
			break;
		default:
			break;
		}
	}
}
