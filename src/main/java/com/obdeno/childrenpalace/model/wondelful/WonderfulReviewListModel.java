/*
 * Wraps a list of review entries, each a string-to-string map, on top of BaseModel, with get and
 * set access to that list.
 */
package com.obdeno.childrenpalace.model.wondelful;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

/**
 *@描述：通过奇文共赏id获取奇文共赏列表
 */
public class WonderfulReviewListModel extends BaseModel {
	private List<Map<String, String>> viewMapList;

	public List<Map<String, String>> getViewMapList() {
		return viewMapList;
	}

	public void setViewMapList(List<Map<String, String>> viewMapList) {
		this.viewMapList = viewMapList;
	}
	
}
