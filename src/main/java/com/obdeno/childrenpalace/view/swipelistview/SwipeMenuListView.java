package com.obdeno.childrenpalace.view.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * ListView whose rows open a button menu when swiped to the left. The menu comes from the
 * SwipeMenuCreator and is shown over the row's right end; a button click closes it and tells the
 * OnMenuItemClickListener the row position and the button index. A touch elsewhere closes it.
 */
public class SwipeMenuListView extends ListView {
	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private final int touchSlop;
	private float downX, downY;
	private int downPosition = INVALID_POSITION;
	private boolean swiped;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		menuItemClickListener = listener;
	}

	private boolean isSwipe(MotionEvent ev) {
		float dx = downX - ev.getX();
		return menuCreator != null && downPosition != INVALID_POSITION && dx > touchSlop
				&& dx > 2 * Math.abs(ev.getY() - downY);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			downPosition = pointToPosition((int) downX, (int) downY);
			swiped = false;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return (ev.getAction() == MotionEvent.ACTION_MOVE && isSwipe(ev)) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!swiped && ev.getAction() == MotionEvent.ACTION_MOVE && isSwipe(ev)) {
			swiped = true;
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
			openMenu(downPosition);
		}
		return swiped || super.onTouchEvent(ev);
	}

	private void openMenu(final int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (row == null) {
			return;
		}
		final SwipeMenu menu = new SwipeMenu();
		menuCreator.create(menu);
		LinearLayout bar = new LinearLayout(getContext());
		final PopupWindow popup = new PopupWindow(bar, 0, row.getHeight(), true);
		int width = 0;
		for (int i = 0; i < menu.items.size(); i++) {
			SwipeMenuItem item = menu.items.get(i);
			ImageView button = new ImageView(getContext());
			button.setScaleType(ImageView.ScaleType.CENTER);
			button.setImageDrawable(item.icon);
			if (item.background != 0) {
				button.setBackgroundColor(getResources().getColor(item.background));
			}
			final int index = i;
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popup.dismiss();
					if (menuItemClickListener != null) {
						menuItemClickListener.onMenuItemClick(position, menu, index);
					}
				}
			});
			bar.addView(button, new LinearLayout.LayoutParams(item.width, row.getHeight()));
			width += item.width;
		}
		bar.setGravity(Gravity.CENTER_VERTICAL);
		popup.setWidth(width);
		popup.setOutsideTouchable(true);
		popup.showAsDropDown(row, row.getWidth() - width, -row.getHeight());
	}
}
