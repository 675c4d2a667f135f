/*
 * Fetches a list in the background for the company id held in QianyuekehuzulianxirenVM and adds
 * each entry to the view model's temporary list as a QianyuekehuzulianxirenCM with id, xingming,
 * zhiwu and shouji. Before any request is sent, it checks the authority string of the stored user.
 * The outcome goes into the inherited result map through setResultMapValue.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzulianxirenCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzulianxirenVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianyueDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianyueRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianyueSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquqianyuekehuzulianxirenCommand extends
		HPullToRefreshListViewCommand<QianyuekehuzulianxirenVM> {

	/**
	 * Same object given to super, kept so doInBackground can read the company id and fill the temp
	 * list.
	 */
	private QianyuekehuzulianxirenVM vm;
	
	public HuoquqianyuekehuzulianxirenCommand(Integer recentEventResId,
			QianyuekehuzulianxirenVM vm,
			HView<QianyuekehuzulianxirenVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm=vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		//构造查询参数
		LianxirenliebiaoqianyueSend sendEntity=new LianxirenliebiaoqianyueSend();
		sendEntity.action="GetLM";
		CurrentUserInfoBean currentUserInfoBean=(CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.cid=vm.getSelectedCompanyId();
		try {
			// The request is sent only when the authority equals "administrator" or contains
			// "0207S". Otherwise the thrown exception is caught below, so the user gets its
			// message as a failure tip and no network call is made.
			if(!currentUserInfoBean.getCAuthority().equals("administrator") && !currentUserInfoBean.getCAuthority().contains("0207S"))
			{
				throw new Exception("此用户没有权限查看联系人");
				
			}			
			//提交查询
			LianxirenliebiaoqianyueRecv recv=KehumuokuaiKYHHttp.lianxirenliebiaoqianyue(sendEntity);
			//处理查询结果
			if (recv.status==200&&recv.data.size()>0)
			{
				// Reached only for status 200 with at least one entry. An empty data list is
				// reported as a failure, not as an empty success.
				for (LianxirenliebiaoqianyueDataRecv lxrlbqyDataRecv:recv.data) 
				{
					QianyuekehuzulianxirenCM cm=new QianyuekehuzulianxirenCM();
					cm.setLianxirenid(lxrlbqyDataRecv.id);
					cm.setXingming(lxrlbqyDataRecv.xingming);
					cm.setZhiwei(lxrlbqyDataRecv.zhiwu);
					cm.setShoujihao(lxrlbqyDataRecv.shouji);
					vm.getTempCmList().add(cm);
				}
				setResultMapValue(YES, recv.msg, NO);
			}
			else
			{
				setResultMapValue(NO, recv.msg, YES);
			}
 		}
		catch (Exception e) 
		{
			e.printStackTrace();
			// Every exception, including the authority rejection above, becomes a failure whose
			// message is shown.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
