/*
 * Fetches the company's staff list in the background and hands it to two step view models of the
 * potential-customer signing flow as id/name pairs. The constructor reaches the activity that is
 * current when the command is built and keeps that activity's view model, so the command has to be
 * created while that activity is in front. doInBackground builds a "getlistuser" request from the
 * stored current-user record and turns each returned person into an HCM. It then records the
 * outcome in resultMap for the base command.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Kehu_Select_Step2jingshouren_Step4tongyifuzeren_Step4fuzerenUICommand extends
        UICommand<Qianzaikehuzhuanqianyuedi1buVM> {

    /**
     * View model of the whole flow, taken from the current activity rather than from the
     * constructor arguments; its step 2 and step 4 models receive the staff list.
     */
    private QianzaikehuzhuanqianyueVM qianzaikehuzhuanqianyueVM;

    public Kehu_Select_Step2jingshouren_Step4tongyifuzeren_Step4fuzerenUICommand(Integer recentEventResId, Qianzaikehuzhuanqianyuedi1buVM vm,
                                                                                 HView<Qianzaikehuzhuanqianyuedi1buVM> view) {
        super(recentEventResId, vm, view);
        // The cast throws ClassCastException if any other activity is current when the command is
        // created.
        QianzaikehuzhuanqianyueActivity qianzaikehuzhuanqianyueActivity = (QianzaikehuzhuanqianyueActivity) HApplication
                .getInstance().getCurrentActivity();
        this.qianzaikehuzhuanqianyueVM = qianzaikehuzhuanqianyueActivity.getQianzaikehuzhuanqianyueView().getVm();
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        HuoqurenyuanxinxiSend sendEntity = new HuoqurenyuanxinxiSend();
        sendEntity.action = "getlistuser";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        // The current-user record is read before the try block, so a failure at this step is not
        // caught and not turned into a result map.
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.uid = currentUserInfoBean.getUserId();
        sendEntity.cid = currentUserInfoBean.getCompanyId();

        try {
            HuoqurenyuanxinxiRecv recv = KehumuokuaiWMCHttp.huoqurenyuanxinxi(sendEntity);
            // A 200 status with an empty data list still takes the failure branch; for example,
            // zero staff returned gives "获取人员信息失败" with the third flag YES.
            if (recv.status == 200 && recv.data.size() > 0) {
                List<HCM> tempHCMList = new ArrayList<>();
                for (HuoqurenyuanxinxiDataRecv hdr : recv.data) {
                    HCM hCM = new HCM();
                    hCM.setId(hdr.CUserID);
                    hCM.setName(hdr.CTrueName);
                    tempHCMList.add(hCM);
                }
                // The same list object is passed to both setters.
                qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi2buVM().setJingshourenHCMList(tempHCMList);
                qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi4buVM().setTongyifuzerenHCMList(tempHCMList);

                setResultMapValue(YES, "获取人员信息成功", NO);
            } else {
                setResultMapValue(NO, "获取人员信息失败", YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResultMapValue(NO, e.getMessage(), YES);
        }
        return resultMap;
    }
}
