/*
 * Holds the lecture cards as a list of string maps, one map per card, with no keys fixed by this
 * class.
 */
package com.obdeno.childrenpalace.model.my;

import java.util.List;
import java.util.Map;

public class MyClassCardList {
	
	// 我的课程
	private List<Map<String, String>> myLectureCardList;

	public List<Map<String, String>> getMyLectureCardList() {
		return myLectureCardList;
	}

	public void setMyLectureCardList(List<Map<String, String>> myLectureCardList) {
		this.myLectureCardList = myLectureCardList;
	}

}
