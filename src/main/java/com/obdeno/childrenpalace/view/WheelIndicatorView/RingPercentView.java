/*
 * Draws a press-and-hold ring. A press starts an animator that drives filledPercent up from 0.
 * Each update rebuilds cumulative arc angles from the item weights, and onDraw sweeps those arcs
 * from a shared start angle. setWheelIndicatorItems must be called before a press, because it
 * supplies the items, the Activity and the density that drawing and the completion click rely on.
 * When the last item's cumulative angle rounds to 360, the full ring is drawn once. On the next
 * full-angle draw the arc paint turns transparent and performClick fires. Lifting the finger stops
 * further angle updates and makes the arc paint transparent.
 */
package com.obdeno.childrenpalace.view.WheelIndicatorView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.obdeno.childrenpalace.R;

import java.util.ArrayList;
import java.util.List;

public class RingPercentView extends ImageView
{
	/**
	 * 外圆灰色的颜色
	 */
	public static final int					INNER_BACKGROUND_CIRCLE_COLOR		= Color.argb(0, 229, 239, 247);

	/**
	 * Default stroke width. init passes the styled itemsLineWidth attribute, falling back to this
	 * value, to setItemsLineWidth, which replaces the doubled initial value below.
	 */
	private static final int				DEFAULT_ITEM_LINE_WIDTH				= 6;
	private static final int				DEFAULT_FILLED_PERCENT				= 100;
	public static final int					ANIMATION_DURATION					= 1000;
	/**
	 * Current press animator, kept so that a new press can end the previous one before starting
	 * again.
	 */
	ObjectAnimator							animation;
	private List<WheelIndicatorItem>		wheelIndicatorItems;
	/**
	 * Cumulative end angle of each item in degrees from the start offset. Each index matches the
	 * same index in wheelIndicatorItems.
	 */
	private ArrayList<Float>				wheelItemsAngles;
	/**
	 * The same item angles counted down from 360, rebuilt together with wheelItemsAngles.
	 */
	private ArrayList<Float>				backwardWheelItemsAngles;
	/**
	 * Start angle of every arc. On a Canvas, 90 degrees points straight down. initStartAngel
	 * subtracts half the first item's arc so that arc is centred on that direction.
	 */
	private int								ANGLE_INIT_OFFSET					= 90;
	private Paint							itemArcPaint, itemEndPointsPaint;
	private Paint							innerBackgroundCirclePaint;
	private Paint							circleBackgroundPaint;
	private RectF							wheelBoundsRectF;
	/**
	 * The ring area is a square whose side is the shorter view dimension. traslationX or
	 * traslationY centres that square along the longer dimension.
	 */
	private int								viewHeight, viewWidth, minDistViewSize, maxDistViewSize, traslationX, traslationY;
	private int								filledPercent						= DEFAULT_FILLED_PERCENT;
	private int								itemsLineWidth						= DEFAULT_ITEM_LINE_WIDTH * 2;
	/**
	 * True from a press until the first full-angle draw, which is the one that paints the complete
	 * ring.
	 */
	private boolean							isStop								= false;
	/**
	 * Set on finger lift so animation updates stop recalculating and redrawing.
	 */
	private boolean							isActionUp							= false;
	/**
	 * Gates item drawing and the completion click; it is cleared once the click has fired.
	 */
	private boolean							isStart								= false;
	/**
	 * Used only to run the completion click. It is set by casting the context passed to
	 * setWheelIndicatorItems, so that context must be an Activity.
	 */
	private Activity						activity;
	/**
	 * Scales line widths to pixels. It is 0 until setWheelIndicatorItems runs, so the stroke
	 * widths that init computes from it are 0.
	 */
	private float							density								= 0;

	public RingPercentView(Context context)
	{
		super(context);
		init(null);
	}

	public RingPercentView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs);
	}

	public RingPercentView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	/**
	 * Sets the arc stroke, the Activity and the density before the null check. The list is stored
	 * as given, so later edits to it need notifyDataSetChanged to take effect.
	 */
	public void setWheelIndicatorItems(List<WheelIndicatorItem> wheelIndicatorItems, Context context, float density)
	{
		this.activity = (Activity) context;
		this.density = density;
		itemArcPaint.setStrokeWidth(itemsLineWidth * density);
		if (wheelIndicatorItems == null)
		{
			throw new IllegalArgumentException("wheelIndicatorItems cannot be null");
		}
		this.wheelIndicatorItems = wheelIndicatorItems;
		initStartAngel();
		recalculateItemsAngles();
		recalculateBackWardItemsAngles();
		invalidate();
	}

	/**
	 * Example: weights 1 and 3 at filledPercent 100 give the first item 90 degrees, so the offset
	 * moves from 90 to 45. It subtracts from the current offset, so each call shifts it again. An
	 * empty list throws on get(0).
	 */
	public void initStartAngel()
	{
		float totalWeightSum = 0;
		for (WheelIndicatorItem i : wheelIndicatorItems)
		{
			totalWeightSum += i.getWeight();
		}
		float itemNormalizedValue = wheelIndicatorItems.get(0).getWeight() / totalWeightSum;
		float itemAngleValue = (360 * itemNormalizedValue * filledPercent) / 100;
		ANGLE_INIT_OFFSET -= (itemAngleValue / 2);
	}

	/**
	 * Clamped to 0..100. This is also the setter the animator drives through the property name
	 * filledPercent, so a press overwrites the configured value.
	 */
	public void setFilledPercent(int filledPercent)
	{
		if (filledPercent < 0)
		{
			this.filledPercent = 0;
		}
		else if (filledPercent > 100)
		{
			this.filledPercent = 100;
		}
		else
		{
			this.filledPercent = filledPercent;
		}
		invalidate();
	}

	public int getFilledPercent()
	{
		return filledPercent;
	}

	/**
	 * Must be positive. The value is multiplied by density when painting. itemArcPaint's stroke is
	 * only refreshed by setWheelIndicatorItems, not here.
	 */
	public void setItemsLineWidth(int itemLineWidth)
	{
		if (itemLineWidth <= 0)
		{
			throw new IllegalArgumentException("itemLineWidth must be greater than 0");
		}
		itemsLineWidth = itemLineWidth;
		invalidate();
	}

	public void addWheelIndicatorItem(WheelIndicatorItem indicatorItem)
	{
		if (indicatorItem == null)
		{
			throw new IllegalArgumentException("wheelIndicatorItems cannot be null");
		}
		wheelIndicatorItems.add(indicatorItem);
		recalculateItemsAngles();
		recalculateBackWardItemsAngles();
		invalidate();
	}

	/**
	 * Call this after changing weights or editing the list in place. It rebuilds both angle lists
	 * but leaves the start offset unchanged.
	 */
	public void notifyDataSetChanged()
	{
		recalculateItemsAngles();
		recalculateBackWardItemsAngles();
		invalidate();
	}

	@Override
	public void setBackgroundColor(int color)
	{
		// Replaces the superclass behaviour. The colour goes into a new Paint that onDraw uses to
		// fill a circle inside the ring.
		circleBackgroundPaint = new Paint();
		circleBackgroundPaint.setColor(color);
		invalidate();
	}

	private void init(AttributeSet attrs)
	{
		TypedArray attributesArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WheelIndicatorView, 0, 0);
		int itemLineWidth = attributesArray.getDimensionPixelSize(R.styleable.WheelIndicatorView_itemsLineWidth, DEFAULT_ITEM_LINE_WIDTH);
		setItemsLineWidth(itemLineWidth);

		int filledPercent = attributesArray.getInt(R.styleable.WheelIndicatorView_filledPercent, DEFAULT_FILLED_PERCENT);
		setFilledPercent(filledPercent);

		// -1 means no colour was given. Opaque white has the same int value, so a white attribute
		// is skipped as well.
		int backgroundColor = attributesArray.getColor(R.styleable.WheelIndicatorView_backgroundColor, -1);
		if (backgroundColor != -1)
		{
			setBackgroundColor(backgroundColor);
		}
		wheelIndicatorItems = new ArrayList<WheelIndicatorItem>();
		wheelItemsAngles = new ArrayList<Float>();
		backwardWheelItemsAngles = new ArrayList<Float>();

		itemArcPaint = new Paint();
		itemArcPaint.setStyle(Paint.Style.STROKE);
		itemArcPaint.setStrokeWidth(itemLineWidth * density);
		itemArcPaint.setAntiAlias(true);

		innerBackgroundCirclePaint = new Paint();
		innerBackgroundCirclePaint.setColor(RingPercentView.INNER_BACKGROUND_CIRCLE_COLOR);
		innerBackgroundCirclePaint.setStyle(Paint.Style.STROKE);
		innerBackgroundCirclePaint.setStrokeWidth(itemLineWidth * density);
		innerBackgroundCirclePaint.setAntiAlias(true);
		itemEndPointsPaint = new Paint();
		itemEndPointsPaint.setAntiAlias(true);
	}

	/**
	 * Each entry is a running total, where an item's angle is 360 * weight / total * filledPercent
	 * / 100. Weights 1 and 3 give 90 and 360 at 100 percent, and 45 and 180 at 50 percent.
	 */
	private void recalculateItemsAngles()
	{
		wheelItemsAngles.clear();

		float totalWeightSum = 0;
		for (WheelIndicatorItem i : wheelIndicatorItems)
		{
			totalWeightSum += i.getWeight();
		}
		float lastAngle = 0;
		for (int i = 0; i < wheelIndicatorItems.size(); i++)
		{
			float itemNormalizedValue = wheelIndicatorItems.get(i).getWeight() / totalWeightSum;
			float itemAngleValue = (360 * itemNormalizedValue * filledPercent) / 100;

			wheelItemsAngles.add(itemAngleValue + lastAngle);

			lastAngle += itemAngleValue;
		}
	}

	/** ******倒转角度绘制***** */
	private void recalculateBackWardItemsAngles()
	{
		// Subtracts the same item angles from 360. Weights 1 and 3 at 100 percent give 270, then
		// 0.
		backwardWheelItemsAngles.clear();

		float totalWeightSum = 0;
		for (WheelIndicatorItem i : wheelIndicatorItems)
		{
			totalWeightSum += i.getWeight();
		}
		float lastAngle = 360;
		for (int i = 0; i < wheelIndicatorItems.size(); i++)
		{
			float itemNormalizedValue = wheelIndicatorItems.get(i).getWeight() / totalWeightSum;
			float itemAngleValue = (360 * itemNormalizedValue * filledPercent) / 100;

			backwardWheelItemsAngles.add(lastAngle - itemAngleValue);

			lastAngle -= itemAngleValue;
		}
	}

	/**
	 * Animates filledPercent from 0 to one above its current value. Because the setter clamps, a
	 * value of 100 still ends at 100 and the last item reaches 360, which draw needs in order to
	 * finish. A lower percentage never reaches 360, so no click follows.
	 */
	public void startItemsAnimation()
	{
		isStop = true;
		isStart = true;
		itemArcPaint.setColor(Color.parseColor("#C93E3B"));
		if (animation != null)
		{
			animation.end();
		}

		animation = ObjectAnimator.ofInt(RingPercentView.this, "filledPercent", new int[] { 0, filledPercent + 1 });
		animation.setDuration(ANIMATION_DURATION);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				// isActionUp 如果用户手动触发，就不再执行后面的动画
				if (!isActionUp)
				{
					// Skipped after finger lift: the angles freeze while the animator runs on to
					// its end.
					recalculateItemsAngles();
					recalculateBackWardItemsAngles();
					invalidate();
				}
			}
		});
		animation.start();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		viewHeight = getMeasuredHeight();
		viewWidth = getMeasuredWidth();
		minDistViewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
		maxDistViewSize = Math.max(getMeasuredWidth(), getMeasuredHeight());

		// Example: a 200 by 300 view gives a 200-pixel square shifted down by 50. The bounds are
		// then inset by the scaled line width so the stroke stays inside the square.
		if (viewWidth <= viewHeight)
		{
			traslationX = 0;
			traslationY = (maxDistViewSize - minDistViewSize) / 2;
		}
		else
		{
			traslationX = (maxDistViewSize - minDistViewSize) / 2;
			traslationY = 0;
		}
		wheelBoundsRectF = new RectF(itemsLineWidth * density, itemsLineWidth * density, minDistViewSize - itemsLineWidth * density, minDistViewSize
				- itemsLineWidth * density);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Shifts the origin so that wheelBoundsRectF, built from 0 to minDistViewSize, lands in
		// the centred square.
		canvas.translate(traslationX, traslationY);

		if (circleBackgroundPaint != null)
		{
			canvas.drawCircle(wheelBoundsRectF.centerX(), wheelBoundsRectF.centerY(), wheelBoundsRectF.width() / 2 - itemsLineWidth, circleBackgroundPaint);
		}

		// Track ring under the items, drawn in a colour whose alpha is 0.
		canvas.drawArc(wheelBoundsRectF, ANGLE_INIT_OFFSET, 360, false, innerBackgroundCirclePaint);
		if (isStart)
		{
			drawIndicatorItems(canvas);
		}
	}

	private void drawIndicatorItems(Canvas canvas)
	{
		if (wheelIndicatorItems.size() > 0)
		{
			// Runs from last to first, so the last item with the longest sweep is handled first
			// and shorter arcs are painted over it. The last argument reads the first two items,
			// so at least two are needed.
			for (int i = wheelIndicatorItems.size() - 1; i >= 0; i--)
			{
				draw(wheelIndicatorItems.get(i), wheelBoundsRectF, wheelItemsAngles.get(i), canvas, i, wheelIndicatorItems.get(0).getWeight()
						+ wheelIndicatorItems.get(1).getWeight());
			}
		}
	}

	private void draw(WheelIndicatorItem indicatorItem, RectF surfaceRectF, float angle, Canvas canvas, int i, float allWeight)
	{
		// Rounding lets a float total such as 359.99 count as a full turn. The first full-angle
		// draw of a press paints the whole ring. A later one makes the paint transparent, clears
		// view animation and fires the click.
		if (Math.round(angle) == 360)
		{
			if (isStop)
			{
				isStop = false;
				canvas.drawArc(surfaceRectF, ANGLE_INIT_OFFSET, angle, false, itemArcPaint);
			}
			else
			{
				itemArcPaint.setColor(Color.TRANSPARENT);
				canvas.drawArc(surfaceRectF, ANGLE_INIT_OFFSET, 0, false, itemArcPaint);
				clearAnimation();
				if (isStart)
				{
					// This runs from onDraw on the UI thread, so the Runnable executes
					// immediately. Clearing isStart stops item drawing and prevents a second click
					// until the next press.
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							performClick();
							isStart = false;
						}
					});
				}
			}
		}
		else
		{
			itemEndPointsPaint.setColor(indicatorItem.getColor());
			// Partial sweep: the arc goes from the start offset in the shared itemArcPaint colour,
			// not the item's own colour.
			canvas.drawArc(surfaceRectF, ANGLE_INIT_OFFSET, angle, false, itemArcPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A press starts the animation and returns true, so later events in the gesture are
		// delivered. A lift sets isActionUp, makes the arc paint transparent and returns false.
		// Other actions return true.
		boolean handled = false;

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			isActionUp = false;
			startItemsAnimation();
			handled = true;
			break;

		case MotionEvent.ACTION_UP:
			isActionUp = true;
			itemArcPaint.setColor(Color.TRANSPARENT);
			clearAnimation();
			break;
		default:
			handled = true;
			break;
		}
		return handled;
	}
}
