/*
 * Holds one review item for display: title, description, creation date, picture path and htmlUrl,
 * all Strings, read-only and filled by reflection.
 */
package com.obdeno.childrenpalace.model.wondelful;

public class WonderfulReviewModel {
	private String createDate;
	private String description;
	private String htmlUrl;
	private String picPath;
	private String theTitle;

	public String getCreateDate() {
		return createDate;
	}
	public String getDescription() {
		return description;
	}
	public String getHtmlUrl() {
		return htmlUrl;
	}
	public String getPicPath() {
		return picPath;
	}
	public String getTheTitle() {
		return theTitle;
	}
}
