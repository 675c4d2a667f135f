/*
 * Fetches the contact list for the customer currently selected on the DM and stores it on the DM
 * as HCM pairs of CLinkmanID and CName. doInBackground builds a request from the stored user bean
 * plus dm.getSelectedcompanyId() and calls KehumuokuaiKYHHttp.lianxirenliebiaoqianzai. It maps
 * every returned record into a new list and writes a success or failure entry into the inherited
 * resultMap, which it returns. The selected customer id must be set on the DM before the command
 * runs, since it is the only per-call input.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_Genjinjilu_KehulianxirenliebiaoDUICommand extends DUICommand<KehuqianzaikehugenjinjilutianjiaxiugaiDM>
{

	public Kehu_Select_Qianzaikehu_Genjinjilu_KehulianxirenliebiaoDUICommand(Integer recentEventResId, KehuqianzaikehugenjinjilutianjiaxiugaiDM dm, HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> dialog)
	{
		super(recentEventResId, dm, dialog);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		LianxirenliebiaoqianzaiSend sendEntity = new LianxirenliebiaoqianzaiSend();
		sendEntity.action = "getlistlinkman";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		// cusid scopes the query to one customer and is read from the DM at run time, so changing
		// the selection means running the command again to refresh the list.
		sendEntity.cusid = dm.getSelectedcompanyId();
		try
		{
			LianxirenliebiaoqianzaiRecv recv = KehumuokuaiKYHHttp.lianxirenliebiaoqianzai(sendEntity);
			// An empty contact list is reported as failure rather than as an empty result, and the
			// previous list on the DM is not replaced.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				List<HCM> tempKehulianxirenHCMList = new ArrayList<>();
				for (LianxirenliebiaoqianzaiDataRecv ldr : recv.data)
				{
					HCM hCM = new HCM();
					hCM.setId(ldr.CLinkmanID);
					hCM.setName(ldr.CName);
					tempKehulianxirenHCMList.add(hCM);
				}
				((KehuqianzaikehugenjinjilutianjiaxiugaiDM) dm).setKehulianxirenHCMList(tempKehulianxirenHCMList);
				setResultMapValue(YES, "获取潜在客户跟进记录联系人列表成功", NO);
			}
			else
				setResultMapValue(NO, "获取潜在客户跟进记录联系人列表失败", YES);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any exception from the request or parsing becomes a failure entry carrying the
			// exception message.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
