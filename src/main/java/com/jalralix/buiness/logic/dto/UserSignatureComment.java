/*
 * Carries one comment on a signature post. It holds the comment id, the sign_id of the post it
 * belongs to, the commenting user's id and nickname, the comment time and text, and the id and
 * nickname of the user replied to. All fields are strings with plain getters and setters and no
 * validation. sign_id is the link to UserSignature.sign_id. Each id and nickname pair is set
 * separately, and nothing here checks that the two match.
 */
package com.jalralix.buiness.logic.dto;

public class UserSignatureComment {
	private String comment_nickname;// 评论昵称
	private String reply_nickname;// 回复昵称
	
    private String comment_id;// 评论id
    private String sign_id;// 留言id
    private String comment_user_id;// 评论者id
    private String comment_time;// 评论时间
    private String comment_content;// 评论内容
    private String reply_user_id;// 评论回复者id
    
	public String getComment_nickname() {
		return comment_nickname;
	}
	public void setComment_nickname(String comment_nickname) {
		this.comment_nickname = comment_nickname;
	}
	public String getReply_nickname() {
		return reply_nickname;
	}
	public void setReply_nickname(String reply_nickname) {
		this.reply_nickname = reply_nickname;
	}
	
	public String getComment_id() {
		return comment_id;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public String getSign_id() {
		return sign_id;
	}
	public void setSign_id(String sign_id) {
		this.sign_id = sign_id;
	}
	public String getComment_user_id() {
		return comment_user_id;
	}
	public void setComment_user_id(String comment_user_id) {
		this.comment_user_id = comment_user_id;
	}
	public String getComment_time() {
		return comment_time;
	}
	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
	public String getComment_content() {
		return comment_content;
	}
	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}
	public String getReply_user_id() {
		return reply_user_id;
	}
	public void setReply_user_id(String reply_user_id) {
		this.reply_user_id = reply_user_id;
	}
    
    
	
	
}
