/*
 * Receives notifications from the Rong push library, logging the message fields on arrival and
 * leaving both display and click handling to the library's defaults.
 */
package com.talmeren.yundaizhangboss.d_fundation;

import android.content.Context;

import frdm.yxh.me.tools.T;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 接收融云推送的消息
 */
public class MyPushNotificationReceiver extends PushMessageReceiver {

  /**
   * 收到推送处理 ，true 表示拦截融云推送通知栏显示，false 不拦截。
   * @param context
   * @param message 收到的推送消息
   * @return true 表示拦截融云内部的推送通知不予显示，false 表示继续显示融云内部的推送通知
   */
  @Override
  public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
	 // Each field is only written to the log; the message itself is not changed or stored.
	 T.common.Log("message.toString()= "+message.toString());
	 T.common.Log("message.getPushData()= "+message.getPushData());
	 T.common.Log("message.getPushContent()= "+message.getPushContent());
	 T.common.Log("message.getSenderId()= "+message.getSenderId());
	 T.common.Log("message.getTargetId()= "+message.getTargetId());
	 T.common.Log("message.getConversationType().getName()= "+message.getConversationType().getName());
	 T.common.Log("message.getPushData()= "+message.getPushData());
    // Returning false lets the library still show its own notification.
    return false;
  }

  /**
   * 点击打开通知处理。
   * @param context
   * @param message 该通知消息
   * @return true 表示您的代码已经执行了跳转页面等操作，false 表示执行融云默认的操作。
   */
  @Override
  public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
    // Returning false hands the click to the library's default action.
    return false;
  }
}
