/*
 * Holds one recommended course's id, name, subject, picture path and attNum and joinNum counts as
 * Strings; with no setters only reflection fills it, and counts need parsing before arithmetic.
 */
package com.obdeno.childrenpalace.model.find;

public class RecomendCourseEntity {
	private String attNum;
	private String bigPicPath;
	private String courseId;
	private String courseName;
	private String joinNum;
	private String subjectName;

	public String getAttNum() {
		return attNum;
	}
	public String getBigPicPath() {
		return bigPicPath;
	}
	public String getCourseId() {
		return courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public String getJoinNum() {
		return joinNum;
	}
	public String getSubjectName() {
		return subjectName;
	}
}
