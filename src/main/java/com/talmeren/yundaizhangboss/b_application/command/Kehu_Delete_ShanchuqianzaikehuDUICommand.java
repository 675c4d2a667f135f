/*
 * Sends a "potentialdel" request keyed by the dm's getQianzaikehuId value, together with the
 * stored user's appkey, uid and cid, through KehumuokuaiWMCHttp.shanchuqianzaikehu. It reports
 * success as YES in resultMap only when the reply status is 200.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehucaozuoanniuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuqianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 在潜在客户中删除一个潜在客户
 * 
 */
public class Kehu_Delete_ShanchuqianzaikehuDUICommand
		extends
		DUICommand<KehuqianzaikehucaozuoanniuDM> {

	public Kehu_Delete_ShanchuqianzaikehuDUICommand(Integer recentEventResId,
			KehuqianzaikehucaozuoanniuDM dm,
			HDialog<KehuqianzaikehucaozuoanniuDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		ShanchuqianzaikehuSend shanchuqianzaikehuSend = new ShanchuqianzaikehuSend();
		shanchuqianzaikehuSend.action = "potentialdel";
		// Request building runs before the try block. A failure here, such as a missing stored
		// bean, is therefore not converted into a NO entry in resultMap.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		shanchuqianzaikehuSend.appkey = currentUserInfoBean.getAppkey();
		shanchuqianzaikehuSend.uid = currentUserInfoBean.getUserId();
		shanchuqianzaikehuSend.cid = currentUserInfoBean.getCompanyId();
		shanchuqianzaikehuSend.cusid = dm.getQianzaikehuId();

		try {
			ShanchuqianzaikehuRecv shanchuqianzaikehuRecv = KehumuokuaiWMCHttp
					.shanchuqianzaikehu(shanchuqianzaikehuSend);
			if (shanchuqianzaikehuRecv.status == 200) {
				setResultMapValue(YES,
						shanchuqianzaikehuRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						shanchuqianzaikehuRecv.msg, YES);
			}
		} catch (Exception e) {
			// Any exception thrown by the HTTP call, or by reading its reply, ends here. The trace
			// is printed and getMessage, possibly null, becomes the NO result text.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
