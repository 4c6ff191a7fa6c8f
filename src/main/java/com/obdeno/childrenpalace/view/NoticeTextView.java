/*
 * Text view that replaces its measured height with one computed from font metrics and an estimated
 * line count, keeping the measured width. The line count comes from the text's pixel width divided
 * by a fixed width from MetricsUtil less the parent's horizontal padding, so the view must sit
 * directly inside a LinearLayout.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.util.MetricsUtil;

/**
 * 通知详情TextView
 */
public class NoticeTextView extends TextView {
	private Context context;

	public NoticeTextView(Context context) {
		super(context);
		this.context = context;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	public NoticeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	public NoticeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		MetricsUtil.getCurrentWindowMetrics(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		Layout layout = getLayout();
		if (layout != null) {
			// Only done once a Layout exists; height is ceil(line height times line count) plus
			// top and bottom compound padding, and 5 more pixels are added below.
			int height = (int) FloatMath.ceil(getMaxLineHeight(getText()
					.toString()))
					+ this.getCompoundPaddingTop()
					+ this.getCompoundPaddingBottom();
			int width =  getMeasuredWidth();
			this.setMeasuredDimension(width, height+5);
		}
	}

	/**
	 * 获取最多行文字高度，用于解决部分机型出现文字后半部分被挡掉显示半截现象
	 * 
	 * @param text
	 * @return
	 */
	private float getMaxLineHeight(String text) {
		// 650 is scaled by CURRENT_DENSITY / 160 and passed to getCurrentHeightSize; the result
		// stands in for the text width whatever width the view was measured at.
		float TextWidth = MetricsUtil
				.getCurrentHeightSize((int) (650.0 * MetricsUtil.CURRENT_DENSITY / 160.0));
		// TextView位于LinearLayout下
		float paddingLeft = ((LinearLayout) this.getParent()).getPaddingLeft();
		float paddingRight = ((LinearLayout) this.getParent())
				.getPaddingRight();

		// Example: 900 px of text over 600 - 20 - 20 = 560 px gives ceil(1.6) = 2 lines; line
		// breaks inside the text add no lines, only total width counts.
		int lineCount = (int) Math.ceil(getPaint().measureText(text)
				/ (TextWidth - paddingLeft - paddingRight)); // 获取当前文字有多少行
		// getFontMetrics().descent和getFontMetrics().ascent通过测量字体获取
		// 获取文字最高部到最低部，并算出一行文字的高度，乘于行数就为全部文字高度
		return (getPaint().getFontMetrics().descent - getPaint()
				.getFontMetrics().ascent)
				* lineCount;
	}
}
