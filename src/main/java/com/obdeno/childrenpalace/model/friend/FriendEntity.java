/*
 * Holds a friend's nickName and userId; only reflection can set them.
 */
package com.obdeno.childrenpalace.model.friend;

public class FriendEntity {
	private String nickName;
	private String userId;

	public String getNickName() {
		return nickName;
	}
	public String getUserId() {
		return userId;
	}
}
