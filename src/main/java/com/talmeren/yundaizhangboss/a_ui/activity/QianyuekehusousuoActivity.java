/*
 * Shows the signed-customer search screen under the title 签约客户. It builds a QianyuekehusousuoView
 * bound to a new QianyuekehusousuoVM and makes that view the sole child of contentFL. Two
 * annotated click handlers respond: backIV calls onBackPressed on the application's current
 * activity, and titleTV only writes a log line.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehusousuoView;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehusousuoVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

/**
 * 签约客户搜索Activity Activity界面
 * 
 */
@AnnoActivity(activityId = R.layout.activity_qianyuekehusousuo)
public class QianyuekehusousuoActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("签约客户");

		QianyuekehusousuoVM qianyuekehusousuoVM = new QianyuekehusousuoVM();
		// 1.动态创建View
		QianyuekehusousuoView qianyuekehusousuoView = (QianyuekehusousuoView) T.ui.createView(QianyuekehusousuoView.class);

		// 2.绑定VM给View
		qianyuekehusousuoView.bind(qianyuekehusousuoVM);

		// 3.移除显示，添加显示
		contentFL.removeAllViews();
		// Calling removeAllViews before addView leaves contentFL with exactly this one child.
		contentFL.addView(qianyuekehusousuoView);

	}

	// 点击返回按钮
	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		// Back is handled through onBackPressed, so no result is set here, unlike the assignment
		// screen, which returns RESULT_OK.
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}

	// 点击标题，只记录日志
	@ClickMethod(R.id.titleTV)
	private void titleTV(View v) {
		T.common.Log("titleTV");
	}
}
