/*
 * Loads every service the company offers, groups the services by business type on the step-1 view
 * model, and rebuilds the service-name choices for any type already selected. doInBackground sends
 * a getlistservice request with the stored user credentials and sorts each returned record into
 * one of three lists by CType. It stores the three lists as one list of lists, then replaces the
 * service-name list and calls constructYewumingchengData when a type id is set.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import android.text.TextUtils;

import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewumingchengliebiaoUICommand extends UICommand<Qianzaikehuzhuanqianyuedi1buVM> {
	
	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 */

	public Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewumingchengliebiaoUICommand(Integer recentEventResId, Qianzaikehuzhuanqianyuedi1buVM vm, HView<Qianzaikehuzhuanqianyuedi1buVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoqubanliyewuSend sendEntity = new HuoqubanliyewuSend();
		sendEntity.action = "getlistservice";
		CurrentUserInfoBean currentUserInfoBean  = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		try {
			HuoqubanliyewuRecv recv = KehumuokuaiWMCHttp.huoqubanliyewu(sendEntity);
			// A 200 status with no records is reported as failure, and vm keeps its previous
			// lists.
			if (recv.status == 200 && recv.data.size() > 0) {
				List<List<HCM>> tempYewuleixingRelationBanliyewuListList = new ArrayList<List<HCM>>();
				List<HCM> dailijizhangHCMList = new ArrayList<HCM>();
				List<HCM> gongshangzhuceHCMList = new ArrayList<HCM>();
				List<HCM> qitayewuHCMList = new ArrayList<HCM>();
				for (HuoqubanliyewuDataRecv hdr : recv.data) {
					HCM hcm = new HCM();
					hcm.setId(hdr.CServiceID);
					hcm.setName(hdr.CName);
					// CType 1, 2 or 3 picks the list, and a null CType or any other value drops
					// the record. For example, records with types 1, 3, 1 give lists of sizes 2, 0
					// and 1.
					if (hdr.CType != null) {
						switch (hdr.CType) {
						case 1:
							dailijizhangHCMList.add(hcm);
							break;
						case 2:
							gongshangzhuceHCMList.add(hcm);
							break;
						case 3:
							qitayewuHCMList.add(hcm);
							break;
						default:
							break;
						}
					}
				}
				// Adding the lists in type order puts type n at index n-1, matching the ids "1" to
				// "3" from the Step1 type command. Empty lists are still added so those indices
				// hold.
				tempYewuleixingRelationBanliyewuListList.add(dailijizhangHCMList);
				tempYewuleixingRelationBanliyewuListList.add(gongshangzhuceHCMList);
				tempYewuleixingRelationBanliyewuListList.add(qitayewuHCMList);
				vm.setYewuleixingRelationBanliyewuListList(tempYewuleixingRelationBanliyewuListList);
				
				// The service-name list is replaced with a new empty list before any rebuild, so
				// choices from an earlier load do not carry over; with no type selected it stays
				// empty.
				List<HCM> tempYewumingchengHCMList = new ArrayList<HCM>();
				vm.setYewumingchengHCMList(tempYewumingchengHCMList);
				
				// TextUtils.isEmpty treats both null and an empty string as no selection, and in
				// either case constructYewumingchengData is not called.
				if (!TextUtils.isEmpty(vm.getYewuleixingId())) {
					vm.constructYewumingchengData(vm.getYewuleixingId());
				}
				
				
				setResultMapValue(YES, "XXX成功", NO);
			} else {
				setResultMapValue(NO, "获取办理业务信息失败", YES);
			}
		} catch (Exception e) {
			// Any exception, including one from the HTTP call, records failure with its message.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
