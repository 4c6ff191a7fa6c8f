/*
 * Bundles visitor records into two lists of PersonalVisitorEntity on top of BaseModel.
 */
package com.obdeno.childrenpalace.model.my;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;

/**
 * 朋友圈访客列表
 *
 */
public class VisitorListEntity extends BaseModel {

	private static final long serialVersionUID = 1L;

	// 今天以前的访客记录
	private List<PersonalVisitorEntity> agoVisitorList;
	// 今天的访客记录
	private List<PersonalVisitorEntity> curVisitorList;

	public List<PersonalVisitorEntity> getCurVisitorList() {
		return curVisitorList;
	}

	/**
	 * Stores the passed list itself rather than a copy; each list stays null until its setter
	 * runs, so readers must handle null as well as empty.
	 */
	public void setCurVisitorList(final List<PersonalVisitorEntity> curVisitorList) {
		this.curVisitorList = curVisitorList;
	}

	public List<PersonalVisitorEntity> getAgoVisitorList() {
		return agoVisitorList;
	}

	public void setAgoVisitorList(final List<PersonalVisitorEntity> agoVisitorList) {
		this.agoVisitorList = agoVisitorList;
	}

}
