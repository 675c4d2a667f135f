/*
 * Fetches the contract list for the customer selected in QianyuekehuzuhetongVM and turns each
 * returned record into a QianyuekehuzuhetongCM row. doInBackground builds a HetongSend from the
 * stored current-user bean and the view model's selected company id, then checks the user's
 * authority. It then calls KehumuokuaiWMCHttp.hetong and appends the rows to the view model's temp
 * list. The outcome goes back through the inherited resultMap as a success flag, a tip, and
 * whether that tip should be toasted.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuhetongCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuhetongVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetongDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetongSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquhetongCommand extends HPullToRefreshListViewCommand<QianyuekehuzuhetongVM> {
	private QianyuekehuzuhetongVM vm;
	public HuoquhetongCommand(Integer recentEventResId,
                              QianyuekehuzuhetongVM vm, HView<QianyuekehuzuhetongVM> view,
			Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HetongSend sendEntity = new HetongSend();
		// The bean is read and dereferenced before the try, so an exception here escapes instead
		// of becoming a failure entry in resultMap.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getcontractlist";
		sendEntity.uid = currentUserInfoBean.getUserId();
		T.common.Log("vm.getSelectedCompanyId()= " + vm.getSelectedCompanyId());
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.cusid = vm.getSelectedCompanyId();
		try {
			// Administrators pass; any other user needs "0206S" somewhere in the authority string.
			// Otherwise the thrown message becomes the toasted tip and no request is sent.
			if (!currentUserInfoBean.getCAuthority().equals("administrator")) {
				if(!currentUserInfoBean.getCAuthority().contains("0206S")){
					throw new Exception("此用户没有权限查看合同");
				}
			}
			HetongRecv recv = KehumuokuaiWMCHttp.hetong(sendEntity);
			// An empty data list is treated as failure, so its tip is toasted even when status is
			// 200.
			if(recv.status.intValue() == 200 && recv.data.size() > 0){
				for(HetongDataRecv hdr:recv.data){
					QianyuekehuzuhetongCM cm = new QianyuekehuzuhetongCM();
					cm.setYewuleixing(hdr.CTypeName);
					cm.setBanliyewu(hdr.CScviceName);
					cm.setShourubianhao(hdr.CIncomeNumber);
					cm.setHetonghao(hdr.CNumber);
					cm.setKaishiriqi(hdr.CStartDate);
					cm.setQijian(hdr.CPeriod);
					cm.setJieshuriqi(hdr.CEndDate);
					cm.setYuefuwufei(hdr.CMonthPrice);
					cm.setZhangbenfei(hdr.CBooksPrice);
					cm.setQitafeiyong(hdr.COtherPrice);
					cm.setZongjine(hdr.CTotalAmount);
					// Codes 1 to 5 each pick a fixed label, and any other number gets the default
					// label; for example "3" selects the third case. A value that cannot be read
					// as an integer throws into the catch, and rows already appended for earlier
					// records stay in the temp list.
					int cPayMode = Integer.valueOf(hdr.CPayMode);
					switch (cPayMode) {
					case 1:
						cm.setZhifufangshi("月结");
						break;
					case 2:
						cm.setZhifufangshi("季度结");
						break;
					case 3:
						cm.setZhifufangshi("半年结");
						break;
					case 4:
						cm.setZhifufangshi("年结");
						break;
					case 5:
						cm.setZhifufangshi("一次付清");
						break;

					default:
						cm.setZhifufangshi("未设定支付方式");
						break;
					}
					
					cm.setShifouyufukuan(hdr.CPreway);
					cm.setJingshouren(hdr.CBrokerage);
					cm.setBeizhu(hdr.CRemarks);
					cm.setShifouzhongzhi(hdr.CStop);
					cm.setHetongzhongzhiriqi(hdr.CStopDate);
					cm.setShifoupaidan(hdr.CIsDispatch);
					vm.getTempCmList().add(cm);
				}
				
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			}else{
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
