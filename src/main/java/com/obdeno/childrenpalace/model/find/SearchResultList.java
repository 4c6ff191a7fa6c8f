/*
 * The setter stores the given list as it is and the getter returns that same object, so a stored
 * null stays null and callers must check before iterating.
 */
package com.obdeno.childrenpalace.model.find;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;
import java.util.Map;

/**
 * 综合搜索结果（请求 20030）：resultList 每项 {type, id, name}，type 1-课程 2-活动 3-教师
 */
public class SearchResultList extends BaseModel {

	private static final long serialVersionUID = 1L;

	private List<Map<String, String>> resultList;

	public List<Map<String, String>> getResultList() {
		return resultList;
	}

	public void setResultList(List<Map<String, String>> resultList) {
		this.resultList = resultList;
	}
}
