/*
 * Shows the add-friend screen. onCreate titles the page, creates an empty TianjiahaoyouVM, binds
 * it to a TianjiahaoyouView and swaps that view into contentFL. The back button calls
 * onBackPressed on the application's current activity.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.TianjiahaoyouView;
import com.talmeren.yundaizhangboss.b_application.vm.TianjiahaoyouVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId = R.layout.activity_tianjiahaoyou)
public class TianjiahaoyouActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV) private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id = R.id.contentFL) private FrameLayout contentFL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("添加好友");

		TianjiahaoyouVM tianjiahaoyouVM = new TianjiahaoyouVM();
		TianjiahaoyouView tianjiahaoyouView = (TianjiahaoyouView) T.ui.createView(TianjiahaoyouView.class);
		tianjiahaoyouView.bind(tianjiahaoyouVM);
		// Removing existing children first leaves the new view as the only content of contentFL.
		this.contentFL.removeAllViews();
		this.contentFL.addView(tianjiahaoyouView);
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}

}
