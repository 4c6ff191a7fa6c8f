/*
 * Single serializable record type whose fields cover activity, venue, coach, login and order-line
 * details: the class nests inside itself as lists and as loginInfoEntity, so one instance can be a
 * parent holding the three entity lists or an entry filled with only a few of its fields. All
 * values are Strings except the boolean selection flag and the nested references, and each
 * accessor only reads or writes its field, with no validation. Fields that were never set stay
 * null, so code walking the nested lists must test for null first.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;

public class QuerySignOrders extends BaseModel {

    private static final long serialVersionUID = 1L;
    private String actId;// 活动ID
    private String actName;// 活动名称
    private String actSmallPicPath;// 活动图片
    private String sportType;// 种类
    private String updateDate;// 更新时间(签到时间)
    private String venueId;// 场馆id
    private String venueSmallPicPath;// 场馆图片
    private String veName;// 场馆名称
    private String bookId;// 订场id
    private String sportTypeList;// 订场项目
    private String coachId;// 教练id
    private String coachName;// 教练姓名
    private String coachSmallPicPath;// 教练图片
    private String bigpicPath;//教练大图片路径
    private String nickname;

    private String userId;

    /**
     * Starts false on every new instance; it is read through isSelect() and written through
     * setSelect(), not through accessors named after the field.
     */
    private boolean isSelect = false;

    /**
     * These three lists, like payOrderMxlist, are null until set and are stored and handed out by
     * reference, not copied, so editing a returned list changes this record.
     */
    private List<QuerySignOrders> activityEntityList;
    private List<QuerySignOrders> venueEntityList;
    private List<QuerySignOrders> coachEntityList;

    /**
     * Typed as QuerySignOrders itself, so the nested login entry exposes every field and list of
     * this class.
     */
    private QuerySignOrders loginInfoEntity;

    private String orderVenId;

    private String orgCode;

    private String venueBigPicPath;

    /**
     * itoll is a plain String; nothing here parses or checks it.
     */
    private String itoll;

    private List<QuerySignOrders> payOrderMxlist;

    /**
     * Differs from smallpicPath below only in the case of one letter; they are two independent
     * fields with their own accessors, so setting one leaves the other null.
     */
    private String smallPicPath;

    private String subBookId;

    private String sex;

    /**
     * Counterpart of smallPicPath; it is read with getSmallpicPath, not getSmallPicPath.
     */
    private String smallpicPath;

    private String goodName;

    /**
     * Its setter sits further down, after setGoodName.
     */
    public String getUserId() {
        return userId;
    }

    public String getSubBookId() {
        return subBookId;
    }

    public void setSubBookId(String subBookId) {
        this.subBookId = subBookId;
    }

    public String getSmallPicPath() {
        return smallPicPath;
    }

    public void setSmallPicPath(String smallPicPath) {
        this.smallPicPath = smallPicPath;
    }

    /**
     * Returns the stored list itself, or null if setPayOrderMxlist was never called.
     */
    public List<QuerySignOrders> getPayOrderMxlist() {
        return payOrderMxlist;
    }

    public void setPayOrderMxlist(List<QuerySignOrders> payOrderMxlist) {
        this.payOrderMxlist = payOrderMxlist;
    }

    public String getItoll() {
        return itoll;
    }

    public void setItoll(String itoll) {
        this.itoll = itoll;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getVenueBigPicPath() {
        return venueBigPicPath;
    }

    public void setVenueBigPicPath(String venueBigPicPath) {
        this.venueBigPicPath = venueBigPicPath;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrderVenId() {
        return orderVenId;
    }

    public void setOrderVenId(String orderVenId) {
        this.orderVenId = orderVenId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    /**
     * Pairs with getUserId near the top of the accessor list.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Static accessor for the serialization constant; it always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public QuerySignOrders getLoginInfoEntity() {
        return loginInfoEntity;
    }

    /**
     * Stores the given reference without copying, so later changes made through that object are
     * visible here.
     */
    public void setLoginInfoEntity(QuerySignOrders loginInfoEntity) {
        this.loginInfoEntity = loginInfoEntity;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public List<QuerySignOrders> getActivityEntityList() {
        return activityEntityList;
    }

    public void setActivityEntityList(
            List<QuerySignOrders> activityEntityList) {
        this.activityEntityList = activityEntityList;
    }

    public List<QuerySignOrders> getVenueEntityList() {
        return venueEntityList;
    }

    public void setVenueEntityList(List<QuerySignOrders> venueEntityList) {
        this.venueEntityList = venueEntityList;
    }

    public List<QuerySignOrders> getCoachEntityList() {
        return coachEntityList;
    }

    public void setCoachEntityList(List<QuerySignOrders> coachEntityList) {
        this.coachEntityList = coachEntityList;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActSmallPicPath() {
        return actSmallPicPath;
    }

    public void setActSmallPicPath(String actSmallPicPath) {
        this.actSmallPicPath = actSmallPicPath;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVenueSmallPicPath() {
        return venueSmallPicPath;
    }

    public void setVenueSmallPicPath(String venueSmallPicPath) {
        this.venueSmallPicPath = venueSmallPicPath;
    }

    public String getVeName() {
        return veName;
    }

    public void setVeName(String veName) {
        this.veName = veName;
    }

    /**
     * Despite the name, this holds a single String, not a list.
     */
    public String getSportTypeList() {
        return sportTypeList;
    }

    public void setSportTypeList(String sportTypeList) {
        this.sportTypeList = sportTypeList;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getCoachSmallPicPath() {
        return coachSmallPicPath;
    }

    public void setCoachSmallPicPath(String coachSmallPicPath) {
        this.coachSmallPicPath = coachSmallPicPath;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    /**
     * Held as a String, with no restriction on its values.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
