/*
 * Keeps one shared list of open activities, oldest first and newest last, reached through
 * getInstanse. Entries are added by addActivity or topActivity and removed by removeActivity.
 * currentActivity and hasInChat read the last entry, and the lookups return the first match.
 * popActivity, finishActivityByClass and popUntilActivity take entries off the list and finish
 * them.
 */
package com.obdeno.childrenpalace.task;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActivityTack {
	private final String TAG = ActivityTack.class.getSimpleName() ;
	private final String CHAT_PACKNAME = "com.obdeno.chat"; // 用于聊天界面的判断
	public List<Activity> activityList = new ArrayList<Activity>();
	public static ActivityTack tack = new ActivityTack();

	private ActivityTack() {
	}

	public static ActivityTack getInstanse() {
		return tack;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
		System.out.println("添加:" + activityList.toString());
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/**
	 * Returns the most recently added or moved entry, or null when the list is empty.
	 */
	public Activity currentActivity(){
		if (activityList.isEmpty()) {
			return null;
		}
		Activity activity = activityList.get( activityList.size() -1);
		Log.d(TAG, activity!=null? activity.getLocalClassName()+"": activity+"" );
		return activity ;
	}
	
	public boolean hasInChat(){
		Activity activity = currentActivity();
		if(activity != null && activity.getLocalClassName()!= null && activity.getLocalClassName().startsWith(CHAT_PACKNAME)) {
			return true;
		}else {
			return false;
		}
		
	}

	public void finshAllOther(Context cx) {
		// The loop removes nothing itself; it ends only once removeActivity has taken each
		// finished activity off the list.
		while (activityList.size() > 0) {
			activityList.get(activityList.size() - 1).finish();
		}
		System.out.println("删除后:" + activityList.toString());
	}

	// 遍历所有Activity并finish
	public void exit(Context cx) {
		while (activityList.size() > 0) {
			activityList.get(activityList.size() - 1).finish();
		}
		ActivityManager am = (ActivityManager) cx
				.getSystemService(Context.ACTIVITY_SERVICE);
		am.restartPackage(cx.getPackageName());

		System.exit(0);
	}

	/**
	 * 通过指定类名来获取活动的Activity
	 * 
	 * @param className
	 * @return
	 */
	public Activity getActivityByClassName(String className) {
		for (Activity activity : activityList) {
			// This is a substring match in list order, so the oldest activity whose full class
			// name contains className wins; "Main" would match a name ending in MainActivity.
			if (activity.getClass().getName().indexOf(className) >= 0) {
				return activity;
			}
		}
		return null;
	}

	/**
	 * 通过指定类来获取活动的Activity
	 * 
	 * @param cs
	 * @return
	 */
	public Activity getActivityByClass(Class cs) {
		for (Activity activity : activityList) {
			if (activity.getClass().equals(cs)) {
				return activity;
			}
		}
		return null;
	}

	/**
	 * 关闭指定的class
	 */
	public void finishActivityByClass(Class cs) {
		Activity ac = getActivityByClass(cs);
		if (ac != null) {
			popActivity(ac);
		}
	}

	/**
	 * 出栈，结束activity
	 */
	public void popActivity(Activity activity) {
		removeActivity(activity);
		activity.finish();

	}

	/**
	 * 入栈，放到最后面
	 */
	public void topActivity(Activity activity) {
		if (activityList.contains(activity)) {
			activityList.remove(activity);
		}
		activityList.add(activity);
		System.out.println("顶点:" + activityList.toString());
	}

	/**
	 * 方法描述： 返回至指定的activity
	 */
	public void popUntilActivity(Class... cs) {
		List<Activity> list = new ArrayList<Activity>();
		// Walks from the top down, collecting activities until one whose class equals any given
		// class. With no match, or no classes given, every entry is collected. Popping happens
		// afterwards so the list is not changed during the index walk. Example: [A, B, C, D] with
		// B pops D then C, leaving [A, B].
		for (int i = activityList.size() - 1; i >= 0; i--) {
			Activity ac = activityList.get(i);
			boolean isTop = false;
			for (int j = 0; j < cs.length; j++) {
				if (ac.getClass().equals(cs[j])) {
					isTop = true;
					break;
				}
			}
			if (isTop) {
				break;
			}
			list.add(ac);
		}
		for (Activity activity : list) {
			popActivity(activity);
		}
	}

	public int singleTaskkCount = 0;

	public int getSingleTaskkCount() {
		return singleTaskkCount;
	}

	public void setSingleTaskkCount() {
		this.singleTaskkCount++;
	}

}
