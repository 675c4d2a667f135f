/*
 * Fetches one page of task-progress records in the background and builds a two-level list from
 * them. Each record becomes a Renwujindu2gradeCM group, and the group's Renwujindu1gradeCM child
 * rows come from that record's TaskList. The request uses the stored user identity plus the view
 * model's page size, page index and customer filter. Each finished group is appended to the view
 * model's temporary list. Success needs status 200 and a non-empty data list. Any other reply, or
 * an exception inside the try, puts a failure with a toast tip into the inherited resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.Renwujindu1gradeCM;
import com.talmeren.yundaizhangboss.b_application.cm.Renwujindu2gradeCM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwujinduVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiTaskListRecv;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuoqurenwujinduCommand extends HPullToRefreshListViewCommand<RenwujinduVM> {
	/**
	 * Kept as the concrete RenwujinduVM so the paging and customer getters can be called without
	 * casts.
	 */
	private RenwujinduVM vm;

	public HuoqurenwujinduCommand(Integer recentEventResId, RenwujinduVM vm, HView<RenwujinduVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}
	
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		// 拼装获取任务进度任务模块列表发送实体
		RenwujindurenwumokuaiSend sendEntity = new RenwujindurenwumokuaiSend();
		// The user bean is read outside the try block, so a failure here propagates instead of
		// becoming a result entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean"); 
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.action = "gettaskschedule";
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cusid = vm.getKejiankehuId();
		
		// 获取任务列表
		try {
			RenwujindurenwumokuaiRecv recv = RenwumokuaiWMCHttp.renwujindurenwumokuai(sendEntity);
			if (recv.status == 200 && recv.data.size() > 0) {
				
				for (RenwujindurenwumokuaiDataRecv rdr : recv.data) {
					Renwujindu2gradeCM renwujindu2gradeCM = new Renwujindu2gradeCM();
					renwujindu2gradeCM.setBianhao(rdr.CNumber);
					renwujindu2gradeCM.setMingcheng(rdr.CName);
					renwujindu2gradeCM.setLeixingmingcheng(rdr.CTypeName);
					renwujindu2gradeCM.setYewumingcheng(rdr.CScviceName);
					renwujindu2gradeCM.setShourubianhao(rdr.CIncomeNumber);
					renwujindu2gradeCM.setKaishiriqi(rdr.SDate);
					renwujindu2gradeCM.setDangqianrenwu(rdr.NowTask);
					// Every group starts collapsed when it is first built.
					renwujindu2gradeCM.setShifouzhankai(false);
					renwujindu2gradeCM.setView(view);
					renwujindu2gradeCM.setPulltorefreshlistviewPTRLVResId(recentEventResId);
					// A fresh child list is made for each record, so groups never share rows; an
					// empty TaskList gives a group with no children.
					List<Renwujindu1gradeCM> renwujindu1gradeCMList = new ArrayList<Renwujindu1gradeCM>();
					for (RenwujindurenwumokuaiTaskListRecv rtlr : rdr.TaskList) {
						Renwujindu1gradeCM renwujindu1gradeCM = new Renwujindu1gradeCM();
						renwujindu1gradeCM.setFuzeren(rtlr.UName);
						renwujindu1gradeCM.setLiucheng(rtlr.TName);
						renwujindu1gradeCM.setYingbanriqi(rtlr.SDate);
						renwujindu1gradeCM.setWanchengriqi(rtlr.EDate);
						// Unlike the pending and completed lists, every state gets a text here.
						// Values 1, 2 and 3 map to named states, and any other value, such as 0 or
						// 4, falls to the default.
						Integer wanchengState = Integer.valueOf(rtlr.CState);
						{
							switch (wanchengState) {
							case 1:
								renwujindu1gradeCM.setZhuangtai("未开始");
								break;
							case 2:
								renwujindu1gradeCM.setZhuangtai("进行中");
								break;
							case 3:
								renwujindu1gradeCM.setZhuangtai("已完成");
								break;

							default:
								renwujindu1gradeCM.setZhuangtai("未知任务状态");
								break;
							}
						}
						renwujindu1gradeCMList.add(renwujindu1gradeCM);
					}
					// The child list is attached only after the inner loop has filled it, and the
					// group is then queued for the list.
					renwujindu2gradeCM.setRenwujindu1gradeCM(renwujindu1gradeCMList);
					vm.getTempCmList().add(renwujindu2gradeCM);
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
