package com.jalralix.buiness.logic.dto;

/**
 * Plain alarm holder whose setters do no checks; for example 7:30 is stored as alarmTime 450 (7 ×
 * 60 + 30).
 */
public class Alarm {

	/**
	 * 闹钟时间 0:00-24:00转为0-1440 分钟
	 */
	private int alarmTime;

	/**
	 * 闹钟是否重复 0为不重复 1为重复
	 */
	private int repeat;

	/**
	 * 闹钟是否有效 0为无效，1为有效，2为删除
	 */
	private int valid;

	/**
	 * @return the alarmTime
	 */
	public int getAlarmTime() {
		return alarmTime;
	}

	/**
	 * @param alarmTime
	 *            the alarmTime to set
	 */
	public void setAlarmTime(int alarmTime) {
		this.alarmTime = alarmTime;
	}

	/**
	 * @return the repeat
	 */
	public int getRepeat() {
		return repeat;
	}

	/**
	 * @param repeat
	 *            the repeat to set
	 */
	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}

	/**
	 * @return the valid
	 */
	public int getValid() {
		return valid;
	}

	/**
	 * @param valid
	 *            the valid to set
	 */
	public void setValid(int valid) {
		this.valid = valid;
	}

}
