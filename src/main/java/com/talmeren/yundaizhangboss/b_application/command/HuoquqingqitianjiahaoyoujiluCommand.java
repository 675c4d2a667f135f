/*
 * Fetches the logged-in user's friend-request records and converts each into a row model holding
 * the friend id, name, attached message and request state. Only the appkey and user id from the
 * stored "currentUserInfoBean" are sent, with the record action. Rows are appended to the
 * inherited view model's temporary list. Unlike its sibling commands, this one writes resultMap
 * keys directly and sets no toast flag.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QingqiutianjiahaoyoujiluCM;
import com.talmeren.yundaizhangboss.b_application.vm.QingqiutianjiahaoyoujiluVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QingqiutianjiahaoyoujiluDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QingqiutianjiahaoyoujiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QingqiutianjiahaoyoujiluSend;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 *<pre>
 * 简述：请求添加好友记录
 *</pre>
 */
public class HuoquqingqitianjiahaoyoujiluCommand extends HPullToRefreshListViewCommand<QingqiutianjiahaoyoujiluVM>{

	/**
	 * 构造函数
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 * @param XxxCellClazz
	 */
	public HuoquqingqitianjiahaoyoujiluCommand(Integer recentEventResId, QingqiutianjiahaoyoujiluVM vm,
			HView<QingqiutianjiahaoyoujiluVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		QingqiutianjiahaoyoujiluSend sendEntity = new QingqiutianjiahaoyoujiluSend();
		sendEntity.action = "record";
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();

		try {
			QingqiutianjiahaoyoujiluRecv recv = LiaotianKYHHttp.qingqiutianjiahaoyoujilu(sendEntity);
			 if(recv.status ==200){
				 for(QingqiutianjiahaoyoujiluDataRecv qdr : recv.data){
					QingqiutianjiahaoyoujiluCM cm = new QingqiutianjiahaoyoujiluCM();
					cm.setHaoyouid(qdr.haoyouid);
					cm.setMingzi(qdr.xingming);
					// Server states 0, 1 and 2 map to DAI_JIE_SHOU, YI_TIAN_JIA and YI_JU_JUE. Any
					// other value, say 5, leaves the row's state unset, but the row is still
					// added.
					int requestState = qdr.zhuangtai;
					switch (requestState) {
					case 0:
						cm.setZhuangtai(QingqiutianjiahaoyoujiluCM.RequestState.DAI_JIE_SHOU);
						break;
					case 1:
						cm.setZhuangtai(QingqiutianjiahaoyoujiluCM.RequestState.YI_TIAN_JIA);
						break;
					case 2:
						cm.setZhuangtai(QingqiutianjiahaoyoujiluCM.RequestState.YI_JU_JUE);
						break;
					default:
						break;
					}
					cm.setFudaixiaoxi(qdr.xiaoxi);
					vm.getTempCmList().add(cm);
					// Success is put once per record, so a 200 reply with an empty list leaves
					// IS_SUCCESS unset by this method. No tip is written on success.
					resultMap.put(IS_SUCCESS, YES);
				 }
			 }else{
					// Failures set IS_SUCCESS to NO and use as the tip the server's msg, or the
					// exception message in the catch below.
					resultMap.put(IS_SUCCESS, NO);		
					resultMap.put(RELEVANT_TIP, recv.msg);	
			 }
		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);		
			resultMap.put(RELEVANT_TIP, e.getMessage());	
		}
		
		return resultMap;
	}

}
