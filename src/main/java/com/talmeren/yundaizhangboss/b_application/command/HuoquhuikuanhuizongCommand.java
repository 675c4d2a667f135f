/*
 * Loads a payment summary for the year held in KehuhuikuantongjihuikuanhuizongVM and writes its
 * three parts, a fixed heading and their total back into that view model. doInBackground sends
 * action "SumBA" with the stored user's appkey and id to ShouyetongjiKYHHttp.huikuanhuizong, and
 * reports the outcome through the inherited resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihuikuanhuizongVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuikuanhuizongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuikuanhuizongSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquhuikuanhuizongCommand extends UICommand<KehuhuikuantongjihuikuanhuizongVM> {

	public HuoquhuikuanhuizongCommand(Integer recentEventResId,
			KehuhuikuantongjihuikuanhuizongVM vm, HView<KehuhuikuantongjihuikuanhuizongVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuikuanhuizongSend sendEntity = new HuikuanhuizongSend();
		sendEntity.action = "SumBA";
		// The user bean is dereferenced before the try, so an exception here escapes instead of
		// becoming a failure entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.year = vm.getRiqi();
		try {
			HuikuanhuizongRecv recv = ShouyetongjiKYHHttp.huikuanhuizong(sendEntity);
			// Only status 200 fills the view model; any other status leaves its fields untouched
			// and passes recv.msg as the tip.
			if(recv.status.intValue() == 200 ){
				vm.setJizhangfuwufei(recv.data.fuwu);
				vm.setZhangbenfei(recv.data.zhangben);
				vm.setQita(recv.data.qita);
				vm.setMouxianghuizong("回款汇总");
				vm.setMouxianghuizongjine(String.valueOf(recv.data.fuwu+recv.data.zhangben+recv.data.qita));
				resultMap.put(IS_SUCCESS, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			// Neither branch sets a toast flag here, unlike the list commands; failures carry only
			// IS_SUCCESS and the tip.
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
