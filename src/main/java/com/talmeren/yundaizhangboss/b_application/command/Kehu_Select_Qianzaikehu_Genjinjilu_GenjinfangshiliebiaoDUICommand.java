/*
 * Loads the basic-info records for the current user's company from the server, keeps only those
 * whose CType is 4, and stores them on the DM as HCM id/name pairs. doInBackground builds the
 * request from the user bean held in T.store and calls KehumuokuaiWMCHttp.huoqukehujichuxinxi. It
 * then writes the filtered list onto the DM and records a success or failure entry in the
 * inherited resultMap, which it returns.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukehujichuxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukehujichuxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_Genjinjilu_GenjinfangshiliebiaoDUICommand extends DUICommand<KehuqianzaikehugenjinjilutianjiaxiugaiDM>
{

	public Kehu_Select_Qianzaikehu_Genjinjilu_GenjinfangshiliebiaoDUICommand(Integer recentEventResId, KehuqianzaikehugenjinjilutianjiaxiugaiDM dm,
			HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> dialog)
	{
		super(recentEventResId, dm, dialog);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		HuoqubumenxinxiSend sendEntity = new HuoqubumenxinxiSend();
		sendEntity.action = "getlistbasicinfo";
		// The appkey, user id and company id identify the caller to the server. The bean is read
		// outside the try block, so only the network call and parsing below are turned into
		// failure results.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		try
		{
			HuoqukehujichuxinxiRecv recv = KehumuokuaiWMCHttp.huoqukehujichuxinxi(sendEntity);
			// A non-200 status or an empty data list both count as failure, and in either case the
			// DM's list is left as it was.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				List<HCM> tempGenjinfangshiHCMList = new ArrayList<>();
				for (HuoqukehujichuxinxiDataRecv hdr : recv.data)
				{
					HCM hCM = new HCM();
					hCM.setId(hdr.CBasInfoID);
					hCM.setName(hdr.CName);
					// An HCM is built for every record, but only those with CType 4 are kept; for
					// example, records typed 1, 4, 4, 2 yield a two-entry list.
					switch (hdr.CType)
					{
						case 4:// 跟进方式
						{
							tempGenjinfangshiHCMList.add(hCM);
							break;
						}
					}
				}
				((KehuqianzaikehugenjinjilutianjiaxiugaiDM) dm).setGenjinfangshiHCMList(tempGenjinfangshiHCMList);
				setResultMapValue(YES, "获取跟进方式成功", NO);
			}
			else
				setResultMapValue(NO, "获取跟进方式失败", YES);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
