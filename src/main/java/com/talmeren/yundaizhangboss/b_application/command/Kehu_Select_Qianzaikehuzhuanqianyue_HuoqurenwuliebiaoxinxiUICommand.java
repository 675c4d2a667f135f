/*
 * Loads the task and fee details of the service selected on step 1 and spreads them over the step
 * 2, 3 and 4 view models of a parent view model. The constructor takes that parent from the
 * current activity. doInBackground sends a getlistserdetails request and, on status 200, resets
 * steps 2 to 4. It then writes the month and books prices to step 2, appends one fee row per
 * non-null amount to step 3 and one task row per record to step 4. The server's msg is passed into
 * resultMap on both success and non-200 responses.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiDataServiceRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Select_Qianzaikehuzhuanqianyue_HuoqurenwuliebiaoxinxiUICommand extends UICommand<Qianzaikehuzhuanqianyuedi1buVM> {
	
	/**
	 * Parent view model that owns the step 2 to 4 view models this command fills; vm itself only
	 * supplies the selected service id.
	 */
	private QianzaikehuzhuanqianyueVM qianzaikehuzhuanqianyueVM;

	/**
	 * 构造初始化
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 */
	public Kehu_Select_Qianzaikehuzhuanqianyue_HuoqurenwuliebiaoxinxiUICommand(Integer recentEventResId, Qianzaikehuzhuanqianyuedi1buVM vm, HView<Qianzaikehuzhuanqianyuedi1buVM> view) {
		super(recentEventResId, vm, view);
		// The current activity must be a QianzaikehuzhuanqianyueActivity when the command is
		// constructed, or the cast throws ClassCastException. The parent view model is captured
		// once here, not when doInBackground runs.
		qianzaikehuzhuanqianyueVM = ((QianzaikehuzhuanqianyueActivity)HApplication.getInstance().getCurrentActivity()).getQianzaikehuzhuanqianyueView().getVm();
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoquyewurenwuliebiaoxinxiSend sendEntity = new HuoquyewurenwuliebiaoxinxiSend();
		sendEntity.action = "getlistserdetails";
		CurrentUserInfoBean currentUserInfoBean  = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.uid = currentUserInfoBean.getUserId();
		// The service id picked on step 1 decides which service's details the server returns.
		sendEntity.serviceid = vm.getYewumingchengId();
		try {
			HuoquyewurenwuliebiaoxinxiRecv recv = KehumuokuaiWMCHttp.huoquyewurenwuliebiaoxinxi(sendEntity);
			if (recv.status == 200) {
				// The reset runs only after a 200 response and before any field is written, so a
				// non-200 response or a failure in the HTTP call itself leaves steps 2 to 4 as
				// they were.
				qianzaikehuzhuanqianyueVM.resetQianzaikehuzhuanqianyuedi234buVM();
				HuoquyewurenwuliebiaoxinxiDataServiceRecv hdsr = recv.dataService;
				qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi2buVM().setYuefuwufei(hdsr.CMonthPrice);
				qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi2buVM().setZhangbenfei(hdsr.CBooksPrice);
				
				// Each of the three amounts adds a step-3 row only when non-null, in the fixed
				// order COfficerAmount, CServiceAmount, COtherAmount. For example, with only
				// COfficerAmount and COtherAmount set, the list gets two rows labelled 代垫官费 and
				// 其它费用.
				if (hdsr.COfficerAmount != null) {
					Qianzaikehuzhuanqianyuedi3buCM dm3 = new Qianzaikehuzhuanqianyuedi3buCM();
					dm3.setFeiyongmingcheng("代垫官费");
					dm3.setFeiyongjine(hdsr.COfficerAmount);
					qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi3buVM().getCmList().add(dm3);
				}
				
				if (hdsr.CServiceAmount != null) {
					Qianzaikehuzhuanqianyuedi3buCM dm3 = new Qianzaikehuzhuanqianyuedi3buCM();
					dm3.setFeiyongmingcheng("服务费用");
					dm3.setFeiyongjine(hdsr.CServiceAmount);
					qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi3buVM().getCmList().add(dm3);
				}
				
				if (hdsr.COtherAmount != null) {
					Qianzaikehuzhuanqianyuedi3buCM dm3 = new Qianzaikehuzhuanqianyuedi3buCM();
					dm3.setFeiyongmingcheng("其它费用");
					dm3.setFeiyongjine(hdsr.COtherAmount);
					qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi3buVM().getCmList().add(dm3);
				}
				
				// An empty task list is not an error here: step 4 stays as the reset left it and
				// success is still reported.
				if (recv.data.size() > 0) {
					for (HuoquyewurenwuliebiaoxinxiDataRecv hdr : recv.data) {
						Qianzaikehuzhuanqianyuedi4buCM dm4 = new Qianzaikehuzhuanqianyuedi4buCM();
						dm4.setCSerDetailsID(hdr.CSerDetailsID);
						dm4.setRenwumingcheng(hdr.CName);
						dm4.setXianshi(hdr.CLimit);
						dm4.setTicheng(hdr.CCommission);
						dm4.setShunxu(hdr.COrder);
						// The raw frequency code is stored as the id. Only codes 0, 1, 3, 6 and 12
						// also get a display name (once, monthly, quarterly, half-yearly, yearly),
						// so 3 yields 每季度一次 while 2 leaves the name unset.
						dm4.setPinlvId(hdr.CFrequency);
						if (hdr.CFrequency != null) {
							// If the code is text that does not parse as an integer,
							// Integer.valueOf throws, and the catch below turns the whole call
							// into a failure.
							switch (Integer.valueOf(hdr.CFrequency)) {
							case 0:
								dm4.setPinlvName("只一次");
								break;
							case 1:
								dm4.setPinlvName("每月一次");
								break;
							case 3:
								dm4.setPinlvName("每季度一次");
								break;
							case 6:
								dm4.setPinlvName("每半年一次");
								break;
							case 12:
								dm4.setPinlvName("每年一次");
								break;
							default:
								break;
							}
						}
						qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi4buVM().getCmList().add(dm4);
					}
				}
				// On success the server's msg becomes the result text, as it also does for a
				// non-200 status below.
				setResultMapValue(YES, recv.msg, NO);
			} else {
				setResultMapValue(NO, recv.msg, YES);
			}
		} catch (Exception e) {
			// Any exception is recorded as failure with its message; changes already made to steps
			// 2 to 4 before it stay in place.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
