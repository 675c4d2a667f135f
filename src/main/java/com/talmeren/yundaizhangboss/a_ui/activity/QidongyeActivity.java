/*
 * Shows the splash layout, then after 3000 ms chooses the next screen from the stored MeInfoBean
 * and finishes itself. If the guide page has not been seen yet, it opens the guide. If a login
 * account is stored and gesture password is on, it opens MainActivity with gesture verification
 * requested. Otherwise it opens the login screen.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.tools.T;

// 启动页
@AnnoActivity(activityId=R.layout.activity_qidongye)
public class QidongyeActivity extends ProBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A Handler created in onCreate uses the main thread's looper, so the delayed Runnable
		// runs on the UI thread and may start activities.
		Handler mainHandle = new Handler();
		mainHandle.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 读取meInfoBean
				MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
				// The decision below depends entirely on the MeInfoBean stored under the key
				// "meInfoBean".
				T.common.Log("meInfoBean.getIsGuidedByGuidedPage()= " +  meInfoBean.getIsGuidedByGuidedPage());
				// 如果第一次运行系统,则进入引导页面
				if(!meInfoBean.getIsGuidedByGuidedPage()){
					T.common.Log("如果第一次运行系统,则进入引导页");
					T.ui.startActivity(YindaoyeActivity.class);
				}else if(!meInfoBean.getAppLoginAccount().equals("") && meInfoBean.getIsUseGestruePassword()){
					T.common.Log("表示已经登录过了,可直接进入主页面");
					// This flag asks MainActivity to check the gesture password before showing the
					// home page.
					Bundle b = new Bundle();
					b.putBoolean("isVerifyGestruePassword", true);
					T.ui.startActivity(MainActivity.class, b);
				}else{
					T.common.Log("表示没有登录过，或者有过退出操作");
					T.ui.startActivity(DengluActivity.class);
				}
				// Finishing after whichever start call ran removes the splash screen from the back
				// stack, so pressing back later does not return to it.
				finish();
			}
		}, 3000);
	}
}
