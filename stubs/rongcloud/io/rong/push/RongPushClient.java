// Stand-in for the RongCloud push SDK 2.x: no push service is rebuilt, registration does nothing.
package io.rong.push;

import android.content.Context;

import java.util.Locale;

public class RongPushClient {

	public enum ConversationType {
		PRIVATE;

		public String getName() {
			return name().toLowerCase(Locale.ENGLISH);
		}
	}

	public static void registerMiPush(Context context, String miAppId, String miAppKey) {
	}

	public static void registerHWPush(Context context) {
	}
}
