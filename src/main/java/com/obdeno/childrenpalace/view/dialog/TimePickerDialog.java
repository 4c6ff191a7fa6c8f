/*
 * Date picker built from year, month and day wheels, with optional hour and minute wheels. It
 * tracks the chosen values in nYear through nMinute as each wheel stops scrolling. Settings from
 * setNeedTime, setIsShowNowTime and setCalendar are read once in initView, so they must be made
 * before onCreate runs, and the view getters return null until then. Callers read the result
 * through get or getCalendar. The month is zero-based as in Calendar, so the month wheel position
 * and nMonth are the same number.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.view.kankan.wheel.widget.OnWheelScrollListener;
import com.obdeno.childrenpalace.view.kankan.wheel.widget.WheelView;
import com.obdeno.childrenpalace.view.kankan.wheel.widget.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class TimePickerDialog extends Dialog {
	private LinearLayout layout;
	private TextView sf_timepicker_cancle;
	private TextView sf_timepicker_sure;
	private WheelView year;
	private WheelView month;
	private WheelView day;
	private WheelView hour;
	private WheelView minute;
	private int nYear, nMonth, nDay, nHour, nMinute;
	private boolean isNeedTime;
	/**
	 * When false, initView starts hour and minute at 0 instead of the current time and leaves the
	 * hour and minute wheels at their default position.
	 */
	private boolean isShowNowTime = true;

	public void setIsShowNowTime(boolean isShowNowTime) {
		this.isShowNowTime = isShowNowTime;
	}

	public boolean isNeedTime() {
		return isNeedTime;
	}

	public void setNeedTime(boolean needTime) {
		this.isNeedTime = needTime;
	}

	public TimePickerDialog(Context context) {
		super(context);
	}

	public TimePickerDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sf_timepicker_dialog);
		initView();
	}

	private void initView() {
		sf_timepicker_cancle = (TextView) findViewById(R.id.sf_timepicker_cancle);
		sf_timepicker_sure = (TextView) findViewById(R.id.sf_timepicker_sure);
		year = (WheelView) findViewById(R.id.year);
		month = (WheelView) findViewById(R.id.month);
		day = (WheelView) findViewById(R.id.day);
		hour = (WheelView) findViewById(R.id.hour);
		minute = (WheelView) findViewById(R.id.minute);

		// Without time, the hour, minute and separator views are removed from the layout, but
		// nHour and nMinute are still set below and still end up in getCalendar.
		if (!isNeedTime) {
			hour.setVisibility(View.GONE);
			minute.setVisibility(View.GONE);
			findViewById(R.id.tv_sign).setVisibility(View.GONE);
		}

		// When no calendar has been supplied, the wheels start at the current date and time.
		if (currentDate == null) {
			currentDate = Calendar.getInstance();
		}
		nYear = currentDate.get(Calendar.YEAR);
		nMonth = currentDate.get(Calendar.MONTH);
		nDay = currentDate.get(Calendar.DAY_OF_MONTH);
		if(isShowNowTime){
			nHour = currentDate.get(Calendar.HOUR_OF_DAY);
			nMinute = currentDate.get(Calendar.MINUTE);
		}else{
			nHour =0;
			nMinute = 0;
		}
		
		NumericWheelAdapter mYearAdapter = new NumericWheelAdapter(
				getContext(), 1970, Integer.MAX_VALUE);
		mYearAdapter.setItemResource(R.layout.date_item);
		mYearAdapter.setItemTextResource(R.id.tv_item_text);
		year.setViewAdapter(mYearAdapter);
		year.setCurrentItem(nYear - 1970);
		year.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				Log.i("wheelscrollstart", "start:" + wheel.getCurrentItem());
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				int nCurrentYear = wheel.getCurrentItem();
				Log.i("wheelscrollfinish", "end:" + nCurrentYear);
				nYear = 1970 + nCurrentYear;
				Log.i("currentYear", "" + (nYear - 1970));
				// Changing the year can change February's length, e.g. going from 2024 to 2023
				// drops it from 29 to 28 days, so the day wheel is resized.
				changeDayAdapter(day, nYear, nMonth);
			}
		});

		NumericWheelAdapter mMonthAdapter = new NumericWheelAdapter(
				getContext(), 1, 12, "%02d月");
		mMonthAdapter.setItemResource(R.layout.date_item);
		mMonthAdapter.setItemTextResource(R.id.tv_item_text);
		month.setViewAdapter(mMonthAdapter);
		month.setCurrentItem(nMonth);
		month.setCyclic(true);
		month.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				int nCurrentMonth = wheel.getCurrentItem();
				Log.i("wheelscrollfinish", "end:" + nCurrentMonth);
				nMonth = nCurrentMonth;
				Log.i("currentMonth", "" + nMonth);
				changeDayAdapter(day, nYear, nMonth);
			}
		});
		NumericWheelAdapter mDayAdapter = new NumericWheelAdapter(getContext(),
				1, currentDate.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
		mDayAdapter.setItemResource(R.layout.date_item);
		mDayAdapter.setItemTextResource(R.id.tv_item_text);
		day.setViewAdapter(mDayAdapter);
		day.setCurrentItem(nDay - 1);
		day.setCyclic(true);
		day.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				// The day wheel index is the day minus one, e.g. item 14 means the 15th.
				nDay = wheel.getCurrentItem() + 1;
				Log.i("currentDay", "" + nDay);
			}
		});

		if (isNeedTime) {
			NumericWheelAdapter mHourAdapter = new NumericWheelAdapter(
					getContext(), 0, 23, "%02d");
			mHourAdapter.setItemResource(R.layout.date_item);
			mHourAdapter.setItemTextResource(R.id.tv_item_text);
			hour.setViewAdapter(mHourAdapter);
			if (isShowNowTime) {
				hour.setCurrentItem(nHour);
			}
			hour.setCyclic(true);
			hour.addScrollingListener(new OnWheelScrollListener() {
				@Override
				public void onScrollingStarted(WheelView wheel) {
				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					nHour = wheel.getCurrentItem();
					Log.i("currentHour", "" + nHour);
				}
			});
			NumericWheelAdapter mMinuteAdapter = new NumericWheelAdapter(
					getContext(), 0, 59, "%02d");
			mMinuteAdapter.setItemResource(R.layout.date_item);
			mMinuteAdapter.setItemTextResource(R.id.tv_item_text);
			minute.setViewAdapter(mMinuteAdapter);
			if (isShowNowTime) {
				minute.setCurrentItem(nMinute);
			}
			minute.setCyclic(true);
			minute.addScrollingListener(new OnWheelScrollListener() {
				@Override
				public void onScrollingStarted(WheelView wheel) {
				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					nMinute = wheel.getCurrentItem();
					Log.i("currentMinute", "" + nMinute);
				}
			});
		}
	}

	/**
	 * Must be called after onCreate, since year is null before initView runs.
	 */
	public void setYearVisiable(boolean flag) {
		if (flag) {
			this.year.setVisibility(View.VISIBLE);
		} else {
			this.year.setVisibility(View.GONE);
		}
	}

	public TextView getSf_timepicker_cancle() {
		return sf_timepicker_cancle;
	}

	public TextView getSf_timepicker_sure() {
		return sf_timepicker_sure;
	}

	public LinearLayout getL() {
		return layout;
	}

	/**
	 * Rebuilds the day wheel only when the month length changes, and clamps the selected day into
	 * the new month. For example, with the 31st selected, moving to month index 3 (April) gives 30
	 * days, so the adapter is replaced and both the wheel and nDay move to 30. Moving from January
	 * to March keeps the 31-day adapter untouched.
	 */
	private void changeDayAdapter(WheelView dayWheel, int year, int month) {
		int nCurDay = dayWheel.getCurrentItem() + 1;
		int nCurMaxDay = dayWheel.getViewAdapter().getItemsCount();
		Calendar calendr = Calendar.getInstance();
		// The day is reset to 1 before the year and month are set. Otherwise a day past the target
		// month's end would roll the date into the next month and skew getActualMaximum.
		calendr.set(Calendar.DAY_OF_MONTH, 1);
		calendr.set(Calendar.YEAR, year);
		calendr.set(Calendar.MONTH, month);
		int nResultDay = calendr.getActualMaximum(Calendar.DAY_OF_MONTH);
		Log.i("dayInfo", "oriDay:" + nCurDay + " oriMonDays:" + nCurMaxDay
				+ "curDay:" + nCurDay + " curMonDays:" + nResultDay);
		if (nResultDay != nCurMaxDay) {
			Log.i("changeDay:", "changeDay");
			NumericWheelAdapter mDayAdapter = new NumericWheelAdapter(
					getContext(), 1, nResultDay, "%02d");
			mDayAdapter.setItemResource(R.layout.date_item);
			mDayAdapter.setItemTextResource(R.id.tv_item_text);
			dayWheel.setViewAdapter(mDayAdapter);
			if (nCurDay > nResultDay) {
				nCurDay = nResultDay;
				nDay = nResultDay;
			}
			dayWheel.setCurrentItem(nCurDay - 1);
		}
	}

	private Calendar currentDate;

	public void setCalendar(Calendar calendar) {
		currentDate = calendar;
	}

	/**
	 * Takes a Calendar field constant and returns the tracked value, or -1 for any other field.
	 * HOUR and HOUR_OF_DAY both give the 0 to 23 hour.
	 */
	public int get(int mark) {
		int res = -1;
		switch (mark) {
		case Calendar.YEAR:
			res = nYear;
			break;
		case Calendar.MONTH:
			res = nMonth;
			break;
		case Calendar.DAY_OF_MONTH:
			res = nDay;
			break;
		case Calendar.HOUR:
			res = nHour;
			break;
		case Calendar.HOUR_OF_DAY:
			res = nHour;
			break;
		case Calendar.MINUTE:
			res = nMinute;
			break;
		default:
			break;
		}
		return res;
	}

	public Calendar getCalendar() {
		// Starts from the current instant, so the seconds and milliseconds are those of the call
		// time; only year through minute come from the wheels.
		Calendar res = Calendar.getInstance();
		res.set(Calendar.YEAR, nYear);
		res.set(Calendar.MONTH, nMonth);
		res.set(Calendar.DAY_OF_MONTH, nDay);
		res.set(Calendar.HOUR_OF_DAY, nHour);
		res.set(Calendar.MINUTE, nMinute);
		return res;
	}
}
