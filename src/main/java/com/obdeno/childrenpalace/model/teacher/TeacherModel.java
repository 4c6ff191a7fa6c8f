/*
 * Carries one teacher's profile as nineteen text fields on top of BaseModel, each reached only
 * through its own getter and setter, with no checks or conversion. Values that look like dates,
 * counts or flags stay strings, so a caller that needs a number, a date or a boolean must parse it
 * itself. A field that was never set reads back as null.
 */
package com.obdeno.childrenpalace.model.teacher;

import com.obdeno.childrenpalace.model.base.BaseModel;

/**
 * 描述：老师model
 * 
 */
public class TeacherModel extends BaseModel {
	/**
	 * userId and teacherId are separate fields, and setting one never fills the other.
	 */
	private String userId;
	private String associTitle;
	/**
	 * Kept as text, and no date format is enforced here.
	 */
	private String birthday;
	private String awardsDescript;
	private String curLecturer;
	private String eduCational;
	private String graduSchool;
	/**
	 * isPraise and praiseCount are strings, so any comparison or arithmetic on them needs a parse
	 * by the caller.
	 */
	private String isPraise;
	private String orgName;
	/**
	 * Passed through unchanged, and nothing here loads or checks the path.
	 */
	private String picPath;
	private String praiseCount;
	private String remarks;
	private String sex;
	private String teacherExperience;
	private String teachSubject;
	private String teacherId;
	private String teacherName;
	private String teachsDate;
	private String workUnit;
	
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getAssociTitle() {
		return associTitle;
	}
	public void setAssociTitle(String associTitle) {
		this.associTitle = associTitle;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getAwardsDescript() {
		return awardsDescript;
	}
	public void setAwardsDescript(String awardsDescript) {
		this.awardsDescript = awardsDescript;
	}
	public String getCurLecturer() {
		return curLecturer;
	}
	public void setCurLecturer(String curLecturer) {
		this.curLecturer = curLecturer;
	}
	public String getEduCational() {
		return eduCational;
	}
	public void setEduCational(String eduCational) {
		this.eduCational = eduCational;
	}
	public String getGraduSchool() {
		return graduSchool;
	}
	public void setGraduSchool(String graduSchool) {
		this.graduSchool = graduSchool;
	}
	public String getIsPraise() {
		return isPraise;
	}
	public void setIsPraise(String isPraise) {
		this.isPraise = isPraise;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getPicPath() {
		return picPath;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public String getPraiseCount() {
		return praiseCount;
	}
	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getTeacherExperience() {
		return teacherExperience;
	}
	public void setTeacherExperience(String teacherExperience) {
		this.teacherExperience = teacherExperience;
	}
	public String getTeachSubject() {
		return teachSubject;
	}
	public void setTeachSubject(String teachSubject) {
		this.teachSubject = teachSubject;
	}
	public String getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getTeachsDate() {
		return teachsDate;
	}
	public void setTeachsDate(String teachsDate) {
		this.teachsDate = teachsDate;
	}
	public String getWorkUnit() {
		return workUnit;
	}
	public void setWorkUnit(String workUnit) {
		this.workUnit = workUnit;
	}
	
	
	
}
