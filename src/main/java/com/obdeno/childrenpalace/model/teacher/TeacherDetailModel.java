/*
 * Holds the details of one teacher as a single string-to-string map, added to what BaseModel
 * carries, with a plain getter and setter.
 */
package com.obdeno.childrenpalace.model.teacher;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.Map;

/**
 *@描述：通过老师id获取老师详情
 */
public class TeacherDetailModel extends BaseModel {
	/**
	 * The setter stores the caller's map reference as given, so later changes to that map show
	 * through the getter.
	 */
	private Map<String, String> teacherInfo;

	public Map<String, String> getTeacherInfo() {
		return teacherInfo;
	}

	public void setTeacherInfo(Map<String, String> teacherInfo) {
		this.teacherInfo = teacherInfo;
	}
	
}
