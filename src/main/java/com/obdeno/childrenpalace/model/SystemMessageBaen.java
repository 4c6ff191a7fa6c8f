/*
 * Serializable message record whose fields are public Strings, set through setters or directly,
 * with no getters; isRead is the only one that starts non-null.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class SystemMessageBaen extends BaseModel {


	public static final long serialVersionUID = 1L;

    public String date;//消息时间
    public String message;
    public String flag;//消息通知标志
    public String userHead;//头像
    public String userName;//名称
    public String userId;
    public String fromUserId;
    /**
     * Kept apart from date, so each needs its own setter call.
     */
    public String showdate;
    /**
     * Starts as the string "0" rather than null; setIsRead accepts any other value unchanged.
     */
    public String isRead = "0";

    public void setShowdate(String showdate) {
        this.showdate = showdate;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
