/*
 * Shows the system messages stored in the local database as a swipeable list, with
 * swipe-to-delete, tap-to-open and a clear-all button. onResume, swipe delete and the clear-all
 * confirmation all reload the list through DataSetChange, which queries DataBaseManager again,
 * switches between the list and the empty placeholder, and passes the rows to the adapter. A tap
 * records a value for the message by its date, then either opens its userId as a URI or starts the
 * detail screen for a result. The click handlers index msgs by the list position, so msgs is the
 * state the handlers share with the reload paths.
 */
package com.obdeno.childrenpalace.activity.sysmsg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.SplashScreenActivity;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.adapter.sysmsg.SysMsgAdapter;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.SystemMessageBaen;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.dialog.JoinClubDialog;
import com.obdeno.childrenpalace.view.swipelistview.SwipeMenu;
import com.obdeno.childrenpalace.view.swipelistview.SwipeMenuCreator;
import com.obdeno.childrenpalace.view.swipelistview.SwipeMenuItem;
import com.obdeno.childrenpalace.view.swipelistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SysMessageActivity extends BaseActivity {

    private SwipeMenuListView listView;
    private List<SystemMessageBaen> msgs;
    private List<SystemMessageBaen> showingMsgs;
    private String userId;
    private SysMsgAdapter msgAdapter;
    private TextView clearBtn;
    private View imageToast;
    private SystemMessageListener systemMessageListener;
    
    
    /**
     * Any exception thrown by init sends the user to the splash screen and closes this screen, so
     * the list is never shown half set up.
     */
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_sysmessage);
        setTitle("系统消息");
        
        try {
        	init();
        } catch (Exception e) {
        	Intent intent = new Intent(this, SplashScreenActivity.class);
            startActivity(intent);
            finish();
            Gc();// 清除内存
        }
    }
    
    /**
     * dp 转 像素值 
     */
    public int dp2px(int dp) {
        // applyDimension multiplies the dp value by the screen density. For example, 50 dp at
        // density 2.0 gives 100.0, and the int cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init() {
    	clearBtn = (TextView) findViewById(R.id.rightButton3);
    	clearBtn.setVisibility(View.VISIBLE);
    	clearBtn.setText("一键清空");
    	clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showClearDialog();
			}
		});
    	
        userId = BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId();
        showingMsgs = new ArrayList<SystemMessageBaen>();
        listView = (SwipeMenuListView) findViewById(R.id.list);
        imageToast = findViewById(R.id.imageToast);
        

        DataBaseManager manager = new DataBaseManager(SysMessageActivity.this);
        // The adapter starts on the empty showingMsgs list. onResume, which always follows
        // onCreate, calls DataSetChange to fill it with these rows.
        msgs = manager.selectAllSystemMessage();
        
        msgAdapter = new SysMsgAdapter(this, showingMsgs);
        listView.setAdapter(msgAdapter);
        
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
            	menu.removeMenuItem();
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(R.color.line);
                // The delete item is 50 dp wide, which is 100 px on a density 2.0 screen.
                openItem.setWidth(dp2px(50));
                openItem.setIcon(getResources().getDrawable(R.drawable.delete));
                openItem.setTitleSize(15);
                openItem.setTitleColor(0xFFFFFFFF);
                menu.addMenuItem(openItem);
            }
        };
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				// The creator adds a single item, so index 0 is the delete action. Any other index
				// is ignored.
				switch (index) {
				case 0:
					DataBaseManager manager = new DataBaseManager(SysMessageActivity.this);
					// Rows are removed by their date value, which serves as the key in all the
					// database calls here. The list is then reloaded so positions match the
					// database again.
					manager.deleteSystemMessage(msgs.get(position).date);
					DataSetChange();
					break;

				default:
					break;
				}
				return false;
			}
		});
        // set creator
        listView.setMenuCreator(creator);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				DataBaseManager manager = new DataBaseManager(SysMessageActivity.this);
				// Writes "1" for the message with this date before either branch runs, so the
				// change is stored even if the browser cannot be opened.
				manager.updateSystemMessage("1", msgs.get(position).date);
				
				Log.e("test","flag=="+msgs.get(position).flag);
				
				if(msgs.get(position).flag.equals("253")){
					// 该类消息的 userId 是链接地址，用浏览器打开
					try {
						 // If no activity can handle the URI, the exception is caught and printed,
						 // and the user stays on the list.
						 Intent intent = new Intent("android.intent.action.VIEW"); 
						 intent.setData(Uri.parse(msgs.get(position).userId)); 
						 startActivity(intent); 
					 } catch (Exception e) { 
						 e.printStackTrace(); 
					 }
				}else {
					Intent intent = new Intent(SysMessageActivity.this, SysMessageDetailActivity.class);
					intent.putExtra("msgItem", msgs.get(position));
					// onActivityResult switches on the result code the detail screen sets, not on
					// this request code 99.
					startActivityForResult(intent, 99);
				}
			}
		});
        
        systemMessageListener = new SystemMessageListener() {
			
			@Override
			public void onReceiveMessage() {
				DataSetChange();				
			}
		};
    }
    
    private void showClearDialog() {
    	// 清空消息的对话框
 		final JoinClubDialog dialog = new JoinClubDialog(
 				SysMessageActivity.this, R.style.dialog_exit, "是否清空消息列表?", "1",
 				"否", "是", new JoinClubDialog.JoinClubListener() {

 					@Override
 					public void refreshPriorityUI(String clickBtn) {
 						// Only the confirm button's value "join_club_ok" deletes every stored
 						// message and reloads. The other button leaves the list unchanged.
 						if (clickBtn.equals("join_club_ok")) {
 				    		DataBaseManager manager = new DataBaseManager(getApplicationContext());
 				    		manager.deleteAllSystemMessage();
 				    		DataSetChange();
 						}
 					}
 				});
 		Window dialogWindow = dialog.getWindow();
 		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
 		dialogWindow.setGravity(Gravity.CENTER);
 		dialogWindow.setAttributes(lp);
 		dialog.show();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Result codes 99 and 90 show a toast and query the database again. Any other code,
    	// including the one returned when the detail screen is simply closed, does nothing here;
    	// onResume runs next and reloads in every case.
    	switch (resultCode) {
    	case 99:
    		CustomToast.getInstance(SysMessageActivity.this).showToast("添加好友成功");
    		DataBaseManager manager = new DataBaseManager(SysMessageActivity.this);
            msgs = manager.selectAllSystemMessage();
            msgAdapter.notifyDataSetChanged();
    		break;

    	case 90:
    		CustomToast.getInstance(SysMessageActivity.this).showToast("添加好友失败");
    		DataBaseManager manager1 = new DataBaseManager(SysMessageActivity.this);
            msgs = manager1.selectAllSystemMessage();
            msgAdapter.notifyDataSetChanged();
    		break;

    	default:
    		break;
    	}
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    	DataSetChange();
    }
    
    /**
     * Queries the database on every call, so deletions made here or on the detail screen show up.
     * With 0 rows it hides the clear button and the list and shows imageToast; with 3 rows it
     * shows the list and the clear button and hides the placeholder.
     */
    private void DataSetChange() {
    	DataBaseManager manager = new DataBaseManager(SysMessageActivity.this);
        msgs = manager.selectAllSystemMessage();
        if (msgs.size() > 0) {
        	clearBtn.setVisibility(View.VISIBLE);
        	listView.setVisibility(View.VISIBLE);
        	imageToast.setVisibility(View.GONE);
        } else {
        	clearBtn.setVisibility(View.GONE);
        	listView.setVisibility(View.GONE);
        	imageToast.setVisibility(View.VISIBLE);
        }
        msgAdapter.update(msgs);
    }
    
    public interface SystemMessageListener {
        // 收到系统消息时回调
        void onReceiveMessage();
    }
}
