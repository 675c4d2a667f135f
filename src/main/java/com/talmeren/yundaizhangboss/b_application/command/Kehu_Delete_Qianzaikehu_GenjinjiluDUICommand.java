/*
 * Builds a "DelFollow" request from the stored current-user bean and the id of the dm's
 * getQianzaikehuzugenjinjiluCM object, then sends it through
 * KehumuokuaiKYHHttp.shanchuyitiaokehugenjinjilu. The reply is recorded in the inherited
 * resultMap, which doInBackground returns. A reply status of 200 is recorded as YES; any other
 * status, or an exception inside the try, is recorded as NO.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilucaozuoDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuyitiaokehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuyitiaokehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 在潜在客户中删除一条跟进记录
 * 
 */
public class Kehu_Delete_Qianzaikehu_GenjinjiluDUICommand
		extends
		DUICommand<KehuqianzaikehugenjinjilucaozuoDM> {

	public Kehu_Delete_Qianzaikehu_GenjinjiluDUICommand(
			Integer recentEventResId,
			KehuqianzaikehugenjinjilucaozuoDM dm,
			HDialog<KehuqianzaikehugenjinjilucaozuoDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		ShanchuyitiaokehugenjinjiluSend shanchuyitiaokehugenjinjiluSend = new ShanchuyitiaokehugenjinjiluSend();
		shanchuyitiaokehugenjinjiluSend.action = "DelFollow";
		// The bean is read from T.store under the key "currentUserInfoBean". If that yields null,
		// the getter calls below throw before the try block, so the error reaches the caller
		// instead of becoming a NO result.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		shanchuyitiaokehugenjinjiluSend.appkey = currentUserInfoBean.getAppkey();
		shanchuyitiaokehugenjinjiluSend.gsid = currentUserInfoBean
				.getCompanyId();
		shanchuyitiaokehugenjinjiluSend.jlid = dm.getQianzaikehuzugenjinjiluCM()
				.getId();

		try {
			ShanchuyitiaokehugenjinjiluRecv shanchuyitiaokehugenjinjiluRecv = KehumuokuaiKYHHttp
					.shanchuyitiaokehugenjinjilu(shanchuyitiaokehugenjinjiluSend);
			if (shanchuyitiaokehugenjinjiluRecv.status == 200) {
				setResultMapValue(YES,
						shanchuyitiaokehugenjinjiluRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						shanchuyitiaokehugenjinjiluRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// getMessage may be null, which leaves the NO entry without text.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
