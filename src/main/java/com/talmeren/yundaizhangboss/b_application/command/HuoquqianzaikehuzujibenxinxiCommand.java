/*
 * Fetches the basic information of one potential customer and copies it field by field onto the
 * view model. The customer id comes from the first auxiliary parameter, not from the view model.
 * The appkey comes from the stored "currentUserInfoBean", and the action is GetPC. The reply's
 * data has two parts, both read here: xinxi for the customer and lianxiren for its contact.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzujibenxinxiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * <pre>
 * 简述：“获取潜在客户基本信息” 之 “Command层”
 * </pre>
 */
public class HuoquqianzaikehuzujibenxinxiCommand extends UICommand<QianzaikehuzujibenxinxiVM> {

	/**
	 * 构造函数
	 * @param recentEventResId
	 * @param vm
	 * @param view
	 */
	public HuoquqianzaikehuzujibenxinxiCommand(Integer recentEventResId, QianzaikehuzujibenxinxiVM vm, HView<QianzaikehuzujibenxinxiVM> view) {
		// This command extends UICommand rather than the list base class, so it fills single
		// values instead of a row list; vm and view come from the superclass.
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		HuoquqianzaikehuxinxiSend sendEntity = new HuoquqianzaikehuxinxiSend();
		sendEntity.action = "GetPC";
		CurrentUserInfoBean currentUserInfoBean = 
				(CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey = currentUserInfoBean.getAppkey();
		
		// Callers must pass at least one auxiliary parameter. With none, the index throws before
		// the try block, so that exception is not turned into a result. A null first argument
		// becomes the string "null".
		sendEntity.cid = String.valueOf(auxiliaryParameters[0]);
		
		try {
			HuoquqianzaikehuxinxiRecv recv = KehumuokuaiKYHHttp.huoquqianzaikehuxinxi(sendEntity);
			if(recv.status == 200) {
				vm.setBianhao(recv.data.xinxi.bianhao);
				vm.setMingcheng(recv.data.xinxi.mingcheng);
				vm.setXingming(recv.data.lianxiren.xingming);
				vm.setDianhua(recv.data.lianxiren.zuoji);
				vm.setShoujihao(recv.data.lianxiren.shouji);
				vm.setBeizhu(recv.data.lianxiren.beizhu);
				vm.setSuoshurenyuan(recv.data.xinxi.fuzeren);
				vm.setSuoshubumen(recv.data.xinxi.bumen);
				vm.setSuozaiquyu(recv.data.xinxi.quyu);
				vm.setKehuhangye(recv.data.xinxi.hangye);
				// The null check guards the switch, which would throw when unboxing a null
				// Integer; a null code leaves the view model's business type unchanged. Codes 1, 2
				// and 3 map to fixed labels, and any other value, say 7, gets the unknown-type
				// label.
				if(recv.data.xinxi.yewuleixing!=null){
					switch( recv.data.xinxi.yewuleixing){
					case 1:
						vm.setYewuleixing("代理记账");
						break;
					case 2:
						vm.setYewuleixing("工商注册");
						break;
					case 3:
						vm.setYewuleixing("其它业务");
						break;
					default:
						vm.setYewuleixing("未知业务类型");
						break;
					}
				}
				
				vm.setKehulaiyuan(recv.data.xinxi.laiyuan);
				vm.setKehujibie(recv.data.xinxi.dengji);
				vm.setKehuzhuangtai(recv.data.xinxi.zhuangtai);
				vm.setBanliyewu(recv.data.xinxi.yewumingcheng);
				vm.setYouxiang(recv.data.xinxi.youxiang);
				vm.setDizhi(recv.data.xinxi.dizhi);
				vm.setKehubeizhu(recv.data.xinxi.beizhu);
				
				// The server's msg is the tip in both branches, and only failures set the toast
				// flag to YES.
				resultMap.put(IS_SUCCESS, YES);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
			}else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
				resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
			}
		} catch (Exception e) {
			// A missing xinxi or lianxiren part throws here and is reported as a failure with the
			// exception message. Fields already copied stay on the view model.
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
			resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
		}
		return resultMap;
	}

}
