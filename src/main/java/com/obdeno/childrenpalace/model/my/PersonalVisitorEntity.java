/*
 * Holds one visitor record on top of BaseModel: the visitor's identity, nickname, picture paths,
 * signature, sex, age, project fields, a flag and two dates. All fields are Strings with plain
 * accessors, default to null and are not validated. VisitorListEntity groups these records into
 * two lists.
 */
package com.obdeno.childrenpalace.model.my;

import com.obdeno.childrenpalace.model.base.BaseModel;

/**
 * 朋友圈访客记录
 *
 */
public class PersonalVisitorEntity extends BaseModel {

	private static final long serialVersionUID = 1L;
	private String visitorUserId;
	private String nickName;
	private String bigpicPath;
	private String smallpicPath;
	private String sigNature;
	private String sex;
	/**
	 * Named sportproject, unlike hoobyProject in PersonalEntity, so the two classes do not share
	 * this property name.
	 */
	private String sportproject;
	private String hobbyProname;
	/**
	 * Text flag; this class defines no allowed values for it.
	 */
	private String visitorFlag;
	/**
	 * visitorDate and createDate are plain strings, so comparing or sorting them as text only
	 * orders correctly if every value uses one fixed-width format.
	 */
	private String visitorDate;
	private String createDate;
	private String age;

	public String getVisitorUserId() {
		return visitorUserId;
	}

	public void setVisitorUserId(final String visitorUserId) {
		this.visitorUserId = visitorUserId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(final String nickName) {
		this.nickName = nickName;
	}

	public String getBigpicPath() {
		return bigpicPath;
	}

	public void setBigpicPath(final String bigpicPath) {
		this.bigpicPath = bigpicPath;
	}

	public String getSmallpicPath() {
		return smallpicPath;
	}

	public void setSmallpicPath(final String smallpicPath) {
		this.smallpicPath = smallpicPath;
	}

	public String getSigNature() {
		return sigNature;
	}

	public void setSigNature(final String sigNature) {
		this.sigNature = sigNature;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(final String sex) {
		this.sex = sex;
	}

	public String getSportproject() {
		return sportproject;
	}

	public void setSportproject(final String sportproject) {
		this.sportproject = sportproject;
	}

	public String getHobbyProname() {
		return hobbyProname;
	}

	public void setHobbyProname(final String hobbyProname) {
		this.hobbyProname = hobbyProname;
	}

	public String getVisitorDate() {
		return visitorDate;
	}

	public void setVisitorDate(final String visitorDate) {
		this.visitorDate = visitorDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(final String createDate) {
		this.createDate = createDate;
	}

	public String getAge() {
		return age;
	}

	public void setAge(final String age) {
		this.age = age;
	}

	public String getVisitorFlag() {
		return visitorFlag;
	}

	public void setVisitorFlag(final String visitorFlag) {
		this.visitorFlag = visitorFlag;
	}

}
