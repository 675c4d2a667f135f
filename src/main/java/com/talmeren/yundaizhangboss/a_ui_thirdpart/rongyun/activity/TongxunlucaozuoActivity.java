/*
 * Shows the action page for one contact. onCreate takes the TongxunluCM passed in the "yxhBundle"
 * extra under "tongxunluCM" and copies its user ID, name, avatar and phone number into a
 * TongxunlucaozuoVM. It then binds that model to a TongxunlucaozuoView shown in contentFL.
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
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.TongxunlucaozuoView;
import com.talmeren.yundaizhangboss.b_application.cm.TongxunluCM;
import com.talmeren.yundaizhangboss.b_application.vm.TongxunlucaozuoVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId = R.layout.activity_tongxunlucaozuo)
public class TongxunlucaozuoActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV) private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id = R.id.contentFL) private FrameLayout contentFL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("通讯录(操作)");

		Intent intent = this.getIntent();
		Bundle bundle = intent.getBundleExtra("yxhBundle");
		// A missing bundle or key leaves bundle or tongxunluCM null, and the following toString
		// call then throws a NullPointerException.
		TongxunluCM tongxunluCM = (TongxunluCM)bundle.getSerializable("tongxunluCM");
		T.common.Log("cm.toString()= " + tongxunluCM.toString());


		TongxunlucaozuoVM tongxunlucaozuoVM = new TongxunlucaozuoVM();

		// Only these four fields are copied; the view sees nothing else from the contact.
		tongxunlucaozuoVM.setUserId(tongxunluCM.getUserID());
		tongxunlucaozuoVM.setXingming(tongxunluCM.getMingcheng());
		tongxunlucaozuoVM.setTouxiang(tongxunluCM.getTouxiang());
		tongxunlucaozuoVM.setShoujihao(tongxunluCM.getShoujihao());

		TongxunlucaozuoView tongxunlucaozuoView = (TongxunlucaozuoView) T.ui.createView(TongxunlucaozuoView.class);
		tongxunlucaozuoView.bind(tongxunlucaozuoVM);
		// Existing children are cleared so contentFL holds only this view.
		this.contentFL.removeAllViews();
		this.contentFL.addView(tongxunlucaozuoView);
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
}
