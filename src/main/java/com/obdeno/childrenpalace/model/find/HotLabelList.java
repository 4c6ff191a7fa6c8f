/*
 * Wraps the hot search label list; the getter hands back the very list object the setter stored,
 * so changes to that list show through this model.
 */
package com.obdeno.childrenpalace.model.find;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

/**
 * 热门搜索标签（请求 20031）：labelList 每项 {labelName}
 */
public class HotLabelList extends BaseModel {

	private static final long serialVersionUID = 1L;

	private List<Map<String, String>> labelList;

	public List<Map<String, String>> getLabelList() {
		return labelList;
	}

	public void setLabelList(List<Map<String, String>> labelList) {
		this.labelList = labelList;
	}
}
