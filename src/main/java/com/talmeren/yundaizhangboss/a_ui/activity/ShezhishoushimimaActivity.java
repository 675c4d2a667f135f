/*
 * Shows a screen that sets a header title, binds a new ShezhishoushimimaVM to a newly created
 * ShezhishoushimimaView, and makes that view contentFL's only child. The back icon closes this
 * activity.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.ShezhishoushimimaView;
import com.talmeren.yundaizhangboss.b_application.vm.ShezhishoushimimaVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId=R.layout.activity_shezhishoushimima) 
public class ShezhishoushimimaActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;	
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	/**
	 * Filled from the annotation ids during super.onCreate. onCreate uses these fields only after
	 * that call.
	 */
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleTV.setText("设置手势密码");
		
		ShezhishoushimimaVM vm=new ShezhishoushimimaVM();
		ShezhishoushimimaView view=(ShezhishoushimimaView)T.ui.createView(ShezhishoushimimaView.class);
		view.bind(vm);
		contentFL.removeAllViews();
		contentFL.addView(view);
	}
	
	
	
	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		// Unlike the other back handlers here, this one finishes this activity directly instead of
		// asking the application's current activity to go back.
		finish();
	}
}
