/*
 * Holds the popup's state: one HCM carrying the chosen id and name, and a changeable list of the
 * rows shown after filtering.
 */
package com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HPM;

import java.util.ArrayList;
import java.util.List;

public class MeSimpleListPM extends HPM {

    private HCM hCM = new HCM();

    public HCM gethCM() {
        return hCM;
    }

    private List<HCM> hCMList = new ArrayList<>();

    public List<HCM> gethCMList() {
        return hCMList;
    }

}
