/*
 * Logs the user in. It builds a login request from the phone number and password in the view model
 * plus the stored app key, and on success copies the returned profile into the stored session
 * object. It also saves the login account and the first auxiliary argument as the password in a
 * second stored object. It then replaces the local user table's contents with the current user's
 * id, real name, avatar and token. Every outcome, including an exception, fills the success flag,
 * a tip and the toast flag in the inherited result map.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.DengluVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.DengluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DengluSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.http.DengluzhuceWMCHttp;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class DengluCommand extends UICommand<DengluVM> {
	
	public DengluCommand(Integer recentEventResId, DengluVM vm, HView<DengluVM> view) {
		super(recentEventResId, vm, view);
	}
	
	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		DengluSend dengluSend = new DengluSend();
		// The session object is read before the call because its app key goes into the request,
		// and on success this same object is updated and written back.
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		dengluSend.appkey = userInfo.getAppkey();
		dengluSend.action = "login";
		dengluSend.phone = vm.getShoujihao();
		dengluSend.pwd = vm.getMima();
		try {
			DengluRecv dengluRecv = DengluzhuceWMCHttp.denglu(dengluSend);
			// Only status 200 with state "1" counts as a successful login; every other state or
			// status reports the server's message as a failure with a toast.
			if( dengluRecv.status == 200 && dengluRecv.state.equals("1") ){
				// 保存当前用户
				userInfo.setUserId(dengluRecv.data.CUserID);
				userInfo.setRongcloudUserId(dengluRecv.data.CUserID);
				userInfo.setCompanyId(dengluRecv.data.CCompanyID);
				userInfo.setUserCode(dengluRecv.data.CNumber);
				userInfo.setUserName(dengluRecv.data.CName);
				userInfo.setUserMobilephone(dengluRecv.data.CPhone);
				userInfo.setUserRealName(dengluRecv.data.CTrueName);
				// A true sex flag maps to "男", a false one to "女".
				userInfo.setUserSex(dengluRecv.data.CSex?"男":"女");
				userInfo.setDemindDays(String.valueOf(dengluRecv.data.CDemindDays));
				userInfo.setCADmin(dengluRecv.data.CAdmin);
				userInfo.setCAuthority(dengluRecv.data.CAuthority);
				userInfo.setHeadUrl(dengluRecv.data.CHeadImg);
				userInfo.setCompanyName(dengluRecv.data.CompanyName);
				userInfo.setDepartmentId(dengluRecv.data.CDepartmentID);
				userInfo.setDepartmentName(dengluRecv.data.CDepName);				
				userInfo.setURL_DOMAIN(HttpConfig.URL_DOMAIN);
				MeInfoBean meInfo = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
				meInfo.setAppLoginAccount(vm.getShoujihao());
				// The saved password comes from the caller's first auxiliary argument, not from
				// the view model's password, so the caller must pass it.
				meInfo.setAppLoginPassword(String.valueOf(AuxiliaryParameter_Asy[0]));
				T.store.saveSerializedObject("meInfoBean", meInfo);
				
				/******************************************************** 融云SDK **************************************************************************/
				userInfo.setRongcloudToken(dengluRecv.data.CToken);
				// Saved only after the token is set, so the stored session holds the full profile
				// that the table row below copies from.
				T.store.saveSerializedObject("currentUserInfoBean", userInfo);
			
				DbHelper dbHelper = new DbHelper( HApplication.getInstance().getCurrentActivity() );
				try {
					Dao<T_User, Integer> seriaUserDao = dbHelper.getT_UserDao();
					// Clearing the table first leaves exactly one user row, so logging in again
					// replaces the previous user instead of adding another row.
					seriaUserDao.executeRawNoArgs("delete from T_User");
					T_User ru = new T_User();
					ru.setUserID(userInfo.getRongcloudUserId());
					ru.setUserName(userInfo.getUserRealName());
					ru.setPortraitUri(userInfo.getHeadUrl());
					ru.setUserToken(userInfo.getRongcloudToken());
					seriaUserDao.create(ru);
				} finally {
					// Closing in finally releases the helper even if the delete or insert throws;
					// that exception then reaches the outer catch and becomes a failed result.
					dbHelper.close();
				}
				/******************************************************** 融云SDK **************************************************************************/
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, "登录成功!");
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}else if( dengluRecv.status == 200 && dengluRecv.state.equals("0") ){
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, dengluRecv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}else if( dengluRecv.status == 200 && dengluRecv.state.equals("2") ){
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, dengluRecv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}else{
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, dengluRecv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		return resultMap;
	}

}
