/*
 * Carries a user's profile and login fields as strings on top of BaseModel, with a plain getter
 * and setter for each. It also holds a nested LoginEntity of the same type. Nothing here creates
 * that nested object, so getLoginEntity returns null until setLoginEntity runs. isEmpty is the
 * only method with logic. It looks only at the password and ignores every other field.
 */
package com.obdeno.childrenpalace.model.login;

import android.text.TextUtils;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class LoginEntity extends BaseModel {

    /**
     * Fixed at 1L so Java serialization keeps accepting stored instances across compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field is not created on demand, unlike the one behind LoginEntityList.getLoginEntity,
     * so callers must null-check it.
     */
    private LoginEntity loginEntity;

    /**
     * age, height and weight are kept as text. Any numeric use needs parsing and a plan for null
     * or non-numeric values.
     */
    private String age;

    private String bigpicPath;

    private String hdnumber;

    private String height;

    private String sex;

    private String smallpicPath;

    private String userId;

    private String userType;

    private String weight;
    private String mobile;// 手机号码
    private String nickname;// 昵称
    private String password;// 密码

    private String hobby;// 爱好
    private String signature;// 个性签名
    /**
     * The QR image paths come as a big and small pair, like bigpicPath and smallpicPath, and each
     * is set on its own.
     */
    private String qrbigpicPath;
    private String qrsmallpicPath;

    /**
     * Each Name field pairs with a code field below, for example conStellName with conStell. The
     * two are set independently, so nothing here keeps a code and its name in step.
     */
    private String conStellName;
    private String sexUalityName;
    private String movieHobbyName;
    private String musicHobbyName;
    private String storyHobbyName;

    /**
     * These codes are the counterparts of the Name fields above. Updating one without its partner
     * leaves the two mismatched.
     */
    private String conStell;
    private String sexUality;
    private String movieHobby;
    private String musicHobby;
    private String storyHobby;

    public LoginEntity getLoginEntity() {
        return loginEntity;
    }

    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }


    public String getConStellName() {
        return conStellName;
    }

    public void setConStellName(String conStellName) {
        this.conStellName = conStellName;
    }

    public String getSexUalityName() {
        return sexUalityName;
    }

    public void setSexUalityName(String sexUalityName) {
        this.sexUalityName = sexUalityName;
    }

    public String getMovieHobbyName() {
        return movieHobbyName;
    }

    public void setMovieHobbyName(String movieHobbyName) {
        this.movieHobbyName = movieHobbyName;
    }

    public String getMusicHobbyName() {
        return musicHobbyName;
    }

    public void setMusicHobbyName(String musicHobbyName) {
        this.musicHobbyName = musicHobbyName;
    }

    public String getStoryHobbyName() {
        return storyHobbyName;
    }

    public void setStoryHobbyName(String storyHobbyName) {
        this.storyHobbyName = storyHobbyName;
    }

    public String getConStell() {
        return conStell;
    }

    public void setConStell(String conStell) {
        this.conStell = conStell;
    }

    public String getSexUality() {
        return sexUality;
    }

    public void setSexUality(String sexUality) {
        this.sexUality = sexUality;
    }

    public String getMovieHobby() {
        return movieHobby;
    }

    public void setMovieHobby(String movieHobby) {
        this.movieHobby = movieHobby;
    }

    public String getMusicHobby() {
        return musicHobby;
    }

    public void setMusicHobby(String musicHobby) {
        this.musicHobby = musicHobby;
    }

    public String getStoryHobby() {
        return storyHobby;
    }

    public void setStoryHobby(String storyHobby) {
        this.storyHobby = storyHobby;
    }

    public String getPassword() {
        return password;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string. So a password of "" gives true,
     * while " " gives false because whitespace is not trimmed. Other fields play no part even if
     * they are all null.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getQrbigpicPath() {
        return qrbigpicPath;
    }

    public void setQrbigpicPath(String qrbigpicPath) {
        this.qrbigpicPath = qrbigpicPath;
    }

    public String getQrsmallpicPath() {
        return qrsmallpicPath;
    }

    public void setQrsmallpicPath(String qrsmallpicPath) {
        this.qrsmallpicPath = qrsmallpicPath;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBigpicPath() {
        return bigpicPath;
    }

    public void setBigpicPath(String bigpicPath) {
        this.bigpicPath = bigpicPath;
    }

    public String getSmallpicPath() {
        return smallpicPath;
    }

    public void setSmallpicPath(String smallpicPath) {
        this.smallpicPath = smallpicPath;
    }

    public String getHdnumber() {
        return hdnumber;
    }

    public void setHdnumber(String hdnumber) {
        this.hdnumber = hdnumber;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Being static, this accessor is not treated as an instance bean property by introspection. It
     * only returns the constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
