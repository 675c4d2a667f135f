/*
 * Saves edits to one contact person of a potential customer. doInBackground copies the dialog
 * model into a JsonData object and serializes it with Gson into the jsonData string of a
 * "linkmanedi" request. It adds the app key, user id and company id of the stored current user,
 * then maps the response status onto resultMap together with the server's msg.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.google.gson.Gson;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzailianxirentianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenxiugaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenxiugaiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Update_QianzaikehulianxirenDUICommand extends DUICommand<KehuqianzailianxirentianjiaxiugaiDM> {

    public Kehu_Update_QianzaikehulianxirenDUICommand(Integer recentEventResId, KehuqianzailianxirentianjiaxiugaiDM dm, HDialog<KehuqianzailianxirentianjiaxiugaiDM> dialog) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        LianxirenxiugaiSend sendEntity = new LianxirenxiugaiSend();
        sendEntity.action = "linkmanedi";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.uid = currentUserInfoBean.getUserId();
        sendEntity.cid = currentUserInfoBean.getCompanyId();
        LianxirenxiugaiSend.JsonData jsonData = new LianxirenxiugaiSend.JsonData();
        // CLinkmanID picks the contact to update; the remaining fields carry the edited name,
        // mobile, phone, remarks and main flag.
        jsonData.CLinkmanID = dm.getLianxirenId();
        jsonData.CName = dm.getLianxirenName();
        jsonData.CPhone = dm.getShouji();
        jsonData.CTelephone = dm.getDianhua();
        jsonData.CRemarks = dm.getBeizhu();
        jsonData.CMain = dm.getShifoukeyichazhang();
        Gson gson = new Gson();
        sendEntity.jsonData = gson.toJson(jsonData);

        try {
            LianxirenxiugaiRecv recv = KehumuokuaiWMCHttp.lianxirenxiugai(sendEntity);
            // Only status 200 counts as success. Any other status, or an exception from the call,
            // gives a failure entry carrying the server's message or the exception's message.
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
