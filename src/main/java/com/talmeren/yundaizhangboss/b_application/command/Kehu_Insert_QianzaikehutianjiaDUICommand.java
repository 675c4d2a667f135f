/*
 * Sends a "potentialadd" request through KehumuokuaiWMCHttp.tianjiaqianzaikehu, whose body holds
 * two JSON strings. One comes from a JsonDataCus filled by fourteen dm getters; the other comes
 * from a JsonDataMan filled by the dm's contact getters. Both are serialized with Gson and logged
 * through T.common.Log before the call is made. The reply status then decides YES or NO in
 * resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.google.gson.Gson;
import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.JsonDataCus;
import com.talmeren.yundaizhangboss.d_fundation.entity.JsonDataMan;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiaqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiaqianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 添加一个新的潜在客户
 * 
 */
public class Kehu_Insert_QianzaikehutianjiaDUICommand
		extends
		DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

	public Kehu_Insert_QianzaikehutianjiaDUICommand(Integer recentEventResId,
			KehutianjiaxiugaiqianzaikehuDM dm,
			HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		TianjiaqianzaikehuSend tianjiaqianzaikehuSend = new TianjiaqianzaikehuSend();
		tianjiaqianzaikehuSend.action = "potentialadd";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		tianjiaqianzaikehuSend.appkey = currentUserInfoBean.getAppkey();
		tianjiaqianzaikehuSend.uid = currentUserInfoBean.getUserId();
		tianjiaqianzaikehuSend.cid = currentUserInfoBean.getCompanyId();
		// JsonDataCus is not sent as an object. It is turned into a JSON string and stored in
		// jsonDataCus, so the request carries nested JSON text.
		JsonDataCus tempJsonDataCus = new JsonDataCus();
		tempJsonDataCus.CName = dm.getQianzaikehuName();
		tempJsonDataCus.CNumber = dm.getBianhao();
		tempJsonDataCus.CServiceType = dm.getYewuleixingId();
		tempJsonDataCus.CServiceID = dm.getBanliyewuId();
		tempJsonDataCus.CCreateUserID = dm.getSuoshurenyuanId();
		tempJsonDataCus.CDepartmentID = dm.getSuoshubumenId();
		tempJsonDataCus.CBIGradeID = dm.getKehudengjiId();
		tempJsonDataCus.CBIStateID = dm.getKehuzhuangtaiId();
		tempJsonDataCus.CBISourceID = dm.getKehulaiyuanId();
		tempJsonDataCus.CBIRegionID = dm.getSuozaiquyuId();
		tempJsonDataCus.CBIIndustryID = dm.getHangyeleixingId();
		tempJsonDataCus.CAddress = dm.getDizhi();
		tempJsonDataCus.CEmail = dm.getYouxiang();
		tempJsonDataCus.CRemark = dm.getKehubeizhu();
		// Gson uses the field names of JsonDataCus as JSON keys, for example
		// {"CName":...,"CNumber":...}. By default it leaves out any field whose value is null, so
		// a null dm getter drops that key instead of sending null.
		Gson gson = new Gson();
		tianjiaqianzaikehuSend.jsonDataCus = gson.toJson(tempJsonDataCus);
		T.common.Log("sendEntity.jsonDataCus= "
				+ tianjiaqianzaikehuSend.jsonDataCus);

		JsonDataMan tempJsonDataMan = new JsonDataMan();
		// CLinkmanID is always set to the empty string. Unlike a null, Gson does write this value
		// into the JSON.
		tempJsonDataMan.CLinkmanID = "";
		tempJsonDataMan.CName = dm.getLianxirenxingming();
		tempJsonDataMan.CPhone = dm.getLianxirenshouji();
		tempJsonDataMan.CTelephone = dm.getLianxirendianhua();
		tempJsonDataMan.CRemarks = dm.getLianxirenbeizhu();

		Gson gson2 = new Gson();
		// This second Gson instance has default settings, so its output follows the same rules as
		// gson above.
		tianjiaqianzaikehuSend.jsonDataMan =gson2.toJson(tempJsonDataMan);
		T.common.Log("sendEntity.jsonDataMan= "
				+ tianjiaqianzaikehuSend.jsonDataMan);

		try {
			TianjiaqianzaikehuRecv tianjiaqianzaikehuRecv = KehumuokuaiWMCHttp
					.tianjiaqianzaikehu(tianjiaqianzaikehuSend);
			if (tianjiaqianzaikehuRecv.status == 200) {
				setResultMapValue(YES,
						tianjiaqianzaikehuRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						tianjiaqianzaikehuRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
