/*
 * On start it asks for hot labels (request 20031). A label tap or the search button sends the
 * trimmed keyword as request 20030. Both replies come back through onPostHandle, keyed by request
 * type, which refills the lists the two adapters share by reference and then notifies them.
 * results and resultTexts are kept index for index, so a tap on result row n opens results.get(n)
 * in the detail screen its type names.
 */
package com.obdeno.childrenpalace.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.course.CourseDetailActivity;
import com.obdeno.childrenpalace.activity.sport.SportDetailActivity;
import com.obdeno.childrenpalace.activity.teacher.TeacherDetailActivity;
import com.obdeno.childrenpalace.model.find.HotLabelList;
import com.obdeno.childrenpalace.model.find.SearchResultList;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.SearchConversionUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 综合搜索：热门标签（20031）和按关键字搜索课程、活动、教师（20030）
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

	private HttpManger http;
	private EditText searchEdit;
	private TextView emptyText;
	/**
	 * Kept from the last search so the reply can mark it in each name; a second search sent before
	 * the first reply arrives makes both replies mark the newer keyword.
	 */
	private String keyword = "";

	private List<CharSequence> labels = new ArrayList<CharSequence>();
	/**
	 * Same order and length as results: row n's text is built from results.get(n).
	 */
	private List<CharSequence> resultTexts = new ArrayList<CharSequence>();
	private List<Map<String, String>> results = new ArrayList<Map<String, String>>();
	private TextAdapter labelAdapter;
	private TextAdapter resultAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// bHandler comes from BaseActivity, and replies reach onPostHandle through it.
		http = new HttpManger(this, bHandler, this);
		initView();
		getHotLabels();
	}

	private void initView() {
		searchEdit = (EditText) findViewById(R.id.search_edit);
		emptyText = (TextView) findViewById(R.id.empty_text);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.search_btn).setOnClickListener(this);

		GridView hotGrid = (GridView) findViewById(R.id.hot_grid);
		labelAdapter = new TextAdapter(this, labels, true);
		hotGrid.setAdapter(labelAdapter);
		hotGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Filling the edit box first lets search read the label as its keyword.
				searchEdit.setText(labels.get(position));
				search();
			}
		});

		ListView resultList = (ListView) findViewById(R.id.result_list);
		resultAdapter = new TextAdapter(this, resultTexts, false);
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openResult(results.get(position));
			}
		});
	}

	// 热门标签
	private void getHotLabels() {
		Map<String, String> map = new HashMap<String, String>();
		http.httpRequest(20031, map, false, HotLabelList.class, false, false);
	}

	// 综合搜索
	private void search() {
		keyword = searchEdit.getText().toString().trim();
		// An empty or all-space entry shows a toast and sends nothing.
		if (keyword.length() == 0) {
			CustomToast.getInstance(this).showToast("请输入搜索关键字");
			return;
		}
		hideSoftInputFromWindow();
		Map<String, String> map = new HashMap<String, String>();
		map.put("keyword", keyword);
		http.httpRequest(20030, map, false, SearchResultList.class, true, false);
	}

	// 1-课程 2-活动 3-教师
	private void openResult(Map<String, String> item) {
		// A type other than "1", "2" or "3", or a missing one, opens nothing.
		String type = item.get("type");
		Intent intent;
		if ("1".equals(type)) {
			intent = new Intent(this, CourseDetailActivity.class);
			intent.putExtra("courseId", item.get("id"));
		} else if ("2".equals(type)) {
			intent = new Intent(this, SportDetailActivity.class);
			intent.putExtra("actId", item.get("id"));
		} else if ("3".equals(type)) {
			intent = new Intent(this, TeacherDetailActivity.class);
			intent.putExtra("teacherId", item.get("id"));
		} else {
			return;
		}
		startActivity(intent);
	}

	/**
	 * Builds the tag shown before a result's name; an unknown type gives "", so the name shows
	 * untagged. For example, type "2" gives "[活动] " followed by the name.
	 */
	private static String typeName(String type) {
		if ("1".equals(type)) {
			return "[课程] ";
		} else if ("2".equals(type)) {
			return "[活动] ";
		} else if ("3".equals(type)) {
			return "[教师] ";
		}
		return "";
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode,
			Object configurationVersion, Object message) {
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (isSuccess) {
			switch (requestType) {
			case 20031:
				HotLabelList hot = (HotLabelList) response;
				// Cleared before refilling, so a reply with no list leaves the grid empty rather
				// than stale.
				labels.clear();
				if (hot != null && hot.getLabelList() != null) {
					for (Map<String, String> label : hot.getLabelList()) {
						labels.add(label.get("labelName"));
					}
				}
				labelAdapter.notifyDataSetChanged();
				break;
			case 20030:
				SearchResultList list = (SearchResultList) response;
				// Both lists are cleared together to keep their indexes aligned.
				results.clear();
				resultTexts.clear();
				if (list != null && list.getResultList() != null) {
					SearchConversionUtil util = SearchConversionUtil.getInstace(this);
					for (Map<String, String> item : list.getResultList()) {
						SpannableStringBuilder text = new SpannableStringBuilder(typeName(item.get("type")));
						// getExpressionString receives the name and the current keyword, and its
						// result is appended after the type tag.
						text.append(util.getExpressionString(item.get("name"), keyword));
						results.add(item);
						resultTexts.add(text);
					}
				}
				resultAdapter.notifyDataSetChanged();
				// Only search replies touch the empty text; before the first search it keeps its
				// layout visibility.
				emptyText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
				break;
			}
		} else if (message != null) {
			// On failure only a non-null message is shown, and the lists keep their last contents.
			CustomToast.getInstance(this).showToast(message.toString());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.search_btn:
			search();
			break;
		}
	}

	/**
	 * 一行一段文字：热门标签（格子）或搜索结果（列表行）
	 */
	private static class TextAdapter extends BaseAdapter {
		private Context context;
		private List<CharSequence> list;
		private boolean isLabel;

		TextAdapter(Context context, List<CharSequence> list, boolean isLabel) {
			this.context = context;
			this.list = list;
			this.isLabel = isLabel;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is always a TextView this adapter made, so the cast holds.
			TextView text = (TextView) convertView;
			if (text == null) {
				text = new TextView(context);
				text.setTextColor(0xff333333);
				// Styling is set only when a view is created and kept when it is recycled, which
				// works because each adapter uses one style throughout; setPadding takes pixels
				// and setTextSize takes scaled sp.
				if (isLabel) {
					text.setGravity(android.view.Gravity.CENTER);
					text.setBackgroundColor(0xfff2f2f2);
					text.setPadding(6, 12, 6, 12);
					text.setTextSize(13);
				} else {
					text.setPadding(30, 30, 30, 30);
					text.setTextSize(15);
				}
			}
			text.setText(list.get(position));
			return text;
		}
	}
}
