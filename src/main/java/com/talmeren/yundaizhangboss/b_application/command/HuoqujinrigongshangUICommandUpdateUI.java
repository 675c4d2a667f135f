/*
 * Fetches figures with action "TodayIC" from ShouyetongjiKYHHttp.benrigongshangshujutongji, using
 * the appkey and uid of the stored user. A status-200 reply is written into a KehuhuikuanjinriVM
 * instead of the month VM, through the same three setters. The inherited resultMap reports the
 * result as IS_SUCCESS YES or NO, with RELEVANT_TIP added on failure.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrigongshangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrigongshangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqujinrigongshangUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanjinriVM> {

	public HuoqujinrigongshangUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanjinriVM vm, HView<KehuhuikuanjinriVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// The bean is fetched first and dereferenced before the try, so a missing stored user ends
		// the call with an exception instead of a NO result.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		BenrigongshangshujutongjiSend sendEntity = new BenrigongshangshujutongjiSend();
		sendEntity.action = "TodayIC";
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();

		try {
			BenrigongshangshujutongjiRecv recv = ShouyetongjiKYHHttp
					.benrigongshangshujutongji(sendEntity);
			if (recv.status == 200) {
				vm.setXinzengqianzaikehushu(String.valueOf(recv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(recv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(recv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			} else {
				// A non-200 reply leaves the VM untouched and passes the reply's data.msg on as
				// the tip.
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.data.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		// Any path that gets past the user lookup returns this same resultMap with IS_SUCCESS set.
		return resultMap;
	}

}
