/*
 * Carries the child list as string maps, not as ChildEntity objects; it has only a getter, which
 * returns null when the list is absent.
 */
package com.obdeno.childrenpalace.model.course;

import com.obdeno.childrenpalace.model.base.BaseModel;
import java.util.List;
import java.util.Map;

public class ChildEntityList extends BaseModel {
	private static final long serialVersionUID = 1L;
	private List<Map<String, String>> childList;

	public List<Map<String, String>> getChildList() {
		return childList;
	}
}
