/*
 * Loads the user list for the current user's company and stores it on the DM as HCM pairs of
 * CUserID and CTrueName. doInBackground builds a getlistuser request from the stored user bean and
 * calls KehumuokuaiWMCHttp.huoqurenyuanxinxi. It copies every record into a fresh list, assigns
 * that list to the DM, and puts a success or failure entry into the inherited resultMap, which it
 * returns. auxiliaryParameters is not read, so there is no per-call input.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_Genjinjilu_genjinyuanliebiaoDUICommand extends DUICommand<KehuqianzaikehugenjinjilutianjiaxiugaiDM>
{

	public Kehu_Select_Qianzaikehu_Genjinjilu_genjinyuanliebiaoDUICommand(Integer recentEventResId, KehuqianzaikehugenjinjilutianjiaxiugaiDM dm,
			HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> dialog)
	{
		super(recentEventResId, dm, dialog);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		// Only the action name and the three identity fields are sent, so the result depends on
		// the logged-in user and company alone.
		HuoqurenyuanxinxiSend sendEntity = new HuoqurenyuanxinxiSend();
		sendEntity.action = "getlistuser";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.uid = currentUserInfoBean.getUserId();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		try
		{
			HuoqurenyuanxinxiRecv recv = KehumuokuaiWMCHttp.huoqurenyuanxinxi(sendEntity);
			// Status 200 with zero users is treated as failure, and the DM keeps its previous
			// list.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				List<HCM> tempGenjinrenyuanHCMList = new ArrayList<>();
				for (HuoqurenyuanxinxiDataRecv hdr : recv.data)
				{
					HCM hCM = new HCM();
					hCM.setId(hdr.CUserID);
					hCM.setName(hdr.CTrueName);
					tempGenjinrenyuanHCMList.add(hCM);
				}
				((KehuqianzaikehugenjinjilutianjiaxiugaiDM) dm).setGenjinrenyuanHCMList(tempGenjinrenyuanHCMList);
				setResultMapValue(YES, "获取人员信息成功", NO);
			}
			else
			{
				setResultMapValue(NO, "获取人员信息失败", YES);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
