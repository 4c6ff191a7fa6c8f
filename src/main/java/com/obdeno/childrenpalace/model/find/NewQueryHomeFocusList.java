/*
 * Gathers the home screen data in one object: carousel items, feature entries, recommended
 * activities and recommended courses, each as a list. Setters store the given reference and
 * getters return it unchanged, so a list that was never set reads as null rather than empty.
 * Callers that iterate must check for null first.
 */
package com.obdeno.childrenpalace.model.find;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;

/**首页轮播
 */
public class NewQueryHomeFocusList extends BaseModel {
	
	private static final long serialVersionUID = 1L;

	/**
	 * List<HomeFocusEntity>
	 */
	private List<HomeFocusEntity> homeFocusEntityList;
	
	/**
	 * 特色功能List
	 */
	private List<FeatureInfo> featureList;
	
	/**
	 * 推荐活动
	 */
	private List<RecomendActivityEntity> actMapList;
	
	/**
	 * 推荐课程List
	 */
	private List<RecomendCourseEntity> courseMapList;

	public List<HomeFocusEntity> getHomeFocusEntityList() {
		return homeFocusEntityList;
	}

	public void setHomeFocusEntityList(List<HomeFocusEntity> homeFocusEntityList) {
		this.homeFocusEntityList = homeFocusEntityList;
	}

	public List<FeatureInfo> getFeatureList() {
		return featureList;
	}

	public void setFeatureList(List<FeatureInfo> featureList) {
		this.featureList = featureList;
	}

	/**
	 * Despite the Map in its name, actMapList holds RecomendActivityEntity objects, not maps.
	 */
	public List<RecomendActivityEntity> getActMapList() {
		return actMapList;
	}

	public void setActMapList(List<RecomendActivityEntity> actMapList) {
		this.actMapList = actMapList;
	}

	public List<RecomendCourseEntity> getCourseMapList() {
		return courseMapList;
	}

	public void setCourseMapList(List<RecomendCourseEntity> courseMapList) {
		this.courseMapList = courseMapList;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
