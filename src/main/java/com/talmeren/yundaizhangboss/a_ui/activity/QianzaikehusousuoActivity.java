/*
 * Shows the potential-customer search screen. onCreate sets the title, creates a
 * QianzaikehusousuoView, binds it to the activity's qianzaikehusousuoVM field and makes it the
 * only child of contentFL. The back icon navigates back, and tapping the title only writes a log
 * line.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehusousuoView;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehusousuoVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

// 潜在客户搜索
@AnnoActivity(activityId=R.layout.activity_qianzaikehusousuo)
public class QianzaikehusousuoActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	
	private QianzaikehusousuoVM qianzaikehusousuoVM;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("潜在客户");
		QianzaikehusousuoView qianzaikehusousuoView = T.ui.createView(QianzaikehusousuoView.class);
		qianzaikehusousuoView.bind(qianzaikehusousuoVM);
		// Clearing the frame first guarantees that the search view is its only child.
		contentFL.removeAllViews();
		contentFL.addView(qianzaikehusousuoView);
	}
	
	@ClickMethod(R.id.backIV)
	private void backIV(View v){
		T.common.Log("backIV");
		// Goes back through the activity HApplication reports as current.
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
	
	@ClickMethod(R.id.titleTV)
	private void titleTV(View v){
		// Tapping the title only logs; it changes no state.
		T.common.Log("titleTV");
	}
}
