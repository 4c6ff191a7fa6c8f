/*
 * A Serializable holder for a user's nickname and large and small picture paths, all plain
 * strings; the userId field has no getter or setter in this class.
 */
package com.obdeno.childrenpalace.model.zxing;

import java.io.Serializable;

/**
 * 签到列表用户登录信息
 * 
 */
public class LoginInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String userId;
	private String nickname;
	private String bigpicPath;
	private String smallpicPath;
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
	
}
