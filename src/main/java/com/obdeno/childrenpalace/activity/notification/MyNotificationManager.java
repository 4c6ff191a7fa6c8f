package com.obdeno.childrenpalace.activity.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.sysmsg.SysMessageActivity;

/**
 * Every call posts under the same notification id, so a new system message replaces the previous
 * one in the panel instead of adding another.
 */
public class MyNotificationManager
{

    private Context mContext;
    NotificationManager nm;

    public MyNotificationManager(Context c)
    {
        mContext = c;
        nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 弹出通知，跳转至系统消息列表界面
     */
    public void ShowSysMessageNotification(String textStr)
    {
        CharSequence text = mContext.getText(R.string.app_name);

        // Set the icon, scrolling text and timestamp
        Notification notification = new Notification(R.drawable.icon_app, null,
                System.currentTimeMillis());
        // Auto-cancel removes the notification from the panel once the user taps it.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;

        // The PendingIntent to launch our activity if the user selects
        // this notification
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(mContext, SysMessageActivity.class));
        // If SysMessageActivity is already in the task, the activities above it are closed and it
        // is reused rather than stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the flags are the same on every call, so repeated notifications share
        // one matching PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // Set the info for the views that show in the notification panel.
        notification = Notification.Builder.recoverBuilder(mContext, notification).setContentTitle(text).setContentText(textStr).setContentIntent(contentIntent).build();
        // Send the notification.
        nm.notify(1001, notification);
    }
}
