/*
 * Holds the userId and userStatus given after registering a user, both Strings; lacking setters,
 * it is filled only by reflection.
 */
package com.obdeno.childrenpalace.model.login;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class CreateRegisterUser extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String userId;
	private String userStatus;

	public String getUserId() {
		return userId;
	}
	public String getUserStatus() {
		return userStatus;
	}
}
