/*
 * Saves edits to a potential customer and its contact person. doInBackground copies the dialog
 * model into two payload objects, one for the customer record and one for the linked contact. It
 * serializes each payload to a JSON string with Gson and puts both strings into a "potentialedi"
 * request, next to the current user's app key, user id and company id. The response status decides
 * the success entry of resultMap, and the server's msg is passed on in both outcomes.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.google.gson.Gson;
import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.JsonDataCus;
import com.talmeren.yundaizhangboss.d_fundation.entity.JsonDataMan;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaiqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaiqianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Update_Qianzaikehu_XiugaiqianzaikehuDUICommand extends
        DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    public Kehu_Update_Qianzaikehu_XiugaiqianzaikehuDUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm, HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        XiugaiqianzaikehuSend sendEntity = new XiugaiqianzaikehuSend();
        sendEntity.action = "potentialedi";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.uid = currentUserInfoBean.getUserId();
        sendEntity.cid = currentUserInfoBean.getCompanyId();
        // Customer payload: CCustomerID identifies which customer is edited. The other fields
        // carry the ids chosen in the form for business type, grade, state, source, region and
        // industry, plus the free-text fields.
        JsonDataCus tempJsonDataCus = new JsonDataCus();
        tempJsonDataCus.CName = dm.getQianzaikehuName();
        tempJsonDataCus.CNumber = dm.getBianhao();
        tempJsonDataCus.CServiceType = dm.getYewuleixingId();
        tempJsonDataCus.CServiceID = dm.getBanliyewuId();
        tempJsonDataCus.CCreateUserID = dm.getSuoshurenyuanId();
        tempJsonDataCus.CDepartmentID = dm.getSuoshubumenId();
        tempJsonDataCus.CBIGradeID = dm.getKehudengjiId();
        tempJsonDataCus.CBIStateID = dm.getKehuzhuangtaiId();
        tempJsonDataCus.CBISourceID = dm.getKehulaiyuanId();
        tempJsonDataCus.CBIRegionID = dm.getSuozaiquyuId();
        tempJsonDataCus.CBIIndustryID = dm.getHangyeleixingId();
        tempJsonDataCus.CAddress = dm.getDizhi();
        tempJsonDataCus.CEmail = dm.getYouxiang();
        tempJsonDataCus.CRemark = dm.getKehubeizhu();
        tempJsonDataCus.CCustomerID = dm.getQianzaikehuId();
        Gson gson = new Gson();
        // The request carries the customer as one JSON string rather than as separate fields. Gson
        // writes the object's fields, so a field added to JsonDataCus goes out on the next call
        // without any change to the request class.
        sendEntity.jsonDataCus = gson.toJson(tempJsonDataCus);
        // Both payload strings are written to the log before the request is sent.
        T.common.Log("sendEntity.jsonDataCus= " + sendEntity.jsonDataCus);
        // Contact payload: CLinkmanID selects which contact of the customer is updated.
        JsonDataMan tempJsonDataMan = new JsonDataMan();
        tempJsonDataMan.CLinkmanID = dm.getLianxirenId();
        tempJsonDataMan.CName = dm.getLianxirenxingming();
        tempJsonDataMan.CPhone = dm.getLianxirenshouji();
        tempJsonDataMan.CTelephone = dm.getLianxirendianhua();
        tempJsonDataMan.CRemarks = dm.getLianxirenbeizhu();
        Gson gson2 = new Gson();
        sendEntity.jsonDataMan = gson2.toJson(tempJsonDataMan);
        T.common.Log("sendEntity.jsonDataMan= " + sendEntity.jsonDataMan);
        // Serialization and logging happen before the try, so the catch covers only the request
        // itself.
        try {
            XiugaiqianzaikehuRecv recv = KehumuokuaiWMCHttp.xiugaiqianzaikehu(sendEntity);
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
