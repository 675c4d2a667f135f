/*
 * Builds a request with action "TodayCA" and the stored user's appkey and uid, and sends it
 * through ShouyetongjiKYHHttp.benrijizhangshujutongji. On status 200 it stores xinzeng, qianyue
 * and huikuan in the KehuhuikuanjinriVM as text. The inherited resultMap receives IS_SUCCESS YES
 * on that path. Otherwise it receives NO plus a RELEVANT_TIP from the reply or the caught
 * exception.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.UICommandUpdateUI;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.ShouyetongjiKYHHttp;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoqujinrijizhangUICommandUpdateUI extends UICommandUpdateUI<KehuhuikuanjinriVM>{

	public HuoqujinrijizhangUICommandUpdateUI(Integer recentEventResId,
			KehuhuikuanjinriVM vm, HView<KehuhuikuanjinriVM> view) {
		super(recentEventResId, vm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		
		BenrijizhangshujutongjiSend sendEntity = new BenrijizhangshujutongjiSend();
		// The bean is read after the send entity is created but still outside the try, so a null
		// or wrongly typed stored object is not caught here.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.action="TodayCA";
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		sendEntity.uid=currentUserInfoBean.getUserId();
		
		try {
			BenrijizhangshujutongjiRecv recv = ShouyetongjiKYHHttp.benrijizhangshujutongji(sendEntity);
			// Status 200 is the only success case; for example, 500 goes to the else branch with
			// the reply's msg as the tip.
			if(recv.status == 200) {
				vm.setXinzengqianzaikehushu(String.valueOf(recv.data.xinzeng));
				vm.setXinqiankehushu(String.valueOf(recv.data.qianyue));
				vm.setHuikuanjine(String.valueOf(recv.data.huikuan));
				resultMap.put(IS_SUCCESS, YES);
			}else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.data.msg);
			}
		}catch(Exception e) {
			// Network or parsing errors, and a null recv or data, all land here and become a NO
			// result carrying the exception's message.
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
