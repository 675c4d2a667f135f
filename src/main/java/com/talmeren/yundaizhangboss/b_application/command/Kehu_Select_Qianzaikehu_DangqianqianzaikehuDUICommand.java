/*
 * Loads one existing potential customer, identified by dm.getQianzaikehuId(), and copies its
 * customer record (cusdata) and contact record (lmdata) into the add/edit dialog model's fields.
 * The request carries the cached user's appkey, user id and company id through KehumuokuaiWMCHttp.
 * The result is reported through setResultMapValue, with YES on success and NO on a bad status or
 * an exception.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudangqianqianzaikehudexinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudangqianqianzaikehudexinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Select_Qianzaikehu_DangqianqianzaikehuDUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {
	
	/**
	 * 命令构造函数
	 */
	public Kehu_Select_Qianzaikehu_DangqianqianzaikehuDUICommand(Integer val, KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> view){
		super(val, dm, view);
	}
	
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		// 组合发送参数
		HuoqudangqianqianzaikehudexinxiSend param = new HuoqudangqianqianzaikehudexinxiSend();
		param.action = "getpotential";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		param.appkey = currentUserInfoBean.getAppkey();
		param.uid = currentUserInfoBean.getUserId();
		param.cid = currentUserInfoBean.getCompanyId();
		// The caller must put the customer id on the model before running this command; it is the
		// only per-call input.
		param.cusid = dm.getQianzaikehuId();
		try {
			HuoqudangqianqianzaikehudexinxiRecv huoqudangqianqianzaikehudexinxiRecv = KehumuokuaiWMCHttp.huoqudangqianqianzaikehudexinxi(param);
			// Only the status is checked. If lmdata is null, the name and number from cusdata are
			// already written before the throw, so the model can be left partly filled when the
			// catch reports the exception message.
			if(huoqudangqianqianzaikehudexinxiRecv.status==200){
				dm.setQianzaikehuName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CName);
				dm.setBianhao(huoqudangqianqianzaikehudexinxiRecv.cusdata.CNumber);
				dm.setLianxirenId(huoqudangqianqianzaikehudexinxiRecv.lmdata.CLinkmanID);
				dm.setLianxirenxingming(huoqudangqianqianzaikehudexinxiRecv.lmdata.CName);
				dm.setLianxirenshouji(huoqudangqianqianzaikehudexinxiRecv.lmdata.CPhone);
				dm.setLianxirendianhua(huoqudangqianqianzaikehudexinxiRecv.lmdata.CTelephone);
				dm.setLianxirenbeizhu(huoqudangqianqianzaikehudexinxiRecv.lmdata.CRemarks);
				// CServiceType is reference-typed. The null check avoids an unboxing
				// NullPointerException in the switch and leaves the model's business-type id and
				// name unchanged when the value is absent.
				if(huoqudangqianqianzaikehudexinxiRecv.cusdata.CServiceType != null){
					// The id is stored as text; for example, type 2 becomes "2", and the switch
					// then sets the matching name.
					dm.setYewuleixingId(String.valueOf(huoqudangqianqianzaikehudexinxiRecv.cusdata.CServiceType));
					switch (huoqudangqianqianzaikehudexinxiRecv.cusdata.CServiceType) {
					case 1:
						dm.setYewuleixingName("代理记账");
						break;
					case 2:
						dm.setYewuleixingName("工商注册");
						break;
					case 3:
						dm.setYewuleixingName("其它业务");
						break;
					// Any other type still stores its id string but keeps whatever name the model
					// already had.
					default:
						break;
					}
				}
				// Each remaining field is stored as an id and name pair copied straight from
				// cusdata, with no lookup against the lists that other commands load.
				dm.setBanliyewuId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CServiceID);
				dm.setBanliyewuName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CServiceName);
				dm.setSuoshurenyuanId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CCreateUserID);
				dm.setSuoshurenyuanName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CCreateUserName);
				dm.setSuoshubumenId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CDepartmentID);
				dm.setSuoshubumenName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CDepartmentName);
				dm.setKehudengjiId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIGradeID);
				dm.setKehudengjiName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIGradeName);
				dm.setKehuzhuangtaiId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIStateID);
				dm.setKehuzhuangtaiName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIStateName);
				dm.setKehulaiyuanId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBISourceID);
				dm.setKehulaiyuanName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBISourceName);
				dm.setSuozaiquyuId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIRegionID);
				dm.setSuozaiquyuName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIRegionName);
				dm.setHangyeleixingId(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIIndustryID);
				dm.setHangyeleixingName(huoqudangqianqianzaikehudexinxiRecv.cusdata.CBIIndustryName);
				dm.setYouxiang(huoqudangqianqianzaikehudexinxiRecv.cusdata.CEmail);
				dm.setDizhi(huoqudangqianqianzaikehudexinxiRecv.cusdata.CAddress);
				dm.setKehubeizhu(huoqudangqianqianzaikehudexinxiRecv.cusdata.CRemark);
				setResultMapValue(YES, "获取当前潜在客户信息成功", NO);
			}else {
				// A non-200 status leaves every model field untouched.
				setResultMapValue(NO, "获取当前潜在客户信息失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
