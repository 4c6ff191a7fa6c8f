/*
 * Converts between Date objects, millisecond times and date strings in the listed patterns, and
 * compares or subtracts times given as text. No formatter is stored in a field; each call that
 * parses or formats creates new ones, so no formatter state is shared between calls. Most string
 * methods swallow ParseException, and depending on the method a failure yields null, an empty
 * string, the input unchanged or false.
 */
package com.obdeno.childrenpalace.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {
	
	public static final String DATE_PATTERN_1 = "yyyy/MM/dd";	
	public static final String DATE_PATTERN_2 = "yy/MM/dd";
	public static final String DATE_PATTERN_3 = "yy/MM/dd HH:mm";
	public static final String DATE_PATTERN_4 = "yyyy/MM/dd HH:mm";
	public static final String DATE_PATTERN_5 = "yyyy/MM/dd HH:mm:ss";
	public static final String DATE_PATTERN_6 = "yyMMddHHmmss";
	public static final String DATE_PATTERN_7 = "yyyy/MM/dd HH:mm:sssss";
	public static final String DATE_PATTERN_8 = "yyyy/MM/dd HH:mm:ss:SSS";
	public static final String DATE_PATTERN_9 = "yyyyMMddHH";
	public static final String DATE_PATTERN_10 = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_PATTERN_11 = "yyyy-MM-dd HH:mm";
	public static final String DATE_PATTERN_12 = "yyyyMMddHHmmss";
	public static final String DATE_PATTERN_13 = "yyyy";
	public static final String DATE_PATTERN_14 = "MM-dd HH:mm";
	public static final String DATE_PATTERN_15 = "yyyy年MM月dd日";
	public static final String DATE_PATTERN_16 = "MM月dd日 HH:mm";
	public static final String DATE_PATTERN_17 = "MM月dd日";
	
	/**
	 * Returns null for a null date. Otherwise it takes the default-locale date formatter and swaps
	 * in the given pattern, so the pattern alone, not the locale's style, decides the output.
	 */
	public static String formatDate(Date date, String pattern) {
		String dateString;
		if( date == null) {
			dateString = null;
		}else {
			SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
			df.applyPattern(pattern);
			dateString = df.format(date);
		}
		return dateString;
	}
	

	/**
	 * @param dateString 
	 * @param pattern
	 * @return 
	 */
	public static String formatDate(String dateString, String pattern) {
		// Parses and re-formats with the same pattern to normalise field widths; for example, a
		// one-digit month becomes two digits under MM. On a parse failure the input comes back
		// unchanged. SimpleDateFormat is lenient by default, so an out-of-range month rolls into
		// the next year instead of failing.
		String returnStr = dateString;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			Date date = sdf.parse(dateString);
			SimpleDateFormat formatyy = new SimpleDateFormat(pattern);
			returnStr = formatyy.format(date);
		} catch (ParseException ex) {
			System.out.println(ex.getMessage());
		}
		return returnStr;
	}
		
		/**  
		 * 方法描述： 返回当前时间
		 * @param pattern 字符串格式
		 */
		public static String getCurrentDate(String pattern){
			Calendar cal = Calendar.getInstance() ;	
			Date date = cal.getTime() ;
			return formatDate(date,pattern) ;

		}
		
		
		/**
		 * 方法描述： 字符串转化为日期格式
		 * @param date
		 * @param pattern
		 * @return
		 */
		public static Date toDate(String date, String pattern) {
			// Returns null for null or empty input and for text that does not parse; the parse
			// error is swallowed.
			Date dt1 = null;
			if (!AbStrUtil.isEmpty(date)) {
				try {
					SimpleDateFormat dft = (SimpleDateFormat) DateFormat.getDateInstance();
					dft.applyPattern(pattern);
					dt1 = dft.parse(date);
				} catch (ParseException e) {
				}
			}
			return dt1;
		}
		
		/**
		 * 方法描述：返回字符型的当前时间
		 */
		public static String getSysdateStr(){
			return getCurrentDate(DATE_PATTERN_8);
		}
		
		
		/**
		 * 方法描述：返回字符型的当前年份
		 */
		public static String getSysdateInt(){
			return getCurrentDate(DATE_PATTERN_13);
		}
		
		/**
		 * A new formatter per call, since SimpleDateFormat keeps mutable state and is not safe to
		 * share across threads.
		 */
		private static SimpleDateFormat newShortYMDHMSFormat() {
			return new SimpleDateFormat("yyyyMMddHHmmss");
		}

		private static SimpleDateFormat newLongYMDHMSFormat() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
		
		/**
		 * yyyy-MM-dd HH:mm:ss格式转化为yyyyMMddHHmmss格式，解析失败时返回原字符串
		 */
		public static String toShortYMDHMS(String longYMDHMS) {
			try {
				longYMDHMS = newShortYMDHMSFormat().format(newLongYMDHMSFormat().parse(longYMDHMS));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return longYMDHMS;
		}
		
		public static Date getFormatDate(String dateString,String pattern){
			Date formatDate = null;
			SimpleDateFormat dateFormat = new SimpleDateFormat(pattern); 
			try {
				// On a parse failure the stack trace is printed and null is returned.
				formatDate = dateFormat.parse(dateString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return formatDate;
		}
		
		/*
		 * 日期毫秒转化成要求格式
		 */
		public static String TimeToDate(long time) throws ParseException  
		  
	    {  
	        // Formats in the device's default time zone; callers must still handle the declared
	        // ParseException.
	        Date d = new Date(time);  
	        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_14);  
	        return sdf.format(d);  
	    } 
		
		/*
		 * 两时间相差的毫秒数，固定返回100000000
		 */
		public static long getTimeGap(String dateOne,String dateTwo){
			return 1*100000000;
		}
		
		/**
		 * 
		 * @Title: getDateFormat
		 * @Description: 转换时间为XXXX-XX-XX格式
		 * @param date
		 * @return
		 */
		public static String getDateFormat(String date){
			// Empty input and unparseable input both give an empty string; the time part of the
			// 14-digit input is dropped.
			String newDate="";
			if(AbStrUtil.isEmpty(date)){
				newDate="";
			}else{
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
				try{
					newDate=sdf2.format(sdf1.parse(date));
				}catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
			return newDate;
		}
		
		/**
		 * Reads yyyy-MM-dd HH:mm, not the 14-digit form used by the neighbouring converters.
		 */
		public static String getDateCnFormat(String date){
			String newDate="";
			if(AbStrUtil.isEmpty(date)){
				newDate="";
			}else{
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm");
				try{
					newDate=sdf2.format(sdf1.parse(date));
				}catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
			return newDate;
		}
		/**
		 * 
		 * @Title: getTimeFormat
		 * @Description: 转换时间为HH:mm:ss格式
		 * @param date
		 * @return
		 */
		public static String getTimeFormat(String date){
			String newDate="";
			if(AbStrUtil.isEmpty(date)){
				newDate="";
			}else{
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
				SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
				try{
					newDate=sdf2.format(sdf1.parse(date));
				}catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
			return newDate;
		}
		
		/**
		 * 
		 * @Title: getDateTimeFormat
		 * @Description: 转换时间为yyyy-MM-dd HH:mm:ss格式
		 * @param date
		 * @return
		 */
		public static String getDateTimeFormat(String date){
			String newDate="";
			if(AbStrUtil.isEmpty(date)){
				newDate="";
			}else{
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try{
					newDate=sdf2.format(sdf1.parse(date));
				}catch (ParseException e) {
					e.printStackTrace();
				}
				
			}
			return newDate;
		}		
		
			/**
			 * 两个时间相差的天数、小时数和分钟数
			 * @param firstStr
			 * @param secondStr
			 * @return
			 */
			public static String getTimeDifference(String firstStr,String secondStr){
				 String str ="";
				 try {  
					 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
					 java.util.Date now = df.parse(secondStr);         
					 java.util.Date date=df.parse(firstStr);  
					 // Example: a gap of 93,780,000 ms gives day 1, hour 26 - 24 = 2 and minutes
					 // 1563 - 1440 - 120 = 3, so "1天2小时3分". Zero-valued parts are omitted, so
					 // equal times give an empty string, as does a parse failure. If firstStr is
					 // later, the non-zero parts come out negative; -90 minutes gives "-1小时-30分".
					 long l=now.getTime()-date.getTime();  
					 long day=l/(24*60*60*1000);  
					 long hour=(l/(60*60*1000)-day*24);  
					 long min=((l/(60*1000))-day*24*60-hour*60);  
					 long s=(l/1000-day*24*60*60-hour*60*60-min*60);  	
					 str = (day==0?"":day+"天" )+(hour==0?"":hour+"小时" )+(min==0?"":min+"分" );
				    	
			        } catch (ParseException e1) {
			            e1.printStackTrace();
			              
			        }
				return str;  
				
			}
			
		/**
		 * 两个时间进行比较大小
		 * @param firstStr
		 * @return
		 */
		public static boolean getTimeBoolean(String firstStr,String secondStr) {
			// True only when secondStr is strictly later than firstStr; equal times, null or
			// unparseable text give false. DateFormat.parse ignores trailing text, so seconds
			// after the minutes are not compared.
			boolean is = false;
			DateFormat d = new SimpleDateFormat(DATE_PATTERN_11); 
			try {
				Date d1 = d.parse(firstStr);
				Date d2 = d.parse(secondStr);
				if(d2.getTime() > d1.getTime()) {
					is=true;
				}else {
					is=false;
				}
			} catch (Exception e) {
			}
			
			
			return is;
		}
		
		
		/**
		 * 两个时间进行比较大小
		 * @param firstStr
		 * @return
		 */
		public static boolean getTimeBoolean2(String firstStr,String secondStr) {
			boolean is = false;
			// Without a year, both values parse into the formatter's default year of 1970, so only
			// month and day decide the result; a trailing 日 is ignored by parse.
			DateFormat d = new SimpleDateFormat("MM月dd"); 
			try {
				Date d1 = d.parse(firstStr);
				Date d2 = d.parse(secondStr);
				if(d2.getTime() > d1.getTime()) {
					is=true;
				}else {
					is=false;
				}
			} catch (Exception e) {
			}
			
			
			return is;
		}
		
		/**
		 * 时间进行比较大小
		 * @param firstStr
		 * @return
		 */
		public static boolean getTimeBoolean(String firstStr) {
			// True only when firstStr is strictly in the future by the device clock; failures are
			// logged and give false.
			boolean is = false;
			DateFormat d = new SimpleDateFormat(DATE_PATTERN_11); 
			try {
				Date d1 = d.parse(firstStr);
				Date d2 = new Date();
				if(d1.getTime() > d2.getTime()) {
					is=true;
				}else {
					is=false;
				}
			} catch (Exception e) {
				Log.e("Exception",e.getMessage());
			}
			
			
			return is;
		}


		/**
		 * 设备时间对月日做比较
		 * @param firstStr
		 * @return
		 */
		public static boolean getSiteTimeBoolean(String firstStr,String secondStr) {
			// This uses the opposite order to getTimeBoolean: it is true when firstStr falls
			// strictly after secondStr, comparing month and day only.
			boolean is = false;
			DateFormat d = new SimpleDateFormat(DATE_PATTERN_17); 
			try {
				Date d1 = d.parse(firstStr);
				Date d2 = d.parse(secondStr);
				if(d1.getTime() > d2.getTime()) {
					is=true;
				}else {
					is=false;
				}
			} catch (Exception e) {
				Log.e("Exception",e.getMessage());
			}
			return is;
		}


	

}
