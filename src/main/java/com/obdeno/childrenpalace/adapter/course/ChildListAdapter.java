/*
 * Shows the user's children as rows with photo, name, sex, birth date, grade and card number, each
 * with delete and modify buttons. Delete passes the row's childId to the static
 * MyChildActivity.deleteChildInfo. Modify opens ChildInfoActivity with the whole ChildEntity and
 * type 1 through startActivityForResult on the hosting Activity, so that Activity gets the result
 * under INFO_RESULT_CODE.
 */
package com.obdeno.childrenpalace.adapter.course;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.course.ChildInfoActivity;
import com.obdeno.childrenpalace.activity.course.MyChildActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.util.ViewUtil;

import java.util.List;

/** 我的孩子列表适配器
 */
public class ChildListAdapter extends BaseAdapter{
	/**
	 * An Activity rather than a plain Context, because the modify button calls
	 * startActivityForResult on it.
	 */
	private Activity context;
	/**
	 * Used as the request code, so the hosting Activity's onActivityResult sees 10010 when
	 * ChildInfoActivity returns.
	 */
	private static final int INFO_RESULT_CODE = 10010;
	private List<ChildEntity> childEntityList;
	
	public ChildListAdapter(Activity context,List<ChildEntity> childEntityList){
		MetricsUtil.getCurrentWindowMetrics(context);
		this.context = context;
		this.childEntityList = childEntityList;
		
	}
	@Override
	public int getCount() {
		// Expects childEntityList to be non-null.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_child_list, parent, false);
			holder.childImg = (ImageView) convertView.findViewById(R.id.child_img);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sex = (TextView) convertView.findViewById(R.id.sex);
			holder.birthday = (TextView) convertView.findViewById(R.id.birthday);
			holder.grade = (TextView) convertView.findViewById(R.id.grade);
			holder.cardNumber = (TextView) convertView.findViewById(R.id.card_number);
			holder.deleteBtn = (ImageView) convertView.findViewById(R.id.delete_btn);
			holder.modifyBtn = (ImageView) convertView.findViewById(R.id.modify_btn);
			convertView.setTag(holder);
		}else{
			holder =(ViewHolder) convertView.getTag();
		}
	
		String path= childEntityList.get(position).getPicPath();
		// A null or empty picture path falls back to the bundled head_man34 drawable.
		if (path != null && !path.isEmpty()) {
			ViewUtil.bindView(holder.childImg, path);
		}else {
			ViewUtil.bindView(holder.childImg, R.drawable.head_man34);
		}
		
		holder.name.setText("姓　　名："+childEntityList.get(position).getName());
		String sex = "";
		// Sex is coded as "1" or "2"; any other value, null included, leaves the label blank.
		// Calling equals on the literal keeps a null sex from throwing.
		if("1".equals(childEntityList.get(position).getSex())){
			 sex = "男";
		}else if("2".equals(childEntityList.get(position).getSex())){
			 sex = "女";
		}
		holder.sex.setText("性　　别："+sex);
		holder.birthday.setText("出生年月："+childEntityList.get(position).getBirthDate());
		holder.grade.setText("年　　级："+ childEntityList.get(position).getGrade());
		holder.cardNumber.setText("学员卡号："+ childEntityList.get(position).getCardNumber());
		// Captured as final so the delete listener keeps this row's id.
		final String childId = childEntityList.get(position).getChildId();

		
		holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyChildActivity.deleteChildInfo(childId);
			}
		});
		// The whole entity is captured so the modify screen gets every field, not just the id.
		final ChildEntity childEntity = childEntityList.get(position);
		holder.modifyBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,ChildInfoActivity.class);
				// putExtra only accepts an object like this if ChildEntity is Serializable or
				// Parcelable.
				intent.putExtra("childEntity", childEntity);
				intent.putExtra("type", 1);
				context.startActivityForResult(intent, INFO_RESULT_CODE);
			}
		});
		return convertView;
	}
	
	class ViewHolder {
		private ImageView childImg,deleteBtn,modifyBtn;
		private TextView name,sex,birthday,grade,cardNumber;
	}
}
