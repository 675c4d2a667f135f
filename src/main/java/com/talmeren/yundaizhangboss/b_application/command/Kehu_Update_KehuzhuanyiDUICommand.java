/*
 * Transfers one customer to another staff member. doInBackground copies the customer id, the
 * target person id and the transfer reason from the dialog model into a "ShiftClient" request. It
 * adds the app key and company id of the stored current user, then reports the server's message
 * through resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehuzhuanyiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuzhuanyiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuzhuanyiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Update_KehuzhuanyiDUICommand extends DUICommand<KehuqianzaikehuzhuanyiDM> {

    public Kehu_Update_KehuzhuanyiDUICommand(Integer recentEventResId, KehuqianzaikehuzhuanyiDM dm, HDialog<KehuqianzaikehuzhuanyiDM> dialog) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        QianzaikehuzhuanyiSend sendEntity = new QianzaikehuzhuanyiSend();
        sendEntity.action = "ShiftClient";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        // The current-user record is read before the try, so a missing record is not handled by
        // the catch below.
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.gsid = currentUserInfoBean.getCompanyId();
        sendEntity.khid = dm.getKehuId();
        sendEntity.yhid = dm.getRenyuanId();
        sendEntity.bz = dm.getZhuanyiyuanyin();

        try {
            QianzaikehuzhuanyiRecv recv = KehumuokuaiKYHHttp.qianzaikehuzhuanyi(sendEntity);
            // Only status 200 counts as success; both branches pass the server's msg with the
            // third flag YES, so the caller gets the server text either way.
            if (recv.status == 200) {
                setResultMapValue(YES, recv.msg, YES);
            } else {
                setResultMapValue(NO, recv.msg, YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResultMapValue(NO, e.getMessage(), YES);
        }
        return resultMap;
    }
}
