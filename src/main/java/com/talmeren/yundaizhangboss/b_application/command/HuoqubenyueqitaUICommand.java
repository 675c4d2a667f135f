/*
 * Requests this month's figures for the "MonthO" action with the stored app key and user id, then
 * copies xinzeng, qianyue and huikuan into the view model as text. A non-200 status or an
 * exception leaves the view model untouched and puts a failure flag and a message into the result
 * map.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyueqitaUICommand extends UICommand<KehuhuikuanbenyueVM> {
	
	public HuoqubenyueqitaUICommand(Integer recentEventResId, KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		BenyueqitashujutongjiSend benyueqitashujutongjiSend = new BenyueqitashujutongjiSend();
		// This action string is the only difference from the other two monthly requests.
		benyueqitashujutongjiSend.action = "MonthO";
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		benyueqitashujutongjiSend.appkey = userInfo.getAppkey();
		benyueqitashujutongjiSend.uid = userInfo.getUserId();
		try {
			BenyueqitashujutongjiRecv benyueqitashujutongjiRecv = ShouyetongjiKYHHttp.benyueqitashujutongji(benyueqitashujutongjiSend);
			if( benyueqitashujutongjiRecv.status == 200 ){
				// The setters run only after a 200 status, so on failure the view model keeps its
				// earlier figures.
				vm.setXinzengqianzaikehushu(String.valueOf(benyueqitashujutongjiRecv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(benyueqitashujutongjiRecv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(benyueqitashujutongjiRecv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				// The failure tip is read from the response data's msg field.
				resultMap.put(RELEVANT_TIP, benyueqitashujutongjiRecv.data.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}
}
