/*
 * Loads the contact list of the potential customer selected in the view model and builds a row
 * model for each contact. The request pairs that customer id, sent as cusid, with the appkey, user
 * id and company id of the stored "currentUserInfoBean", using the getlistlinkman action. Each row
 * model holds references to both the command's view and the view model. Rows are appended to the
 * view model's temporary list.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzulianxirenView;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzulianxirenCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzulianxirenVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * <pre>
 * 潜在客户的详细信息--联系人信息 之 “Command层”
 * </pre>
 */
public class HuoquqianzaikehuzulianxirenCommand extends HPullToRefreshListViewCommand<QianzaikehuzulianxirenVM> {

	/** Command层可以直接访问VM层的实例 */
	private QianzaikehuzulianxirenVM	vm;

	/**
	 * 构造函数
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 * @param XxxCellClazz
	 */
	public HuoquqianzaikehuzulianxirenCommand(Integer recentEventResId, QianzaikehuzulianxirenVM vm,
			HView<QianzaikehuzulianxirenVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		LianxirenliebiaoqianzaiSend sendEntity = new LianxirenliebiaoqianzaiSend();
		sendEntity.action = "getlistlinkman";
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		// cid carries the logged-in user's company while cusid carries the customer being viewed;
		// the two come from different sources.
		sendEntity.cusid = vm.getSelectedCompanyId();
		
		try {
			LianxirenliebiaoqianzaiRecv recv = KehumuokuaiKYHHttp.lianxirenliebiaoqianzai(sendEntity);
			// A customer with no contacts reports failure, since an empty list at status 200 takes
			// the else branch.
			if(recv.status == 200 && recv.data.size() > 0) {
				for (LianxirenliebiaoqianzaiDataRecv lxrlbqzDataRecv : recv.data) {
					QianzaikehuzulianxirenCM cm = new QianzaikehuzulianxirenCM();
					// The view is cast before any field is copied, so a view of another type fails
					// at once. The catch then reports the exception message.
					cm.setQianzaikehuzulianxirenView((QianzaikehuzulianxirenView)view);
					cm.setCCustomerID(lxrlbqzDataRecv.CCustomerID);
					cm.setLianxirenId(lxrlbqzDataRecv.CLinkmanID);
					cm.setLianxirenName(lxrlbqzDataRecv.CName);
					cm.setShouji(lxrlbqzDataRecv.CPhone);
					cm.setDianhua(lxrlbqzDataRecv.CTelephone);
					cm.setBeizhu(lxrlbqzDataRecv.CRemarks);
					cm.setShifoukeyichazhang(lxrlbqzDataRecv.CMain);
					cm.setQianzaikehuzulianxirenVM(vm);
					vm.getTempCmList().add(cm);
				}
				setResultMapValue(YES, "获取潜在客户的联系人列表成功", NO);
			} else {
				setResultMapValue(NO, "获取潜在客户的联系人列表失败", YES);		
			}
		} catch (Exception e) {
			// Rows appended before an exception remain in the temporary list, yet the result still
			// reports failure.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		
		return resultMap;
	}
}
