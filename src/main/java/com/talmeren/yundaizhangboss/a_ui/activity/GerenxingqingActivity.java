/*
 * Shows the personal detail screen. It sets the title, creates a GerenxingqingView, binds a new
 * GerenxingqingVM to it, and makes that view the sole child of contentFL. A tap on backIV reaches
 * the backIV method through the ClickMethod annotation and triggers onBackPressed.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.GerenxingqingView;
import com.talmeren.yundaizhangboss.b_application.vm.GerenxingqingVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

/**
 * 个人详情Activity界面
 * 
 */
@AnnoActivity(activityId = R.layout.activity_gerenxingqing)
public class GerenxingqingActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleTV.setText("个人详情");
		GerenxingqingVM gerenxingqingVM = new GerenxingqingVM();
		// 1.动态创建View
		GerenxingqingView gerenxingqingView = (GerenxingqingView) T.ui.createView(GerenxingqingView.class);

		// 2.绑定VM给View
		gerenxingqingView.bind(gerenxingqingVM);

		// 3.移除显示，添加显示
		contentFL.removeAllViews();
		contentFL.addView(gerenxingqingView);

	}

	// 点击返回按钮
	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		// The back press goes to the activity that HApplication reports as current rather than to
		// this instance. Because of that, it acts on whichever activity the application holds as
		// current at click time.
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
}
