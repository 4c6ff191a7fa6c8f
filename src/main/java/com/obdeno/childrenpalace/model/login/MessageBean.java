/*
 * Collects a message's id, type, phone, body and protocol through setters; only phone can be read
 * back, so the rest are visible only to reflection or this class.
 */
package com.obdeno.childrenpalace.model.login;

public class MessageBean {
	private int id;
	private int type;
	private String phone;
	private String body;
	private int protocol;

	public void setId(int id) {
		this.id = id;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}
}
