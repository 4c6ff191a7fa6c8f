package com.obdeno.childrenpalace.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.obdeno.childrenpalace.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索关键字中 关键词高亮
 *
 */
public class SearchConversionUtil {
	private final String TAG = SearchConversionUtil.class.getSimpleName();
	private static SearchConversionUtil mSearchConversionUtil;
	private final int green;

	private SearchConversionUtil(Context context) {

		green = context.getResources().getColor(R.color.tempchat_green);
	}

	/**
	 * The first call's context is kept and its green color is read once; contexts passed in later
	 * calls are ignored.
	 */
	public static SearchConversionUtil getInstace(Context context) {
		if (mSearchConversionUtil == null) {
				 mSearchConversionUtil = new SearchConversionUtil(context);
			}
		return mSearchConversionUtil;
	}

	/**
	 * 高亮文本中的关键词
	 * 
	 * @param data
	 *            text文本数据
	 * @param exp
	 *            关键词（按正则表达式匹配，忽略大小写）
	 */
	public SpannableString getExpressionString(String data, String exp) {
		Log.d(TAG, "getExpressionString==" + data + "|" + exp);
		SpannableString spannableString = null;
		// A null text or keyword returns null. An empty keyword also returns null, because the
		// span is only built for a non-empty keyword.
		if (data == null || exp == null ) {
			return spannableString;
		}
		
		if( exp.length()!=0){
			  spannableString = new SpannableString(data);
			  // An invalid pattern is caught and logged, and the plain text comes back with no
			  // highlight.
			  try {
			   Pattern keywordPattern = Pattern.compile(exp, Pattern.CASE_INSENSITIVE);
			   dealExpression(spannableString, keywordPattern, 0);
			  } catch (Exception e) {
			   Log.e("dealExpression", e.getMessage());
			  }
		}
		
		return spannableString;
	}

	/**
	 * 对spanableString进行正则判断，如果符合要求，则将匹配部分设为绿色
	 * @param spannableString
	 * @param patten
	 * @param start
	 * @throws Exception
	 */
	private void dealExpression(SpannableString spannableString,
			Pattern patten, int start) throws Exception {
		Matcher matcher = patten.matcher(spannableString);
		String key;
		while (matcher.find()) {
			key = matcher.group();
			// Each call rescans from index 0, skips matches that begin before start or are empty,
			// colors the first one after it, then recurses from its end. For example, "abcabc" with
			// "b" colors 1–2, then recurses from 2 and colors 4–5.
			if (matcher.start() < start || key.length() == 0) {
				continue;
			}
			ForegroundColorSpan fcs = new ForegroundColorSpan(green);
		
			int end = matcher.start() + key.length();
			spannableString.setSpan(fcs, matcher.start(), end,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			if (end < spannableString.length()) {// 如果整个字符串还未验证完，则继续。。
				dealExpression(spannableString, patten, end);
			}
			break;
		}
	}

	
}
