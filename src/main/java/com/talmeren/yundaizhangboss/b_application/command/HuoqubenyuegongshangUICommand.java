/*
 * Requests this month's figures for the "MonthIC" action with the stored app key and user id, and
 * copies the response's xinzeng, qianyue and huikuan values into the view model's three setters.
 * On status 200 only the success flag is set. Otherwise the tip carries the message from the
 * response data or from the exception, and no toast flag is written.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyuegongshangUICommand extends UICommand<KehuhuikuanbenyueVM> {
	
	public HuoqubenyuegongshangUICommand(Integer recentEventResId, KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		BenyuegongshangshujutongjiSend benyuegongshangshujutongjiSend = new BenyuegongshangshujutongjiSend();
		benyuegongshangshujutongjiSend.action = "MonthIC";
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		benyuegongshangshujutongjiSend.appkey = userInfo.getAppkey();
		benyuegongshangshujutongjiSend.uid = userInfo.getUserId();
		try {
			BenyuegongshangshujutongjiRecv benyuegongshangshujutongjiRecv = ShouyetongjiKYHHttp.benyuegongshangshujutongji(benyuegongshangshujutongjiSend);
			if( benyuegongshangshujutongjiRecv.status == 200 ){
				// Each value goes through String.valueOf because the view model setters take text.
				vm.setXinzengqianzaikehushu(String.valueOf(benyuegongshangshujutongjiRecv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(benyuegongshangshujutongjiRecv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(benyuegongshangshujutongjiRecv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				// On failure the message is read from the response's data object, not from a
				// top-level msg field as in the chat commands.
				resultMap.put(RELEVANT_TIP, benyuegongshangshujutongjiRecv.data.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			// The exception's message becomes the tip, so a tip can be null when the exception has
			// no message.
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}
}
