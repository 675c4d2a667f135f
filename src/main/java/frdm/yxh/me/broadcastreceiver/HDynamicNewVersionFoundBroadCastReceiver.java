/*
 * A receiver built around a host TextView: each delivery reads the "newtextcontent" extra,
 * optionally writes it into that TextView, and attaches a 30x30 BadgeView to it when the value
 * equals HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG. After every delivery, even one with a null
 * intent, it unregisters itself from HApplication's current activity. So it handles one broadcast
 * per registration, and it must have been registered with that same activity, or Android's
 * unregisterReceiver throws.
 */
package frdm.yxh.me.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.utils.BadgeView;
import frdm.yxh.me.utils.HStaticVar;

/**
 * 
 * 动态广播接收器2：检测到新版本软件，及时提醒用户更新最新的手机客户端
 * 
 *
 *
 */
public class HDynamicNewVersionFoundBroadCastReceiver extends BroadcastReceiver {
	private TextView hostTextView;// 宿主TextView
	/**
	 * When false, the TextView keeps its text and the broadcast value only decides the badge.
	 */
	private Boolean isModifyTheOriginalTextContent = false;// 表示是否需要更改宿主TextView原先的内容

	// 构造函数
	public HDynamicNewVersionFoundBroadCastReceiver(TextView hostTextView, Boolean isModifyTheOriginalTextContent) {
		this.hostTextView = hostTextView;
		this.isModifyTheOriginalTextContent = isModifyTheOriginalTextContent;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			// Senders are expected to include this extra, since the comparison below calls equals
			// on it.
			String newtextcontent = intent.getStringExtra("newtextcontent");// 从Intent取出新的最新版本信息

			// 更新动态广播接收器的宿主TextView的显示
			if (isModifyTheOriginalTextContent) {
				hostTextView.setText(newtextcontent);
			}

			// 如果从Intent携带的值与当前软件的版本名称一致，则在动态广播接收器的宿主TextView上显示小红点
			if (newtextcontent.equals(HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG)) {
				// Each matching delivery creates a new badge on the host TextView.
				BadgeView xinbanbenBV = new BadgeView(context, this.hostTextView);
				xinbanbenBV.setWidth(30);
				xinbanbenBV.setHeight(30);
				xinbanbenBV.show();
			}
		}
		
		// 注销动态广播接收器：收到广播并进行UI更新的工作后就在当前Activity注销动态广播接收器
		HApplication.getInstance().getCurrentActivity().unregisterReceiver(this);
	}
}
