/*
 * Runs a search in the background: it builds a QianyuekehuchaxunSend from the stored current user
 * and the view model's keywords, then sends it through KehumuokuaiWMCHttp. Each record in the
 * reply becomes a QianyuekehusousuoCM, which is added to the view model's temporary list. The
 * outcome is reported only through the inherited resultMap, as a success flag, a tip message and a
 * flag saying whether to show that tip as a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehusousuoCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehusousuoVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuchaxunDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuchaxunRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuchaxunSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquqianyuekehuliebiaoCommand extends
		HPullToRefreshListViewCommand<QianyuekehusousuoVM> {

	/**
	 * Same object handed to super, kept here so doInBackground can read the keywords and fill the
	 * temp list.
	 */
	private QianyuekehusousuoVM vm;

	public HuoquqianyuekehuliebiaoCommand(Integer recentEventResId,
			QianyuekehusousuoVM vm,
			HView<QianyuekehusousuoVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);

		this.vm=vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		//构造查询参数
		QianyuekehuchaxunSend sendEntity=new QianyuekehuchaxunSend();
		// Read from the shared store on each run, so the appkey and ids sent are whatever is
		// stored when the background work starts.
		CurrentUserInfoBean currentUserInfoBean=(CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		sendEntity.cid=currentUserInfoBean.getCompanyId();
		sendEntity.action="selsignlist";
		// Whatever keywords the view model holds when the command runs are sent as cname.
		sendEntity.cname=vm.getKeyWords();
		try {
			//提交查询
			QianyuekehuchaxunRecv recv=KehumuokuaiWMCHttp.qianyuekehuchaxun(sendEntity);
			//处理查询结果
			if (recv.status==200)
			{
				for (QianyuekehuchaxunDataRecv qdr:recv.data)
				{
					QianyuekehusousuoCM cm=new QianyuekehusousuoCM();
					cm.setSelectedCompanyId(qdr.CID);
					cm.setGongsimingcheng(qdr.CName);
					cm.setYewuleixing(qdr.CTypeName);
					cm.setYewu(qdr.CScviceName);
					vm.getTempCmList().add(cm);
				}
				// A 200 status counts as success even when data is empty, in which case nothing is
				// added; the server message is kept but not shown as a toast.
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			}
			else
			{
				// Any non-200 status, and any exception from the request or from reading the
				// reply, ends as failure with its message shown as a toast.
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
