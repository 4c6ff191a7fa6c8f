/*
 * Holds one recommended activity's id, name, counts, picture path, day and month as Strings;
 * having no setters, it can only be filled by reflection, and the counts stay text a caller must
 * parse.
 */
package com.obdeno.childrenpalace.model.find;

public class RecomendActivityEntity {
	private String actId;
	private String actName;
	private String attCount;
	private String bigPicPath;
	private String day;
	private String month;
	private String numberCount;

	public String getActId() {
		return actId;
	}
	public String getActName() {
		return actName;
	}
	public String getAttCount() {
		return attCount;
	}
	public String getBigPicPath() {
		return bigPicPath;
	}
	public String getDay() {
		return day;
	}
	public String getMonth() {
		return month;
	}
	public String getNumberCount() {
		return numberCount;
	}
}
