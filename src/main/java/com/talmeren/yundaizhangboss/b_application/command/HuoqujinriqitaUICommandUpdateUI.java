/*
 * Sends action "TodayO" for the stored user through ShouyetongjiKYHHttp.benriqitashujutongji. When
 * the status is 200, it writes the stringified xinzeng, qianyue and huikuan into the
 * KehuhuikuanjinriVM. Results are reported only through the inherited resultMap: IS_SUCCESS is YES
 * or NO, and RELEVANT_TIP holds the failure message.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqujinriqitaUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanjinriVM>{

	public HuoqujinriqitaUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanjinriVM vm, HView<KehuhuikuanjinriVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		BenriqitashujutongjiSend sendEntity = new BenriqitashujutongjiSend();
		sendEntity.action="TodayO";
		// This lookup throws outside the try if no CurrentUserInfoBean is stored, so callers see
		// an exception rather than a NO result.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		
		try {
			BenriqitashujutongjiRecv recv = ShouyetongjiKYHHttp.benriqitashujutongji(sendEntity);
			// Numbers are passed through String.valueOf; a huikuan of 1200 reaches the VM as
			// "1200".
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
			// e.getMessage() can be null, in which case RELEVANT_TIP is stored as null.
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
