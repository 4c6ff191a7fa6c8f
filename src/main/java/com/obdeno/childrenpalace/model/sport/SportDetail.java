package com.obdeno.childrenpalace.model.sport;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable but with no serialVersionUID, so Java derives one from the class shape. Adding or
 * removing a member changes that value, and older serialized forms then fail with
 * InvalidClassException.
 */
public class SportDetail implements Serializable {
    /**
     * 活动地点
     */
    private String actAddress;
    /**
     * 活动大图片路径
     */
    private String actBigPicPath;
    /**
     * 活动内容
     */
    private String actContent;
    /**
     * 活动简介
     */
    private String actDescription;
    /**
     * 活动Id
     */
    private String actId;
    /**
     * 活动类别名称
     */
    private String actName;
    /**
     * 活动目的
     */
    private String actPurpose;
    /**
     * 接触人电话
     */
    private String contactMobile;
    /**
     * 接触人
     */
    private String contactUser;
    /**
     * 活动小图片路径
     */
    private String actSmallPicPath;
    /**
     * 活动话题
     */
    private String actTopic;
    /**
     * 关注数
     */
    private String attCount;
    /**
     * 作业列表
     */
    private List<Map<String, String>> childList;
    /**
     * 活动结束时间
     */
    private String endDate;
    /**
     * 商品id
     */
    private String goodId;
    /**
     * 是否关注（0:否 1:是）
     */
    private String isAttention;
    /**
     * 是否点精 0:否，1:是
     */
    private String isNeedNew;
    /**
     * 是否收费
     */
    private String isToll;
    /**
     * 加入小组
     */
    private String joinFlag;
    /**
     * 最多人数
     */
    private String maxNum;
    /**
     * 加入小组人数
     */
    private String numberCount;
    /**
     * 单人费用
     */
    private String perCost;
    /**
     * 阅读数
     */
    private String readCount;
    /**
     * 报名开始时间
     */
    private String signupBegin;
    /**
     * 报名结束时间
     */
    private String signupEnd;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 报名状态
     */
    private String signStatus;
    /**
     * 活动轮播图列表
     */
    private List<Map<String, String>> picMapList;
    /**
     * 关联班级
     */
    private String signUpClass;
    /**
     * 活动浏览列表
     */
    private List<Map<String, String>> viewMapList;
    
    /**
     * @return the actAddress
     */
    public String getActAddress() {
        // Accessors in this class only read and write. Nothing trims, validates or defaults, so
        // null and blank values pass through unchanged.
        return actAddress;
    }
    /**
     * @param actAddress the actAddress to set
     */
    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }
    /**
     * @return the actBigPicPath
     */
    public String getActBigPicPath() {
        return actBigPicPath;
    }
    /**
     * @param actBigPicPath the actBigPicPath to set
     */
    public void setActBigPicPath(String actBigPicPath) {
        this.actBigPicPath = actBigPicPath;
    }
    /**
     * @return the actContent
     */
    public String getActContent() {
        return actContent;
    }
    /**
     * @param actContent the actContent to set
     */
    public void setActContent(String actContent) {
        this.actContent = actContent;
    }
    /**
     * @return the actDescription
     */
    public String getActDescription() {
        return actDescription;
    }
    /**
     * @param actDescription the actDescription to set
     */
    public void setActDescription(String actDescription) {
        this.actDescription = actDescription;
    }
    /**
     * @return the actId
     */
    public String getActId() {
        return actId;
    }
    /**
     * @param actId the actId to set
     */
    public void setActId(String actId) {
        this.actId = actId;
    }
    /**
     * @return the actName
     */
    public String getActName() {
        return actName;
    }
    /**
     * @param actName the actName to set
     */
    public void setActName(String actName) {
        this.actName = actName;
    }
    /**
     * @return the actPurpose
     */
    public String getActPurpose() {
        return actPurpose;
    }
    /**
     * @param actPurpose the actPurpose to set
     */
    public void setActPurpose(String actPurpose) {
        this.actPurpose = actPurpose;
    }
    /**
     * @return the contactMobile
     */
    public String getContactMobile() {
        return contactMobile;
    }
    /**
     * @param contactMobile the contactMobile to set
     */
    public void setContactMobile(String contactMobile) {
        // Stored as free text with no format check on the number.
        this.contactMobile = contactMobile;
    }
    /**
     * @return the contactUser
     */
    public String getContactUser() {
        return contactUser;
    }
    /**
     * @param contactUser the contactUser to set
     */
    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }
    /**
     * @return the actSmallPicPath
     */
    public String getActSmallPicPath() {
        return actSmallPicPath;
    }
    /**
     * @param actSmallPicPath the actSmallPicPath to set
     */
    public void setActSmallPicPath(String actSmallPicPath) {
        this.actSmallPicPath = actSmallPicPath;
    }
    /**
     * @return the actTopic
     */
    public String getActTopic() {
        return actTopic;
    }
    /**
     * @param actTopic the actTopic to set
     */
    public void setActTopic(String actTopic) {
        this.actTopic = actTopic;
    }
    /**
     * @return the attCount
     */
    public String getAttCount() {
        return attCount;
    }
    /**
     * @param attCount the attCount to set
     */
    public void setAttCount(String attCount) {
        this.attCount = attCount;
    }
    /**
     * @return the childList
     */
    public List<Map<String, String>> getChildList() {
        // Returns the stored list itself, so a caller that modifies it modifies this object. The
        // value is null until set.
        return childList;
    }
    /**
     * @param childList the childList to set
     */
    public void setChildList(List<Map<String, String>> childList) {
        // Keeps the given reference. For serialization to succeed, the list and its maps must be
        // Serializable types such as ArrayList and HashMap, otherwise NotSerializableException is
        // thrown.
        this.childList = childList;
    }
    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }
    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    /**
     * @return the goodId
     */
    public String getGoodId() {
        return goodId;
    }
    /**
     * @param goodId the goodId to set
     */
    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
    /**
     * @return the isAttention
     */
    public String getIsAttention() {
        // The flag is a string, so compare it with "1".equals(...), since == compares references.
        return isAttention;
    }
    /**
     * @param isAttention the isAttention to set
     */
    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }
    /**
     * @return the isNeedNew
     */
    public String getIsNeedNew() {
        return isNeedNew;
    }
    /**
     * @param isNeedNew the isNeedNew to set
     */
    public void setIsNeedNew(String isNeedNew) {
        this.isNeedNew = isNeedNew;
    }
    /**
     * @return the isToll
     */
    public String getIsToll() {
        return isToll;
    }
    /**
     * @param isToll the isToll to set
     */
    public void setIsToll(String isToll) {
        this.isToll = isToll;
    }
    /**
     * @return the joinFlag
     */
    public String getJoinFlag() {
        return joinFlag;
    }
    /**
     * @param joinFlag the joinFlag to set
     */
    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }
    /**
     * @return the maxNum
     */
    public String getMaxNum() {
        // maxNum, numberCount and perCost are text. Integer.parseInt throws NumberFormatException
        // on null or non-numeric values, so check before parsing.
        return maxNum;
    }
    /**
     * @param maxNum the maxNum to set
     */
    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }
    /**
     * @return the numberCount
     */
    public String getNumberCount() {
        return numberCount;
    }
    /**
     * @param numberCount the numberCount to set
     */
    public void setNumberCount(String numberCount) {
        this.numberCount = numberCount;
    }
    /**
     * @return the perCost
     */    
    public String getPerCost() {
        return perCost;
    }
    /**
     * @param perCost the perCost to set
     */
    public void setPerCost(String perCost) {
        this.perCost = perCost;
    }
    /**
     * @return the readCount
     */
    public String getReadCount() {
        return readCount;
    }
    /**
     * @param readCount the readCount to set
     */
    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
    /**
     * @return the signupBegin
     */
    public String getSignupBegin() {
        return signupBegin;
    }
    /**
     * @param signupBegin the signupBegin to set
     */
    public void setSignupBegin(String signupBegin) {
        this.signupBegin = signupBegin;
    }
    /**
     * @return the signupEnd
     */
    public String getSignupEnd() {
        // Here signupEnd is described as an end time, while Sport's signupEnd can hold relative
        // text such as "1天后". Values copied between the two classes keep whatever form they had.
        return signupEnd;
    }
    /**
     * @param signupEnd the signupEnd to set
     */
    public void setSignupEnd(String signupEnd) {
        this.signupEnd = signupEnd;
    }
    /**
     * @return the startDate
     */
    public String getStartDate() {
        return startDate;
    }
    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    /**
     * @return the createDate
     */
    public String getCreateDate() {
        return createDate;
    }
    /**
     * @param createDate the createDate to set
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    /**
     * @return the signStatus
     */
    public String getSignStatus() {
        return signStatus;
    }
    /**
     * @param signStatus the signStatus to set
     */
    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
    /**
     * @return the picMapList
     */
    public List<Map<String, String>> getPicMapList() {
        // Like childList, the returned list is the stored one and may be null.
        return picMapList;
    }
    /**
     * @param picMapList the picMapList to set
     */
    public void setPicMapList(List<Map<String, String>> picMapList) {
        // Each map holds string keys to string values. This class fixes no key names.
        this.picMapList = picMapList;
    }
    /**
     * @return the signUpClass
     */
    public String getSignUpClass() {
        return signUpClass;
    }
    /**
     * @param signUpClass the signUpClass to set
     */
    public void setSignUpClass(String signUpClass) {
        this.signUpClass = signUpClass;
    }
    /**
     * @return the viewMapList
     */
    public List<Map<String, String>> getViewMapList() {
        // Returns the stored reference, so caller edits reach this object. The value is null until
        // set.
        return viewMapList;
    }
    /**
     * @param viewMapList the viewMapList to set
     */
    public void setViewMapList(List<Map<String, String>> viewMapList) {
        // The Serializable rule on setChildList applies here too.
        this.viewMapList = viewMapList;
    } 
}
