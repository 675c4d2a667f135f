/*
 * Fetches growth and loss figures in the background and copies them onto the view model held by
 * the base class. The figures are the current customer count plus this month's and this year's net
 * growth rate, new customers and lost customers. The request needs only the stored user identity,
 * and success depends on status 200 alone, with no toast. Any other status, or an exception inside
 * the try, sets a failure with a toast tip.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjizengzhangliushiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.ZengzhangliushiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ZengzhangliushiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyemokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquzengzhangliushiCommand extends UICommand<KehuhuikuantongjizengzhangliushiVM> {

	public HuoquzengzhangliushiCommand(Integer recentEventResId, KehuhuikuantongjizengzhangliushiVM vm, HView<KehuhuikuantongjizengzhangliushiVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {

		// 拼装获取增长流失发送实体
		ZengzhangliushiSend sendEntity = new ZengzhangliushiSend();
		// The user bean is read outside the try block, so an exception here is not turned into a
		// result entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getgrowthloss";
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();

		// 获取增长流失数据
		try {
			ZengzhangliushiRecv recv = ShouyemokuaiWMCHttp.zengzhangliushi(sendEntity);
			if (recv.status == 200) {
				// The seven fields are set one after another with no rollback, so an exception
				// part-way leaves the earlier fields already updated.
				vm.setXianzaifuwukehushu(recv.khsl);
				vm.setBenyuejingzenglv(recv.byjzl);
				vm.setBennianjingzenglv(recv.bnjzl);
				vm.setBenyuexinzeng(recv.byxz);
				vm.setBennianxinzeng(recv.bnxz);
				vm.setBenyueliushi(recv.byls);
				vm.setBennianliushi(recv.bnls);
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			} else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}

		return resultMap;
	}

}
