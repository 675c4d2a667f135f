// Stand-in for the RongCloud push SDK 2.x: no push service is rebuilt, registration does nothing.
package io.rong.push;

import android.content.Context;

import java.util.Locale;

public class RongPushClient {

	public enum ConversationType {
		NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, PUSH_SERVICE;

		public String getName() {
			return name().toLowerCase(Locale.ENGLISH);
		}
	}

	public static void registerMiPush(Context context, String miAppId, String miAppKey) {
	}

	public static void registerHWPush(Context context) {
	}
}
