/*
 * Requests this month's figures for the "MonthCA" action and writes the response's xinzeng,
 * qianyue and huikuan values into the same three view model setters used by the "MonthIC" and
 * "MonthO" commands. Apart from the action string, the request, the copying and the result
 * handling match those commands.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqubenyuejizhangUICommand extends UICommand<KehuhuikuanbenyueVM> {
	
	public HuoqubenyuejizhangUICommand(Integer recentEventResId, KehuhuikuanbenyueVM vm, HView<KehuhuikuanbenyueVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		BenyuejizhangshujutongjiSend benyuejizhangshujutongjiSend = new BenyuejizhangshujutongjiSend();
		// The action string alone decides which set of figures the server returns for the same
		// request type.
		benyuejizhangshujutongjiSend.action = "MonthCA";
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		benyuejizhangshujutongjiSend.appkey = userInfo.getAppkey();
		benyuejizhangshujutongjiSend.uid = userInfo.getUserId();
		try {
			BenyuejizhangshujutongjiRecv benyuejizhangshujutongjiRecv = ShouyetongjiKYHHttp.benyuejizhangshujutongji(benyuejizhangshujutongjiSend);
			if( benyuejizhangshujutongjiRecv.status == 200 ){
				// Whichever of the three monthly commands last succeeds on a given view model
				// instance leaves its figures in these setters.
				vm.setXinzengqianzaikehushu(String.valueOf(benyuejizhangshujutongjiRecv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(benyuejizhangshujutongjiRecv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(benyuejizhangshujutongjiRecv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				// A non-200 status sets only the success flag and tip; the toast flag stays unset
				// here.
				resultMap.put(RELEVANT_TIP, benyuejizhangshujutongjiRecv.data.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}
}
