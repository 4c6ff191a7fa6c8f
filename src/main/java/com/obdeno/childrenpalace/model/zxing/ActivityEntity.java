/*
 * A Serializable holder for an activity's id, small picture path, name, sport type and update
 * date, all plain strings with getters and setters.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

/**
 * 活动
 * 
 *
 */
public class ActivityEntity implements Serializable{

	/**
	 * Changing this constant breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;
	private String actId;
	private String actSmallPicPath;
	private String actName;
	private String sportType;
	/**
	 * Kept as text, with no date format enforced.
	 */
	private String updateDate;
	public String getActId() {
		return actId;
	}
	public void setActId(String actId) {
		this.actId = actId;
	}
	public String getActSmallPicPath() {
		return actSmallPicPath;
	}
	public void setActSmallPicPath(String actSmallPicPath) {
		this.actSmallPicPath = actSmallPicPath;
	}
	public String getActName() {
		return actName;
	}
	public void setActName(String actName) {
		this.actName = actName;
	}
	public String getSportType() {
		return sportType;
	}
	public void setSportType(String sportType) {
		this.sportType = sportType;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	
}
