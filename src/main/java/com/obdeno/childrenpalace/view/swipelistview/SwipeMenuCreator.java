package com.obdeno.childrenpalace.view.swipelistview;

/**
 * Implementations fill the menu passed in, and nothing is returned.
 */
public interface SwipeMenuCreator {

	
	/**
	 * 用于构建item中的左右菜单
	 * @param menu item中的左右菜单
	 */
	public void create(SwipeMenu menu);
}
