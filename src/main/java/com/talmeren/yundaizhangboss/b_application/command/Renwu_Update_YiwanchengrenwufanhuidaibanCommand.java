/*
 * Sends action editaskstate with state 2 and the given task id through
 * RenwumokuaiWMCHttp.yiwanchengrenwufanhuidaiban. The user fields come from the object stored
 * under the key currentUserInfoBean. The reply's message is shown as a toast whether or not the
 * status is 200. After a successful update, onPostExecute tells the RenwuyibanView captured in
 * doInBackground to reload its first batch of data.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.RenwuyibanView;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.YiwanchengrenwufanhuidaibanRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.YiwanchengrenwufanhuidaibanSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommandWithNothing;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Renwu_Update_YiwanchengrenwufanhuidaibanCommand extends UICommandWithNothing {

	/**
	 * Kept between doInBackground, which stores it, and onPostExecute, which refreshes it.
	 */
	private RenwuyibanView renwuyibanView;

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// The arguments are positional: index 0 is the task id String and index 1 is the view. A
		// missing or wrongly typed argument throws here, outside the try block.
		this.renwuyibanView = (RenwuyibanView) auxiliaryParameters[1];
		YiwanchengrenwufanhuidaibanSend sendEntity = new YiwanchengrenwufanhuidaibanSend();
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.action = "editaskstate";
		sendEntity.tid = (String) auxiliaryParameters[0];
		// State 2 is the only field that differs from the request sent by
		// Renwu_Update_DaibanrenwubanliCommand, which sends state 3.
		sendEntity.state = "2";
		try {
			YiwanchengrenwufanhuidaibanRecv recv = RenwumokuaiWMCHttp.yiwanchengrenwufanhuidaiban(sendEntity);
			if (recv.status == 200) {
				this.resultMap.put(IS_SUCCESS, YES);
				this.resultMap.put(RELEVANT_TIP, recv.message);
				this.resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			} else {
				this.resultMap.put(IS_SUCCESS, NO);
				this.resultMap.put(RELEVANT_TIP, recv.message);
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

	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		super.onPostExecute(resultMap);
		// The first batch is reloaded only on success, so the list shows the task's new state.
		if (resultMap.get(IS_SUCCESS) == YES) {
			this.renwuyibanView.pullToRefreshListViewGetFirstBatchData();
		}
	}
}
