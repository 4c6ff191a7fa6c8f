/*
 * An ImageView that uncovers its image from the bottom up while two TextViews count toward a
 * target number and percentage. setView must run before startItemsAnimation, because every
 * animation frame writes to the TextViews it stores. Each frame derives progress from elapsed play
 * time, invalidates so onDraw repaints the covering rectangle, and rescales both texts.
 */
package com.obdeno.childrenpalace.view.processImageView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 运动项目列表item自定有动画的ImageView
 */
public class ProcessImageView extends ImageView {
    private Paint mPaint;
    /**
     * Revealed percent of the height, 0 to 100.
     */
    private int progress = 0;
    public static final int ANIMATION_DURATION = 2000;
	private TextView numView;
	private TextView rateView;
	private int number;
	private float rate;//百分比
    public ProcessImageView(Context context) {
       super(context);
       mPaint = new Paint();
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    
    public void setView(TextView numView,TextView rateView,String number, String rate){
    	this.numView = numView;
    	this.rateView = rateView;
    	this.number = Integer.parseInt(number);
    	// Strips any percent sign before parsing, so "12.5%" becomes 12.5; number must be a plain
    	// integer string.
    	this.rate = Float.parseFloat(rate.replace("%", ""));
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FFFFFFFF"));
        // Integer math runs the multiplication first: height 200 and progress 25 paint white from
        // 0 to 150, leaving the bottom 50 uncovered.
        canvas.drawRect(0, 0, getWidth(), getHeight()-getHeight() * progress / 100, mPaint);
        mPaint.setColor(Color.parseColor("#00000000"));
        canvas.drawRect(0, getHeight()-getHeight() * progress / 100, getWidth(), getHeight(), mPaint);
    }

    public void startItemsAnimation() {
        ObjectAnimator animation = ObjectAnimator.ofInt(this, "filledPercent", 0, 100);
        animation.setDuration(ANIMATION_DURATION);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				long millisPassed = animation.getCurrentPlayTime(); 
                if(millisPassed > ANIMATION_DURATION) {
                    millisPassed = ANIMATION_DURATION;
                } 
                // Play time is clamped to the duration, so 500 ms gives 25 and nothing exceeds
                // 100.
                progress = (int) (100 * millisPassed / ANIMATION_DURATION);
                invalidate();
                
                refreshTextView(progress);
			}
		});
        animation.start();
    }

	private void refreshTextView(int progress) {
		// Targets scale linearly: number 40 at progress 25 shows 10人, and rate 8 at progress 50
		// formats as 4.0%.
		int num = number*progress/100;
		numView.setText(num+"人");
		
		float rate = this.rate*progress/100;
		DecimalFormat decimalFormat = new DecimalFormat("0.0");  
		String pRate = decimalFormat.format(rate);// 格式化小数，不足的补0 
		rateView.setText(pRate+"%");
		
	}
	
}
