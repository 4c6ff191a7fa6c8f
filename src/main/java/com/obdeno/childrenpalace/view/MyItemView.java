/*
 * Row for a personal-center list: an icon and title on the left, and a detail text, a red dot and
 * a more image on the right, inflated from a layout and sized through MetricsUtil. Only the
 * constructor taking an AttributeSet exists, the one used when inflating from XML. Callers set the
 * title and icon with setNameIcon and choose what the right side shows with bindItemView.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.util.MetricsUtil;

/**
 * 个人中心子条目
 *
 */
public class MyItemView extends LinearLayout {

	LayoutInflater inflater;
	private Context mContext;

	private View view; // include布局
	private ImageView icon, more; // 图标
	private TextView name, content; // 文字
	private ImageView redPoint; // 红点
	private View rlView; // 整体背景View

	public MyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	/**
	 * 初始化
	 */
	public void init() {
		MetricsUtil.getCurrentWindowMetrics(mContext);
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root adds the layout's children to this view, so the lookups
		// below search them.
		view = inflater.inflate(R.layout.my_item_view, this);
		// 查找view
		icon = (ImageView) view.findViewById(R.id.my_item_view_img);
		name = (TextView) view.findViewById(R.id.my_item_view_name);
		more = (ImageView) view.findViewById(R.id.my_item_view_more);
		content = (TextView) view.findViewById(R.id.my_item_view_content);
		redPoint = (ImageView) view.findViewById(R.id.my_item_view_point);
		rlView = view.findViewById(R.id.my_item_view);
		// Runs last because every sizing call there needs the child views found above.
		setMetrics();
	}

	/**
	 * 设置布局
	 */
	private void setMetrics() {
		MetricsUtil.setHeightLayoutParams(rlView, 112);
		MetricsUtil.setMargins(more, 0, 0, 40, 0);
		MetricsUtil.setMargins(content, 0, 0, 40, 0);
		MetricsUtil.setMargins(redPoint, 0, 0, 40, 0);
		MetricsUtil.setMargins(icon, 54, 0, 0, 0);
		MetricsUtil.setMargins(name, 24, 0, 0, 0);
		content.setTextSize(MetricsUtil.getCurrentTextSize(34));

	}

	public ImageView getMoreView() {
		return more;
	}

	/**
	 * 设置子条目文字和背景
	 * 
	 * @param names
	 *            标题
	 * @param icons
	 *            背景图片
	 */
	public void setNameIcon(String names, int icons) {
		name.setText(names);
		icon.setBackgroundResource(icons);
	}

	/**
	 * 绑定条目额外显示内容
	 * 
	 * @param state
	 *            1：未读消息，2：显示红点，167：都不显示，其他：显示count
	 * @param count
	 *            未读消息数
	 */
	public void bindItemView(String state, String count) {
		// state must not be null, since equals is called on it; state "1" shows the count followed
		// by an unread-messages label in an orange-red color.
		if (state.equals("1")) { // 消息
			content.setText(count + "个未读消息");
			content.setTextColor(Color.parseColor("#eb5430"));
		} else if (state.equals("2")) {
			// Only states "2" and "167" change visibility; state "1" and any other value set text
			// and color only.
			content.setVisibility(View.GONE);
			redPoint.setVisibility(View.VISIBLE);

		} else if (state.equals("167")) {
			content.setVisibility(View.GONE);
			redPoint.setVisibility(View.GONE);
		} else {
			// Concatenating with an empty string turns a null count into the text "null".
			content.setText("" + count);
			content.setTextColor(Color.parseColor("#cccccc"));
		}

	}

}
