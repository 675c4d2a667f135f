/*
 * Retrieves the customer list returned by KehumuokuaiWMCHttp.huoquqianyuekehuliebiaojiansuo for
 * the current user's company and stores it on the QianyuekehuVM as HCM pairs of CCustomerID and
 * NumAName. Unlike the DUICommand classes, it extends UICommand and works on a VM bound to an
 * HView. doInBackground sends the selsignlist1 action with the stored user's appkey, company id
 * and user id. It converts every returned record, replaces the VM's list, and records success or
 * failure in the inherited resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianyuekehuliebiaojiansuoDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianyuekehuliebiaojiansuoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianyuekehuliebiaojiansuoSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_HuoquJiansuoqianyuekehuliebiaoUICommand extends UICommand<QianyuekehuVM>
{

	public Kehu_Select_Qianzaikehu_HuoquJiansuoqianyuekehuliebiaoUICommand(Integer recentEventResId, QianyuekehuVM vm, HView<QianyuekehuVM> view)
	{
		super(recentEventResId, vm, view);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters)
	{
		HuoquqianyuekehuliebiaojiansuoSend sendEntity = new HuoquqianyuekehuliebiaojiansuoSend();
		sendEntity.action = "selsignlist1";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		sendEntity.cid = currentUserInfoBean.getCompanyId();
		sendEntity.uid = currentUserInfoBean.getUserId();
		try
		{
			HuoquqianyuekehuliebiaojiansuoRecv recv = KehumuokuaiWMCHttp.huoquqianyuekehuliebiaojiansuo(sendEntity);
			// Success needs both status 200 and at least one record; otherwise the VM keeps its
			// previous list.
			if (recv.status == 200 && recv.data.size() > 0)
			{
				List<HCM> tempQianyuekehuhuHCMList = new ArrayList<>();
				for (HuoquqianyuekehuliebiaojiansuoDataRecv hdr : recv.data)
				{
					HCM hCM = new HCM();
					hCM.setId(hdr.CCustomerID);
					// The HCM display name is taken from NumAName, not from a plain name field, so
					// whatever the server puts there is what the list shows.
					hCM.setName(hdr.NumAName);
					tempQianyuekehuhuHCMList.add(hCM);
				}
				((QianyuekehuVM) vm).setQianyuekehuHCMList(tempQianyuekehuhuHCMList);
				setResultMapValue(YES, "获取潜在客户检索列表成功", NO);
			}
			else
				setResultMapValue(NO, "获取签约客户检索列表失败", YES);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Exceptions from the request or parsing become a failure entry holding the exception
			// message.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}

}
