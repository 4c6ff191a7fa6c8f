/*
 * Holds the childId returned for a created child; with no setter, only reflection fills it.
 */
package com.obdeno.childrenpalace.model.course;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class CreateChildResult extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String childId;

	public String getChildId() {
		return childId;
	}
}
