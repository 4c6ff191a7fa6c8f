/*
 * Wraps a list of teachers, each a string-to-string map, on top of BaseModel, with plain get and
 * set access to the whole list.
 */
package com.obdeno.childrenpalace.model.teacher;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

/**
 *@描述：获取老师列表
 */
public class TeacherListModel extends BaseModel {
	private List<Map<String, String>> teacherList;

	public List<Map<String, String>> getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(List<Map<String, String>> teacherList) {
		this.teacherList = teacherList;
	}
}
