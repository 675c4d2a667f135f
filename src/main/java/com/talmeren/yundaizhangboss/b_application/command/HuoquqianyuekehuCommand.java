/*
 * Loads one page of records for action "getsignlist" and turns each into a QianyuekehuCM row.
 * doInBackground builds a QianyuekehuSend from the stored user bean plus the page size, page index
 * and customer id held in QianyuekehuVM, then calls KehumuokuaiWMCHttp.qianyuekehu. The rows are
 * appended to the view model's temp list, and the outcome goes back through the inherited
 * resultMap, with failures flagged for a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquqianyuekehuCommand extends HPullToRefreshListViewCommand<QianyuekehuVM> {
	/**
	 * Typed view model from the constructor; it supplies the paging values and customer id, and
	 * receives the new rows.
	 */
	private QianyuekehuVM vm;
	public HuoquqianyuekehuCommand(Integer recentEventResId,
                                   QianyuekehuVM vm, HView<QianyuekehuVM> view,
			Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		QianyuekehuSend sendEntity = new QianyuekehuSend();
		// The bean is read and dereferenced before the try, so an exception here is not turned
		// into a failure entry.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action ="getsignlist";
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		// rows and page come straight from the view model, so it must already hold the wanted
		// page; this command never advances the index itself.
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cusid = vm.getQianyuekehuId();
		try {
			QianyuekehuRecv recv = KehumuokuaiWMCHttp.qianyuekehu(sendEntity);
			// Unlike the contract command, status 200 with an empty list still counts as success.
			// A null data list throws in the loop and ends in the catch.
			if(recv.status.intValue() == 200){
				for(QianyuekehuDataRecv qdr:recv.data){
					QianyuekehuCM cm = new QianyuekehuCM();
					cm.setSelectedCompanyId(qdr.CID);
					cm.setGongsimingcheng(qdr.CName);
					cm.setYewuleixing(qdr.CTypeName);
					cm.setYewu(qdr.CScviceName);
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
