/*
 * Wraps a list of CodeMxEntity items that stays null until setCodemxList stores the given
 * reference.
 */
package com.obdeno.childrenpalace.model.mood;

import java.util.List;

public class CodeMxList {

	List<CodeMxEntity> codemxList;

	public List<CodeMxEntity> getCodemxList() {
		return codemxList;
	}

	public void setCodemxList(final List<CodeMxEntity> codemxList) {
		this.codemxList = codemxList;
	}

}
