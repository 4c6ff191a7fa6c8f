/*
 * Wraps a list of SportDetail entries; the getter returns the stored list, which stays null until
 * reflection fills it.
 */
package com.obdeno.childrenpalace.model.my;

import com.obdeno.childrenpalace.model.base.BaseModel;
import com.obdeno.childrenpalace.model.sport.SportDetail;
import java.util.List;

public class MyActivityList extends BaseModel {
	private static final long serialVersionUID = 1L;
	private List<SportDetail> activityEntityList;

	public List<SportDetail> getActivityEntityList() {
		return activityEntityList;
	}
}
