/*
 * Saves edits to an existing follow-up record of a potential customer. doInBackground maps the
 * dialog model's fields onto an "EditFollow" request, with gjid selecting the record to change. It
 * sends the request through KehumuokuaiKYHHttp and turns the response status into the success
 * entry of resultMap, passing the server's msg along in both outcomes.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaigenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaigenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Update_Qianzaikehu_Genjinjilu_XiugaigenjinjiluDUICommand extends
        DUICommand<KehuqianzaikehugenjinjilutianjiaxiugaiDM> {

    public Kehu_Update_Qianzaikehu_Genjinjilu_XiugaigenjinjiluDUICommand(Integer recentEventResId, KehuqianzaikehugenjinjilutianjiaxiugaiDM dm,
                                                                         HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> dialog) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        XiugaigenjinjiluSend sendEntity = new XiugaigenjinjiluSend();
        sendEntity.action = "EditFollow";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        // The model has to carry the id of the follow-up record being edited, because the request
        // names the record only through gjid.
        sendEntity.gjid = dm.getGjid();
        sendEntity.gjnr = dm.getGenjinneirong();
        // The follow-up method is sent by name only, while the contact and the staff member are
        // each sent as both id and name.
        sendEntity.gjfs = dm.getGenjinfangshiName();
        sendEntity.gjsj = dm.getLianxiriqi();
        sendEntity.lxrid = dm.getKehulianxirenId();
        sendEntity.lxrmc = dm.getKehulianxirenName();
        sendEntity.xcgjsj = dm.getXiacilianxiriqi();
        // The remark field is sent as null on every call.
        sendEntity.bz = null;
        sendEntity.yhid = dm.getGenjinrenyuanId();
        sendEntity.yhmc = dm.getGenjinrenyuanName();

        try {
            XiugaigenjinjiluRecv recv = KehumuokuaiKYHHttp.xiugaigenjinjilu(sendEntity);
            if (recv.status == 200) {
                setResultMapValue(YES, recv.msg, YES);
            } else {
                setResultMapValue(NO, recv.msg, YES);
            }
        } catch (Exception e) {
            // Any exception thrown by the request call becomes a failure result that carries the
            // exception message.
            e.printStackTrace();
            setResultMapValue(NO, e.getMessage(), YES);
        }
        return resultMap;
    }
}
