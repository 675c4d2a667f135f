/*
 * Runs the app's process-level startup. It configures the framework, registers the Xiaomi and
 * Huawei push channels with the RongCloud push client, initialises RongCloud IM and its user-info
 * provider, and then makes sure two serialized beans exist in local storage. Each bean is read by
 * a fixed key and is only created and saved when the read returns null, so later launches reuse
 * what was stored. It also answers the IConfig log switch and offers a helper that finds the
 * current process name by pid.
 */
package com.talmeren.yundaizhangboss;

import android.app.ActivityManager;
import android.content.Context;

import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.utils.RongyunUtils;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.init.IConfig;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;

/**
 * Application这个类一定要继承才可以
 * 
 */
public class MyApplication extends HApplication implements IConfig {

	@Override
	public void onCreate() {
		super.onCreate();
		
		// 固定写法
		App.initConfig(this);
		//初始化融云IM的推送
		RongPushClient.registerMiPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		RongPushClient.registerHWPush(this);
		RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY");
		//初始化融云UserInfo
		RongyunUtils.initUserInfoProvider();
		//第一次进去app,如果本地没有meInfoBean对象数据,创建
		MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
		T.common.Log("meInfoBean= " + meInfoBean);
		// Only a missing object is created; an existing saved meInfoBean is left untouched.
		if (meInfoBean == null) {
			meInfoBean = new MeInfoBean();
			T.common.Log("成功创建了 meInfoBean对象= " + meInfoBean);
			T.store.saveSerializedObject("meInfoBean", meInfoBean);
			T.common.Log("成功保存了 meInfoBean对象= " + meInfoBean);
		}
		
		//第一次进去app,如果本地没有CurrentUserInfoBean对象数据,创建
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		T.common.Log("currentUserInfoBean= " + currentUserInfoBean);
		// The appkey is set only when the bean is first created, so a bean that is already stored
		// keeps the appkey it was saved with.
		if (currentUserInfoBean == null) {
			currentUserInfoBean = new CurrentUserInfoBean();
			//先硬编码赋值
			currentUserInfoBean.setAppkey("YOUR_APP_KEY");
			T.common.Log("成功创建了 CurrentUserInfoBean对象= " + currentUserInfoBean);
			T.store.saveSerializedObject("currentUserInfoBean", currentUserInfoBean);
			T.common.Log("成功保存了 CurrentUserInfoBean对象= " + currentUserInfoBean);
		}
		
	}

	/** 实现接口 **/
	@Override
	public boolean isPrintLog() {
		// A fixed false, whatever the build's DEBUG value is.
		return false;
	}
	
	/**
     * 获得当前进程的名字
     *
     * @param context
     * @return 进程名
     */
	public static String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Walks the running process list and returns the name of the entry whose pid equals this
        // process's pid.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;
            }
        }
        // Null when no running process entry has this pid.
        return null;
    }

}
