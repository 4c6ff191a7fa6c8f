/*
 * Keeps the app's local records in the SQLite database that DatabaseHelper opens: system messages
 * for the logged-in user, one cached user profile, and cached sign-in rows. The constructor opens
 * one connection. Every method that works on it, except deleteSportPoints, closes it when done, so
 * an instance serves one such call and callers make a new instance each time. Message rows are
 * stamped with the user id held in the static BodyBuildingUtil.mLoginEntity, and the message
 * queries filter on it. checkLoginInfo reloads that object from the userMessages table when its
 * user id is blank.
 */
package com.obdeno.childrenpalace.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.childrenpalace.model.base.SaveCacheSign;
import com.obdeno.childrenpalace.model.login.LoginEntityList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataBaseManager {
	/**
	 * Kept so checkLoginInfo can open a second instance on the same database.
	 */
	private  Context context;
	private SQLiteDatabase sqliteDatabase;
	public DataBaseManager(Context context){
		this.context = context;
		DatabaseHelper  dbHelper = new DatabaseHelper(context);
		// Inserts, updates and deletes also go through this one handle, which most methods close
		// at the end of their single operation.
		this.sqliteDatabase = dbHelper.getReadableDatabase();
	}
	/**
	 * 插入一条系统消息
	 * @param mSystemMessageBaen msg
	 */
	public void insertSystemMessage(SystemMessageBaen mSystemMessageBaen){
		if(sqliteDatabase!=null){
			Log.e("db", "db:插入一条系统消息");
			ContentValues values = new ContentValues();
			values.put("message", mSystemMessageBaen.message);
			values.put("flag", mSystemMessageBaen.flag);
			values.put("userName", mSystemMessageBaen.userName);
			values.put("userId", mSystemMessageBaen.userId);
			values.put("userHead", mSystemMessageBaen.userHead);
			// New messages always start unread as the text "0", which is the value
			// selectAllSystemMessageCount counts.
			values.put("isRead", "0");
			Date mDate = new Date();
			// The current time in milliseconds as a decimal string, for example a 13-digit value.
			// updateSystemMessage and deleteSystemMessage later use this exact string to find the
			// row.
			values.put("date", mDate.getTime()+"");
			// Reads the owner id from the static BodyBuildingUtil.mLoginEntity, so that object and
			// its inner entity must be set before this call.
			values.put("creatUser", BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId());
			values.put("fromUserId", mSystemMessageBaen.fromUserId);
			values.put("showdate", mSystemMessageBaen.showdate);
			this.sqliteDatabase.insert("systemMessages", null, values);
			this.sqliteDatabase.close();
		}
	}
	/**
	 * 更新系统消息信息关于是否读取
	 * @param isRead
	 * @param date
	 */
	public void updateSystemMessage(String isRead,String date){
		if(sqliteDatabase != null){ 
			// Matches on the exact date string and does not filter by user, so every row sharing
			// that timestamp gets the new isRead value.
			String sql = "Update systemMessages set isRead = ? where date = ?"; 
			try{
				// Any SQL error is dropped silently, and the connection is still closed
				// afterwards.
				sqliteDatabase.execSQL(sql, new Object[]{isRead, date});
			}catch (Exception e) {
			}
			this.sqliteDatabase.close();
		}
	}
	
	/**
	 * 根据某天日期删除系统消息数据
	 * @param date
	 */
	public void deleteSystemMessage(String date){
		if(sqliteDatabase != null){
			String sql = "delete from systemMessages where date = ?";
			try{
				// Removes every row whose date string equals the argument; a failure is ignored
				// and the connection is closed anyway.
				sqliteDatabase.execSQL(sql, new Object[]{date});
			}catch (Exception e) {
			}
			this.sqliteDatabase.close();
		}
	}
	
	/**
	 * 删除所有的系统消息数据
	 */
	public void deleteAllSystemMessage(){
		if(sqliteDatabase != null){
			// Clears messages for all users, not only the current creatUser.
			String sql = "delete from systemMessages";
			try{
				sqliteDatabase.execSQL(sql);
			}catch (Exception e) {
				e.printStackTrace();
			}
			this.sqliteDatabase.close();
		}
	}
	
	/**
	 * 查询所有系统消息 
	 * @return
	 */
	public List<SystemMessageBaen> selectAllSystemMessage(){
		// The list is never null: it stays empty when the connection is null or no row matches.
		List<SystemMessageBaen> messages = new ArrayList<SystemMessageBaen>();
		if(sqliteDatabase != null){
			messages = new ArrayList<SystemMessageBaen>();
			// Newest first. date is compared as text, which matches numeric order while all
			// timestamps have the same number of digits.
			Cursor cursor = this.sqliteDatabase.rawQuery("select * from systemMessages where creatUser= ? " +
					"order by date desc", new String[]{BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId()});
			while (cursor.moveToNext()) {
				SystemMessageBaen mSystemMessageBaen = new SystemMessageBaen();
				mSystemMessageBaen.setMessage(cursor.getString(cursor.getColumnIndex("message")));
				mSystemMessageBaen.setFlag(cursor.getString(cursor.getColumnIndex("flag")));
				mSystemMessageBaen.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
				mSystemMessageBaen.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
				mSystemMessageBaen.setUserHead(cursor.getString(cursor.getColumnIndex("userHead")));
				mSystemMessageBaen.setIsRead(cursor.getString(cursor.getColumnIndex("isRead")));
				mSystemMessageBaen.setDate(cursor.getString(cursor.getColumnIndex("date")));
				mSystemMessageBaen.setFromUserId(cursor.getString(cursor.getColumnIndex("fromUserId")));
				mSystemMessageBaen.setShowdate(cursor.getString(cursor.getColumnIndex("showdate")));
				
				messages.add(mSystemMessageBaen);
			}
			cursor.close();
			this.sqliteDatabase.close();
		}
		return messages;
	}
	
	public void checkLoginInfo() {
		// When the cached user id is blank, the profile is reloaded through a new instance,
		// because selectUserMessage closes the connection it uses. That leaves this instance's
		// connection open for the caller's own query.
		if(!isNotEmpty(BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId())){
			BodyBuildingUtil.mLoginEntity = new DataBaseManager(context)
					.selectUserMessage();
		}
	}

	/**
	 * 通用方法，判断一个String是否为空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNotEmpty(String str) {
		// Also treats the literal text "null" in any case as empty. For example, null, "NULL" and
		// "   " give false, and " 42 " gives true.
		return (str != null && !"null".equalsIgnoreCase(str) && str.trim()
				.length() > 0);
	}
	
	/**
	 * 得到没读的系统消息数量 
	 * @return
	 */
	public int selectAllSystemMessageCount(){
		// Makes sure a user id is loaded before it is used as the creatUser filter below.
		checkLoginInfo();
		int count = 0;
		if(sqliteDatabase != null){
			Cursor cursor = this.sqliteDatabase.rawQuery("select * from systemMessages where isRead=? and creatUser=?", new String[]{"0",BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId()});
			// The count is the number of unread rows for this user, taken from the cursor rather
			// than from a count query.
			count = cursor.getCount();
			cursor.close();
			this.sqliteDatabase.close();
		}
		return count;
	}
	
	/**
	 * 插入用户信息
	 * @param mLoginEntity
	 */
	public void insertUserMessage(LoginEntityList mLoginEntity){
		if(mLoginEntity != null){
			// Every stored profile is removed first, so the table holds at most one user row after
			// the insert. A failed delete is ignored.
			String sql = "delete from userMessages";
			try{
				sqliteDatabase.execSQL(sql);
			}catch (Exception e) {
			}
			ContentValues values = new ContentValues();
			// Most columns come from the nested getLoginEntity() object; authenStatus, orgCode,
			// orgName, isSetPw and stuLoginId come from the outer list object.
			values.put("hdnumber", mLoginEntity.getLoginEntity().getHdnumber());
			values.put("height", mLoginEntity.getLoginEntity().getHeight());
			values.put("weight", mLoginEntity.getLoginEntity().getWeight());
			values.put("mobile", mLoginEntity.getLoginEntity().getMobile());
			values.put("nickname", mLoginEntity.getLoginEntity().getNickname());
			values.put("userId", mLoginEntity.getLoginEntity().getUserId());
			values.put("userType", mLoginEntity.getLoginEntity().getUserType());
			values.put("sex", mLoginEntity.getLoginEntity().getSex());
			values.put("bigpicPath", mLoginEntity.getLoginEntity().getBigpicPath());
			values.put("smallpicPath", mLoginEntity.getLoginEntity().getSmallpicPath());
			values.put("authenStatus",mLoginEntity.getAuthenStatus());
			values.put("orgCode",mLoginEntity.getOrgCode());
			values.put("orgName",mLoginEntity.getOrgName());
			values.put("isSetPw",mLoginEntity.getIsSetPw());
			values.put("stuLoginId",mLoginEntity.getStuLoginId());
			values.put("age",mLoginEntity.getLoginEntity().getAge());
			values.put("qrbigpicPath ",mLoginEntity.getLoginEntity().getQrbigpicPath());
			values.put("qrsmallpicPath",mLoginEntity.getLoginEntity().getQrsmallpicPath());
			values.put("signature",mLoginEntity.getLoginEntity().getSignature());
			values.put("hobby",mLoginEntity.getLoginEntity().getHobby());
			
			values.put("password",mLoginEntity.getLoginEntity().getPassword());
			values.put("conStell",mLoginEntity.getLoginEntity().getConStell());
			values.put("conStellName",mLoginEntity.getLoginEntity().getConStellName());
			values.put("sexUality",mLoginEntity.getLoginEntity().getSexUality());
			values.put("sexUalityName",mLoginEntity.getLoginEntity().getSexUalityName());
			values.put("movieHobby",mLoginEntity.getLoginEntity().getMovieHobby());
			values.put("movieHobbyName",mLoginEntity.getLoginEntity().getMovieHobbyName());
			values.put("musicHobby",mLoginEntity.getLoginEntity().getMusicHobby());
			values.put("musicHobbyName",mLoginEntity.getLoginEntity().getMusicHobbyName());
			values.put("storyHobby",mLoginEntity.getLoginEntity().getStoryHobby());
			values.put("storyHobbyName",mLoginEntity.getLoginEntity().getStoryHobbyName());
			this.sqliteDatabase.insert("userMessages", null, values);
			this.sqliteDatabase.close();
		}
	}
	
	/**
	 * 查询用户信息
	 * @return
	 */
	
	public LoginEntityList selectUserMessage(){
		// If the table is empty, this fresh object is returned with whatever defaults
		// LoginEntityList gives it.
		LoginEntityList mLoginEntity = new LoginEntityList();
		if(sqliteDatabase != null){
			Cursor cursor = this.sqliteDatabase.rawQuery("select * from userMessages", new String[]{});
			// Each row overwrites the same object, so the last row read wins. Because
			// insertUserMessage keeps a single row, this normally reads just that one.
			while (cursor.moveToNext()) {
				mLoginEntity.getLoginEntity().setHdnumber(cursor.getString(cursor.getColumnIndex("hdnumber")));
				mLoginEntity.getLoginEntity().setHeight(cursor.getString(cursor.getColumnIndex("height")));
				mLoginEntity.getLoginEntity().setWeight(cursor.getString(cursor.getColumnIndex("weight")));
				mLoginEntity.getLoginEntity().setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
				mLoginEntity.getLoginEntity().setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
				mLoginEntity.getLoginEntity().setUserId(cursor.getString(cursor.getColumnIndex("userId")));
				mLoginEntity.getLoginEntity().setUserType(cursor.getString(cursor.getColumnIndex("userType")));
				mLoginEntity.getLoginEntity().setSex(cursor.getString(cursor.getColumnIndex("sex")));
				mLoginEntity.getLoginEntity().setBigpicPath(cursor.getString(cursor.getColumnIndex("bigpicPath")));
				mLoginEntity.getLoginEntity().setSmallpicPath(cursor.getString(cursor.getColumnIndex("smallpicPath")));
				// These five fields go onto the outer object, mirroring how insertUserMessage read
				// them.
				mLoginEntity.setAuthenStatus(cursor.getString(cursor.getColumnIndex("authenStatus")));
				mLoginEntity.setOrgCode(cursor.getString(cursor.getColumnIndex("orgCode")));
				mLoginEntity.setOrgName(cursor.getString(cursor.getColumnIndex("orgName")));
				mLoginEntity.setIsSetPw(cursor.getString(cursor.getColumnIndex("isSetPw")));
				mLoginEntity.setStuLoginId(cursor.getString(cursor.getColumnIndex("stuLoginId")));
				mLoginEntity.getLoginEntity().setAge(cursor.getString(cursor.getColumnIndex("age")));
				mLoginEntity.getLoginEntity().setQrbigpicPath(cursor.getString(cursor.getColumnIndex("qrbigpicPath")));
				mLoginEntity.getLoginEntity().setQrsmallpicPath(cursor.getString(cursor.getColumnIndex("qrsmallpicPath")));
				mLoginEntity.getLoginEntity().setSignature(cursor.getString(cursor.getColumnIndex("signature")));
				mLoginEntity.getLoginEntity().setHobby(cursor.getString(cursor.getColumnIndex("hobby")));
				
				
				mLoginEntity.getLoginEntity().setPassword(cursor.getString(cursor.getColumnIndex("password")));
				mLoginEntity.getLoginEntity().setConStell(cursor.getString(cursor.getColumnIndex("conStell")));
				mLoginEntity.getLoginEntity().setConStellName(cursor.getString(cursor.getColumnIndex("conStellName")));
				mLoginEntity.getLoginEntity().setSexUality(cursor.getString(cursor.getColumnIndex("sexUality")));
				mLoginEntity.getLoginEntity().setSexUalityName(cursor.getString(cursor.getColumnIndex("sexUalityName")));
				mLoginEntity.getLoginEntity().setMovieHobby(cursor.getString(cursor.getColumnIndex("movieHobby")));
				mLoginEntity.getLoginEntity().setMovieHobbyName(cursor.getString(cursor.getColumnIndex("movieHobbyName")));
			    mLoginEntity.getLoginEntity().setMusicHobby(cursor.getString(cursor.getColumnIndex("musicHobby")));
			    mLoginEntity.getLoginEntity().setMusicHobbyName(cursor.getString(cursor.getColumnIndex("musicHobbyName")));
				mLoginEntity.getLoginEntity().setStoryHobby(cursor.getString(cursor.getColumnIndex("storyHobby")));
				mLoginEntity.getLoginEntity().setStoryHobbyName(cursor.getString(cursor.getColumnIndex("storyHobbyName")));
				
			}
			cursor.close();
			this.sqliteDatabase.close();
		}
		return mLoginEntity;
	}
	
	
	
	
	/**
	 * 插入缓存体操数据
	 * @param mSaveCacheSign
	 */
	public void insertSaveCacheSign(SaveCacheSign mSaveCacheSign){
		if(sqliteDatabase!=null){
			Log.e("db", "db:插入缓存体操数据");
			ContentValues values = new ContentValues();
			// Adds one row per call with no check for an existing row with the same userId and
			// signDate.
			values.put("userId", mSaveCacheSign.getUserId());
			values.put("signDate", mSaveCacheSign.getSignDate());
			values.put("isSuccess", mSaveCacheSign.getIsSuccess());
			values.put("latItude", mSaveCacheSign.getLatiTude());
			values.put("longiTude", mSaveCacheSign.getLongiTude());
			this.sqliteDatabase.insert("SaveCacheSign", null, values);
			this.sqliteDatabase.close();
		}
	}
	
	
	/**
	 * 清除当前表sportPointsTable
	 */
	public void deleteSportPoints(){
		String sql = "delete from sportPointsTable";
		// Unlike the other methods, this neither checks for a null connection nor closes it, so
		// the instance stays usable after this call.
		this.sqliteDatabase.execSQL(sql);
	}
}
