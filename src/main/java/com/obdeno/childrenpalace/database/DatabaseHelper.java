/*
 * Defines the app's SQLite database file and creates its tables through Android's
 * SQLiteOpenHelper. The framework calls onCreate the first time the file is opened, and calls
 * onUpgrade when the stored version is lower than the version constant. Both run the same
 * createTabe, and each of its statements uses create table if not exists. Existing tables keep
 * their columns and rows, and only tables missing from the file are added. Every column is
 * declared varchar, which SQLite treats as text affinity, so DataBaseManager reads values back
 * with getString.
 */
package com.obdeno.childrenpalace.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper{
	
	/**
	 * Raising this makes the framework call onUpgrade on devices holding an older file. createTabe
	 * skips tables that already exist, so columns added to an existing table's definition do not
	 * reach those devices this way.
	 */
	private static final int version = 1;
	/**
	 * The file name under the app's databases directory. Every DatabaseHelper instance opens this
	 * same file.
	 */
	private static final String DB_NAME = "childrenpalace.db";

	public DatabaseHelper(Context context) {
		// A null cursor factory makes queries return the framework's default cursors.
		super(context, DB_NAME, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.e("db", "db:创建数据库");
		// Runs only when the database file does not yet exist.
		createTabe(db);
	}

	// 更新数据库
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// oldVersion and newVersion are not examined: every upgrade just adds tables that are
		// missing.
		createTabe(db);
	}

	/*
	 * 创建相应的数据表
	 */
	private void createTabe(SQLiteDatabase db) {
		//系统消息表
		String sql = "create table if not exists systemMessages(message varchar(200) " +
				" , flag varchar(10) " +
				" ,userName varchar(30) " +
				" ,userId varchar(30) " +
				" ,userHead varchar(300) " +
				" ,isRead varchar(10) " +
				" ,fromUserId varchar(100) " +
				" ,creatUser varchar(100) " +
				" ,date varchar(30) " +
				" , showdate varchar(30) " +
				" , obj1 varchar(300) " +
				" ,obj2 varchar(300) " +
				" ,obj3 varchar(300) " +
				" ,obj4 varchar(300) " +
				" ,obj5 varchar(300) " +
				" ,obj6 varchar(300) " +
				" );";
		// The message table DataBaseManager uses. date holds the millisecond string that update
		// and delete match on, and creatUser holds the owning user's id.
		db.execSQL(sql);
		// 创建用户信息
		String userSql ="create table  if not exists userMessages(hdnumber varchar(200) " +
				" , height varchar(20) " +
				" ,weight varchar(20) " +
				" ,mobile varchar(30) " +
				" ,userHead varchar(400) " +
				" ,nickname varchar(30) " +
				" ,userId varchar(100) " +
				" ,userType varchar(10) " +
				" ,sex varchar(10) " +
				" , bigpicPath varchar(400) " +
				" , smallpicPath varchar(400) " +
				" ,authenStatus varchar(1) " +
				" , orgCode varchar(32) " +
				" ,orgName varchar(32) " +
				" ,isSetPw varchar(1) " +
				" ,stuLoginId varchar(32) " +
				" ,age varchar(10) " +
				" ,qrbigpicPath varchar(400) " +
				" ,qrsmallpicPath varchar(400) " +
				" ,signature varchar(300) " +
				" ,hobby varchar(100) " +
				", password varchar(50) " +
				",  conStell varchar(30) " +
				",  conStellName varchar(30) " +
				",  sexUality varchar(30) " +
				",  sexUalityName varchar(30) " +
				",  movieHobby varchar(30) " +
				",  movieHobbyName varchar(30) " +
				",  musicHobby varchar(30) " +
				",  musicHobbyName varchar(30) " +
				",  storyHobby varchar(30) " +
				",  storyHobbyName varchar(30) " +
				"  );";
		// DataBaseManager keeps at most one row here by deleting all rows before each insert. Its
		// column names must match the keys used there.
		db.execSQL(userSql);
		// 创建首页头图
		String headImage ="create table  if not exists headImageMessages(dataType varchar(10) " +
				" , fkId varchar(100) " +
				" , homepicPath varchar(400) " +
				" , htmlUrl varchar(400) " +
				"  );";
		// Each statement runs separately, so a table created by an earlier step stays in place if
		// a later statement throws.
		db.execSQL(headImage);
		// 创建首页热点关注数据
		String hotFocus ="create table  if not exists  hotFocusMessages(listType varchar(6) " +
				" , hotId varchar(40) " +
				" , title varchar(100) " +
				" , descr varchar(400) " +
				" , imgBigUrl varchar(400) " +
				" , imgSmallUrl varchar(400) " +
				" , hotType varchar(10) " +
				" , entityId varchar(20) " +
				" , entityOrgCode varchar(20) " +
				" , htmlUrl varchar(400) " +
				" , showTime varchar(30) " +
				" , praiseCount varchar(10) " +
				" , commentCount varchar(10) " +
				" , imgList varchar(500) " +
				" );";
		// Like the other tables, this one has no primary key or uniqueness constraint, so
		// identical rows can be stored more than once.
		db.execSQL(hotFocus);
		
		// 创建约动数据
		String yueSport ="create table  if not exists  yueSportMessages(" +
				"  appointId varchar(100) " +
				" ,   subject varchar(500) " +
				" ,   keywordType varchar(10) " +
				" ,   appointType varchar(10) " +
				" ,   keywordTypeVal varchar(20) " +
				" ,   appointTypeVal varchar(20) " +
				" ,   failDateType varchar(20) " +
				" ,   payType varchar(20) " +
				" ,   address varchar(200) " +
				" ,   visibleRange varchar(200) " +
				" ,   isAnony varchar(10) " +
				" ,   anonyId varchar(30) " +
				" ,   appointStatus varchar(10) " +
				" ,   appointUserId varchar(30) " +
				" ,   appointDate varchar(30) " +
				" ,   longiTude varchar(20) " +
				" ,   latiTude varchar(20) " +
				" ,   province varchar(30) " +
				" ,   city varchar(30) " +
				" ,   district varchar(30) " +
				" ,   createDate varchar(30) " +
				" ,   distance varchar(30) " +
				" ,   showDate varchar(30) " +
				" ,   nickName varchar(30) " +
				" ,   sex varchar(10) " +
				" ,   userbigPath varchar(400) " +
				" ,   usersmallPath varchar(400) " +
				" ,   cFlag varchar(10) " +
				" ,   relFlag varchar(10) " +
				" ,   commNum varchar(10) " +
				" ,   shareUrl varchar(400) " +
				" ,   typePicPath varchar(500) " +
				" ,   attNum varchar(10) " +
				" );";
		// The location and date columns are plain text here, so any sorting or range test on them
		// compares strings, not numbers.
		db.execSQL(yueSport);
		// 秀秀关注
		String showFocus ="create table  if not exists showFocusMessages(" +
				"  hotId varchar(100) " +
				" ,   label varchar(100) " +
				" ,   showId varchar(100) " +
				" ,   topic varchar(100) " +
				" ,   longiTude varchar(100) " +
				" ,   latiTude varchar(100) " +
				" ,   distance varchar(100) " +
				" ,   anonyStatus varchar(10) " +
				" ,   anonyId varchar(100) " +
				" ,   createDate varchar(100) " +
				" ,   relUserId varchar(50) " +
				" ,   nickName varchar(50) " +
				" ,   sex varchar(10) " +
				" ,   age varchar(10) " +
				" ,   usersmallPath varchar(500) " +
				" ,   albumId varchar(10) " +
				" ,   chanNum varchar(10) " +
				" ,   commNum varchar(10) " +
				" ,   albumPhoId varchar(100) " +
				" ,   bigpicPath varchar(500) " +
				" ,   smallpicPath varchar(500) " +
				" ,   width varchar(10) " +
				" ,   height varchar(10) " +
				" ,   praFlag varchar(10) " +
				" ,   showDate varchar(100) " +
				" ,   praiseUserList varchar(100) " +
				" );";
		// Shares the if not exists rule, so reopening an existing file leaves this table's rows
		// untouched.
		db.execSQL(showFocus);
		
		// 浏读记录
		String browseReadingRecord ="create table  if not exists BrowseReadingRecord(" +
				"  id varchar(50) " +
				" ,   title varchar(100) " +
				" ,   commNum varchar(10) " +
				" ,   chanNum varchar(10) " +
				" ,   readTimes varchar(10) " +
				",    pBigPicPath varchar(500) " +
				" );";
		// Counts such as readTimes are stored as text, so callers convert them before doing
		// arithmetic.
		db.execSQL(browseReadingRecord);
		
		// 系统配置信息表
		String configInfo ="create table  if not exists ConfigInfo(" +
				"  id varchar(50) " +
				" ,   taskId varchar(50) " +
				" ,   longItude varchar(100) " +
				" ,   latItude varchar(100) " +
				" ,   effectRange varchar(10) " +
				" ,   blueMac varchar(50) " +
				",    confVersion varchar(10) " +
				" ,  orgCode varchar(10) " +
				" );";
		// longItude and latItude are spelled this way in the schema, and queries must use the same
		// spelling.
		db.execSQL(configInfo);

		// 缓存用户体操签到数据
		String saveCacheSign ="create table  if not exists SaveCacheSign(" +
				"  userId varchar(50) " +
				" ,   signDate varchar(50) " +
				" ,   isSuccess varchar(100) " +
				" ,   latItude varchar(100) " +
				" ,   longiTude varchar(100) " +
				");";
		// DataBaseManager.insertSaveCacheSign writes its five values into these columns under the
		// same names.
		db.execSQL(saveCacheSign);
		
		// 记录运动时的轨迹点的数据表
		String sportPoints ="create table  if not exists sportPointsTable(" +
				"  recordsTimeStamp varchar(20) " +
				" ,   longitude varchar(20) " +
				" ,   latitude varchar(20) " +
				" ,   speed varchar(10) " +
				" ,   kilometer varchar(10) " +
				" ,   timeStamp varchar(20) " +
				" ,   time varchar(10) " +
				" ,   pauseP varchar(1) " +
				" ,   strength varchar(5) " +
				" );";
		// DataBaseManager.deleteSportPoints empties this table but leaves its schema in place for
		// the next run.
		db.execSQL(sportPoints);
	}
}
