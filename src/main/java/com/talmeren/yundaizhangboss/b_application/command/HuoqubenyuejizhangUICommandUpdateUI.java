/*
 * Requests figures with action "MonthCA" for the stored user through
 * ShouyetongjiKYHHttp.benyuejizhangshujutongji. On status 200 it copies xinzeng, qianyue and
 * huikuan into the same three KehuhuikuanbenyueVM setters that the "MonthIC" and "MonthO" commands
 * use. Success or failure is reported through the inherited resultMap under IS_SUCCESS, with
 * RELEVANT_TIP added on failure.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyuejizhangUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanbenyueVM>{

	public HuoqubenyuejizhangUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		BenyuejizhangshujutongjiSend sendEntity = new BenyuejizhangshujutongjiSend();
		sendEntity.action="MonthCA";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		
		try {
			BenyuejizhangshujutongjiRecv recv = ShouyetongjiKYHHttp.benyuejizhangshujutongji(sendEntity);
			// Any status other than 200 counts as failure. If recv.data is null in the else
			// branch, reading msg throws, and the catch below reports that instead.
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
