/*
 * Holds one organization choice made at login. It carries a code and name, a reserved
 * authentication status, a pay-password flag, a child id, and the LoginEntity for that entry.
 * getLoginEntity never returns null: on the first read it creates and stores an empty LoginEntity,
 * and later reads return that same instance.
 */
package com.obdeno.childrenpalace.model.login;

import com.obdeno.childrenpalace.model.base.BaseModel;

/**
 * Intro:登陆，校区选择类
 */
public class LoginEntityList extends BaseModel{

	private static final long serialVersionUID = 1L;
	
    private String  orgCode;
    
    //机构名称
	private String orgName;
    
    private LoginEntity loginEntity;
    
	public LoginEntity getLoginEntity() {
		// After setLoginEntity(null), the next read creates a fresh empty LoginEntity. Any data
		// set on the earlier instance is not carried over.
		if(loginEntity == null){
			loginEntity = new LoginEntity();
		}
		return loginEntity;
	}

	public void setLoginEntity(LoginEntity loginEntity) {
		this.loginEntity = loginEntity;
	}

	public String getOrgCode() {
		return orgCode;
	}
	
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getAuthenStatus() {
		return authenStatus;
	}

	/**
	 * The field is declared below its accessors. Java allows this, since field order does not
	 * affect access.
	 */
	public void setAuthenStatus(String authenStatus) {
		this.authenStatus = authenStatus;
	}

	/**认证状态，暂时为预留
	 *0 表示未知，1 表示认证成功，2 表示认证失败
	 */
	private String authenStatus;
	
	
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}


    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * 是否设置支付密码(0未设置 1已设置)
     */
    private String isSetPw;

    /**
     * 小孩id
     */
    private String stuLoginId;

    public String getIsSetPw() {
        return isSetPw;
    }

    /**
     * isSetPw is text, so compare it with equals against "0" or "1". Other values are stored
     * without checks.
     */
    public void setIsSetPw(String isSetPw) {
        this.isSetPw = isSetPw;
    }

    public String getStuLoginId() {
        return stuLoginId;
    }

    public void setStuLoginId(String stuLoginId) {
        this.stuLoginId = stuLoginId;
    }
}
