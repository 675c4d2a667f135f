/*
 * Watches on the service's worker thread for the app coming back to the foreground, then shows a
 * gesture password verification dialog over the current activity if the stored MeInfoBean has it
 * enabled. onHandleIntent() never returns, so the loop runs for the service's lifetime. The flag
 * starts true, so no dialog appears until the app has first left the foreground.
 */
package frdm.yxh.me.service;

import android.content.Intent;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.tools.T;

/**
 * 该服务会实时检测App是处于前台还是后台，前提是该类必须在App一进入就必须启动
 */
public class AppOnForegroundOrBackgroundRealTimeMonitingForVerifyGesturePasswordDialogService extends HIntentService
{
	// 保存App前后台切换情况，true在前台，false在后台
	private Boolean isAppFromBackgroundToForeground = true;

	public AppOnForegroundOrBackgroundRealTimeMonitingForVerifyGesturePasswordDialogService()
	{
		super(AppOnForegroundOrBackgroundRealTimeMonitingForVerifyGesturePasswordDialogService.class.getName());
		// Through HIntentService this makes onStartCommand() return START_REDELIVER_INTENT, so the
		// start intent is delivered again if the process is killed.
		setIntentRedelivery(true);
		T.common.Log("AppOnForegroundOrBackgroundRealTimeMonitingForVerifyGesturePasswordDialogService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		while (true)
		{
			if (T.device.isAppOnForeground())
			{
				if (!isAppFromBackgroundToForeground)
				{
					isAppFromBackgroundToForeground = true;
					MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
					if (meInfoBean.getIsUseGestruePassword())
					{
						T.common.Log("App前后台切换由  【后台->前台 瞬间】，需要验证手势密码");
						// The dialog is built on the UI thread because this loop runs on the
						// worker thread.
						HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
								hGestruePasswordDialog.hYanzhengshoushimima();
								hGestruePasswordDialog.show();
							}
						});
					}
				}
			}
			else
			{
				isAppFromBackgroundToForeground = false;
			}
		}
	}
}
