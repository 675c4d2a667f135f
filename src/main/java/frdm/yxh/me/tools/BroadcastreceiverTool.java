/*
 * Shows a toast from any thread by posting it to a Handler bound to the main looper.
 */
package frdm.yxh.me.tools;

import android.os.Handler;
import android.os.Looper;

public class BroadcastreceiverTool {

	// 在主线程直接弹出提示
	public void sendToastBroadcastDirectly(final String msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				T.ui.Toast(msg);
			}
		});
	}
}
