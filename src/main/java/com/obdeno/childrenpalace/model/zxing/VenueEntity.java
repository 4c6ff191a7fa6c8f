/*
 * A Serializable holder for a venue's id, organisation code, name, and large and small picture
 * paths, all plain strings with getters and setters.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

/**
 * 场馆实体
 * 
 */
public class VenueEntity implements Serializable {

	/**
	 * Changing this constant makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String venueId;
	private String orgCode;
	private String venName;
	private String venueBigPicPath;
	private String venueSmallPicPath;
	
	public String getVenueId() {
		return venueId;
	}
	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getVenName() {
		return venName;
	}
	public void setVenName(String venName) {
		this.venName = venName;
	}
	public String getVenueBigPicPath() {
		return venueBigPicPath;
	}
	public void setVenueBigPicPath(String venueBigPicPath) {
		this.venueBigPicPath = venueBigPicPath;
	}
	public String getVenueSmallPicPath() {
		return venueSmallPicPath;
	}
	public void setVenueSmallPicPath(String venueSmallPicPath) {
		this.venueSmallPicPath = venueSmallPicPath;
	}
	
	
}
