/*
 * Wraps one list of string-to-string maps; the setter stores the caller's list itself, so later
 * changes to that list show through the getter.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

public class FilterTypeList extends BaseModel {

	private List<Map<String, String>> courseCateList;

	public List<Map<String, String>> getCourseCateList() {
		return courseCateList;
	}

	public void setCourseCateList(List<Map<String, String>> courseCateList) {
		this.courseCateList = courseCateList;
	}

	
}
