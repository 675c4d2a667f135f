/*
 * Sends a "linkmandel" request through KehumuokuaiWMCHttp.lianxirenshanchu and stores the outcome
 * in resultMap. The request carries the stored user's appkey, user id and company id, plus the
 * dm's getLianxirenId value. Unlike the "DelFollow" command, it also sends uid and uses the WMC
 * HTTP helper instead of the KYH one.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehulianxirenxiugaishanchuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenshanchuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenshanchuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 在潜在客户中删除一个联系人
 * 
 */
public class Kehu_Delete_QianzaikehuilianxirenDUICommand
		extends
		DUICommand<KehuqianzaikehulianxirenxiugaishanchuDM> {

	public Kehu_Delete_QianzaikehuilianxirenDUICommand(Integer recentEventResId,
			KehuqianzaikehulianxirenxiugaishanchuDM dm,
			HDialog<KehuqianzaikehulianxirenxiugaishanchuDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		LianxirenshanchuSend lianxirenshanchuSend = new LianxirenshanchuSend();
		lianxirenshanchuSend.action = "linkmandel";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		lianxirenshanchuSend.appkey = currentUserInfoBean.getAppkey();
		lianxirenshanchuSend.uid = currentUserInfoBean.getUserId();
		lianxirenshanchuSend.cid = currentUserInfoBean.getCompanyId();
		// lid is read from the dm when the command runs, so the dm must already hold the chosen id
		// at that point. Nothing here checks it for null or empty.
		lianxirenshanchuSend.lid = dm.getLianxirenId();

		try {
			LianxirenshanchuRecv lianxirenshanchuRecv = KehumuokuaiWMCHttp
					.lianxirenshanchu(lianxirenshanchuSend);
			// Only status 200 counts as YES. The server's msg is passed through unchanged in both
			// branches.
			if (lianxirenshanchuRecv.status == 200) {
				setResultMapValue(YES,
						lianxirenshanchuRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						lianxirenshanchuRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
