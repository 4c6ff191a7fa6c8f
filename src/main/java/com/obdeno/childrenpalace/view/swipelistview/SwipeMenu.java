package com.obdeno.childrenpalace.view.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons a SwipeMenuCreator puts in the menu of a swiped row; index = order of adding.
 */
public class SwipeMenu {
	final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	/** Removes every button, so the creator can fill the menu afresh. */
	public void removeMenuItem() {
		items.clear();
	}
}
