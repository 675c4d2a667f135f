/*
 * Runs a fuzzy friend search for the add-friend screen. The partial phone number typed into the
 * view model is sent as the key of a "search" request, and each match is turned into a cell model
 * appended to the view model's temporary list. The base pull-to-refresh list command is given the
 * cell class, and resultMap holds the success flag, the tip text and the toast flag for that base
 * command.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.TianjiahaoyouCM;
import com.talmeren.yundaizhangboss.b_application.vm.TianjiahaoyouVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.MohusousuohaoyouDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.MohusousuohaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.MohusousuohaoyouSend;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class MohusousuoyaotianjiadehaoyouliebiaoCommand extends HPullToRefreshListViewCommand<TianjiahaoyouVM> {

	/**
	 * Kept with its concrete type so that the search-key and temporary-list getters can be
	 * reached.
	 */
	private TianjiahaoyouVM vm;
	
	public MohusousuoyaotianjiadehaoyouliebiaoCommand(Integer recentEventResId, TianjiahaoyouVM vm,
			HView<TianjiahaoyouVM> view, Class<?> cellClazz) {
		super(recentEventResId, vm, view, cellClazz);
		this.vm = vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		MohusousuohaoyouSend sendEntity = new MohusousuohaoyouSend();
		sendEntity.action = "search";
        sendEntity.key = vm.getPartshoujihao();
		// 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
		
		try {
			MohusousuohaoyouRecv recv = LiaotianKYHHttp.mohusousuohaoyou(sendEntity);
			if(recv.status == 200) {
				// 组装界面数据
            	for(MohusousuohaoyouDataRecv mdr : recv.data) {
            		TianjiahaoyouCM cm = new TianjiahaoyouCM();
            		cm.setRongyunUserId(mdr.haoyouid);
            		cm.setRongyunToken(mdr.token);
            		cm.setTouxiang(mdr.touxiang);
            		cm.setMingcheng(mdr.xingming);
            		// Matches are appended to the temporary list; this method does not clear it,
            		// so earlier results stay in it unless they are cleared elsewhere.
            		vm.getTempCmList().add(cm);
            	}
				
				// Success sets the toast flag to NO with a fixed tip. The two failure paths set it
				// to YES, with the server's message or the exception's message as the tip.
				resultMap.put(IS_SUCCESS, YES);
	            resultMap.put(RELEVANT_TIP, "模糊搜索好友成功");
	            resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			} else {
				resultMap.put(IS_SUCCESS, NO);
	            resultMap.put(RELEVANT_TIP, recv.msg);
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
