/*
 * Searches potential customers by a keyword taken from the view model and loads the matches into
 * the view model's temporary list as search-row models. Session fields come from the
 * "currentUserInfoBean" stored in T.store, and the keyword is sent as cname with the
 * selpotentiallist action. Unlike the paged fetch, it sends no page or row count. It writes the
 * three result keys directly and uses the server's msg as the tip.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehusousuoCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehusousuoVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuchaxunDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuchaxunRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuchaxunSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * <pre>
 * 简述：查询潜在客户列表 之 “Command层”
 * </pre>
 */
public class HuoquqianzaikehuliebiaoCommand extends HPullToRefreshListViewCommand<QianzaikehusousuoVM> {

	/** Command层可以直接访问VM层的实例 */
	private QianzaikehusousuoVM vm;

	/**
	 * 构造函数
	 * 
	 * @param recentEventResId 当前所处
	 * @param vm 视图模型
	 * @param view 视图接口
	 * @param XxxCellClazz 列表行视图类定义
	 */
	public HuoquqianzaikehuliebiaoCommand(Integer recentEventResId, QianzaikehusousuoVM vm, HView<QianzaikehusousuoVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}
	
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// 设置Send实例，该实例需要和服务端定义的报文对应
		QianzaikehuchaxunSend sendEntity = new QianzaikehuchaxunSend();
		// 封装请求参数
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.action = "selpotentiallist";
		// Whatever the view model's keyword holds at run time is sent unchanged, including an
		// empty value.
		sendEntity.cname = vm.getKeyWords();
		
		try {
			// 访问http接口，得到请求响应报文对应的实例
			QianzaikehuchaxunRecv recv =
					KehumuokuaiWMCHttp.qianzaikehuchaxun(sendEntity);
			// Only the status is checked. A 200 reply with no rows still counts as success and
			// leaves the temporary list unchanged.
			if (recv.status == 200) {
				for (QianzaikehuchaxunDataRecv qdr : recv.data) {
					QianzaikehusousuoCM cm = new QianzaikehusousuoCM();
					cm.setSelectedCompanyId(qdr.CID);
					cm.setGongsimingcheng(qdr.CName);
					cm.setYewuleixing(qdr.CTypeName);
					cm.setYewu(qdr.CScviceName);
					vm.getTempCmList().add(cm);
				}
				// Success is reported with IS_DISPLAY_TOAST_CONTENT set to NO, while both failure
				// paths set it to YES.
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			} else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A thrown exception, such as a null data list at status 200, is reported with its
			// message as the tip.
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		
		return resultMap;
	}

}
