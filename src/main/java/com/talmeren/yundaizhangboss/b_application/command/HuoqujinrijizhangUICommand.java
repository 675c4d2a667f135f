/*
 * Fetches the figures for action "TodayCA" and stores three of them as strings in
 * KehuhuikuanjinriVM. doInBackground takes the appkey and user id from the stored current-user
 * bean, calls ShouyetongjiKYHHttp.benrijizhangshujutongji and records the outcome in the inherited
 * resultMap. No date or year is sent.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqujinrijizhangUICommand extends UICommand<KehuhuikuanjinriVM> {

	public HuoqujinrijizhangUICommand(Integer recentEventResId,
			KehuhuikuanjinriVM vm, HView<KehuhuikuanjinriVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		BenrijizhangshujutongjiSend sendEntity = new BenrijizhangshujutongjiSend();
		// The bean is read and dereferenced before the try, so an exception here is not turned
		// into a failure entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		sendEntity.action = "TodayCA";
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		try {
			BenrijizhangshujutongjiRecv recv = ShouyetongjiKYHHttp.benrijizhangshujutongji(sendEntity);
			if (recv.status == 200) {
				// These are the same three setters that the TodayIC and TodayO commands call on
				// KehuhuikuanjinriVM; only the action and the HTTP method differ.
				vm.setXinzengqianzaikehushu(String.valueOf(recv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(recv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(recv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			} else {
				resultMap.put(IS_SUCCESS, NO);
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
