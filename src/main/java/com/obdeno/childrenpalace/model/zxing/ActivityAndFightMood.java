/*
 * Carries two groups of fields in one Serializable object: the activity fields that ActivityEntity
 * also holds, and the order fields that FightOrder also holds. The type field tells a reader which
 * group applies. Every setter stores its value as given and does not check it against type.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

/**
 * 描述: 活动或者出战公告
 * 
 */
public class ActivityAndFightMood implements Serializable {
	/**
	 * Fixed at 1L, and changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String updateDate;
	private String sportType;
	private String actName;
	private String actId;
	private String smallPicPath;
	private String actSmallPicPath;
	/**
	 * 出战单id,商品名称
	 */
	private String subBookId;
	private String goodName;
	/**
	 * 1活动/2出战接龙
	 */
	private String type;

	public String getSubBookId() {
		return subBookId;
	}
	public void setSubBookId(String subBookId) {
		this.subBookId = subBookId;
	}
	public String getGoodName() {
		return goodName;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	public String getSmallPicPath() {
		return smallPicPath;
	}
	public void setSmallPicPath(String smallPicPath) {
		this.smallPicPath = smallPicPath;
	}
	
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
	
	/**
	 * Returns the raw text, and no value is rejected or normalised by the setter.
	 */
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
