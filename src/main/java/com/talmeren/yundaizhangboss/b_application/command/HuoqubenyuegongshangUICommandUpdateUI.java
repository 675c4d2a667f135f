/*
 * Requests figures with action "MonthIC" for the current user from
 * ShouyetongjiKYHHttp.benyuegongshangshujutongji. When the reply's status is 200, it writes
 * xinzeng, qianyue and huikuan into the KehuhuikuanbenyueVM as strings. The outcome goes into the
 * inherited resultMap: IS_SUCCESS is YES or NO, and on failure RELEVANT_TIP holds the reply's msg
 * or the exception message.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyuegongshangUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanbenyueVM>{

	public HuoqubenyuegongshangUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		BenyuegongshangshujutongjiSend sendEntity = new BenyuegongshangshujutongjiSend();
		sendEntity.action="MonthIC";
		// The user lookup sits outside the try, so a null or wrongly typed stored bean throws from
		// doInBackground rather than being reported through resultMap.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		
		
		try {
			BenyuegongshangshujutongjiRecv recv = ShouyetongjiKYHHttp.benyuegongshangshujutongji(sendEntity);
			if(recv.status == 200) {
				// String.valueOf turns each number into text, so a xinzeng of 4 is set as "4".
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
