/*
 * Fills the dialog model's suozaiquyu list with six fixed HCM entries built in code, with ids
 * "001" to "006", each naming a district. It makes no network call, and the result map always
 * reports success.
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
public class Kehu_Select_Qianzaikehutianjia_Souzaiquyu_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    /**
     * Forwards the event resource id, model and dialog to DUICommand unchanged; no state is added
     * here.
     */
    public Kehu_Select_Qianzaikehutianjia_Souzaiquyu_DUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm,
                                                               HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog
    ) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        // The list keeps the order of the add calls; ids are set by hand, and nothing checks them
        // for gaps or duplicates.
        List<HCM> tempSuozaiquyuHCMList = new ArrayList<HCM>();
        HCM hCM1 = new HCM();
        hCM1.setId("001");
        hCM1.setName("海淀区");
        tempSuozaiquyuHCMList.add(hCM1);

        HCM hCM2 = new HCM();
        hCM2.setId("002");
        hCM2.setName("朝阳区");
        tempSuozaiquyuHCMList.add(hCM2);

        HCM hCM3 = new HCM();
        hCM3.setId("003");
        hCM3.setName("昌平区");
        tempSuozaiquyuHCMList.add(hCM3);

        HCM hCM4 = new HCM();
        hCM4.setId("004");
        hCM4.setName("东城区");
        tempSuozaiquyuHCMList.add(hCM4);

        HCM hCM5 = new HCM();
        hCM5.setId("005");
        hCM5.setName("丰台区");
        tempSuozaiquyuHCMList.add(hCM5);

        HCM hCM6 = new HCM();
        hCM6.setId("006");
        hCM6.setName("密云区");
        tempSuozaiquyuHCMList.add(hCM6);

        // A new list replaces the model's previous one on every run, so entries never pile up
        // across runs.
        dm.setSuozaiquyuHCMList(tempSuozaiquyuHCMList);

        setResultMapValue(YES, "XXX成功", NO);

        return resultMap;
    }

}
