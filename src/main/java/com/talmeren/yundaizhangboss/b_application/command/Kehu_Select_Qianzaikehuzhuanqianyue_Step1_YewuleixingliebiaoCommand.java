/*
 * Fills the step-1 view model with the same fixed three business types as the dialog's
 * business-type command, without a server call, and always reports success.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewuleixingliebiaoCommand extends UICommand<Qianzaikehuzhuanqianyuedi1buVM> {
	
	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 */

	public Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewuleixingliebiaoCommand(Integer recentEventResId, Qianzaikehuzhuanqianyuedi1buVM vm, HView<Qianzaikehuzhuanqianyuedi1buVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// Ids "1", "2" and "3" line up with the three per-type service lists that the Step1
		// service-name command stores on this view model, where id n sits at index n-1.
		List<HCM> tempYewuleixingHCMList = new ArrayList<HCM>();
		HCM hcm = new HCM();
		hcm.setId("1");
		hcm.setName("代理记账");
		tempYewuleixingHCMList.add(hcm);
		
		hcm = new HCM();
		hcm.setId("2");
		hcm.setName("工商注册");
		tempYewuleixingHCMList.add(hcm);
		
		hcm = new HCM();
		hcm.setId("3");
		hcm.setName("其它业务");
		tempYewuleixingHCMList.add(hcm);
		
		vm.setYewuleixingHCMList(tempYewuleixingHCMList);
		
		
		// Nothing here can fail, so the result is always YES with the message and NO as the third
		// flag.
		setResultMapValue(YES, "XXX成功", NO);
		return resultMap;
	}

}
