/*
 * Fetches the counts of customers awaiting follow-up for the current user and company, and stores
 * them and their total on the potential-customer view model.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehushuliangRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehushuliangSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Select_HuoqugenjinkehutixingUICommand extends UICommand<QianzaikehuVM>{

	/**
	 * Holds the same view model passed to super, typed as QianzaikehuVM for the setters and
	 * getters used below.
	 */
	private QianzaikehuVM vm;
	/**
	 * 命令构造函数
	 */
	public Kehu_Select_HuoqugenjinkehutixingUICommand(Integer val, QianzaikehuVM vm, HView<QianzaikehuVM> view){
		super(val, vm, view);
		this.vm = vm;
	}
	
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		// 组合发送参数
		HuoqudaigenjinkehushuliangSend param = new HuoqudaigenjinkehushuliangSend();
		param.action = "FollowCount";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		param.appkey = currentUserInfoBean.getAppkey();
		param.gsid = currentUserInfoBean.getCompanyId();
		param.yhid = currentUserInfoBean.getUserId();
		try {
			HuoqudaigenjinkehushuliangRecv huoqudaigenjinkehushuliangRecv = KehumuokuaiKYHHttp.huoqudaigenjinkehushuliang(param);
			// Only the status is checked. A null data object would throw on first access and be
			// caught below, leaving all four counts and the total unchanged.
			if(huoqudaigenjinkehushuliangRecv.status==200){
				vm.setJinridaigenjinkehu(huoqudaigenjinkehushuliangRecv.data.jinri);
				vm.setQiriweigenjinkehu(huoqudaigenjinkehushuliangRecv.data.qiri);
				vm.setBanyueweigenjinkehu(huoqudaigenjinkehushuliangRecv.data.banyue);
				vm.setYiyueweigenjinkehu(huoqudaigenjinkehushuliangRecv.data.yiyue);
				// The total is summed back from the getters just set, so it matches the four
				// buckets. For example, jinri 2, qiri 3, banyue 1 and yiyue 4 give 10.
				vm.setGenjinkehutixingsum(vm.getJinridaigenjinkehu() + vm.getQiriweigenjinkehu() + vm.getBanyueweigenjinkehu() + vm.getYiyueweigenjinkehu());
				setResultMapValue(YES, "获取待跟进客户数量成功", NO);
			}else {
				setResultMapValue(NO, "获取待跟进客户数量失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
