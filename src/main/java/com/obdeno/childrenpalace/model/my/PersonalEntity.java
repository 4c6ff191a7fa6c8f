/*
 * Carries one user's profile on top of BaseModel: identity, nickname, age, sex, signature, picture
 * paths, relationship flags, mobile and several code-and-name pairs. Every field is a String with
 * a plain getter and setter, so numbers and flags arrive as text and nothing here checks or
 * converts them. Each field stays null until its setter runs.
 */
package com.obdeno.childrenpalace.model.my;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class PersonalEntity extends BaseModel{

	/**
	 * If instances are serialized, Java compares this value when reading them back, so changing it
	 * makes previously stored objects unreadable.
	 */
	private static final long serialVersionUID = 8982883750850779172L;

	/**
	 * Same name and type as the field in PersonalVisitorEntity.
	 */
	private String visitorUserId;

	private String nickName;
	private String age;
	private String sex;
	private String sigNature;
	/**
	 * Spelled hoobyProject while its partner is hobbyProname; name-based bean mapping matches the
	 * names as spelled, so renaming either one changes its property name.
	 */
	private String hoobyProject;
	private String hobbyProname;
	private String bigpicPath;
	private String smallpicPath;
	/**
	 * isAttention and isFriend are strings rather than booleans, so their getters are
	 * getIsAttention and getIsFriend and callers compare text values.
	 */
	private String isAttention;
	private String isFriend;
	// 0：普通用户1：教练
	private String isCoach;
	/**
	 * Stored as given, with no format check.
	 */
	private String mobile;
	/**
	 * Each code field here is paired with a Name field, such as sexUality with sexUalityName; the
	 * class stores both independently and does nothing to keep them matched.
	 */
	private String sexUality;
	private String sexUalityName;
	private String conStell;
	private String conStellName;
	private String movieHobby;
	private String movieHobbyName;
	private String musicHobby;
	private String musicHobbyName;
	private String storyHobby;
	private String storyHobbyName;
	/**
	 * Also a String; its getter is getIsCLubMan, with the capital L kept in the property name.
	 */
	private String isCLubMan;
	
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

	public String getAge() {
		return age;
	}

	public void setAge(final String age) {
		this.age = age;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(final String sex) {
		this.sex = sex;
	}

	public String getSigNature() {
		return sigNature;
	}

	public void setSigNature(final String sigNature) {
		this.sigNature = sigNature;
	}

	public String getHoobyProject() {
		return hoobyProject;
	}

	public void setHoobyProject(final String hoobyProject) {
		this.hoobyProject = hoobyProject;
	}

	public String getHobbyProname() {
		return hobbyProname;
	}

	public void setHobbyProname(final String hobbyProname) {
		this.hobbyProname = hobbyProname;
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

	public String getIsAttention() {
		return isAttention;
	}

	public void setIsAttention(final String isAttention) {
		this.isAttention = isAttention;
	}

	public String getIsFriend() {
		return isFriend;
	}

	public void setIsFriend(final String isFriend) {
		this.isFriend = isFriend;
	}

	public String getIsCoach() {
		return isCoach;
	}

	public void setIsCoach(final String isCoach) {
		this.isCoach = isCoach;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(final String mobile) {
		this.mobile = mobile;
	}

	public String getSexUality() {
		return sexUality;
	}

	public void setSexUality(final String sexUality) {
		this.sexUality = sexUality;
	}

	public String getSexUalityName() {
		return sexUalityName;
	}

	public void setSexUalityName(final String sexUalityName) {
		this.sexUalityName = sexUalityName;
	}

	public String getConStell() {
		return conStell;
	}

	public void setConStell(final String conStell) {
		this.conStell = conStell;
	}

	public String getConStellName() {
		return conStellName;
	}

	public void setConStellName(final String conStellName) {
		this.conStellName = conStellName;
	}

	public String getMovieHobby() {
		return movieHobby;
	}

	public void setMovieHobby(final String movieHobby) {
		this.movieHobby = movieHobby;
	}

	public String getMovieHobbyName() {
		return movieHobbyName;
	}

	public void setMovieHobbyName(final String movieHobbyName) {
		this.movieHobbyName = movieHobbyName;
	}

	public String getMusicHobby() {
		return musicHobby;
	}

	public void setMusicHobby(final String musicHobby) {
		this.musicHobby = musicHobby;
	}

	public String getMusicHobbyName() {
		return musicHobbyName;
	}

	public void setMusicHobbyName(final String musicHobbyName) {
		this.musicHobbyName = musicHobbyName;
	}

	public String getStoryHobby() {
		return storyHobby;
	}

	public void setStoryHobby(final String storyHobby) {
		this.storyHobby = storyHobby;
	}

	public String getStoryHobbyName() {
		return storyHobbyName;
	}

	public void setStoryHobbyName(final String storyHobbyName) {
		this.storyHobbyName = storyHobbyName;
	}

	public String getIsCLubMan() {
		return isCLubMan;
	}

	public void setIsCLubMan(final String isCLubMan) {
		this.isCLubMan = isCLubMan;
	}

}
