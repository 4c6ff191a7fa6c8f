/*
 * A sign record of user id, sign date, success flag and coordinates, all strings; the class has
 * only getters, so nothing in it sets the fields.
 */
package com.obdeno.childrenpalace.model.base;

public class SaveCacheSign {
	private String userId;
	private String signDate;
	private String isSuccess;
	private String latiTude;
	private String longiTude;

	public String getUserId() {
		return userId;
	}
	public String getSignDate() {
		return signDate;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public String getLatiTude() {
		return latiTude;
	}
	public String getLongiTude() {
		return longiTude;
	}
}
