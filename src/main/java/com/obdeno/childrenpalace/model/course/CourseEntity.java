/*
 * Carries one course record as ten text fields with plain getters and setters and no logic between
 * them. Count and cost values stay strings, so any arithmetic or sorting must parse them first and
 * handle null or non-numeric text.
 */
package com.obdeno.childrenpalace.model.course;

public class CourseEntity {
	
	private String courseId;
	private String courseName;
	private String isRecomm;
	private String isTop;
	/**
	 * Because joinNum is a string, sorting on it is lexical: "10" comes before "9".
	 */
	private String joinNum;
	private String level;
	private String picPath;
	private String planNum;
	private String studyCost;
	private String subject;
	
	public String getCourseId() {
		return courseId;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getIsRecomm() {
		return isRecomm;
	}
	public void setIsRecomm(String isRecomm) {
		this.isRecomm = isRecomm;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public String getJoinNum() {
		return joinNum;
	}
	public void setJoinNum(String joinNum) {
		this.joinNum = joinNum;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getPicPath() {
		return picPath;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public String getPlanNum() {
		return planNum;
	}
	public void setPlanNum(String planNum) {
		this.planNum = planNum;
	}
	/**
	 * studyCost is returned exactly as stored, with no number format enforced.
	 */
	public String getStudyCost() {
		return studyCost;
	}
	public void setStudyCost(String studyCost) {
		this.studyCost = studyCost;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
}
