/*
 * Builds a two-level list in the background for the company chosen in QianyuekehuzurenwujinduVM.
 * Each record in the reply becomes a Qianyuekehuzurenwujindu2gradeCM, which holds one
 * Qianyuekehuzurenwujindu1gradeCM for each entry of that record's ListTask. The request combines
 * the stored user's appkey, user id and company id with the selected id from the view model. Only
 * the outer items are added to the view model's temporary list, and the result is reported through
 * the inherited result map with success, tip and toast flags.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.Qianyuekehuzurenwujindu1gradeCM;
import com.talmeren.yundaizhangboss.b_application.cm.Qianyuekehuzurenwujindu2gradeCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzurenwujinduVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduListTaskRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.HPullToRefreshListViewCommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuoquqianyuekehuzurenwujinduCommand extends
		HPullToRefreshListViewCommand<QianyuekehuzurenwujinduVM> {

	/**
	 * Same object passed to super, kept so doInBackground can read the selected id and fill the
	 * temp list.
	 */
	private QianyuekehuzurenwujinduVM vm;

	public HuoquqianyuekehuzurenwujinduCommand(Integer recentEventResId,
			QianyuekehuzurenwujinduVM vm,
			HView<QianyuekehuzurenwujinduVM> view, Class<?> XxxCellClazz) {
		super(recentEventResId, vm, view, XxxCellClazz);

		this.vm=vm;
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {

		//构造查询参数
		RenwujinduSend sendEntity=new RenwujinduSend();
		CurrentUserInfoBean currentUserInfoBean=(CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.action="gettasklist";
		sendEntity.uid=currentUserInfoBean.getUserId();
		sendEntity.cid=currentUserInfoBean.getCompanyId();
		// Here cid is the logged-in user's own company, and the id chosen in the view model goes
		// in cusid.
		sendEntity.cusid=vm.getSelectedCompanyId();
		try {
			//提交查询
			RenwujinduRecv recv=KehumuokuaiWMCHttp.renwujindu(sendEntity);
			//处理查询结果
			if (recv.status==200&&recv.data.size()>0)
			{
				// Entered only when the status is 200 and data has at least one record; an empty
				// reply is reported as a failure with a toast.
				for (RenwujinduDataRecv rdr:recv.data)
				{
					Qianyuekehuzurenwujindu2gradeCM qianyuekehuzurenwujindu2gradeCM=new Qianyuekehuzurenwujindu2gradeCM();
					qianyuekehuzurenwujindu2gradeCM.setYewuleixing(rdr.CTypeName);
					qianyuekehuzurenwujindu2gradeCM.setBanliyewu(rdr.CScviceName);
					// A new inner list is made for each record, so ListTask entries stay with
					// their own record. A record whose ListTask is empty still gives an outer
					// item, with an empty inner list.
					List<Qianyuekehuzurenwujindu1gradeCM> jindu1gradeCMList=new ArrayList<>();
					for (RenwujinduListTaskRecv rltr:rdr.ListTask)
					{
						Qianyuekehuzurenwujindu1gradeCM qianyuekehuzurenwujindu1gradeCM=new Qianyuekehuzurenwujindu1gradeCM();
						qianyuekehuzurenwujindu1gradeCM.setFuzeren(rltr.UName);
						qianyuekehuzurenwujindu1gradeCM.setLiucheng(rltr.TName);
						qianyuekehuzurenwujindu1gradeCM.setYingbanriqi(rltr.SDate);
						qianyuekehuzurenwujindu1gradeCM.setWanchengriqi(rltr.EDate);
						// CState is converted to an Integer and matched to a label: 1, 2 and 3
						// give the three fixed labels in that order, and any other value gives the
						// unknown label. For example, 3 gives the third label. An exception thrown
						// here, such as a failed conversion, ends the whole run in the catch
						// block.
						Integer jinduState = Integer.valueOf(rltr.CState);
						switch (jinduState) {
						case 1:
							qianyuekehuzurenwujindu1gradeCM.setZhuangtai("未开始");
							break;
						case 2:
							qianyuekehuzurenwujindu1gradeCM.setZhuangtai("进行中");
							break;
						case 3:
							qianyuekehuzurenwujindu1gradeCM.setZhuangtai("已完成");
							break;
						default:
							qianyuekehuzurenwujindu1gradeCM.setZhuangtai("未知进度状态");
							break;
						}
						jindu1gradeCMList.add(qianyuekehuzurenwujindu1gradeCM);
					}
					qianyuekehuzurenwujindu2gradeCM.setJindu1gradeCMList(jindu1gradeCMList);
					// The outer item is added only after its inner list has been attached.
					vm.getTempCmList().add(qianyuekehuzurenwujindu2gradeCM);
				}
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			}
			else
			{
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
		// The same inherited map is returned on every path, with its three keys set by whichever
		// branch ran.
		return resultMap;
	}

}
