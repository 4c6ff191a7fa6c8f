/*
 * Shows one system message passed in as the "msgItem" extra and sets up its two buttons according
 * to the message's numeric flag. The flag is parsed in onCreate before initView. A flag that is
 * missing or not numeric throws, and the catch skips initView entirely, so no text is bound and no
 * listeners are set. Many flags only close the screen, some also delete the stored message by its
 * date, and flag 8 sends request 405 through HttpManger. onPostHandle receives the reply, reopens
 * the list and deletes the stored message. msgItem is the state shared by initView, the listeners
 * and onPostHandle.
 */
package com.obdeno.childrenpalace.activity.sysmsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.LoadingDialog;

import java.util.HashMap;

/**
 * 系统消息详情
 */
public class SysMessageDetailActivity extends BaseActivity {

	private SystemMessageBaen msgItem;
	private ImageView userHead;
	private TextView userName;
	private TextView message;
	private Button button1, button2;
	/**
	 * Holds -1 until the flag is parsed. If parsing fails it stays -1, but initView is then never
	 * called.
	 */
	private int msgType = -1;
	
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_sys_msg_detail);
		setTitle("系统消息");

		// Responses come back through onPostHandle, carrying the request type passed to
		// httpRequest (405 below).
		http = new HttpManger(SysMessageDetailActivity.this, bHandler, this);

		// This is the object SysMessageActivity put under "msgItem". If the extra is absent,
		// msgItem is null, and the exception raised on reading its flag is swallowed by the catch
		// below.
		msgItem = (SystemMessageBaen) getIntent().getSerializableExtra(
				"msgItem");
		try {
			// The flag must be parsed before initView runs, because initView's switch reads
			// msgType.
			msgType = Integer.parseInt(msgItem.flag);
			initView();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	HttpManger http;
	boolean isChick = true;
	/** 初始化控件 */
	private void initView() {
		userHead = (ImageView) findViewById(R.id.userHead);
		userName = (TextView) findViewById(R.id.userName);
		ViewUtil.bindView(userName, msgItem.userName);
		message = (TextView) findViewById(R.id.message);
		ViewUtil.bindView(message, msgItem.message);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		// Each case sets the visibility of the buttons it uses. Flags with no case, such as 6, 7
		// and 14, fall to default and leave both buttons as the layout inflates them.
		switch (msgType) {
		case 0:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("通过");
			button2.setText("拒绝");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final LoadingDialog dialog = new LoadingDialog(SysMessageDetailActivity.this);
					dialog.show();
					
					if (isChick) {
					}
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Rejecting here only deletes the local copy and closes, with no network
					// request. SysMessageActivity reloads in onResume, so the row disappears from
					// the list.
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 1:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("通过");
			button2.setText("拒绝");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			break;
		// Cases 2 to 5 show only 确定, which closes the screen and leaves the stored message
		// unchanged.
		case 2:
			button1.setVisibility(View.VISIBLE);
			button1.setText("确定");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			button2.setVisibility(View.GONE);
			break;
		case 3:
			button1.setVisibility(View.VISIBLE);
			button1.setText("确定");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			button2.setVisibility(View.GONE);
			break;
		case 4:
			button1.setVisibility(View.VISIBLE);
			button1.setText("确定");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			button2.setVisibility(View.GONE);
			break;
		case 5:
			button1.setVisibility(View.VISIBLE);
			button1.setText("确定");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			button2.setVisibility(View.GONE);
			break;
		case 8:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("同意");
			button2.setText("拒绝");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// For flag 8, the message's userId holds the club id and fromUserId holds the
					// applicant, as sent in this map.
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("clubId", msgItem.userId);
					map.put("applyUserId", msgItem.fromUserId);
					// "1" is sent by 同意 and "2" by 拒绝. Both use request type 405, which
					// onPostHandle handles.
					map.put("auditStatus", "1");
					// The reply arrives in onPostHandle. On success, the list screen is opened and
					// this message is deleted by its date; on failure, the server's message, if
					// any, is shown as a toast.
					http.httpRequest(405, map, false,
					null, true, false);
				}
			});
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("clubId", msgItem.userId);
					map.put("applyUserId", msgItem.fromUserId);
					map.put("auditStatus", "2");
					http.httpRequest(405, map, false,
					null, true, false);
				}
			});
			break;
		// Flags 9 to 13, 15 and 16 share one layout: 确定 only, which closes without touching the
		// database. Flag 14 is not listed and falls to default.
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 15:
		case 16:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.GONE);
			button1.setText("确定");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			break;
		// Cases 17 to 22 set up the same pair of buttons. 返回 removes the message from the database
		// by its date before closing.
		case 17:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 18:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 19:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 20:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 21:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 22:
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("查看");
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
					manager.deleteSystemMessage(msgItem.date);
					finish();
				}
			});
			break;
		case 23:
			// Flag 23 hides the first button. 返回 closes the screen and keeps the stored message.
			button1.setVisibility(View.GONE);
			button2.setVisibility(View.VISIBLE);
			button2.setText("返回");
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			break;
			
		default:

			break;
		}
	}

	
	
	/**
	 * On success, requests 405 and 1017 go back to the message list. On failure, the reply's message,
	 * if present, is shown as a toast.
	 */
	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess,
			int errorCode, Object configurationVersion, Object retMessage) {
		// The base class handles the reply first, then this screen reacts to it.
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, retMessage);
		if (isSuccess) {
			// The intent is built for every successful reply but started only for 405 and 1017.
			// For example, a successful 405 starts a new list screen, finishes this one, and then
			// deletes msgItem by its date.
			Intent intent = new Intent(SysMessageDetailActivity.this, SysMessageActivity.class);
			switch (requestType) {
				case 405:
					startActivity(intent);
					finish();
					break;
				case 1017:
					startActivity(intent);
					finish();
					break;
			}
			// This runs for every handled request, not only 405 and 1017, because finish() does not
			// return from this method.
			DataBaseManager manager = new DataBaseManager(SysMessageDetailActivity.this);
			manager.deleteSystemMessage(msgItem.date);
		} else if (null != retMessage) {
			// A failed reply with a null retMessage shows nothing and leaves the stored message in
			// place.
			CustomToast.getInstance(SysMessageDetailActivity.this).showToast(retMessage.toString());
		}
	}
}
