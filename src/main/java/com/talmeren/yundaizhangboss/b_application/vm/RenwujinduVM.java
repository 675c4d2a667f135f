/*
 * Holds the state for a pull-to-refresh list of Renwujindu2gradeCM rows, plus the same id, name
 * and HCM list trio as RenwudaibanVM, but with no riqi field.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.Renwujindu2gradeCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class RenwujinduVM extends HPullToRefreshListVM<Renwujindu2gradeCM> {

    /**
     * The id and the name start as null and are set independently. Nothing here keeps them
     * matched.
     */
    private String kejiankehuId;
    private String kejiankehuName;
    /**
     * The setter stores the reference as given, without copying it.
     */
    private List<HCM> kejiankehuHCMList;

    public String getKejiankehuId() {
        return kejiankehuId;
    }

    public void setKejiankehuId(String kejiankehuId) {
        this.kejiankehuId = kejiankehuId;
    }

    public String getKejiankehuName() {
        return kejiankehuName;
    }

    public void setKejiankehuName(String kejiankehuName) {
        this.kejiankehuName = kejiankehuName;
    }

    public List<HCM> getKejiankehuHCMList() {
        return kejiankehuHCMList;
    }

    public void setKejiankehuHCMList(List<HCM> kejiankehuHCMList) {
        this.kejiankehuHCMList = kejiankehuHCMList;
    }
}
