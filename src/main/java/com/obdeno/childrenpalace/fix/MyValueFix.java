package com.obdeno.childrenpalace.fix;

import android.annotation.SuppressLint;

import com.obdeno.childrenpalace.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理返回数据中某些格式修改
 * 
 * <p>
 * 使用说明：1.使用时调用单例getInstance().fix(value,key); 2.增加返回数据中某些字段的处理，只需在fix方法中增加条件，及字段名字；
 * 
 * </p>
 * 
 */
public class MyValueFix {
	static MyValueFix myValueFix;

	static Map<String, DisplayImageOptions> imageOptions = new HashMap<String, DisplayImageOptions>();

	/**
	 * 默认图片加载Options
	 */
	public static DisplayImageOptions optionsDefault = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.empty_photo)
			.showImageForEmptyUri(R.drawable.empty_photo).cacheOnDisk(true).considerExifParams(true).build();

	/**
	 * 默认图片加载Options 用于加载圆角图片
	 */
	public static DisplayImageOptions optionsRound = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty_photo)
			.showStubImage(R.drawable.ic_launcher).cacheInMemory().cacheOnDisc().build();

	/**
	 * 默认图片加载Options 用于加载瀑布流图片
	 */
	public static DisplayImageOptions waterfall = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.empty_photo)
			.showStubImage(R.drawable.default_head_img).cacheInMemory().cacheOnDisc().build();

	static {
		imageOptions.put("default", optionsDefault);
		imageOptions.put("optionsRound", optionsRound);
		imageOptions.put("waterfall", waterfall);
	}

	/**
	 * 获取单例对象
	 * 
	 * @return 返回对象
	 */
	public static MyValueFix getInstance() {
		if (myValueFix == null) {
			myValueFix = new MyValueFix();
		}
		return myValueFix;
	}

	/**
	 * 按照规则处理数据中的异常数据
	 * 
	 * @param k
	 *            ：数据key值 @param v ：value @return ：处理后的数据
	 */
	public Object fix(Object v, String k) {
		Object o = null;
		if (v == null) {
			o = null;
		} else if ("time".equals(k)) {// 将秒数转成标准时间
			o = getStandardTime(Long.parseLong(v.toString()) * 1000, "yyyy-MM-dd");
		} else if ("neartime".equals(k)) {// 将秒数转成大致呈现
			o = converTime(Long.parseLong(v.toString()));
		} else if ("mmhh".equals(k)) {// 将时间字符串转成月日时分
			o = getStandardTime(v.toString(), "yyyy-MM-dd HH:mm");
		} else
			o = v;

		return o;
	}

	/**
	 * 将秒数转成标准时间（天前，小时前，分钟前）
	 * 
	 */
	public static String converTime(long time) {
		String result;
		long currentTime = System.currentTimeMillis();// 当前时间的毫秒
		long elapsedSeconds = (currentTime - time * 1000) / 1000;
		if (elapsedSeconds > 1 * 24 * 3600) {
			result = elapsedSeconds / (1 * 24 * 3600) + "天前";
		} else if (elapsedSeconds > 3600) {
			result = elapsedSeconds / 3600 + "小时前";
		} else if (elapsedSeconds > 60) {
			result = elapsedSeconds / 60 + "分钟前";
		} else {
			result = "刚刚";
		}
		return result;
	}

	/**
	 * 将毫秒数按给定格式转成时间字符串
	 * 
	 * @param millis
	 *            毫秒数
	 * @return 返回时间字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStandardTime(long millis, String pattern) {
		// 格式化时间
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = new Date(millis);
		// 得到日期字符串
		sdf.format(date);
		return sdf.format(date);
	}

	public static String getStandardTime(String dateTime, String pattern) {
		String time = "";
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		try {
			Date date = format.parse(dateTime);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			String min = "";
			if(cal.get(Calendar.MINUTE) < 10) {
				min = "0" + cal.get(Calendar.MINUTE);
			}else {
				min = "" + cal.get(Calendar.MINUTE);
			}
			String hour = "";
			if(cal.get(Calendar.HOUR_OF_DAY) < 10) {
				hour = "0" + cal.get(Calendar.HOUR_OF_DAY);
			}else {
				hour = "" + cal.get(Calendar.HOUR_OF_DAY);
			}
			time = (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日  " + (hour + ":" + min);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * desc: 显示活动详情时间，格式如 8月1日  13:10-14:55
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @return 判断后的格式
	 */
	public static String getSportDetailTime(String startTime, String endTime) {
		StringBuffer result = new StringBuffer();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date startdate = sdf.parse(startTime);
			Calendar cal = Calendar.getInstance();
			cal.setTime(startdate);
			String min = "";
			if(cal.get(Calendar.MINUTE) < 10) {
				min = "0" + cal.get(Calendar.MINUTE);
			}else {
				min = "" + cal.get(Calendar.MINUTE);
			}
			// 开始时间 8月1日
			int startMonth = cal.get(Calendar.MONTH) + 1;
			int startDay = cal.get(Calendar.DAY_OF_MONTH);
			
			// 开始时间 小时
			int startHour = cal.get(Calendar.HOUR_OF_DAY);
			String hour = "";
			if(startHour < 10) {
				hour = "0" + startHour;
			}else {
				hour = startHour + "";
			}
			
			String time = startMonth + "月" + startDay + "日  " + (hour + ":" + min);
			result.append(time + "-");
			
			Date enddate = sdf.parse(endTime);
			Calendar endcal = Calendar.getInstance();
			endcal.setTime(enddate);
			// 结束时间 8月1日
			int endMonth = endcal.get(Calendar.MONTH) + 1;
			int endtDay = endcal.get(Calendar.DAY_OF_MONTH);
			
			// 结束时间 小时
			int endHour = endcal.get(Calendar.HOUR_OF_DAY);
			String endhour = "";
			if(endHour < 10) {
				endhour = "0" + endHour;
			}else {
				endhour = endHour + "";
			}
			if(startMonth != endMonth) {
				result.append(endMonth + "月");
				result.append(endtDay + "日 ");
				result.append(endhour);
				if(endcal.get(Calendar.MINUTE) < 10) {
					result.append(":0" + endcal.get(Calendar.MINUTE));
				}else {
					result.append(":" + endcal.get(Calendar.MINUTE));
				}
			}else if(startDay != endtDay) {
				result.append(endtDay + "日 ");
				result.append(endhour);
				if(endcal.get(Calendar.MINUTE) < 10) {
					result.append(":0" + endcal.get(Calendar.MINUTE));
				}else {
					result.append(":" + endcal.get(Calendar.MINUTE));
				}
			}else if(startHour != endHour){
				result.append(endhour);
				if(endcal.get(Calendar.MINUTE) < 10) {
					result.append(":0" + endcal.get(Calendar.MINUTE));
				}else {
					result.append(":" + endcal.get(Calendar.MINUTE));
				}
			}else if(cal.get(Calendar.MINUTE) != endcal.get(Calendar.MINUTE)){
				if(endcal.get(Calendar.MINUTE) < 10) {
					result.append(":0" + endcal.get(Calendar.MINUTE));
				}else {
					result.append(":" + endcal.get(Calendar.MINUTE));
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return result.toString();
	}

	/**
	 * 
	 * 统一的图片加载Options, 如果需要其它的图片加载Options，可在此添加
	 * 
	 * @param type
	 * 
	 * @return
	 */
	public DisplayImageOptions imageOptions(String type) {
		if (type == null) {
			return imageOptions.get("default");
		} else if (type.equals("optionsRound")) {
			return imageOptions.get(type);
		}
		return null;
	}

}
