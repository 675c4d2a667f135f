/*
 * Sends the same selcustomerlistbytask request as Renwu_Select_huoqujindukehuCommand, built from
 * the current user's appkey, user id and company id, and stores the converted customer list on a
 * RenwuyibanVM instead. Each returned record becomes an HCM with CCustomerID as its id and
 * NumAName as its name. Success, failure and exceptions are reported in resultMap through
 * IS_SUCCESS, RELEVANT_TIP and IS_DISPLAY_TOAST_CONTENT. The object stored under the key
 * currentUserInfoBean must exist before the command runs.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.RenwuyibanVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Renwu_Select_huoquyibankehuCommand extends UICommand<RenwuyibanVM> {

	public Renwu_Select_huoquyibankehuCommand(Integer recentEventResId, RenwuyibanVM vm, HView<RenwuyibanVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoqukejiankehuSend sendEntity = new HuoqukejiankehuSend();
		// A null result here makes the following field reads throw outside the try block, so that
		// exception is not recorded in resultMap.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.action = "selcustomerlistbytask";
		try {
			HuoqukejiankehuRecv recv = RenwumokuaiWMCHttp.huoqukejiankehu(sendEntity);
			if (recv.status == 200) {
				// When the status is 200 but data is null or empty, no result keys are written and
				// the view model keeps its earlier list.
				if (recv.data != null && recv.data.size() > 0) {
					List<HCM> tempKejiankehuHCMList = new ArrayList<HCM>();
					for (HuoqukejiankehuDataRecv hdr : recv.data) {
						HCM hCM = new HCM();
						hCM.setId(hdr.CCustomerID);
						hCM.setName(hdr.NumAName);
						tempKejiankehuHCMList.add(hCM);
					}
					// The list is replaced in one call only after the loop finishes, so the view
					// model never holds a partly built list.
					this.vm.setKejiankehuHCMList(tempKejiankehuHCMList);

					this.resultMap.put(IS_SUCCESS, YES);
					this.resultMap.put(RELEVANT_TIP, "成功");
					this.resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
				}
			} else {
				this.resultMap.put(IS_SUCCESS, NO);
				this.resultMap.put(RELEVANT_TIP, "获取可见客户");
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
