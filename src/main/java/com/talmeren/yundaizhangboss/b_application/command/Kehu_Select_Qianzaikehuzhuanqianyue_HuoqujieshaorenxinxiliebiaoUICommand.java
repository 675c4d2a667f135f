/*
 * Loads the introducer list and stores it on the step-1 view model as id/name pairs for a picker.
 * The request is built with action getlistintroducer from the logged-in user's stored credentials
 * and sent through the HTTP layer. Each returned record is mapped to an HCM, and the outcome is
 * written into resultMap for the caller.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqujieshaorenxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqujieshaorenxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqujieshaorenxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehuzhuanqianyue_HuoqujieshaorenxinxiliebiaoUICommand extends UICommand<Qianzaikehuzhuanqianyuedi1buVM> {
	
	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 */

	public Kehu_Select_Qianzaikehuzhuanqianyue_HuoqujieshaorenxinxiliebiaoUICommand(Integer recentEventResId, Qianzaikehuzhuanqianyuedi1buVM vm, HView<Qianzaikehuzhuanqianyuedi1buVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoqujieshaorenxinxiSend sendEntity = new HuoqujieshaorenxinxiSend();
		sendEntity.action = "getlistintroducer";
		// Credentials come from the serialized user bean in T.store; the request carries its
		// appkey, company id and user id.
		CurrentUserInfoBean currentUserInfoBean  = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.uid = currentUserInfoBean.getUserId();
		try {
			HuoqujieshaorenxinxiRecv huoqujieshaorenxinxiRecv = KehumuokuaiWMCHttp.huoqujieshaorenxinxi(sendEntity);
			// Success needs both status 200 and at least one record; otherwise vm keeps its
			// previous introducer list and a failure message is recorded.
			if (huoqujieshaorenxinxiRecv.status == 200 && huoqujieshaorenxinxiRecv.data.size() > 0) {
				List<HCM> tempJieshaorenHCMList = new ArrayList<HCM>();
				for (HuoqujieshaorenxinxiDataRecv hdr : huoqujieshaorenxinxiRecv.data) {
					HCM hcm = new HCM();
					// CIntroducerID becomes the id and CName the display name, and entries stay in
					// the order the server returned them.
					hcm.setId(hdr.CIntroducerID);
					hcm.setName(hdr.CName);
					tempJieshaorenHCMList.add(hcm);
				}
				vm.setJieshaorenHCMList(tempJieshaorenHCMList);
				setResultMapValue(YES, "获取介绍人信息成功", NO);
			} else {
				setResultMapValue(NO, "获取介绍人信息失败", YES);
			}
		} catch (Exception e) {
			// Exceptions, including those thrown by the HTTP call, become a failure result that
			// carries the exception message.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
