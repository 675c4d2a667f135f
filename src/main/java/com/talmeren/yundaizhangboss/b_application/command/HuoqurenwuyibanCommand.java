/*
 * Fetches one page of completed tasks for the current user in the background and maps each record
 * to a RenwuyibanCM row. Unlike a pending row, each row also carries the completion time. Request
 * fields come from the stored user bean and from the view model's paging, customer and date
 * filters. Rows are appended to the view model's temporary list, and the outcome goes into the
 * inherited resultMap. Only a status of 200 with at least one record counts as success; anything
 * else is a failure whose tip is flagged for a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.RenwuyibanView;
import com.talmeren.yundaizhangboss.b_application.cm.RenwuyibanCM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwuyibanVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.YibanrenwuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.YibanrenwuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.YibanrenwuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqurenwuyibanCommand extends HPullToRefreshListViewCommand<RenwuyibanVM> {
	private RenwuyibanVM vm;
	

	public HuoqurenwuyibanCommand(Integer recentEventResId, RenwuyibanVM vm, HView<RenwuyibanVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}
	
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		// 拼装获取已办任务列表发送实体
		YibanrenwuSend sendEntity = new YibanrenwuSend();
		// The user bean is read before the try block, so an exception from the stored bean is not
		// captured into the result map.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean"); 
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getcompletetask";
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cusid = vm.getKejiankehuId();
		sendEntity.sdate = vm.getRiqi();
		
		// 获取已办任务列表
		try {
			YibanrenwuRecv recv = RenwumokuaiWMCHttp.yibanrenwu(sendEntity);
			if (recv.status == 200 && recv.data.size() > 0) {
				for (YibanrenwuDataRecv ydr : recv.data) {
					RenwuyibanCM cm = new RenwuyibanCM();
					cm.setGongsimingcheng(ydr.CName);
					cm.setKaishishijian(ydr.TaskInfo.SDate);
					cm.setYewuleixing(ydr.CTypeName);
					cm.setYewumingcheng(ydr.CScviceName);
					cm.setRenwumingcheng(ydr.TaskInfo.TName);
					cm.setJingbanren(ydr.TaskInfo.UName);
					// EDate supplies the completion time shown on this row.
					cm.setWanchengshijian(ydr.TaskInfo.EDate);
					cm.setTid(ydr.TaskInfo.TID);
					// The view given to the constructor must be a RenwuyibanView, or this cast
					// throws and the catch reports a failure.
					cm.setRenwuyibanView((RenwuyibanView)view);
					int taskState = Integer.valueOf(ydr.TaskInfo.CState);
					{
						// Only states 1, 2 and 3 get a text; any other value leaves the status
						// unset.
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
