/*
 * Fetches the figures for action "TodayO" and stores three of them as strings in
 * KehuhuikuanjinriVM. doInBackground takes the appkey and user id from the stored current-user
 * bean, calls ShouyetongjiKYHHttp.benriqitashujutongji and records the outcome in the inherited
 * resultMap. No date or year is sent.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqujinriqitaUICommand extends UICommand<KehuhuikuanjinriVM> {

	public HuoqujinriqitaUICommand(Integer recentEventResId,
			KehuhuikuanjinriVM vm, HView<KehuhuikuanjinriVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		BenriqitashujutongjiSend sendEntity = new BenriqitashujutongjiSend();
		sendEntity.action = "TodayO";
		// The bean is read and dereferenced before the try, so an exception here is not turned
		// into a failure entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		try {
			BenriqitashujutongjiRecv recv = ShouyetongjiKYHHttp.benriqitashujutongji(sendEntity);
			if (recv.status == 200) {
				vm.setXinzengqianzaikehushu(String.valueOf(recv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(recv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(recv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			} else {
				resultMap.put(IS_SUCCESS, NO);
				// The failure tip comes from recv.data.msg rather than recv.msg. A null data
				// object throws here, and the catch then uses the exception message as the tip.
				resultMap.put(RELEVANT_TIP, recv.data.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
