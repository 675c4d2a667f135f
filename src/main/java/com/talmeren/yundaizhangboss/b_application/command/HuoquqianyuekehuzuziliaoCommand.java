/*
 * Fetches a list in the background for the company id held in QianyuekehuzuziliaoVM and adds each
 * entry to the view model's temporary list. Each entry becomes a QianyuekehuzuziliaoCM with
 * mingcheng, shuliang and danwei. The request carries the stored user's appkey and that company
 * id, and the outcome is written into the inherited result map as success, tip and toast flags.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuziliaoCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuziliaoVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.KehuziliaoqianyueDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.KehuziliaoqianyueRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.KehuziliaoqianyueSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquqianyuekehuzuziliaoCommand extends
		HPullToRefreshListViewCommand<QianyuekehuzuziliaoVM> {

	/**
	 * Same object handed to super, kept so doInBackground can read the company id and add to the
	 * temp list.
	 */
	private QianyuekehuzuziliaoVM vm;
	public HuoquqianyuekehuzuziliaoCommand(Integer recentEventResId,
			QianyuekehuzuziliaoVM vm,
			HView<QianyuekehuzuziliaoVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);

		this.vm=vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		//构造查询参数
		KehuziliaoqianyueSend sendEntity=new KehuziliaoqianyueSend();
		sendEntity.action="GetM";
		CurrentUserInfoBean currentUserInfoBean=(CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		// Only the appkey and the selected company id are sent, with no user id, so the view model
		// must already hold the company id.
		sendEntity.cid=vm.getSelectedCompanyId();
		try {
			//提交查询
			KehuziliaoqianyueRecv recv=KehumuokuaiKYHHttp.kehuziliaoqianyue(sendEntity);
			//处理查询结果
			if (recv.status==200&&recv.data.size()>0)
			{
				// Reached only for status 200 with at least one entry; an empty data list is
				// treated as a failure.
				for (KehuziliaoqianyueDataRecv kdr:recv.data) 
				{
					QianyuekehuzuziliaoCM cm=new QianyuekehuzuziliaoCM();
					cm.setMingcheng(kdr.mingcheng);
					// shuliang is passed through String.valueOf because the CM stores it as a
					// string for display.
					cm.setShuliang(String.valueOf(kdr.shuliang));
					cm.setDanwei(kdr.danwei);
					vm.getTempCmList().add(cm);
				}
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			}
			else
			{
				// A non-200 status or an empty list reports failure and shows the server message
				// as a toast. An exception does the same with its own message.
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		return resultMap;
	}

}
