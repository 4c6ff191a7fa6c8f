/*
 * Text view that can draw a horizontal line across its middle, on top of its text. Whether the
 * line shows and its color are read from styled attributes when the view is built, and setMidLine
 * can switch it later, redrawing only when the value actually changes.
 */
package com.obdeno.childrenpalace.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;

/**
 * <p>
 * 描述：只能有中间线的TextView
 * <ul>
 * <strong>主要方法</strong>
 * <li>
 * 重写onDraw方法，在TextView里面加上了中间线
 * </li>
 * <li>
 * 设置中画线颜色可以通过attr来设置</li>
 * <li>
 * 设置是否显示中画线可以通过setMidLine方法来设置</li>
 * </ul>
 * </p>
 */
public class MidLineTextView extends TextView {
	private Paint paint = new Paint();
	private boolean hasMidLine;// 记录是否有线

	public MidLineTextView(Context context) {
		this(context, null);
	}

	public MidLineTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MidLineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 设置属性
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.MidLineTextView);
		// The line is shown unless the attribute turns it off.
		hasMidLine = ta.getBoolean(R.styleable.MidLineTextView_midLine, true);
		String color = ta.getString(R.styleable.MidLineTextView_midLineColor);
		ta.recycle();
		// Without a color attribute the line falls back to a fixed hex color; Color.parseColor
		// throws if the attribute holds text it cannot parse.
		if (color == null)
			color = "#ec5415";
		paint.setColor(Color.parseColor(color));
		// Stroke width is given to Paint in pixels, so the line is 4 pixels thick on every screen
		// density.
		paint.setStrokeWidth(4);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Drawn after super.onDraw so the line sits over the text, spanning the full width at half
		// the height; for a height of 41 the integer division places it at y = 20.
		if (hasMidLine)
			canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2,
					paint);
	}

	/**
	 * 设置是否显示中线
	 * 
	 * @param hasMidLine
	 */
	public void setMidLine(boolean hasMidLine) {
		if (this.hasMidLine != hasMidLine) {
			this.hasMidLine = hasMidLine;
			super.invalidate();
		}
	}

}
