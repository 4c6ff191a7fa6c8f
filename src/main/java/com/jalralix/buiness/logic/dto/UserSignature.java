/*
 * Carries one community signature post: the poster's id, nickname and avatar file name, plus the
 * post id, time, text, comment_list and comment_count. All are plain strings with getters and
 * setters that only store and return values. Nothing is parsed or checked, so the time and count
 * may hold any text or null. comment_list is a single String rather than a collection, and
 * comment_count is not derived from it, so the two can disagree unless whoever fills them keeps
 * them in step.
 */
package com.jalralix.buiness.logic.dto;

public class UserSignature {
    private String user_avatar_file_name;// 用户头像文件名
    private String nickname; // 用户昵称
    // 社区留言信息
    private String user_id;// 用户id
    private String sign_id;// 留言id
    private String sign_time_utc;// 留言时间
    private String sign_content;// 留言内容
    private String comment_list;
    private String comment_count;
    
	public String getUser_avatar_file_name() {
		return user_avatar_file_name;
	}
	public void setUser_avatar_file_name(String user_avatar_file_name) {
		this.user_avatar_file_name = user_avatar_file_name;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getSign_id() {
		return sign_id;
	}
	public void setSign_id(String sign_id) {
		this.sign_id = sign_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getSign_time_utc() {
		return sign_time_utc;
	}
	public void setSign_time_utc(String sign_time_utc) {
		this.sign_time_utc = sign_time_utc;
	}
	public String getSign_content() {
		return sign_content;
	}
	public void setSign_content(String sign_content) {
		this.sign_content = sign_content;
	}
	public String getComment_list() {
		return comment_list;
	}
	public void setComment_list(String comment_list) {
		this.comment_list = comment_list;
	}
	public String getComment_count() {
		return comment_count;
	}
	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

    
}
