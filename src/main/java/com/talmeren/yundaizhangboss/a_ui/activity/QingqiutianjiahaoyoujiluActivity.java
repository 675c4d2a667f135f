/*
 * Shows a screen that puts a fixed title in the header, binds a new QingqiutianjiahaoyoujiluVM to
 * a newly created QingqiutianjiahaoyoujiluView, and makes that view the only child of contentFL.
 * The back icon asks the application's current activity to handle a back press.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QingqiutianjiahaoyoujiluView;
import com.talmeren.yundaizhangboss.b_application.vm.QingqiutianjiahaoyoujiluVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId=R.layout.activity_qingqiutianjiahaoyoujilu) 
public class QingqiutianjiahaoyoujiluActivity extends ProBaseActivity {
	/**
	 * These fields are not assigned in this class. onCreate reads them only after super.onCreate,
	 * and relies on that call to have filled them from the annotated ids.
	 */
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;	
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleTV.setText("请求添加好友记录");

		QingqiutianjiahaoyoujiluVM vm=new QingqiutianjiahaoyoujiluVM();
		QingqiutianjiahaoyoujiluView view=(QingqiutianjiahaoyoujiluView)T.ui.createView(QingqiutianjiahaoyoujiluView.class);
		view.bind(vm);
		// Clearing before adding leaves the bound view as the container's sole child.
		contentFL.removeAllViews();
		contentFL.addView(view);
		
		
	}
	
	
	
	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		T.common.Log("backIV");
		// The back press goes to whatever activity the application reports as current, not
		// necessarily this one.
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
	
	
}
