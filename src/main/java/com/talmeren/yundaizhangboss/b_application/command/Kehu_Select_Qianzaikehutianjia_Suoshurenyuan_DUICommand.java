/*
 * Fetches the company's staff list from the server and turns it into id/name pairs that the
 * dialog's data model holds for a picker. doInBackground builds a getlistuser request from the
 * logged-in user's stored credentials and calls the HTTP layer. It maps each returned record to an
 * HCM, stores the list on dm, and reports the outcome through resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehutianjia_Suoshurenyuan_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {
	
	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param dm
	 * @param dialog
	 */

	public Kehu_Select_Qianzaikehutianjia_Suoshurenyuan_DUICommand(Integer recentEventResId, KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog) {
		super(recentEventResId, dm, dialog);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoqurenyuanxinxiSend sendEntity = new HuoqurenyuanxinxiSend();
		sendEntity.action = "getlistuser";
		// The user bean is read back from T.store under the key currentUserInfoBean; its appkey,
		// user id and company id go into the request.
		CurrentUserInfoBean currentUserInfoBean  = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		try {
			HuoqurenyuanxinxiRecv recv = KehumuokuaiWMCHttp.huoqurenyuanxinxi(sendEntity);
			// An empty data list counts as a failure, the same as a non-200 status: dm is left
			// unchanged and the failure message with YES as the third flag is recorded.
			if (recv.status == 200 && recv.data.size() > 0) {
				List<HCM> tempSuoshurenyuanHCMList = new ArrayList<HCM>();
				for (HuoqurenyuanxinxiDataRecv hdr : recv.data) {
					HCM hCM = new HCM();
					// Each record yields one HCM with CUserID as id and CTrueName as name, so the
					// list keeps the server's order.
					hCM.setId(hdr.CUserID);
					hCM.setName(hdr.CTrueName);
					tempSuoshurenyuanHCMList.add(hCM);
				}
				((KehutianjiaxiugaiqianzaikehuDM)dm).setSuoshurenyuanHCMList(tempSuoshurenyuanHCMList);
				setResultMapValue(YES, "获取人员信息成功", NO);
			} else {
				setResultMapValue(NO, "获取人员信息失败", YES);
				
			}
		} catch (Exception e) {
			// Any exception from the call or the mapping is recorded as failure, with the
			// exception's own message as the text.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
