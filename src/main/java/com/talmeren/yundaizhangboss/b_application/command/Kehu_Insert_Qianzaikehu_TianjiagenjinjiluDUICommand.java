/*
 * Fills an "AddFollow" request from two sources and posts it with
 * KehumuokuaiKYHHttp.tianjiakehugenjinjilu, then maps the reply status into resultMap. The appkey
 * and company id come from the stored user bean; every other field comes from the dm. As in the
 * other KYH command, the company id travels as gsid and no user id is taken from the bean. The
 * follow-up person's id and name come from the dm instead.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiakehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiakehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 在潜在客户中添加一条跟进记录
 * 
 */
public class Kehu_Insert_Qianzaikehu_TianjiagenjinjiluDUICommand
		extends
		DUICommand<KehuqianzaikehugenjinjilutianjiaxiugaiDM> {

	public Kehu_Insert_Qianzaikehu_TianjiagenjinjiluDUICommand(
			Integer recentEventResId,
			KehuqianzaikehugenjinjilutianjiaxiugaiDM dm,
			HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		TianjiakehugenjinjiluSend tianjiakehugenjinjiluSend = new TianjiakehugenjinjiluSend();
		tianjiakehugenjinjiluSend.action = "AddFollow";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		tianjiakehugenjinjiluSend.appkey = currentUserInfoBean.getAppkey();
		tianjiakehugenjinjiluSend.gsid = currentUserInfoBean
				.getCompanyId();
		// All dm values are copied exactly as returned, with no validation or formatting. The two
		// dates, gjsj and xcgjsj, are sent in whatever form the dm stores them.
		tianjiakehugenjinjiluSend.khid = dm.getSelectedcompanyId();
		tianjiakehugenjinjiluSend.gjnr = dm.getGenjinneirong();
		tianjiakehugenjinjiluSend.gjfs = dm.getGenjinfangshiName();
		tianjiakehugenjinjiluSend.gjsj = dm.getLianxiriqi();
		tianjiakehugenjinjiluSend.lxrid = dm.getKehulianxirenId();
		tianjiakehugenjinjiluSend.lxr = dm.getKehulianxirenName();
		tianjiakehugenjinjiluSend.xcgjsj = dm.getXiacilianxiriqi();
		// bz receives the same getGenjinneirong value as gjnr, so both fields carry identical
		// text.
		tianjiakehugenjinjiluSend.bz = dm.getGenjinneirong();
		tianjiakehugenjinjiluSend.yhid = dm.getGenjinrenyuanId();
		tianjiakehugenjinjiluSend.yhmc = dm.getGenjinrenyuanName();

		try {
			TianjiakehugenjinjiluRecv tianjiakehugenjinjiluRecv = KehumuokuaiKYHHttp
					.tianjiakehugenjinjilu(tianjiakehugenjinjiluSend);
			if (tianjiakehugenjinjiluRecv.status == 200) {
				setResultMapValue(YES,
						tianjiakehugenjinjiluRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						tianjiakehugenjinjiluRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
