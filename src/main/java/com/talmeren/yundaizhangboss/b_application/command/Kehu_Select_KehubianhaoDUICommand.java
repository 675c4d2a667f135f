/*
 * Asks the server for a new customer number for the current company and, on success, writes it
 * into the dialog model's bianhao field.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShengchengkehubianhaoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShengchengkehubianhaoSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Select_KehubianhaoDUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM>{

	/**
	 * 命令构造函数
	 */
	public Kehu_Select_KehubianhaoDUICommand(Integer val, KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> view){
		super(val, dm, view);
	}
	
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		// 组合发送参数
		ShengchengkehubianhaoSend param = new ShengchengkehubianhaoSend();
		param.action = "GetSerial";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		// Only appkey and company id are sent; unlike the other commands in this package, no user
		// id goes with this request.
		param.appkey = currentUserInfoBean.getAppkey();
		param.gsid = currentUserInfoBean.getCompanyId();
		try {
			ShengchengkehubianhaoRecv shengchengkehubianhaoRecv = KehumuokuaiKYHHttp.shengchengkehubianhao(param);
			if(shengchengkehubianhaoRecv.status==200){
				// The generated number arrives in the msg field rather than in a data payload, so
				// msg is copied as the bianhao.
				dm.setBianhao(shengchengkehubianhaoRecv.msg);
				setResultMapValue(YES, "生成客户编号成功", NO);
			}else {
				// On a non-200 status or an exception, the model's bianhao keeps its earlier
				// value.
				setResultMapValue(NO, "生成客户编号失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
