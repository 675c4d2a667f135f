package frdm.yxh.me.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import frdm.yxh.me.tools.T;

/**
 * 自带工作线程的IntentService，可通过setIntentRedelivery()控制onStartCommand()的返回值
 */
@SuppressLint("NewApi")
public abstract class HIntentService extends IntentService
{
	private String mName;

	private boolean mRedelivery;

	private volatile ServiceHandler mServiceHandler;

	private volatile Looper mServiceLooper;

	@SuppressLint("NewApi")
	public HIntentService(String name)
	{
		super(name);
		mName = name;
	}

	/** 设置被系统杀死后是否重新投递Intent：true返回START_REDELIVER_INTENT，false返回START_NOT_STICKY */
	@Override
	public void setIntentRedelivery(boolean enabled)
	{
		mRedelivery = enabled;
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate()
	{
		T.common.Log("onCreate");

		// Intents are routed to this class's own HandlerThread; onStart and onStartCommand here do
		// not call super.
		super.onCreate();
		HandlerThread thread = new HandlerThread("IntentService[" + mName + "]");
		thread.start();

		mServiceLooper = thread.getLooper();
		// The handler is bound to the worker looper, so onHandleIntent runs off the main thread,
		// one message at a time, in arrival order.
		mServiceHandler = new ServiceHandler(mServiceLooper);
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		T.common.Log("onStart");
		Message msg = mServiceHandler.obtainMessage();
		// startId travels in arg1 so the handler can stop the service for exactly this request
		// once it is handled.
		msg.arg1 = startId;
		msg.obj = intent;
		mServiceHandler.sendMessage(msg);
	}

	/** You should not override this method for your IntentService. Instead, override {@link #onHandleIntent}, which the system calls when the IntentService receives a start request. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		T.common.Log("onStartCommand");
		onStart(intent, startId);
		// This return value decides whether the system redelivers the last intent after killing
		// the process.
		return mRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		T.common.Log("onDestroy");
		// Quitting the looper drops any queued intents that have not been handled yet.
		mServiceLooper.quit();
		super.onDestroy();
	}

	/** Unless you provide binding for your service, you don't need to implement this method, because the default implementation returns null. */
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	/** This method is invoked on the worker thread with a request to process. Only one Intent is processed at a time, on a worker thread. After each request has been handled, the service calls {@link #stopSelf(int)} with its start id. */
	@Override
	protected abstract void onHandleIntent(Intent intent);

	private final class ServiceHandler extends Handler
	{
		public ServiceHandler(Looper looper)
		{
			super(looper);
		}

		@SuppressLint("NewApi")
		@Override
		public void handleMessage(Message msg)
		{
			onHandleIntent((Intent) msg.obj);
			// stopSelf(startId) stops the service only if no newer start request has arrived since
			// this one.
			stopSelf(msg.arg1);
		}
	}
}
