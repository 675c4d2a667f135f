/*
 * Receives the system's posted and removed notification callbacks and passes each notification's
 * id to sendToastBroadcastDirectly. It also logs the service lifecycle and the start parameters.
 */
package frdm.yxh.me.service;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import frdm.yxh.me.tools.T;

public class HNotificationListenerService extends NotificationListenerService
{

	@Override
	public void onCreate()
	{
		T.common.Log("onCreate");
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		T.common.Log("onStartCommand");
		T.common.Log("intent= " + intent);
		// The intent may be null when the system restarts the service;
		// "fileurl" is only logged.
		String fileurl=intent != null ? intent.getStringExtra("fileurl") : null;
		T.common.Log("fileurl= " + fileurl);
		T.common.Log("flags= " + flags);
		T.common.Log("startId= " + startId);
		// The start result is left to NotificationListenerService.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy()
	{
		T.common.Log("onDestroy");
		super.onDestroy();
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn)
	{
		T.common.Log("onNotificationPosted");
		int id = sbn.getId();
		T.common.Log("id= " + id);
		// The message names the id and the callback, e.g. "id= 5 onNotificationPosted".
		T.broadcastreceiver.sendToastBroadcastDirectly("id= " + id + " onNotificationPosted");
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn)
	{
		T.common.Log("onNotificationRemoved");
		int id = sbn.getId();
		T.common.Log("id= " + id);
		// Same report as for a posted notification, tagged onNotificationRemoved.
		T.broadcastreceiver.sendToastBroadcastDirectly("id= " + id + " onNotificationRemoved");
	}
}
