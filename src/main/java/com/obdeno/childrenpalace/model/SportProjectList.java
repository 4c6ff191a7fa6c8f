/*
 * Serializable project entry with public fields that also carries a nested list of further entries
 * of the same type; values are written through setters or by direct field access.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;

/**
 * 项目类型列表
 * 
 * 
 */

public class SportProjectList extends BaseModel {

	public static final long serialVersionUID = 1L;

	// 项目CODE
	public String prosetCode;
	// 项目名称
	public String prosetName;
	// 排序
	public String sortNum;

	public List<SportProjectList> sportProjectList;

	/**
	 * Writes to the sportProjectList field; no field named codemxList exists, and the class has no
	 * getter for the list.
	 */
	public void setCodemxList(List<SportProjectList> codemxList) {
		this.sportProjectList = codemxList;
	}

	public void setProsetCode(String prosetCode) {
		this.prosetCode = prosetCode;
	}

	public void setProsetName(String prosetName) {
		this.prosetName = prosetName;
	}

	public void setSortNum(String sortNum) {
		this.sortNum = sortNum;
	}

	/**
	 * Starts false; the field is public, so it can be changed without calling setVisible.
	 */
	public boolean isVisible = false;

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

}
