/*
 * Holds one course detail result as loosely typed data: a string-to-string map for the summary and
 * three lists of string maps for image addresses. Each getter returns the stored reference and
 * each setter replaces it, so callers share the same map and list instances, and every field reads
 * null until its setter runs.
 */
package com.obdeno.childrenpalace.model.course;

import java.util.List;
import java.util.Map;

public class CourseDetailMap {
	
	/**
	 * 课程简介
	 */
	private Map<String, String> courseEntity;
	
	/**
	 * 图片地址List（有大图和小图）
	 */
	private List<Map<String, String>> childList;
	
	/**
	 * 是否新票数据，与版本有关，更新需传相应参数：0-不需要，1-需要
	 */
	private String isNeedNew;
	
	/**
	 *  展示在导航界面图片地址List（只有大图）
	 */
	private List<Map<String, String>> picMapList;
	
	/**
	 *  WebView显示地址List(只有大图)
	 */
	private List<Map<String, String>> viewMapList;

	/**
	 * The keys inside the map are not fixed by this class; a lookup for an absent key returns
	 * null, so readers must check each value.
	 */
	public Map<String, String> getCourseEntity() {
		return courseEntity;
	}

	public void setCourseEntity(Map<String, String> courseEntity) {
		this.courseEntity = courseEntity;
	}

	public List<Map<String, String>> getChildList() {
		return childList;
	}

	public void setChildList(List<Map<String, String>> childList) {
		this.childList = childList;
	}

	/**
	 * The flag stays as text, so compare it with equals against "0" or "1" rather than parsing it
	 * or using ==.
	 */
	public String getIsNeedNew() {
		return isNeedNew;
	}

	public void setIsNeedNew(String isNeedNew) {
		this.isNeedNew = isNeedNew;
	}

	public List<Map<String, String>> getPicMapList() {
		return picMapList;
	}

	public void setPicMapList(List<Map<String, String>> picMapList) {
		this.picMapList = picMapList;
	}

	public List<Map<String, String>> getViewMapList() {
		return viewMapList;
	}

	public void setViewMapList(List<Map<String, String>> viewMapList) {
		this.viewMapList = viewMapList;
	}
	
}
