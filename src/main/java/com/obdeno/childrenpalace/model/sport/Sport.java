/*
 * Data holder for one activity record. Every value, including counts, costs, dates and
 * coordinates, is kept as a String, so callers parse numbers and dates themselves and get null for
 * anything never set. Most fields are public and also have getter/setter pairs, so code may read
 * or write them either way, and no accessor checks anything. A few fields are private and
 * reachable only through their accessors. Some values have two getters: showStartDate is read by
 * getShow and getShowStartDate, and actGroupid by getActGroupId and getActGroupid.
 */
package com.obdeno.childrenpalace.model.sport;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class Sport extends BaseModel {
	/**
	 * Fixed serialization version id, also returned by the static getSerialversionuid; if
	 * instances are Java-serialized, changing it stops previously serialized forms from reading
	 * back.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * 活动Id
     */
    public String actId;
    /**
     * 活动类别名称
     */
    public String actName;
    /**
     * 活动类型
     */
    public String sportType;
    /**
     * 活动发起类型
     */
    public String actlaunchType;
    /**
     * 城市
     */
    public String district;
    /**
     * 活动地点
     */
    public String actAddress;
    /**
     * 状态（0女士发起，待平台审核；1活动平台已同意，待支付平台费用并选择报名截止时间；2报名中；3报名结束；4活动开始；5活动已关闭（非指已结束））
     */
    public String status;
    /**
     * 活动开始时间
     */
    public String startDate;
    /**
     * 是否收费
     */
    public String isToll;
    /**
     * 是否推荐
     */
    public String isRecommend;
    /**
     * 最多人数
     */
    public String maxNum;
    /**
     * 单人费用
     */
    public String perCost;
    /**
     * 目前活动人数
     */
    public String activityNum;
    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 活动类型名称
     */
    public String oTypeValue;
    /**
     * 活动结束时间
     */
    public String endDate;
    /**
     * 距离
     */
    public String distance;
   /**
    * 活动简介
    */
    public String actDescription;
    /**
     * 国家名称
     */
    public String country;
    /**
     * 省级名称
     */
    public String pro;
    /**
     * 城市描述
     */
    public String city;
    /**
     * 报名截止时间(报名时此值内容为：1天后,3天后...结束报名)
     */
    public String signupEnd;
    /**
     * 报名开始时间
     */
    public String signupBegin;
    /**
     * 活动小图片路径
     */
    public String actSmallPicPath;
    /**
     * 活动大图片路径
     */
    public String actBigPicPath;
    /**
     * 支付方式(不需要支付1、在线支付2、到场凭证支持3)
     */
    public String payType;
    /**
     * 是否创建（0:否 1:是）	
     */
    private String isCreate;
    /**
     * 是否参加（0:否 1:是）		
     */
    private String isJoin;
    /**
     * 是否关注（0:否 1:是）	
     */
    private String isAttention;
    /**
     * 活动目的
     */
    public String actPurpose;
    /**
     * 活动计划
     */
    public String actPlan;
    /**
     * 经度
     */
    public String longiTude;
    /**
     * 纬度	
     */
    public String latiTude;
    /**
     * 是否官方（0:否 1:是）
     */
    public String isOfficial;
    /**
     * 用户昵称	
     */
    private String nickName;
    /**
     * 发起人用户id
     */
    private String launchUserId;
    /**
     * 活动内容
     */
    private String actContent;
    /**
     * 活动话题
     */
    private String actTopic;
    /**
     * 关注数
     */
    public String attCount;
    /**
     * 是否点精 0:否，1:是
     */
    public String isNeedNew;
    /**
     * 加入小组	
     */
    public String joinFlag;
    /**
     * 加入小组人数
     */
    public String numberCount;
    /**
     * 阅读数	
     */
    public String readCount;
    /**
     * 待显示的活动开始时间
     */
    public String showStartDate;
    /**
     * 待显示的活动结束时间
     */
    public String showEndDate;
    /**
     * 是否需要提交（0:否 1:是）	审核（仅在活动状态为0时有效）
     */
    public String isAddAudit;
    
    /**
     * trigPageLink and isTrigPage are set independently, and nothing in this class checks that a
     * link is present when the flag says a page exists.
     */
    public String trigPageLink;// 跳转活动页面链接
    public String isTrigPage;//是否跳转页面（即是否有跳转页面）
    
    /**
     * Starts as "0", so a Sport that never had setIsUserHtml called reports "0" rather than null;
     * htmlUrl has no initializer and stays null until set.
     */
    private String isUserHtml = "0";
    /**
     * 活动详情地址
     */
    private String htmlUrl;

	public String getIsUserHtml() {
		return isUserHtml;
	}

	public void setIsUserHtml(String isUserHtml) {
		this.isUserHtml = isUserHtml;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}
    /**
     * 活动组id
     */
    private String actGroupid;
    /**
     * 商品id，抢购活动里用到，等同于活动Id
     */
    private String goodId;
    
    /**
     * Reads actGroupid, the same field getActGroupid reads; the two names differ only in the case
     * of the letter I, so a write through either setter shows up in both getters.
     */
    public String getActGroupId() {
        return actGroupid;
    }

    public void setActGroupId(String actGroupId) {
        this.actGroupid = actGroupId;
    }

    /**
     * goodId is independent of actId; setting one never updates the other, so code that needs them
     * equal must set both.
     */
    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
    /**
     * Returns showStartDate, just like getShowStartDate; there is no setShow, so that field is
     * written only through setShowStartDate or direct field access.
     */
    public String getShow() {
		return showStartDate;
	}

	public void setShowStartDate(String showStartDate) {
		this.showStartDate = showStartDate;
	}

	public String getShowEndDate() {
		return showEndDate;
	}

	public void setShowEndDate(String showEndDate) {
		this.showEndDate = showEndDate;
	}
    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    /**
     * Static, so it belongs to the class rather than to an instance and always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Returns the stored flag unchanged whatever the status is; nothing here clears or ignores it
     * once status leaves "0".
     */
    public String getIsAddAudit() {
        return isAddAudit;
    }

    public void setIsAddAudit(String isAddAudit) {
        this.isAddAudit = isAddAudit;
    }

    public String getActPlan() {
        return actPlan;
    }

    public void setActPlan(String actPlan) {
        this.actPlan = actPlan;
    }
    
    public String getIsTrigPage() {
        return isTrigPage;
    }

    public void setIsTrigPage(String isTrigPage) {
        this.isTrigPage = isTrigPage;
    }
    
    public String getTrigPageLink() {
        return trigPageLink;
    }

    public void setTrigPageLink(String trigPageLink) {
        this.trigPageLink = trigPageLink;
    }

    /**
     * Coordinates are text, so any position maths must parse them and handle null or malformed
     * values first.
     */
    public String getLongiTude() {
        return longiTude;
    }

    public void setLongiTude(String longiTude) {
        this.longiTude = longiTude;
    }

    public String getLatiTude() {
        return latiTude;
    }

    public void setLatiTude(String latiTude) {
        this.latiTude = latiTude;
    }

	public String getActId() {
        return actId;
    }
    public void setActId(String actId) {
        this.actId = actId;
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
    public String getActlaunchType() {
        return actlaunchType;
    }
    public void setActlaunchType(String actlaunchType) {
        this.actlaunchType = actlaunchType;
    }
    public String getDistrict() {
        return district;
    }
    public void setDistrict(String district) {
        this.district = district;
    }
    public String getActAddress() {
        return actAddress;
    }
    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }
    /**
     * The status code is a String, so compare it as text, for example "2".equals(getStatus());
     * numeric comparison needs parsing first, and null means no status was set.
     */
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getIsToll() {
        return isToll;
    }
    public void setIsToll(String isToll) {
        this.isToll = isToll;
    }
    public String getIsRecommend() {
        return isRecommend;
    }
    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }
    /**
     * maxNum and activityNum are both text; finding places left means parsing both, e.g. "20" and
     * "18" give 2, with a guard for null or non-numeric values.
     */
    public String getMaxNum() {
        return maxNum;
    }
    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }
    public String getPerCost() {
        return perCost;
    }
    public void setPerCost(String perCost) {
        this.perCost = perCost;
    }
    public String getActivityNum() {
		return activityNum;
	}

	public void setActivityNum(String activityNum) {
		this.activityNum = activityNum;
	}

	public String getCreateDate() {
        return createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
	/**
	 * The accessor names keep the lowercase o of oTypeValue, giving getoTypeValue rather than
	 * getOTypeValue; anything looking the property up by name must use this spelling.
	 */
	public String getoTypeValue() {
		return oTypeValue;
	}
	public void setoTypeValue(String oTypeValue) {
		this.oTypeValue = oTypeValue;
	}
    /**
     * Returned as stored; this class never computes it from longiTude and latiTude.
     */
    public String getDistance() {
        return distance;
    }
    public void setDistance(String distance) {
        this.distance = distance;
    }
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getActDescription() {
		return actDescription;
	}
	public void setActDescription(String actDescription) {
		this.actDescription = actDescription;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getPro() {
		return pro;
	}
	public void setPro(String pro) {
		this.pro = pro;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
    public String getActSmallPicPath() {
        return actSmallPicPath;
    }
    public void setActSmallPicPath(String actSmallPicPath) {
        this.actSmallPicPath = actSmallPicPath;
    }
    public String getActBigPicPath() {
        return actBigPicPath;
    }
    public void setActBigPicPath(String actBigPicPath) {
        this.actBigPicPath = actBigPicPath;
    }
    public String getActPurpose() {
		return actPurpose;
	}
	public void setActPurpose(String actPurpose) {
		this.actPurpose = actPurpose;
	}
    /**
     * Pay type code as text; compare it with equals, e.g. "2".equals(getPayType()), and expect
     * null when unset.
     */
    public String getPayType() {
        return payType;
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }
    /**
     * isCreate, like isJoin and isAttention below, is private, so these accessors are the only way
     * to read or write it.
     */
    public String getIsCreate() {
        return isCreate;
    }
    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }
    public String getIsJoin() {
        return isJoin;
    }
    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }
    public String getIsAttention() {
        return isAttention;
    }
    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }
    /**
     * Second accessor pair for actGroupid, matching the field's lowercase i; it shares its value
     * with getActGroupId.
     */
    public String getActGroupid() {
        return actGroupid;
    }
    public void setActGroupid(String actGroupid) {
        this.actGroupid = actGroupid;
    }
    /**
     * nickName, launchUserId, actContent and actTopic are private, unlike most fields here, so
     * only their accessors reach them.
     */
    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getLaunchUserId() {
        return launchUserId;
    }
    public void setLaunchUserId(String launchUserId) {
        this.launchUserId = launchUserId;
    }
    public String getActContent() {
        return actContent;
    }
    public void setActContent(String actContent) {
        this.actContent = actContent;
    }
    public String getActTopic() {
        return actTopic;
    }
    public void setActTopic(String actTopic) {
        this.actTopic = actTopic;
    }
    /**
     * Counts such as attCount, numberCount and readCount are text; incrementing one means parse,
     * add and format back, e.g. "41" becomes "42".
     */
    public String getAttCount() {
        return attCount;
    }
    public void setAttCount(String attCount) {
        this.attCount = attCount;
    }
    public String getIsNeedNew() {
        return isNeedNew;
    }
    public void setIsNeedNew(String isNeedNew) {
        this.isNeedNew = isNeedNew;
    }
    public String getJoinFlag() {
        return joinFlag;
    }
    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }
    public String getNumberCount() {
        return numberCount;
    }
    public void setNumberCount(String numberCount) {
        this.numberCount = numberCount;
    }
    public String getReadCount() {
        return readCount;
    }
    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }
    
    /**
     * showStartDate and showEndDate are stored separately from startDate and endDate and are never
     * derived from them in this class.
     */
    public String getShowStartDate() {
		return showStartDate;
	}

	public String getSignupBegin() {
		return signupBegin;
	}

	public void setSignupBegin(String signupBegin) {
		this.signupBegin = signupBegin;
	}

	/**
	 * Returned exactly as stored; no conversion between the relative signup form and an actual end
	 * time happens here.
	 */
	public String getSignupEnd() {
		return signupEnd;
	}

	public void setSignupEnd(String signupEnd) {
		this.signupEnd = signupEnd;
	}
    
}
