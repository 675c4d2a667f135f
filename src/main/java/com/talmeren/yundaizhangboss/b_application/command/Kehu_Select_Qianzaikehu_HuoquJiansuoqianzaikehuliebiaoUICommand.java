/*
 * Retrieves the customer list returned by KehumuokuaiWMCHttp.huoquqianzaikehuliebiaojiansuo for
 * the current user's company and stores it on the QianzaikehuVM as HCM pairs of CCustomerID and
 * NumAName. It mirrors the command that fills QianyuekehuVM, differing only in action name, HTTP
 * call and target VM. doInBackground sends the selpotentiallist1 action with the stored user's
 * appkey, company id and user id. It replaces the VM's list with the converted records and records
 * success or failure in the inherited resultMap, which it returns.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuliebiaojiansuoDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuliebiaojiansuoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuliebiaojiansuoSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_HuoquJiansuoqianzaikehuliebiaoUICommand extends UICommand<QianzaikehuVM>
{

	public Kehu_Select_Qianzaikehu_HuoquJiansuoqianzaikehuliebiaoUICommand(Integer recentEventResId, QianzaikehuVM vm, HView<QianzaikehuVM> view)
	{
		super(recentEventResId, vm, view);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		HuoquqianzaikehuliebiaojiansuoSend sendEntity = new HuoquqianzaikehuliebiaojiansuoSend();
		sendEntity.action = "selpotentiallist1";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.uid = currentUserInfoBean.getUserId();
		try
		{
			HuoquqianzaikehuliebiaojiansuoRecv recv = KehumuokuaiWMCHttp.huoquqianzaikehuliebiaojiansuo(sendEntity);
			// Success needs both status 200 and at least one record; an empty reply is reported as
			// failure and leaves the VM's list untouched.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				List<HCM> tempQianzaikehuHCMList = new ArrayList<>();
				for (HuoquqianzaikehuliebiaojiansuoDataRecv hdr : recv.data)
				{
					HCM hCM = new HCM();
					hCM.setId(hdr.CCustomerID);
					hCM.setName(hdr.NumAName);
					tempQianzaikehuHCMList.add(hCM);
				}
				((QianzaikehuVM) vm).setQianzaikehuHCMList(tempQianzaikehuHCMList);
				setResultMapValue(YES, "获取潜在客户检索列表成功", NO);
			}
			else
				setResultMapValue(NO, "获取潜在客户检索列表失败", YES);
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
