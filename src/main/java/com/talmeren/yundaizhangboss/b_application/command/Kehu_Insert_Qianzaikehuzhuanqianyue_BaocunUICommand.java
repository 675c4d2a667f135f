/*
 * Gathers the four step view models of a QianzaikehuzhuanqianyueVM into one "saveqyinfo" request
 * and sends it with KehumuokuaiWMCHttp.baocunqianyuexinxi. The constructor caches the step
 * objects. doInBackground then reads steps 1 and 2 into a JsonDatacon, turns each step-3 item into
 * a Cost and each step-4 item into a Task. It serializes the three parts with Gson into
 * jsonDatacon, jsonDatacost and jsonDatatask. The outcome lands in resultMap as YES for reply
 * status 200 and NO otherwise.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.google.gson.Gson;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi2buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi3buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi4buVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.BaocunqianyuexinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BaocunqianyuexinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *保存潜在客户转签约
 * 
 */
public class Kehu_Insert_Qianzaikehuzhuanqianyue_BaocunUICommand
		extends UICommand<QianzaikehuzhuanqianyueVM> {
	/**
	 * These references are taken from vm once, in the constructor. Later changes inside the step
	 * objects are seen when doInBackground runs, but step objects that vm returns later are not.
	 */
	private Qianzaikehuzhuanqianyuedi1buVM qianzaikehuzhuanqianyuedi1buVM;
	private Qianzaikehuzhuanqianyuedi2buVM qianzaikehuzhuanqianyuedi2buVM;
	private Qianzaikehuzhuanqianyuedi3buVM qianzaikehuzhuanqianyuedi3buVM;
	private Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM;

	public Kehu_Insert_Qianzaikehuzhuanqianyue_BaocunUICommand(
			Integer recentEventResId, QianzaikehuzhuanqianyueVM vm,
			HView<QianzaikehuzhuanqianyueVM> view) {
		super(recentEventResId, vm, view);
		qianzaikehuzhuanqianyuedi1buVM = vm.getQianzaikehuzhuanqianyuedi1buVM();
		qianzaikehuzhuanqianyuedi2buVM = vm.getQianzaikehuzhuanqianyuedi2buVM();
		qianzaikehuzhuanqianyuedi3buVM = vm.getQianzaikehuzhuanqianyuedi3buVM();
		qianzaikehuzhuanqianyuedi4buVM = vm.getQianzaikehuzhuanqianyuedi4buVM();
	}

	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		BaocunqianyuexinxiSend baocunqianyuexinxiSend = new BaocunqianyuexinxiSend();
		baocunqianyuexinxiSend.action = "saveqyinfo";
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		baocunqianyuexinxiSend.appkey = currentUserInfoBean.getAppkey();
		baocunqianyuexinxiSend.uid = currentUserInfoBean.getUserId();
		baocunqianyuexinxiSend.cid = currentUserInfoBean.getCompanyId();
		BaocunqianyuexinxiSend.JsonDatacon datacon = new BaocunqianyuexinxiSend.JsonDatacon();
		// Step 1 supplies CCustomerID, CServiceType, CServiceID and the two introducer fields.
		// Every other value, except the two fixed ones, comes from step 2.
		datacon.CCustomerID = qianzaikehuzhuanqianyuedi1buVM.getHetongkehuId();
		datacon.CServiceType = qianzaikehuzhuanqianyuedi1buVM.getYewuleixingId();
		datacon.CServiceID = qianzaikehuzhuanqianyuedi1buVM.getYewumingchengId();
		// CContractID is left null and CIncomeNumber is a fixed literal. Because Gson skips null
		// fields by default, CContractID does not appear in jsonDatacon at all.
		datacon.CContractID = null;
		datacon.CNumber = qianzaikehuzhuanqianyuedi2buVM.getHetonghao();
		datacon.CIncomeNumber = "自动生成";
		datacon.CStartDate = qianzaikehuzhuanqianyuedi2buVM.getKaishiriqi();
		datacon.CEndDate = qianzaikehuzhuanqianyuedi2buVM.getJieshuriqi();
		datacon.CMonthPrice = qianzaikehuzhuanqianyuedi2buVM.getYuefuwufei();
		datacon.CBooksPrice = qianzaikehuzhuanqianyuedi2buVM.getZhangbenfei();
		datacon.CPayMode = qianzaikehuzhuanqianyuedi2buVM.getZhifufangshiId();
		datacon.CPreway = qianzaikehuzhuanqianyuedi2buVM.getShifouyufu();
		datacon.CBrokerage = qianzaikehuzhuanqianyuedi2buVM.getJingshourenId();
		datacon.CRemarks = qianzaikehuzhuanqianyuedi2buVM.getBeizhu();
		datacon.CIntroducerID = qianzaikehuzhuanqianyuedi1buVM
				.getJieshaorenId();
		datacon.CIntroducerAmount = qianzaikehuzhuanqianyuedi1buVM
				.getTichengjine();

		Gson gson = new Gson();
		baocunqianyuexinxiSend.jsonDatacon = gson.toJson(datacon);

		List<BaocunqianyuexinxiSend.Cost> costList = new ArrayList<BaocunqianyuexinxiSend.Cost>();
		// One Cost is built per step-3 item, in list order, and each is stamped with step 1's
		// customer id. An empty list serializes as "[]".
		for (Qianzaikehuzhuanqianyuedi3buCM inqianzaikehuzhuanqianyuedi3buCM : qianzaikehuzhuanqianyuedi3buVM
				.getCmList()) {
			BaocunqianyuexinxiSend.Cost cost = new BaocunqianyuexinxiSend.Cost();
			cost.CCustomerID = qianzaikehuzhuanqianyuedi1buVM
					.getHetongkehuId();
			// CType stays null and is therefore omitted from each cost object in the JSON.
			cost.CType = null;
			cost.CName = inqianzaikehuzhuanqianyuedi3buCM.getFeiyongmingcheng();
			cost.CReceivable = inqianzaikehuzhuanqianyuedi3buCM
					.getFeiyongjine();
			cost.CReceivableDate = inqianzaikehuzhuanqianyuedi3buCM
					.getYingshouriqi();
			cost.CIsAdvance = inqianzaikehuzhuanqianyuedi3buCM
					.getShifoudaidian();
			costList.add(cost);
		}
		Gson gson2 = new Gson();
		baocunqianyuexinxiSend.jsonDatacost = gson2
				.toJson(costList);

		List<BaocunqianyuexinxiSend.Task> taskList = new ArrayList<BaocunqianyuexinxiSend.Task>();
		// The bound i <= size - 1 is the same as i < size. For an empty list it is -1, so the loop
		// body never runs and jsonDatatask becomes "[]".
		for (int i = 0; i <= qianzaikehuzhuanqianyuedi4buVM.getCmList().size() - 1; i++) {
			// Each element is cast to Qianzaikehuzhuanqianyuedi4buCM. An element of another type
			// would throw ClassCastException here, before the try, so it would not become a NO
			// result.
			Qianzaikehuzhuanqianyuedi4buCM inQianzaikehuzhuanqianyuedi4buCM = (Qianzaikehuzhuanqianyuedi4buCM) qianzaikehuzhuanqianyuedi4buVM
					.getCmList().get(i);
			BaocunqianyuexinxiSend.Task task = new BaocunqianyuexinxiSend.Task();
			task.CCustomerID = qianzaikehuzhuanqianyuedi1buVM.getHetongkehuId();
			task.CSerDetailsID = inQianzaikehuzhuanqianyuedi4buCM
					.getCSerDetailsID();
			task.CName = inQianzaikehuzhuanqianyuedi4buCM.getRenwumingcheng();
			task.CUserID = inQianzaikehuzhuanqianyuedi4buCM.getFuzerenId();
			task.CStartDate = inQianzaikehuzhuanqianyuedi4buCM
					.getKaishishijian();
			task.CLimit = inQianzaikehuzhuanqianyuedi4buCM.getXianshi();
			task.CCommission = inQianzaikehuzhuanqianyuedi4buCM.getTicheng();
			// COrder records the item's position in the step-4 list. For example, three items are
			// sent with COrder 0, 1 and 2 in that order.
			task.COrder = i;
			task.CState = inQianzaikehuzhuanqianyuedi4buCM.getPinlvId();
			taskList.add(task);
		}
		Gson gson3 = new Gson();
		baocunqianyuexinxiSend.jsonDatatask = gson3.toJson(taskList);

		try {
			// Only this call and the status check are inside the try. Failures while reading the
			// step objects above reach the caller directly.
			BaocunqianyuexinxiRecv baocunqianyuexinxiALLRecv = KehumuokuaiWMCHttp
					.baocunqianyuexinxi(baocunqianyuexinxiSend);
			if (baocunqianyuexinxiALLRecv.status == 200) {
				setResultMapValue(YES,
						baocunqianyuexinxiALLRecv.msg, YES);
			} else {
				setResultMapValue(NO,
						baocunqianyuexinxiALLRecv.msg, YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
