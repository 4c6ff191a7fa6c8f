/*
 * Wrapper around a list of Sport records; the list is a public field that also has a getter and
 * setter.
 */
package com.obdeno.childrenpalace.model.sport;

import java.util.List;

public class SportList {
	public List<Sport> activityEntityList;

	public List<Sport> getActivityEntityList() {
		return activityEntityList;
	}

	public void setActivityEntityList(List<Sport> activityEntityList) {
		this.activityEntityList = activityEntityList;
	}
}
