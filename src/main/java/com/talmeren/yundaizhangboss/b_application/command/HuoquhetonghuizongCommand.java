/*
 * Loads a contract summary for the year held in KehuhuikuantongjihetonghuizongVM and writes its
 * three parts, a fixed heading and their total back into that view model. doInBackground sends
 * action "SumCDD" with the stored user's appkey and id to ShouyetongjiKYHHttp.hetonghuzong, and
 * reports the outcome through the inherited resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihetonghuizongVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetonghuzongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetonghuzongSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquhetonghuizongCommand extends UICommand<KehuhuikuantongjihetonghuizongVM> {

	public HuoquhetonghuizongCommand(Integer recentEventResId,
			KehuhuikuantongjihetonghuizongVM vm, HView<KehuhuikuantongjihetonghuizongVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HetonghuzongSend sendEntity = new HetonghuzongSend();
		sendEntity.action = "SumCDD";
		// The user bean is dereferenced before the try, so an exception here escapes instead of
		// becoming a failure entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.year = vm.getRiqi();
		try {
			HetonghuzongRecv recv = ShouyetongjiKYHHttp.hetonghuzong(sendEntity);
			// Only status 200 fills the view model; any other status leaves it untouched and
			// passes recv.msg back as the tip.
			if(recv.status.intValue() == 200 ){
				vm.setJizhangfuwufei(recv.data.fuwu);
				vm.setZhangbenfei(recv.data.zhangben);
				vm.setQita(recv.data.qita);
				vm.setMouxianghuizong("合同汇总");
				// The total is built here from the three received parts rather than read from the
				// response, so it always follows whatever fuwu, zhangben and qita hold.
				vm.setMouxianghuizongjine(String.valueOf(recv.data.fuwu+recv.data.zhangben+recv.data.qita));
				resultMap.put(IS_SUCCESS, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
