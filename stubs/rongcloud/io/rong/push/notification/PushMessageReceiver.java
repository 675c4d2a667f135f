// Stand-in for the RongCloud push SDK 2.x: dispatches the push broadcasts to the app's receiver.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
		String action = intent.getAction();
		if ("io.rong.push.intent.MESSAGE_ARRIVED".equals(action) || "io.rong.push.intent.MI_MESSAGE_ARRIVED".equals(action)) {
			// The return value is ignored and no notification is ever shown; in the real SDK,
			// returning false makes it post its default notification.
			onNotificationMessageArrived(context, message);
		} else if (("io.rong.push.intent.MESSAGE_CLICKED".equals(action) || "io.rong.push.intent.MI_MESSAGE_CLICKED".equals(action))
				&& !onNotificationMessageClicked(context, message)) {
			// Default action: open the conversation of the push.
			String packageName = context.getApplicationInfo().packageName;
			Uri uri = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation")
					.appendPath(message.getConversationType().getName())
					.appendQueryParameter("targetId", message.getTargetId())
					.appendQueryParameter("isFromPush", "true").build();
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

	public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
