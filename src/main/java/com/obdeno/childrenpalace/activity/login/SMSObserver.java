/*
 * Watches the SMS content provider and, on each change, reads the first row that the query
 * returns. It copies that row's id, type, sender, body and protocol into a MessageBean, and posts
 * the bean in Message.obj only when the sender contains a fixed number. The handler given to the
 * constructor is both the thread that onChange is delivered on and the receiver of the result.
 */
package com.obdeno.childrenpalace.activity.login;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import com.obdeno.childrenpalace.model.login.MessageBean;
import com.obdeno.childrenpalace.model.login.SMS;

/**
 * 功能：短信观察者类
 * 
 * */
public class SMSObserver extends ContentObserver {
	//自定义短信观察者的TAG
	public static final String TAG = "SMSObserver";
	//短信内容解析器
	private ContentResolver mResolver;
	//处理短信返回值的handler
	private Handler mHandler;
	//要需要查询的字段
	private static final String[] PROJECTION = {
		"_ID",
		"type",
		"address",
		"body",
		"date",
		"thread_id",
		"read",
		"protocol"
	};
	/**
	 * Each index is a position in PROJECTION, so reordering that array means updating these;
	 * columns 4 to 6 are queried but never read.
	 */
	private static final int COLUMN_INDEX_ID = 0;
	private static final int COLUMN_INDEX_TYPE = 1;
	private static final int COLUMN_INDEX_PHONE = 2;
	private static final int COLUMN_INDEX_BODY = 3;
	private static final int COLUMN_INDEX_PROTOCOL = 7;
	/**
	 * * 自定义ContentObserver,需要传入ContentResolver和handler。
	 * resolver主要用于读取sms的内容中的数据。
	 * handler主要是因为ContentObserver属于线程，消息循环，所以需要handler来进行消息传递
	 */
	public SMSObserver(ContentResolver resolver, 
			Handler handler
			) {
		 // Passing the handler to super makes onChange run on that handler's thread.
		 super(handler);
		mResolver = resolver;
		mHandler = handler;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		//将短信取出来，通过handler对象发消息更新UI。其中用Message.obj传输信息。
		Cursor cursor = mResolver.query(SMS.CONTENT_URI, PROJECTION, null, null, null);
		// No sort order is passed, so the first row is whatever the provider puts first; an empty
		// cursor sends nothing.
		if (cursor.moveToFirst()) {
			String[] columnNames = cursor.getColumnNames();
			int id = cursor.getInt(COLUMN_INDEX_ID);
			int type = cursor.getInt(COLUMN_INDEX_TYPE);
			String phone = cursor.getString(COLUMN_INDEX_PHONE);
			String body = cursor.getString(COLUMN_INDEX_BODY);
			int protocol = cursor.getInt(COLUMN_INDEX_PROTOCOL);
			//将获取的内容添加到messageBean;
			MessageBean messageBean = new MessageBean();
			messageBean.setId(id);
			messageBean.setType(type);
			messageBean.setPhone(phone);
			messageBean.setBody(body);
			messageBean.setProtocol(protocol);
			//判断短信息的发送号码是否为指定号码
			if (messageBean.getPhone() != null && messageBean.getPhone().contains("01234567890")) {
				Message msg = new Message();
				msg.obj = messageBean;
				mHandler.sendMessage(msg);
			}
		}
		// Closed on both paths, whether or not a row was found.
		cursor.close();
		
	}
	
}
