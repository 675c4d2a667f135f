/*
 * Fetches one page of pending tasks for the current user in the background and maps each returned
 * record to a RenwudaibanCM row. The request combines the stored user identity with the view
 * model's paging, customer and date filters. Rows are appended to the view model's temporary list,
 * and the outcome goes into the inherited resultMap. A reply succeeds only when its status is 200
 * and it holds at least one record; an empty page, another status or an exception inside the try
 * becomes a failure whose tip is flagged for a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.RenwudaibanView;
import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanCM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqurenwudaibanCommand extends HPullToRefreshListViewCommand<RenwudaibanVM> {
	/**
	 * Kept as the concrete RenwudaibanVM so the paging and filter getters can be called without
	 * casts.
	 */
	private RenwudaibanVM vm;

	public HuoqurenwudaibanCommand(Integer recentEventResId, RenwudaibanVM vm, HView<RenwudaibanVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}
	
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		// 拼装获取待办任务列表发送实体
		DaibanrenwuSend sendEntity = new DaibanrenwuSend();
		// The user bean is read from the store under this key before the try block, so an
		// exception raised here is not turned into a failure result.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean"); 
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getconducttask";
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cusid = vm.getKejiankehuId();
		sendEntity.sdate = vm.getRiqi();
		
		// 获取待办任务列表
		try {
			DaibanrenwuRecv recv = RenwumokuaiWMCHttp.daibanrenwu(sendEntity);
			if (recv.status == 200 && recv.data.size() > 0) {
				for (DaibanrenwuDataRecv ddr : recv.data) {
					RenwudaibanCM cm = new RenwudaibanCM();
					cm.setGongsimingcheng(ddr.CName);
					cm.setKaishishijian(ddr.TaskInfo.SDate);
					cm.setYewuleixing(ddr.CTypeName);
					cm.setYewumingcheng(ddr.CScviceName);
					cm.setRenwumingcheng(ddr.TaskInfo.TName);
					cm.setJingbanren(ddr.TaskInfo.UName);
					cm.setTid(ddr.TaskInfo.TID);
					// The view passed to the constructor must be a RenwudaibanView, or this cast
					// throws and the catch reports a failure.
					cm.setRenwudaibanView((RenwudaibanView)view);
					T.common.Log("e");
					int taskState = Integer.valueOf(ddr.TaskInfo.CState);
					{
						// Only states 1, 2 and 3 get a text; any other value leaves the status
						// unset on the row.
						if (taskState == 1)
							cm.setZhuangtai("未开始");
						else if (taskState == 2)
							cm.setZhuangtai("进行中");
						else if (taskState == 3)
							cm.setZhuangtai("已完成");
					}
					vm.getTempCmList().add(cm);
				}
				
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
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		
		return resultMap;
	}
	
}
