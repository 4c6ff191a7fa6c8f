/*
 * Wraps one list of string-to-string maps, which is returned and replaced by reference and stays
 * null until it is set.
 */
package com.obdeno.childrenpalace.model.friend;

import java.util.List;
import java.util.Map;

/** 获取群组成员信息
 */
public class FriendsListEntity{

	private List<Map<String, String>> friendList;

	public List<Map<String, String>> getFriendList() {
		return friendList;
	}

	public void setFriendList(List<Map<String, String>> friendList) {
		this.friendList = friendList;
	}
	
	
}
