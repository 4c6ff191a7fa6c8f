/*
 * Serializable bean for one selectable item: a code, its value, a picture path, a sort key and a
 * selection flag, each read and written through plain getters and setters.
 */
package com.obdeno.childrenpalace.model.mood;

import java.io.Serializable;

public class CodeMxEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codeMx;

	private String codemxValue;

	private String codemxpicPath;

	/**
	 * Held as text, so a plain string comparison of two sort keys puts "10" before "9".
	 */
	private String codemxSort;

	/**
	 * Starts unselected and is exposed as the bean property select through isSelect and setSelect.
	 */
	private boolean isSelect = false;

	public String getCodeMx() {
		return codeMx;
	}

	public void setCodeMx(final String codeMx) {
		this.codeMx = codeMx;
	}

	public String getCodemxValue() {
		return codemxValue;
	}

	public void setCodemxValue(final String codemxValue) {
		this.codemxValue = codemxValue;
	}

	public String getCodemxpicPath() {
		return codemxpicPath;
	}

	public void setCodemxpicPath(final String codemxpicPath) {
		this.codemxpicPath = codemxpicPath;
	}

	public String getCodemxSort() {
		return codemxSort;
	}

	public void setCodemxSort(final String codemxSort) {
		this.codemxSort = codemxSort;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(final boolean isSelect) {
		this.isSelect = isSelect;
	}

}
