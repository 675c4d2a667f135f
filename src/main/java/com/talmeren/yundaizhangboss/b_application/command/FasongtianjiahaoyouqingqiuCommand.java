/*
 * Sends a friend request from the current user to another user in the background. The caller
 * passes the target's id as the first auxiliary argument and a display name as the second, which
 * only appears in the success tip. The sender's id and the app key come from the stored session
 * object.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.FasongtianjiahaoyouqingqiuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.FasongtianjiahaoyouqingqiuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;

import frdm.yxh.me.b_application.UICommandWithNothing;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class FasongtianjiahaoyouqingqiuCommand extends UICommandWithNothing {
	
	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		FasongtianjiahaoyouqingqiuSend fasongtianjiahaoyouqingqiuSend = new FasongtianjiahaoyouqingqiuSend();
		fasongtianjiahaoyouqingqiuSend.action = "request";
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		fasongtianjiahaoyouqingqiuSend.uid = userInfo.getRongcloudUserId();
		// String.valueOf turns a null first argument into the text "null" instead of failing here.
		fasongtianjiahaoyouqingqiuSend.fid = String.valueOf(AuxiliaryParameter_Asy[0]);
		fasongtianjiahaoyouqingqiuSend.appkey = userInfo.getAppkey();
		try {
			FasongtianjiahaoyouqingqiuRecv fasongtianjiahaoyouqingqiuRecv = LiaotianKYHHttp.fasongtianjiahaoyouqingqiu(fasongtianjiahaoyouqingqiuSend);
			// Only status 200 counts as success; any other status reports the server's message,
			// and both paths set the last flag to YES.
			if( fasongtianjiahaoyouqingqiuRecv.status == 200 ){
				setResultMapValue(YES, "给 " + AuxiliaryParameter_Asy[1]+" 发送添加好友请求成功!", YES);
			}else{
				setResultMapValue(NO, fasongtianjiahaoyouqingqiuRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
