/*
 * Sends action "MonthO" with the current user's appkey and uid through
 * ShouyetongjiKYHHttp.benyueqitashujutongji. A status-200 reply fills the KehuhuikuanbenyueVM's
 * three fields with the stringified xinzeng, qianyue and huikuan. Every handled outcome is
 * recorded in the inherited resultMap as IS_SUCCESS YES or NO, with a RELEVANT_TIP message when it
 * fails.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyueqitaUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanbenyueVM>{

	public HuoqubenyueqitaUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		BenyueqitashujutongjiSend sendEntity = new BenyueqitashujutongjiSend();
		sendEntity.action="MonthO";
		// appkey and uid come from the serialized CurrentUserInfoBean stored under
		// "currentUserInfoBean". This read is not inside the try, so its failures propagate to the
		// caller.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		
		try {
			BenyueqitashujutongjiRecv recv = ShouyetongjiKYHHttp.benyueqitashujutongji(sendEntity);
			// Only status 200 writes to the view model; on any other status the VM keeps whatever
			// values it held before.
			if(recv.status == 200) {
				vm.setXinzengqianzaikehushu(String.valueOf(recv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(recv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(recv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			}else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.data.msg);
			}
		}catch(Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

	
}
