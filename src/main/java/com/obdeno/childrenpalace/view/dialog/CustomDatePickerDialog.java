package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.obdeno.childrenpalace.R;

/**
 * Spinner date picker opened on the given date (month zero-based). "确定" closes it and reports the
 * chosen date; "取消" only closes it. The last flag is kept as the caller passes it; year, month
 * and day are always shown.
 */
public class CustomDatePickerDialog extends Dialog implements View.OnClickListener {
	public interface OnDateSetListener {
		void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	private final OnDateSetListener listener;
	private final int year, monthOfYear, dayOfMonth;
	private DatePicker datePicker;

	public CustomDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year,
			int monthOfYear, int dayOfMonth, boolean flag) {
		super(context, theme);
		this.listener = listener;
		this.year = year;
		this.monthOfYear = monthOfYear;
		this.dayOfMonth = dayOfMonth;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.date_picker_dialog);
		datePicker = (DatePicker) findViewById(R.id.date_picker);
		datePicker.updateDate(year, monthOfYear, dayOfMonth);
		findViewById(R.id.date_confirm).setOnClickListener(this);
		findViewById(R.id.date_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.date_confirm) {
			datePicker.clearFocus();
			listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
		}
	}
}
