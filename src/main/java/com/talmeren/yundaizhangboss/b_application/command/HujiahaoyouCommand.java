/*
 * Sends a reply to a friend request in the background, with the requester's id as the first
 * auxiliary argument and the current user sent as fid. After the base class handles the result,
 * the tip is shown as a toast whatever the outcome.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HujiahaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HujiahaoyouSend;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;

import frdm.yxh.me.b_application.UICommandWithNothing;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HujiahaoyouCommand extends UICommandWithNothing {
	
	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		HujiahaoyouSend hujiahaoyouSend = new HujiahaoyouSend();
		hujiahaoyouSend.action = "action";
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		// The roles are the reverse of the send-request command: uid is the other user and fid is
		// the current user.
		hujiahaoyouSend.uid = String.valueOf(AuxiliaryParameter_Asy[0]);
		hujiahaoyouSend.fid = userInfo.getRongcloudUserId();
		hujiahaoyouSend.appkey = userInfo.getAppkey();
		try {
			HujiahaoyouRecv hujiahaoyouRecv = LiaotianKYHHttp.hujiahaoyou(hujiahaoyouSend);
			if( hujiahaoyouRecv.status == 200 ){
				// The success branch sets its last flag to NO, but onPostExecute below toasts the
				// tip anyway, so the server's message still appears.
				setResultMapValue(YES, hujiahaoyouRecv.msg, NO);
			}else{
				setResultMapValue(NO, hujiahaoyouRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
	
	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		super.onPostExecute(resultMap);
		// Runs after the base class, so the toast shows on success, on failure and on an
		// exception's message.
		T.ui.Toast(resultMap.get(RELEVANT_TIP));
	}
}
