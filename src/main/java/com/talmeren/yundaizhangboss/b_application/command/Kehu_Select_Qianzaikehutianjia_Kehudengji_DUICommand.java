/*
 * Fills the dialog model's kehudengji list with eight fixed HCM entries defined in code and makes
 * no network call. The ids run from "001" to "008" and are paired with grade names from A to G,
 * followed by VIP. The result map is always set to success, since no step can fail.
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
public class Kehu_Select_Qianzaikehutianjia_Kehudengji_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    /**
     * Passes the event resource id, model and dialog unchanged to DUICommand; no fields are added
     * here.
     */
    public Kehu_Select_Qianzaikehutianjia_Kehudengji_DUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm,
                                                               HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog
    ) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        // The list keeps the order of the add calls below; ids are set by hand, and nothing checks
        // them for gaps or duplicates.
        List<HCM> tempKehudengjiHCMList = new ArrayList<HCM>();

        HCM hCM1 = new HCM();
        hCM1.setId("001");
        hCM1.setName("A级");
        tempKehudengjiHCMList.add(hCM1);

        HCM hCM2 = new HCM();
        hCM2.setId("002");
        hCM2.setName("B级");
        tempKehudengjiHCMList.add(hCM2);

        HCM hCM3 = new HCM();
        hCM3.setId("003");
        hCM3.setName("C级");
        tempKehudengjiHCMList.add(hCM3);

        HCM hCM4 = new HCM();
        hCM4.setId("004");
        hCM4.setName("D级");
        tempKehudengjiHCMList.add(hCM4);

        HCM hCM5 = new HCM();
        hCM5.setId("005");
        hCM5.setName("E级");
        tempKehudengjiHCMList.add(hCM5);

        HCM hCM6 = new HCM();
        hCM6.setId("006");
        hCM6.setName("F级");
        tempKehudengjiHCMList.add(hCM6);

        HCM hCM7 = new HCM();
        hCM7.setId("007");
        hCM7.setName("G级");
        tempKehudengjiHCMList.add(hCM7);

        HCM hCM8 = new HCM();
        hCM8.setId("008");
        hCM8.setName("VIP级");
        tempKehudengjiHCMList.add(hCM8);

        // Each run hands over a newly built list, which replaces whatever the model held before.
        dm.setKehudengjiHCMList(tempKehudengjiHCMList);

        setResultMapValue(YES, "XXX成功", NO);

        return resultMap;
    }

}
