/*
 * Loads the company's users in the background and turns them into HCM entries on the
 * customer-transfer dialog model. It follows the same steps as its siblings: build the request
 * from the cached currentUserInfoBean, call KehumuokuaiWMCHttp, then report through
 * setResultMapValue with YES or NO.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehuzhuanyiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Kehuzhuanyi_ChaxunrenyuanDUICommand extends DUICommand<KehuqianzaikehuzhuanyiDM>{
	
	/**
	 * 命令构造函数
	 */
	public Kehu_Select_Kehuzhuanyi_ChaxunrenyuanDUICommand(Integer val, KehuqianzaikehuzhuanyiDM dm, HDialog<KehuqianzaikehuzhuanyiDM> dialog){
		super(val, dm, dialog);
	}
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		HuoqurenyuanxinxiSend param = new HuoqurenyuanxinxiSend();
		param.action = "getlistuser";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		param.appkey = currentUserInfoBean.getAppkey();
		param.uid = currentUserInfoBean.getUserId();
		param.cid = currentUserInfoBean.getCompanyId();
		try {
			HuoqurenyuanxinxiRecv huoqurenyuanxinxiRecv = KehumuokuaiWMCHttp.huoqurenyuanxinxi(param);
			if(huoqurenyuanxinxiRecv.status==200){
				// Status 200 with an empty list is reported as failure, using the same text as a
				// bad status, so the two cases cannot be told apart from the message.
				if(huoqurenyuanxinxiRecv.data.size()>0){
					List<HCM> tempSuoshurenyuanHCMList = new ArrayList<HCM>();
					// Each user maps to an HCM with CUserID as id and CTrueName as name, keeping
					// server order.
					for(HuoqurenyuanxinxiDataRecv hdr : huoqurenyuanxinxiRecv.data){
						HCM hCM = new HCM();
						hCM.setId(hdr.CUserID);
						hCM.setName(hdr.CTrueName);
						tempSuoshurenyuanHCMList.add(hCM);
					}
					// The model's list is replaced only after a non-empty response; on any failure
					// the previous list stays.
					dm.setRenyuanHCMList(tempSuoshurenyuanHCMList);
					setResultMapValue(YES, "获取人员信息成功", NO);
				}else {
					setResultMapValue(NO, "获取人员信息失败", YES);
				}
			}else {
				setResultMapValue(NO, "获取人员信息失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
