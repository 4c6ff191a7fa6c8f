/*
 * Wraps a course list whose items are String-to-String maps; with no setter, only reflection can
 * fill the list.
 */
package com.obdeno.childrenpalace.model.course;

import com.obdeno.childrenpalace.model.base.BaseModel;
import java.util.List;
import java.util.Map;

public class CourseEntityList extends BaseModel {
	private static final long serialVersionUID = 1L;
	private List<Map<String, String>> courseList;

	public List<Map<String, String>> getCourseList() {
		return courseList;
	}
}
