/*
 * Shows the potential-customer assignment screen. It sets the title, builds a
 * KehuqianzaikehufenpeiView bound to a new KehuqianzaikehufenpeiVM, and makes that view the sole
 * child of contentFL. Unlike a plain back press, tapping backIV sets RESULT_OK on the current
 * activity and then finishes it, so a caller that started this screen for a result receives OK.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.KehuqianzaikehufenpeiView;
import com.talmeren.yundaizhangboss.b_application.vm.KehuqianzaikehufenpeiVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

/**
 * 潜在客户分配Activity Activity界面
 * 
 */
@AnnoActivity(activityId = R.layout.activity_kehuqianzaikehufenpei)
public class KehuqianzaikehufenpeiActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("潜在客户分配");
		KehuqianzaikehufenpeiVM kehuqianzaikehufenpeiVM = new KehuqianzaikehufenpeiVM();
		// 1.动态创建View
		KehuqianzaikehufenpeiView kehuqianzaikehufenpeiView = (KehuqianzaikehufenpeiView) T.ui
				.createView(KehuqianzaikehufenpeiView.class);

		// 2.绑定VM给View
		kehuqianzaikehufenpeiView.bind(kehuqianzaikehufenpeiVM);

		// 3.移除显示，添加显示
		contentFL.removeAllViews();
		contentFL.addView(kehuqianzaikehufenpeiView);

	}

	// 点击返回按钮，设置结果后关闭
	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		// setResult has to come before finish so that the result is delivered when the activity
		// closes. Both calls go to HApplication's current activity, not to this instance.
		HApplication.getInstance().getCurrentActivity().setResult(RESULT_OK);
		HApplication.getInstance().getCurrentActivity().finish();
	}

}
