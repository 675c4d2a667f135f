/*
 * Sends a del request for the contact whose id is held in the TongxunlucaozuoVM, on behalf of the
 * current user, through LiaotianKYHHttp.shanchuhaoyou. The result is reported in resultMap with a
 * toast in every outcome. On success the tip names the contact using the view model's getXingming
 * value; on failure it shows the server's msg field or the exception message.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.TongxunlucaozuoVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuhaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuhaoyouSend;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class ShanchuhaoyouCommand extends UICommand<TongxunlucaozuoVM> {

	public ShanchuhaoyouCommand(Integer recentEventResId, TongxunlucaozuoVM vm, HView<TongxunlucaozuoVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		ShanchuhaoyouSend sendEntity = new ShanchuhaoyouSend();
		sendEntity.action = "del";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		// The sender is identified by getRongcloudUserId, not by getUserId as the task commands
		// use.
		sendEntity.uid = currentUserInfoBean.getRongcloudUserId();
		// The view model must already hold the target's user id; this command does not check it.
		sendEntity.fid = vm.getUserId();
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		try {
			ShanchuhaoyouRecv recv = LiaotianKYHHttp.shanchuhaoyou(sendEntity);
			if (recv.status == 200) {
				this.resultMap.put(IS_SUCCESS, YES);
				// Only this branch reads getXingming, so the toast text depends on the view model
				// also holding that value.
				this.resultMap.put(RELEVANT_TIP, "删除好友 " + vm.getXingming() + " 的请求发送成功!");
				this.resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			} else {
				this.resultMap.put(IS_SUCCESS, NO);
				// This reply type carries its text in msg, whereas the task replies use message.
				this.resultMap.put(RELEVANT_TIP, recv.msg);
				this.resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.resultMap.put(IS_SUCCESS, NO);
			this.resultMap.put(RELEVANT_TIP, e.getMessage());
			this.resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		return this.resultMap;
	}
}
