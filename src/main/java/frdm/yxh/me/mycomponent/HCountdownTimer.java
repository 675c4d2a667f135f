/*
 * Runs a once-per-second countdown on a TextView: a Timer thread broadcasts the remaining count,
 * and a receiver registered on the given Context writes it into the TextView on the main thread,
 * so the timer thread never touches the view itself. The TextView is disabled while counting; when
 * the count reaches zero the resend text is broadcast, and its arrival cancels the timer,
 * re-enables the view and unregisters the receiver. startCountdownTimer registers the receiver
 * again if an earlier stop removed it.
 */
package frdm.yxh.me.mycomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class HCountdownTimer{

	private int count;
	private int maxCountNumber;
	/**
	 * Guards registration so stop doesn't unregister twice, since unregisterReceiver throws for a
	 * receiver that is not registered.
	 */
	private boolean receiverRegistered;

	private Context context;
	private TextView displayTV;

	private Timer timer;
	private TimerTask task;
	
	// 注册自定义广播接收器
	private CountdownTimerReceiver mCountdownTimerReceiver = null;
	
	public HCountdownTimer(Context context, TextView displayTV, int maxCountNumber)
	{
		this.context =context;
		this.displayTV = displayTV;
		this.maxCountNumber = maxCountNumber;
		count = maxCountNumber;
		this.displayTV.setEnabled(true);
		
		// 注册自定义广播接收器
		mCountdownTimerReceiver = new CountdownTimerReceiver();
		// 设置 意图过滤器
		IntentFilter filter = new IntentFilter();
		// 指定 广播消息的 动作
		filter.addAction("ACTION_YXH_JISHI");
		// 动态注册自定义 广播接收器
		this.context.registerReceiver(mCountdownTimerReceiver, filter);
		receiverRegistered = true;
		
		
	}
	
	public void startCountdownTimer()
	{
		this.displayTV.setEnabled(false);
		count = maxCountNumber;
		if (!receiverRegistered) {
			IntentFilter filter = new IntentFilter();
			filter.addAction("ACTION_YXH_JISHI");
			context.registerReceiver(mCountdownTimerReceiver, filter);
			receiverRegistered = true;
		}
		final Intent intent = new Intent();
		intent.setAction("ACTION_YXH_JISHI");
		timer = new Timer();
		task = new TimerTask() {
			@Override
			public void run() {
				// With maxCountNumber 3 the ticks send "3", "2", "1", then the resend text;
				// further ticks keep sending it until the receiver's stop cancels the timer.
				if (count >= 1) {
					intent.putExtra("countTimeInfo", String.valueOf(count));
					context.sendBroadcast(intent);
					count = count - 1;
				} else {
					intent.putExtra("countTimeInfo", "重新发送");
					context.sendBroadcast(intent);
				}
			}
		};
		timer.schedule(task, 0, 1000);
		
	}
	
	public void stopCountdownTimer()
	{
		// The receiver calls this itself on the resend text; a host screen that closes calls it too,
		// whether or not the countdown was started or has already ended.
		if (timer != null) {
			timer.cancel();
		}
		this.displayTV.setEnabled(true);
		// 动态取消注册自定义 广播接收器
		if (receiverRegistered) {
			context.unregisterReceiver(mCountdownTimerReceiver);
			receiverRegistered = false;
		}
	}
	
	
	
	
	
	/**
     * 
     * 自定义广播接收器
     * 
     */
    private class CountdownTimerReceiver extends BroadcastReceiver 
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
        	// The same Intent is reused on every tick, with this extra overwritten each time.
        	String countTimeInfo = intent.getStringExtra("countTimeInfo");
        	// 设置 倒计时 TextView 的 文字
			displayTV.setText(countTimeInfo);
			// The resend text is the end marker sent once count has reached zero.
			if (countTimeInfo.equals("重新发送")){
				// 停止倒计时
				stopCountdownTimer();
			}
        }
    }

	
}
