/*
 * Fills the dialog model's hangyeleixing list with seven fixed HCM entries built in code, with ids
 * "001" to "007", and makes no network call. No step can fail, so the result map is always set to
 * success.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Kehu_Select_Qianzaikehutianjia_Hangyeleixing_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    /**
     * Hands the event resource id, model and dialog straight to DUICommand; this class keeps no
     * state of its own.
     */
    public Kehu_Select_Qianzaikehutianjia_Hangyeleixing_DUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm,
                                                               HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog
    ) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        // Ids are plain strings assigned by hand, so a new entry needs an unused id, because
        // nothing here checks for duplicates.
        List<HCM> tempHangyeleixingHCMList = new ArrayList<HCM>();

        HCM hHC1 = new HCM();
        hHC1.setId("001");
        hHC1.setName("金融");
        tempHangyeleixingHCMList.add(hHC1);

        HCM hHC2 = new HCM();
        hHC2.setId("002");
        hHC2.setName("互联网");
        tempHangyeleixingHCMList.add(hHC2);

        HCM hHC3 = new HCM();
        hHC3.setId("003");
        hHC3.setName("酒店餐饮");
        tempHangyeleixingHCMList.add(hHC3);

        HCM hHC4 = new HCM();
        hHC4.setId("004");
        hHC4.setName("医疗器械");
        tempHangyeleixingHCMList.add(hHC4);

        HCM hHC5 = new HCM();
        hHC5.setId("005");
        hHC5.setName("建筑");
        tempHangyeleixingHCMList.add(hHC5);

        HCM hHC6 = new HCM();
        hHC6.setId("006");
        hHC6.setName("外贸");
        tempHangyeleixingHCMList.add(hHC6);

        HCM hHC7 = new HCM();
        hHC7.setId("007");
        hHC7.setName("！！！！");
        tempHangyeleixingHCMList.add(hHC7);

        // The setter receives a newly built list on every run, so earlier entries are replaced
        // rather than appended to.
        dm.setHangyeleixingHCMList(tempHangyeleixingHCMList);

        setResultMapValue(YES, "XXX成功", NO);

        return resultMap;
    }

}
