/*
 * Requests the company's user list with action "getlistuser", turns each returned record into an
 * HCM holding its CUserID as id and CTrueName as name, and hands that list to
 * KehuqianzaikehufenpeiVM. The appkey, uid and cid sent with the request come from the
 * CurrentUserInfoBean stored under "currentUserInfoBean". Only a status of 200 with at least one
 * record counts as success. Any other reply, or an exception from the HTTP call, records a failure
 * in the inherited result map instead.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.KehuqianzaikehufenpeiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取人员所属人员
 */
@SuppressWarnings("unchecked")
public class Kehu_Select_Qianzaikehufenpei_YuansuoshurenyuanUICommand extends UICommand<KehuqianzaikehufenpeiVM> {

    public Kehu_Select_Qianzaikehufenpei_YuansuoshurenyuanUICommand(Integer recentEventResId,
                                                                    KehuqianzaikehufenpeiVM vm,
                                                                    HView<KehuqianzaikehufenpeiVM> view
    ) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        HuoqurenyuanxinxiSend sendEntity = new HuoqurenyuanxinxiSend();
        sendEntity.action = "getlistuser";
        // The appkey, uid and cid below are all copied from this bean, so it has to be stored
        // before the command runs.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.uid = currentUserInfoBean.getUserId();
        sendEntity.cid = currentUserInfoBean.getCompanyId();
        try {
            HuoqurenyuanxinxiRecv recv = KehumuokuaiWMCHttp.huoqurenyuanxinxi(sendEntity);
            // A 200 reply with an empty data list takes the failure branch and leaves both VM
            // lists unchanged.
            if (recv.status == 200 && recv.data.size() > 0) {
                List<HCM> tempHCMList = new ArrayList<HCM>();
                for (HuoqurenyuanxinxiDataRecv hdr : recv.data) {
                    HCM hCM = new HCM();
                    hCM.setId(hdr.CUserID);
                    hCM.setName(hdr.CTrueName);
                    tempHCMList.add(hCM);
                }
                vm.setYuansuoshurenyuanHCMList(tempHCMList);
                // Both setters receive the same list instance, so a change made through one is
                // seen through the other.
                vm.setYaozhuadaodesuoshurenyuanHCMList(tempHCMList);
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
