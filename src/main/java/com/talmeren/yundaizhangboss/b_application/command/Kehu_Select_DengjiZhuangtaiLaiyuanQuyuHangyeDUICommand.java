/*
 * Loads the company's customer base-information entries in the background and splits them into
 * five HCM lists on the shared dialog model. The identity comes from the serialized
 * currentUserInfoBean in T.store. The request goes through KehumuokuaiWMCHttp, and the outcome is
 * reported through setResultMapValue and the returned resultMap: YES with a message and NO on
 * success, and NO with a message and YES on failure.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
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

public class Kehu_Select_DengjiZhuangtaiLaiyuanQuyuHangyeDUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM>{
	
	/**
	 * 命令构造函数
	 */
	public Kehu_Select_DengjiZhuangtaiLaiyuanQuyuHangyeDUICommand(Integer val, KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog){
		super(val, dm, dialog);
	}
	
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		// 组合发送参数
		HuoqubumenxinxiSend param = new HuoqubumenxinxiSend();
		param.action = "getlistbasicinfo";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		param.appkey = currentUserInfoBean.getAppkey();
		param.uid = currentUserInfoBean.getUserId();
		param.cid = currentUserInfoBean.getCompanyId();
		try {
			HuoqukehujichuxinxiRecv huoqukehujichuxinxiRecv = KehumuokuaiWMCHttp.huoqukehujichuxinxi(param);
			// An empty data list counts as failure even with status 200. Because &&
			// short-circuits, data is only sized after a 200 status, and a null data list would
			// throw and land in the catch below.
			if(huoqukehujichuxinxiRecv.status==200 && huoqukehujichuxinxiRecv.data.size()>0){
				List<HCM> tempKehudengjiHCMList = new ArrayList<HCM>();
				List<HCM> tempKehuzhuangtaiHCMList = new ArrayList<HCM>();
				List<HCM> tempKehulaiyuanHCMList = new ArrayList<HCM>();
				List<HCM> tempSuozaiquyuHCMList = new ArrayList<HCM>();
				List<HCM> tempHangyeleixingHCMList = new ArrayList<HCM>();
					// Each entry becomes an HCM with CBasInfoID as id and CName as name, kept in
					// server order within its group.
					for(HuoqukehujichuxinxiDataRecv hdr : huoqukehujichuxinxiRecv.data){
						HCM hCM = new HCM();
						hCM.setId(hdr.CBasInfoID);
						hCM.setName(hdr.CName);
						// 按基础信息类型分组：1等级 2状态 3来源 5区域 6行业
						switch (hdr.CType) {
						case 1:
							tempKehudengjiHCMList.add(hCM);
							break;
						case 2:
							tempKehuzhuangtaiHCMList.add(hCM);
							break;
						case 3:
							tempKehulaiyuanHCMList.add(hCM);
							break;
						case 5:
							tempSuozaiquyuHCMList.add(hCM);
							break;
						case 6:
							tempHangyeleixingHCMList.add(hCM);
							break;

						// Any type outside 1, 2, 3, 5 and 6 is dropped without notice.
						default:
							break;
						}
					}
					// All five lists are replaced together only after the loop, so a failed
					// request leaves the model's previous lists as they were. A type with no
					// entries gets an empty list, not null.
					dm.setKehudengjiHCMList(tempKehudengjiHCMList);
					dm.setKehuzhuangtaiHCMList(tempKehuzhuangtaiHCMList);
					dm.setKehulaiyuanHCMList(tempKehulaiyuanHCMList);
					dm.setSuozaiquyuHCMList(tempSuozaiquyuHCMList);
					dm.setHangyeleixingHCMList(tempHangyeleixingHCMList);
					setResultMapValue(YES, "获取客户基础信息成功", NO);
			}else {
				setResultMapValue(NO, "获取客户基础信息失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The exception message becomes the failure text.
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
