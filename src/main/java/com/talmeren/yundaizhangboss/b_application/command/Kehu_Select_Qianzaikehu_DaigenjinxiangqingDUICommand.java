/*
 * Fetches the detail rows for one follow-up category, chosen by dm.getType(), and converts them to
 * numbered display models on the dialog model. Unlike its siblings, it passes the server's msg
 * through as the result text. On failure it also copies that text, or the exception message, onto
 * the model with setFailedMessage.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehudaigenjinxiangqingCM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehudaigenjinxiangqingDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehumingxixinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehumingxixinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehumingxixinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Qianzaikehu_DaigenjinxiangqingDUICommand extends DUICommand<KehuqianzaikehudaigenjinxiangqingDM>{

	/**
	 * 命令构造函数
	 */
	public Kehu_Select_Qianzaikehu_DaigenjinxiangqingDUICommand(Integer val, KehuqianzaikehudaigenjinxiangqingDM dm, HDialog<KehuqianzaikehudaigenjinxiangqingDM> view){
		super(val, dm, view);
	}
	
	/**
	 * 任务命令实现
	 */
	@Override
	public Map<String, String> doInBackground(Object... params) {
		// 组合发送参数
		HuoqudaigenjinkehumingxixinxiSend param = new HuoqudaigenjinkehumingxixinxiSend();
		param.action = "WaitFollowDetail";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		param.appkey = currentUserInfoBean.getAppkey();
		// The category is read from the model, so the caller must set the type before running the
		// command. Only appkey, type and user id are sent, with no company id.
		param.type = dm.getType();
		param.yhid = currentUserInfoBean.getUserId();
		try {
			HuoqudaigenjinkehumingxixinxiRecv huoqudaigenjinkehumingxixinxiRecv = KehumuokuaiKYHHttp.huoqudaigenjinkehumingxixinxi(param);
			// Status 200 with no rows takes the failure branch.
			if(huoqudaigenjinkehumingxixinxiRecv.status==200 && huoqudaigenjinkehumingxixinxiRecv.data.size()>0){
				List<KehuqianzaikehudaigenjinxiangqingCM> tempKehuqianzaikehudaigenjinxiangqingCM = new ArrayList<KehuqianzaikehudaigenjinxiangqingCM>();
				for(int i=0; i<=huoqudaigenjinkehumingxixinxiRecv.data.size()-1; i++){
					HuoqudaigenjinkehumingxixinxiDataRecv hdr = huoqudaigenjinkehumingxixinxiRecv.data.get(i);
					KehuqianzaikehudaigenjinxiangqingCM cm = new KehuqianzaikehudaigenjinxiangqingCM();
					// The loop bound i<=size-1 visits every row once. Xuhao is the 1-based
					// position, so rows 0, 1, 2 are labelled 1, 2, 3.
					cm.setXuhao(String.valueOf(i+1));
					cm.setKehumingcheng(hdr.CName);
					cm.setLianxiren(hdr.CLinkName);
					cm.setGenjinriqi(hdr.CFollowTime);
					tempKehuqianzaikehudaigenjinxiangqingCM.add(cm);
				}
				// The whole row list is swapped in at once after conversion.
				dm.setKehuqianzaikehudaigenjinxiangqingCM(tempKehuqianzaikehudaigenjinxiangqingCM);
				setResultMapValue(YES, huoqudaigenjinkehumingxixinxiRecv.msg, NO);
			}else {
				setResultMapValue(NO, huoqudaigenjinkehumingxixinxiRecv.msg, YES);
				// The failure text is written after the result is set. The previous row list on
				// the model is not cleared.
				dm.setFailedMessage(huoqudaigenjinkehumingxixinxiRecv.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
			// The exception message is mirrored onto the model the same way. Throwable.getMessage
			// may return null.
			dm.setFailedMessage(e.getMessage());
		}
		return resultMap;
	}
}
