/*
 * Fetches one page of potential customers in the background and turns each returned record into a
 * row model for a pull-to-refresh list. The request combines the logged-in user's identity with
 * paging and customer values held by the view model. The identity comes from the serialized
 * "currentUserInfoBean" in T.store. Parsed rows are appended to the view model's temporary list,
 * and the outcome is reported through resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * <pre>
 * 简述：“获取潜在客户” 之 “Command层”
 * </pre>
 */
public class HuoquqianzaikehuCommand extends HPullToRefreshListViewCommand<QianzaikehuVM> {

	/** Command层可以直接访问VM层的实例 */
	private QianzaikehuVM	vm;
	
	/**
	 * 构造函数
	 * 
	 * @param recentEventResId 当前所处
	 * @param vm 视图模型
	 * @param view 视图接口
	 * @param XxxCellClazz 列表行视图类定义
	 */
	public HuoquqianzaikehuCommand(Integer recentEventResId, QianzaikehuVM vm, HView<QianzaikehuVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}
	
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// 设置Send实例，该实例需要和服务端定义的报文对应
		QianzaikehuSend sendEntity = new QianzaikehuSend();
		// 封装请求参数
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getpotentiallist";
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		// The page window is whatever the view model's page size and page index hold when the task
		// runs, so the caller must set them before starting it.
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cusid = vm.getQianzaikehuId();
		
		try {
			// 访问http接口，得到请求响应报文对应的实例
			QianzaikehuRecv recv = 
					KehumuokuaiWMCHttp.qianzaikehu(sendEntity);
			// A 200 status with an empty data list takes the failure branch, so an empty page
			// reports failure with YES as the last argument instead of success.
			if (recv.status == 200 && recv.data.size() > 0) {
				for (QianzaikehuDataRecv qdr : recv.data) {
					QianzaikehuCM cm = new QianzaikehuCM();
					cm.setSelectedCompanyId(qdr.CID);
					cm.setGongsimingcheng(qdr.CName);
					cm.setYewuleixingId(qdr.CTypeID);
					cm.setYewuleixing(qdr.CTypeName);
					cm.setYewuId(qdr.CServiceID);
					cm.setYewu(qdr.CScviceName);
					cm.setSuoshurenyuanId(qdr.CCreateUserID);
					cm.setSuoshurenyuanName(qdr.CCreateName);
					// The cast requires the command's view to be a QianzaikehuView. Any other view
					// type throws ClassCastException, which the catch below turns into a failure
					// result.
					cm.setQianzaikehuView((QianzaikehuView)view);
					vm.getTempCmList().add(cm);
				}
				setResultMapValue(YES, "获取潜在客户成功", NO);
			} else {
				setResultMapValue(NO, "获取潜在客户失败", YES);
			}
		} catch (Exception e) {
			// Any exception, including a null recv or data list, ends in a failure result whose
			// tip is the exception message. Rows added before the failure stay in the temporary
			// list.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		
		return resultMap;
	}

}
