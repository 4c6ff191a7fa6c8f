/*
 * A subject with an id and a name that can only be read, plus a visible flag, the one field with a
 * setter.
 */
package com.obdeno.childrenpalace.model;

public class FilterTypeModel {
	private String subjectId;
	private String subjectName;
	private boolean visible;

	public String getSubjectId() {
		return subjectId;
	}
	public String getSubjectName() {
		return subjectName;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
