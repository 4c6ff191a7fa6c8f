/*
 * Wraps one private SharedPreferences file, opened in the constructor, with a single editor reused
 * by every put call. Each put writes one value and commits it right away. Most getters fall back
 * to empty, zero or false, while city name, city code, configuration version and the two location
 * keys have their own defaults. The public constants are key names that callers pass in.
 */
package com.obdeno.childrenpalace.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdeno.childrenpalace.util.AbStrUtil;

public class Configuration {

	/**
	 * The editor is kept for the object's lifetime; every put method writes through it and commits
	 * at once.
	 */
	private SharedPreferences.Editor edit;
	private SharedPreferences share;
	private Context context;
	public static final String USER_PASSWORD = "USERPWSSWODR";
	public static final String DS_THIRDPARTYTYPE = "DS_THIRDPARTYTYPE";
	public static final String DS_THIRDPARTYUUID = "DS_THIRDPARTYUUID";
	public static final String ISUPDATEUSERINFO="isUpdateUserInfo";// 第三方登录是否第一次登录  需要补全资料
	// 定义的常量开始
	public static final String FIRSTLOGNG = "firstlogng";
	public static final String USERID = "userId";
	/** 定位经度 */
	public static final String GEOLNG = "geoLng";
	/** 定位纬度 */
	public static final String GEOLAT = "geoLat";
	public static final String CITYCODE = "cityCode1";
	/** 在主页面的位置 */
	public static final String SHOW_MIAN_CODENAME = "SHOW_MIAN_CODENAME";
	/** 用户选择的城市名称 */
	public static final String CITYNAME = "cityName";
	/** 详细位置信息 */
	public static final String ADDRESSNAME = "addressName";

	public static final String FIRST_ENTER_MAIN_PAGE = "firstentermainpage";
	public static final String FIRST_ENTER_QR_CODE_PAGE = "firstenterqrcodepage";

	public static final String DS_USERHEADPATH = "DS_USERHEADPATH";
	public static final String DS_SEX = "DS_SEX";
	public static final String DS_NICKNAME = "DS_NICKNAME";
	// 配置文件版本
	public static final String configurationVersion = "configurationVersion";
	// 定义的常量结束

	private String name = "Confing";// 设置配置文件名

	public Configuration(Context context) {
		this.context = context;
		share = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		edit = share.edit();
	}

	public String getCityName() {
		// Reads the value stored under SHOW_MIAN_CODENAME and falls back to a fixed city name when
		// the key is missing.
		return share.getString(SHOW_MIAN_CODENAME, "南京");
	}

	public String getConfigurationVersion() {
		return share.getString(configurationVersion, "1.0");
	}

	public String getCityCode() {
		// The default only covers a missing key. The check below also replaces a stored empty
		// value, so saving an empty string still yields the default code.
		String content = share.getString(CITYCODE, "320100");
		if (AbStrUtil.isEmpty(content)) {
			content="320100";
		}
		return content;
	}

	public void putString(String key, String value) {
		edit.putString(key, value);
		// commit writes synchronously on the calling thread before returning.
		edit.commit();
	}

	public void putInt(String key, int value) {
		edit.putInt(key, value);
		edit.commit();
	}

	public void putFloat(String key, float value) {
		edit.putFloat(key, value);
		edit.commit();
	}

	public void putBoolean(String key, boolean value) {
		edit.putBoolean(key, value);
		edit.commit();
	}

	public void putLong(String key, long value) {
		edit.putLong(key, value);
		edit.commit();
	}

	public String getString(String key) {
		String content;
		// Only GEOLNG and GEOLAT get non-empty defaults; any other missing key returns an empty
		// string.
		if (key.equals(GEOLNG)) {
			content = share.getString(key, "118.7913");
		} else if (key.equals(GEOLAT)) {
			content = share.getString(key, "32.0567");
		}else {
			content = share.getString(key, "");
		}
		return content;
	}

	public int getInt(String key) {
		// A stored zero and a missing key look the same to callers.
		return share.getInt(key, 0);
	}

	public float getFloat(String key) {
		return share.getFloat(key, 0);
	}

	public long getLong(String key) {
		return share.getLong(key, 0);
	}

	public boolean getBoolean(String key) {
		return share.getBoolean(key, false);
	}

	/**
	 * Same as getBoolean, except that a missing key reads as true.
	 */
	public boolean getBooleanTrue(String key) {
		return share.getBoolean(key, true);
	}
}
