/*
 * Fetches one page of records for a pull-to-refresh list and appends them as
 * KehuqianzaikehufenpeiCM cells to the VM's temporary CM list. The constructor passes the cell
 * class to HPullToRefreshListViewCommand and keeps its own typed reference to the VM.
 * doInBackground builds a getpotentiallist request from the stored user bean plus paging and
 * filter values read from the VM, then calls KehumuokuaiWMCHttp.qianzaikehu. It maps each record
 * to a cell model and puts success or failure into the inherited resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehufenpeiCM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuqianzaikehufenpeiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand extends HPullToRefreshListViewCommand<KehuqianzaikehufenpeiVM>
{
	/**
	 * Typed reference to the VM given to the constructor; doInBackground uses it to read the
	 * paging and filter values and to reach the temp list.
	 */
	private KehuqianzaikehufenpeiVM vm;

	@SuppressWarnings("rawtypes")
	public Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand(Integer recentEventResId, KehuqianzaikehufenpeiVM vm, HView<KehuqianzaikehufenpeiVM> view, Class<?> XxxCellClazz)
	{
		super(recentEventResId, vm, view, XxxCellClazz);
		this.vm = vm;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		QianzaikehuSend sendEntity = new QianzaikehuSend();
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.action = "getpotentiallist";// 固定值
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		// Page size, page index, name and person filters are read from the VM, so they must be set before
		// each run.
		sendEntity.rows = vm.getPageSize();
		sendEntity.page = vm.getPageIndex();
		sendEntity.cname = vm.getKehumingchengName();
		sendEntity.cuerid = vm.getYuansuoshurenyuanId();
		try
		{
			QianzaikehuRecv recv = KehumuokuaiWMCHttp.qianzaikehu(sendEntity);
			// An empty page counts as failure, so requesting past the last page yields a failure
			// result rather than an empty success.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				for (QianzaikehuDataRecv qdr : recv.data)
				{
					KehuqianzaikehufenpeiCM cm = new KehuqianzaikehufenpeiCM();
					// Each cell takes its id and name from CID and CName, lururiqi from
					// CCreateTime, and the suoshurenyuan id and name from the record's creating
					// user.
					cm.setId(qdr.CID);
					cm.setName(qdr.CName);
					cm.setLururiqi(qdr.CCreateTime);
					cm.setSuoshurenyuanId(qdr.CCreateUserID);
					cm.setSuoshurenyuanName(qdr.CCreateName);
					// Cells are appended to the existing temp list rather than a fresh one; for
					// example, two successful pages of 10 rows leave 20 entries if nothing clears
					// the list in between.
					vm.getTempCmList().add(cm);
				}
				setResultMapValue(YES, "获取潜在客户成功", NO);
			}
			else
				setResultMapValue(NO, "获取潜在客户失败", YES);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Exceptions from the request or parsing become a failure entry with the exception
			// message, and cells appended before the exception stay in the temp list.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
