/*
 * Requests the service list with action "getlistservice" and groups the returned records by CType
 * into three HCM lists. Each HCM holds CServiceID as its id and CName as its name. The three
 * groups are stored on the dialog model as one list of lists, and the model's banliyewu list is
 * reset to empty. A non-200 status, an empty data list or an exception from the call records a
 * failure and leaves the model untouched.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Kehu_Select_Qianzaikehutianjia_Banliyewu_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    public Kehu_Select_Qianzaikehutianjia_Banliyewu_DUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm,
                                                               HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog
    ) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        HuoqubanliyewuSend sendEntity = new HuoqubanliyewuSend();
        sendEntity.action = "getlistservice";
        // The appkey, uid and cid below all come from this bean, so it has to be stored before the
        // command runs.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        sendEntity.uid = currentUserInfoBean.getUserId();
        sendEntity.cid = currentUserInfoBean.getCompanyId();
        try {
            HuoqubanliyewuRecv recv = KehumuokuaiWMCHttp.huoqubanliyewu(sendEntity);
            if (recv.status == 200 && recv.data.size() > 0) {
                // Positions in the outer list are fixed: index 0 holds CType 1, index 1 holds
                // CType 2 and index 2 holds CType 3, even when a group is empty.
                List<List<HCM>> tempYewuleixingRelationBanliyewuListList = new ArrayList<List<HCM>>();

                List<HCM> dailijizhangHCMList = new ArrayList<HCM>();
                List<HCM> gongshangzhuceHCMList = new ArrayList<HCM>();
                List<HCM> qitayewuHCMList= new ArrayList<HCM>();
                for (HuoqubanliyewuDataRecv hdr : recv.data) {
                    HCM hcm = new HCM();
                    hcm.setId(hdr.CServiceID);
                    hcm.setName(hdr.CName);

                    // A record whose CType is not 1, 2 or 3 matches no case and is dropped; for
                    // example, data with types 1, 3 and 4 yields groups of sizes 1, 0 and 1.
                    switch (hdr.CType) {
                        case 1:
                            dailijizhangHCMList.add(hcm);
                            break;
                        case 2:
                            gongshangzhuceHCMList.add(hcm);
                            break;
                        case 3:
                            qitayewuHCMList.add(hcm);
                            break;
                    }
                }

                tempYewuleixingRelationBanliyewuListList.add(dailijizhangHCMList);
                tempYewuleixingRelationBanliyewuListList.add(gongshangzhuceHCMList);
                tempYewuleixingRelationBanliyewuListList.add(qitayewuHCMList);
                dm.setYewuleixingRelationBanliyewuListList(tempYewuleixingRelationBanliyewuListList);

                // A fresh empty list replaces whatever banliyewu entries the model held each time
                // the service list is reloaded.
                List<HCM> tempBanliyewuHCMList = new ArrayList<HCM>();
                dm.setBanliyewuHCMList(tempBanliyewuHCMList);

                setResultMapValue(YES, "XXX成功", NO);
            } else {
                setResultMapValue(NO, "获取办理业务信息失败", YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResultMapValue(NO, e.getMessage(), YES);
        }

        return resultMap;
    }

}
