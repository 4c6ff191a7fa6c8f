/*
 * Serializable base for every model class here, carrying a string key, an int id that defaults to
 * 0 and a user id string, each behind plain accessors.
 */
package com.obdeno.childrenpalace.model.base;

import java.io.Serializable;

/**
 * 基础bean。 作用：获取返回值的_key
 * 
 * 
 */

public class BaseModel implements Serializable {

	private String _key;
	private int _id;
	/**
	 * New instances start with the literal "test" until set_baseUserId replaces it.
	 */
	private String _baseUserId = "test";

	public String get_key() {
		return _key;
	}

	public void set_key(String _key) {
		this._key = _key;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String get_baseUserId() {
		return _baseUserId;
	}

	public void set_baseUserId(String _baseUserId) {
		this._baseUserId = _baseUserId;
	}
}
