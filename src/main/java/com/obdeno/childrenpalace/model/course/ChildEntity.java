/*
 * A child's profile held as strings and carried whole between screens through Serializable. Most
 * fields have a getter and a setter, while childPicPath, idType, isSign and signType can only be
 * read here, and selected holds dialog state only.
 */
package com.obdeno.childrenpalace.model.course;

import java.io.Serializable;

public class ChildEntity implements Serializable {
	/**
	 * Fixed, so a serialized copy can still be read after compatible field changes; default
	 * serialization matches fields by name, so renaming a field drops its value.
	 */
	private static final long serialVersionUID = 1L;
	private String birthDate;
	private String cardNumber;
	private String childId;
	/**
	 * Separate from picPath below; nothing in this class links the two.
	 */
	private String childPicPath;
	private String city;
	private String district;
	private String grade;
	private String IDNumber;
	private String idType;
	private String isSign;
	private String joinFlag;
	private String name;
	private String picPath;
	private String province;
	private String schName;
	private String sex;
	private String signType;

	public String getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public String getChildId() {
		return childId;
	}
	public void setChildId(String childId) {
		this.childId = childId;
	}
	public String getChildPicPath() {
		return childPicPath;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getIDNumber() {
		return IDNumber;
	}
	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}
	public String getIdType() {
		return idType;
	}
	public String getIsSign() {
		return isSign;
	}
	public String getJoinFlag() {
		return joinFlag;
	}
	public void setJoinFlag(String joinFlag) {
		this.joinFlag = joinFlag;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPicPath() {
		return picPath;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getSchName() {
		return schName;
	}
	public void setSchName(String schName) {
		this.schName = schName;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getSignType() {
		return signType;
	}
	/** Marked in the choose-child dialog; not a server key. */
	private boolean selected;

	/**
	 * selected is not transient, so it is serialized with the rest and survives an Intent; it
	 * starts as false.
	 */
	public boolean isSelected() {
		return selected;
	}
	/**
	 * The setter is named setIsSelected while the getter is isSelected, and callers must use these
	 * exact names.
	 */
	public void setIsSelected(boolean selected) {
		this.selected = selected;
	}
}
