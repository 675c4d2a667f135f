/*
 * Shows five guide pages in a ViewPager after recording, in the stored MeInfoBean, that the guide
 * has been shown. onCreate loads the "meInfoBean" object, sets its guided flag, and saves it back
 * under the same key. It then fills viewList with one view per page and hands that list to an
 * HViewPagerAdapter.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.Yindaoye01View;
import com.talmeren.yundaizhangboss.a_ui.view.Yindaoye02View;
import com.talmeren.yundaizhangboss.a_ui.view.Yindaoye03View;
import com.talmeren.yundaizhangboss.a_ui.view.Yindaoye04View;
import com.talmeren.yundaizhangboss.a_ui.view.Yindaoye05View;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.mycomponent.viewpageranddot.HViewPagerAdapter;
import frdm.yxh.me.tools.T;

import java.util.LinkedList;
import java.util.List;

@AnnoActivity(activityId=R.layout.activity_yindaoye) 
public class YindaoyeActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.viewpagerVP) private ViewPager viewpagerVP;
	/**
	 * Insertion order is page order: Yindaoye01View is page 0 and Yindaoye05View is page 4.
	 */
	private List<View> viewList=new LinkedList<View>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
//		标记
		MeInfoBean meInfoBean=(MeInfoBean)T.store.getSerializedObject("meInfoBean");
		meInfoBean.setIsGuidedByGuidedPage(true);
		// The flag is saved before the pages are built, so it stays set even if the user leaves on
		// the first page.
		T.store.saveSerializedObject("meInfoBean", meInfoBean);
		T.common.Log("meInfoBean.setIsGuidedByGuidedPage(true)");
		
		viewList.add(T.ui.createView(Yindaoye01View.class));
		viewList.add(T.ui.createView(Yindaoye02View.class));
		viewList.add(T.ui.createView(Yindaoye03View.class));
		viewList.add(T.ui.createView(Yindaoye04View.class));
		viewList.add(T.ui.createView(Yindaoye05View.class));
		// The adapter receives the filled list, so pages must be added before this line to appear.
		HViewPagerAdapter hViewPagerAdapter=new HViewPagerAdapter(this.viewList);
		viewpagerVP.setAdapter(hViewPagerAdapter);
	}
	
	
}
