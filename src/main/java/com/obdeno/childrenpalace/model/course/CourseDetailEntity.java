/*
 * Adds detail fields, all read-only strings, on top of CourseEntity, and saves seven CourseEntity
 * fields itself through writeObject and readObject. Those two methods must agree on the order of
 * the fields.
 */
package com.obdeno.childrenpalace.model.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A course with its detail. CourseEntity is not Serializable, so its fields are written here by hand
 * (an Intent carries this object to CourseOrderConfirmActivity).
 */
public class CourseDetailEntity extends CourseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String applyCost;
	private String attFlag;
	private String attNum;
	private String attendDate;
	private String classAddress;
	private String className;
	private String courseEndDate;
	private String courseStartDate;
	private String explanation;
	private String joinFlag;
	private String name;
	private String otherCost;
	private String readNum;
	private String summary;
	private String teacherName;
	private String transmitNum;

	public String getApplyCost() {
		return applyCost;
	}
	public String getAttFlag() {
		return attFlag;
	}
	public String getAttNum() {
		return attNum;
	}
	public String getAttendDate() {
		return attendDate;
	}
	public String getClassAddress() {
		return classAddress;
	}
	public String getClassName() {
		return className;
	}
	public String getCourseEndDate() {
		return courseEndDate;
	}
	public String getCourseStartDate() {
		return courseStartDate;
	}
	public String getExplanation() {
		return explanation;
	}
	public String getJoinFlag() {
		return joinFlag;
	}
	public String getName() {
		return name;
	}
	public String getOtherCost() {
		return otherCost;
	}
	public String getReadNum() {
		return readNum;
	}
	public String getSummary() {
		return summary;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public String getTransmitNum() {
		return transmitNum;
	}

	/**
	 * Java serialization skips the fields of a superclass that is not Serializable and, on
	 * reading, runs that superclass's no-argument constructor, so without this step those course
	 * values would be lost. defaultWriteObject writes this class's own fields first, and the array
	 * follows.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(new String[] { getCourseId(), getCourseName(), getJoinNum(), getLevel(), getPicPath(),
				getPlanNum(), getStudyCost() });
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Indexes follow the write order: 0 courseId, 1 courseName, 2 joinNum, 3 level, 4 picPath,
		// 5 planNum, 6 studyCost. A field added to the array must be read here at the same index,
		// or the later values shift.
		String[] courseFields = (String[]) in.readObject();
		setCourseId(courseFields[0]);
		setCourseName(courseFields[1]);
		setJoinNum(courseFields[2]);
		setLevel(courseFields[3]);
		setPicPath(courseFields[4]);
		setPlanNum(courseFields[5]);
		setStudyCost(courseFields[6]);
	}
}
