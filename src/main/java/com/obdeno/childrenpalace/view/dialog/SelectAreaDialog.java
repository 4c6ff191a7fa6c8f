/*
 * Builds three linked NumberPicker wheels from AREAS: onCreate fills the province wheel, and a
 * change on a wheel refills the wheels below it. showCities refills the city wheel for the shown
 * province and then calls showDistricts, so each refill puts the lower wheels back on their first
 * entry. No selection is stored in fields; names are read back from the pickers when a button is
 * clicked.
 */
package com.obdeno.childrenpalace.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;

import com.obdeno.childrenpalace.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district wheels over a small built-in list of areas. "确定" or "取消" closes
 * the dialog and tells the listener the button ("btn_confirm" or "btn_cancel") and the names shown.
 */
public class SelectAreaDialog extends Dialog implements View.OnClickListener {
	public interface SelectAreaListener {
		void refreshPriorityUI(String clickBtn, String provinceName, String cityName, String districtName);
	}

	/** Rows of province, city, and the city's districts separated by spaces. */
	private static final String[][] AREAS = {
			{ "江苏省", "南京市", "玄武区 秦淮区 建邺区 鼓楼区 浦口区 栖霞区 雨花台区 江宁区 六合区 溧水区 高淳区" },
			{ "江苏省", "苏州市", "姑苏区 虎丘区 吴中区 相城区 吴江区" },
			{ "北京市", "北京市", "东城区 西城区 朝阳区 海淀区 丰台区" },
			{ "上海市", "上海市", "黄浦区 徐汇区 长宁区 静安区 浦东新区" } };

	private final SelectAreaListener listener;
	private NumberPicker province, city, district;

	public SelectAreaDialog(Context context, int theme, SelectAreaListener listener) {
		super(context, theme);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_area);
		getWindow().setGravity(Gravity.BOTTOM);
		province = (NumberPicker) findViewById(R.id.area_province);
		city = (NumberPicker) findViewById(R.id.area_city);
		district = (NumberPicker) findViewById(R.id.area_district);
		List<String> provinces = new ArrayList<String>();
		for (String[] row : AREAS) {
			// 江苏省 heads two rows but must be listed once; the contains check keeps first-seen
			// order, giving 江苏省, 北京市, 上海市.
			if (!provinces.contains(row[0])) {
				provinces.add(row[0]);
			}
		}
		show(province, provinces);
		province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				showCities();
			}
		});
		city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				showDistricts();
			}
		});
		// Fills the city and district wheels for the first province before any change event fires.
		showCities();
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	private static void show(NumberPicker picker, List<String> names) {
		// Clearing the displayed values before changing the range means the old array is never
		// paired with a new range, e.g. going from 5 Suzhou districts to 11 Nanjing ones.
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		picker.setMaxValue(names.size() - 1);
		picker.setDisplayedValues(names.toArray(new String[0]));
		picker.setValue(0);
		picker.setWrapSelectorWheel(false);
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
	}

	/**
	 * Valid only after show has given the picker displayed values.
	 */
	private static String shown(NumberPicker picker) {
		return picker.getDisplayedValues()[picker.getValue()];
	}

	private void showCities() {
		List<String> cities = new ArrayList<String>();
		for (String[] row : AREAS) {
			if (row[0].equals(shown(province))) {
				cities.add(row[1]);
			}
		}
		show(city, cities);
		showDistricts();
	}

	private void showDistricts() {
		for (String[] row : AREAS) {
			// Each province-city pair appears in one row, so only one row matches; 北京市/北京市 yields
			// five districts.
			if (row[0].equals(shown(province)) && row[1].equals(shown(city))) {
				List<String> districts = new ArrayList<String>();
				for (String name : row[2].split(" ")) {
					districts.add(name);
				}
				show(district, districts);
			}
		}
	}

	@Override
	public void onClick(View v) {
		dismiss();
		// The button is reported by its id's resource entry name, so renaming the ids in the
		// layout changes what the listener receives.
		listener.refreshPriorityUI(getContext().getResources().getResourceEntryName(v.getId()),
				shown(province), shown(city), shown(district));
	}
}
