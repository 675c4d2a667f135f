/*
 * Shows a screen that sets a header title and gives the circular image yuantuHCIV a white border
 * of width 10. The back icon asks the application's current activity to handle a back press.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId=R.layout.activity_test) 
public class TestActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;
	@AnnoComponent(id=R.id.yuantuHCIV) private HCircleImageView yuantuHCIV;
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("测试");
		
		
		// The border is set in code after super.onCreate, once the annotated field is available.
		yuantuHCIV.setBorderColor(Color.WHITE);
		yuantuHCIV.setBorderWidth(10);
		
	}
	
	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		T.common.Log("backIV");
		// The back press goes to whichever activity the application reports as current.
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
}
