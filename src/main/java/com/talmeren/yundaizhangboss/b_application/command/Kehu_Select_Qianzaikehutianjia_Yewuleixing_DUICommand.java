/*
 * Fills the dialog's data model with a fixed list of three business types, without a server call,
 * and always reports success.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehutianjia_Yewuleixing_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {
	
	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param dm
	 * @param dialog
	 */

	public Kehu_Select_Qianzaikehutianjia_Yewuleixing_DUICommand(Integer recentEventResId, KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// These are the same ids and names as the Step1 business-type command, with id n at
		// position n-1 of the list.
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
		
		((KehutianjiaxiugaiqianzaikehuDM)dm).setYewuleixingHCMList(tempYewuleixingHCMList);
		
		// Nothing in this method can fail, so the result is always YES with the message and NO as
		// the third flag.
		setResultMapValue(YES, "XXX成功", NO);
		return resultMap;
	}

}
