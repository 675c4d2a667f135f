// Stand-in for the RongCloud IM SDK 2.x: the context RongIM.init keeps.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

	private static RongContext sInstance;

	private RongContext(Context base) {
		super(base);
	}

	static void init(Context context) {
		sInstance = new RongContext(context.getApplicationContext());
	}

	public static RongContext getInstance() {
		return sInstance;
	}
}
