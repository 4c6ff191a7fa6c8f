/*
 * Holds one class card's display data as Strings: card number, course, subject, level, name,
 * address, dates, courseNum, picture path and color. With no setters, values arrive only through
 * reflection. Dates, courseNum and color are kept as text, so any parsing or colour conversion is
 * left to the caller.
 */
package com.obdeno.childrenpalace.model.my;

public class MyClassCard {
	private String attendDate;
	private String cardNumber;
	private String classAddress;
	private String color;
	private String courseDate;
	private String courseName;
	private String courseNum;
	private String levelName;
	private String name;
	private String picPath;
	private String subjectName;

	public String getAttendDate() {
		return attendDate;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public String getClassAddress() {
		return classAddress;
	}
	public String getColor() {
		return color;
	}
	public String getCourseDate() {
		return courseDate;
	}
	public String getCourseName() {
		return courseName;
	}
	public String getCourseNum() {
		return courseNum;
	}
	public String getLevelName() {
		return levelName;
	}
	public String getName() {
		return name;
	}
	public String getPicPath() {
		return picPath;
	}
	public String getSubjectName() {
		return subjectName;
	}
}
