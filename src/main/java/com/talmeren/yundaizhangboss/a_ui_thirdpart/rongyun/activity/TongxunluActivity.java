/*
 * Shows the contact list: a TongxunluVM is loaded from the local database, bound to a
 * TongxunluView and placed in contentFL. When a result with REQUEST_SHAN_CHU_HAO_YOU and RESULT_OK
 * comes back, onActivityResult repeats the same build with a new view model, so the list reflects
 * the database after a deletion. Tapping the title only logs.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.TongxunluView;
import com.talmeren.yundaizhangboss.b_application.vm.TongxunluVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId = R.layout.activity_tongxunlu)
public class TongxunluActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV) private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id = R.id.contentFL) private FrameLayout contentFL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("通讯录");

		TongxunluVM tongxunluVM = new TongxunluVM();


		// Loading happens before bind so the view receives an already filled model.
		tongxunluVM.loadUserTongxunluFromLocalDB();

		TongxunluView tongxunluView = (TongxunluView) T.ui.createView(TongxunluView.class);
		tongxunluView.bind(tongxunluVM);
		this.contentFL.removeAllViews();
		this.contentFL.addView(tongxunluView);
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}

	/**
	 * The friend-deletion flow must be started with this request code for the reload in
	 * onActivityResult to run.
	 */
	public static final int REQUEST_SHAN_CHU_HAO_YOU = 65535;

	/**
	 * 删除好友的请求返回后，从本地数据库重新加载通讯录
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_SHAN_CHU_HAO_YOU:
					// A new view model and view replace the old ones entirely instead of updating
					// them in place.
					TongxunluVM tongxunluVM = new TongxunluVM();
					tongxunluVM.loadUserTongxunluFromLocalDB();
					TongxunluView tongxunluView = (TongxunluView) T.ui.createView(TongxunluView.class);
					tongxunluView.bind(tongxunluVM);
					this.contentFL.removeAllViews();
					this.contentFL.addView(tongxunluView);
					break;
				default:
					break;
			}
		}
	}

	@ClickMethod(R.id.titleTV)
	private void titleTV(View v) {
		T.common.Log("titleTV");
	}
}
