/*
 * Shows the login screen. On creation it starts DetectTheLlatestVersionService, passing
 * HttpConfig.APP_DOWNLOAD under the extra key downloadTheLlatestVersionUrl. It then builds a
 * DengluView, binds a new DengluVM to it, and makes that view the only child of contentFL.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.DengluView;
import com.talmeren.yundaizhangboss.b_application.vm.DengluVM;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.service.DetectTheLlatestVersionService;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.tools.T;

/**
 * 登陆Activity界面
 * 
 */
@AnnoActivity(activityId = R.layout.activity_denglu)
public class DengluActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//启动服务，检测最新版本
		Intent detectTheLlatestVersionServiceIntent = new Intent();
		detectTheLlatestVersionServiceIntent.setClass(this, DetectTheLlatestVersionService.class);
		detectTheLlatestVersionServiceIntent.putExtra("downloadTheLlatestVersionUrl", HttpConfig.APP_DOWNLOAD);
		// The service is started on every onCreate, including when the activity is recreated, and
		// before the login view is built.
		startService(detectTheLlatestVersionServiceIntent);

		DengluVM dengluVM = new DengluVM();
		
		// 1.动态创建View
		DengluView dengluView = (DengluView) T.ui.createView(DengluView.class);

		// 2.绑定VM给View
		dengluView.bind(dengluVM);

		// 3.移除显示，添加显示
		contentFL.removeAllViews();
		// Clearing contentFL first means it holds exactly this one view, even if it already had
		// children.
		contentFL.addView(dengluView);
		
	}

}
