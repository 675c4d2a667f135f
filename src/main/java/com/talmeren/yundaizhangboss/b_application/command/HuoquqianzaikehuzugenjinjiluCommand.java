/*
 * Loads the follow-up records for the potential customer whose id the view model holds, turning
 * each into a row model for a pull-to-refresh list. Only the appkey from the stored
 * "currentUserInfoBean" and that customer id are sent, with the GetFR action. Each row model keeps
 * a reference to the command's view, cast to QianzaikehuzugenjinjiluView. Rows are appended to the
 * view model's temporary list before resultMap reports the outcome.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzugenjinjiluView;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzugenjinjiluCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzugenjinjiluVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehugenjinjiluDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * <pre>
 * 潜在客户的详细信息--跟进记录 之 “Command层”
 * </pre>
 */
public class HuoquqianzaikehuzugenjinjiluCommand extends HPullToRefreshListViewCommand<QianzaikehuzugenjinjiluVM> {

	/** Command层可以直接访问VM层的实例 */
	private QianzaikehuzugenjinjiluVM	vm;

	/**
	 * 构造函数
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 * @param XxxCellClazz
	 */
	public HuoquqianzaikehuzugenjinjiluCommand(Integer recentEventResId, QianzaikehuzugenjinjiluVM vm,
			HView<QianzaikehuzugenjinjiluVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoquqianzaikehugenjinjiluSend sendEntity = new HuoquqianzaikehugenjinjiluSend();
		sendEntity.action = "GetFR";
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		
		// The customer id must be set on the view model before the task runs; it is the only value
		// that selects whose records come back.
		sendEntity.cid = vm.getSelectedCompanyId();
		
		try {
			HuoquqianzaikehugenjinjiluRecv recv = KehumuokuaiKYHHttp.huoquqianzaikehugenjinjilu(sendEntity);
			// An empty record list counts as failure even at status 200, so a customer with no
			// follow-ups reports failure.
			if(recv.status == 200 && recv.data.size() > 0) {
				for (HuoquqianzaikehugenjinjiluDataRecv hdr : recv.data) {
					QianzaikehuzugenjinjiluCM cm = new QianzaikehuzugenjinjiluCM();
					// Response field names shift here: gjid becomes the row's own id, while id
					// becomes the selected company id.
					cm.setId(hdr.gjid);
					cm.setSelectedCompanyId(hdr.id);
					cm.setKehulianxirenId(hdr.lxrid);
					cm.setKehulianxirenName(hdr.lianxiren);
					// The reply carries only the contact method's name, so its id is left null.
					cm.setGenjinfangshiId(null);
					cm.setGenjinfangshiName(hdr.genjinfangshi);
					cm.setGenjinneirong(hdr.genjinneirong);
					cm.setGenjinrenyuanId(hdr.yhid);
					cm.setGenjinrenyuanName(hdr.genjinyonghu);
					cm.setLianxiriqi(hdr.genjinshijian);
					cm.setXiacilianxiriqi(hdr.xiacigenjin);
					cm.setQianzaikehuzugenjinjiluView((QianzaikehuzugenjinjiluView)view);
					vm.getTempCmList().add(cm);
				}
				setResultMapValue(YES, "获取潜在客户的跟进记录成功", NO);
			} else {
				setResultMapValue(NO, "获取潜在客户的跟进记录失败", YES);	
			}
		} catch (Exception e) {
			// Exceptions, including a failed cast of the view, yield a failure result with the
			// exception message; rows already added remain in the temporary list.
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}		
		
		return resultMap;
	}
}
