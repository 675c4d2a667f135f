/*
 * Sends a new contact for a customer in the background, using values from the dialog's data model.
 * The contact fields go into a JsonData object that Gson turns into a JSON string stored in
 * jsonData. The nested details therefore travel as one text field beside action, appkey, uid and
 * cid. Status 200 means success, and any other status or an exception means failure. On every path
 * the result is recorded through setResultMapValue with YES as its third argument.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.google.gson.Gson;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzailianxirentianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirentianjiaRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirentianjiaSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Add_QianzaikehulianxirenDUICommand extends DUICommand<KehuqianzailianxirentianjiaxiugaiDM> {
	
	public Kehu_Add_QianzaikehulianxirenDUICommand(Integer recentEventResId, KehuqianzailianxirentianjiaxiugaiDM dm, HDialog<KehuqianzailianxirentianjiaxiugaiDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {

		// 拼装添加联系人发送实体
		LianxirentianjiaSend sendEntity = new LianxirentianjiaSend();
		sendEntity.action = "linkmanadd";
		// The user bean is read outside the try block, so an exception here is not turned into a
		// result.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();

		LianxirentianjiaSend.JsonData jsonData = new LianxirentianjiaSend.JsonData();
		jsonData.CCustomerID = dm.getCCustomerID();
		T.common.Log("dm.getCCustomerID()= " + dm.getCCustomerID());
		jsonData.CName = dm.getLianxirenName();
		jsonData.CPhone = dm.getShouji();
		jsonData.CTelephone = dm.getDianhua();
		jsonData.CRemarks = dm.getBeizhu();
		jsonData.CMain = dm.getShifoukeyichazhang();
		// The JsonData object must be complete at this point, because later changes to it would
		// not reach the string already stored in jsonData.
		sendEntity.jsonData = new Gson().toJson(jsonData);

		// 添加联系人
		try {
			// Only the status and msg of the reply are read; no other response data is used.
			LianxirentianjiaRecv recv = KehumuokuaiWMCHttp.lianxirentianjia(sendEntity);
			if (recv.status == 200) {
				this.setResultMapValue(YES, recv.msg, YES);
			} else {
				this.setResultMapValue(NO, recv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.setResultMapValue(NO, e.getMessage(), YES);
		}

		return resultMap;
	}

}
