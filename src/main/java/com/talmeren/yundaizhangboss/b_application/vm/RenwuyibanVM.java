/*
 * Holds the state for a pull-to-refresh list of RenwuyibanCM rows, plus an id, a riqi string, a
 * name and a list of HCM entries.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.RenwuyibanCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class RenwuyibanVM extends HPullToRefreshListVM<RenwuyibanCM> {

    private String kejiankehuId;
    /**
     * Has no default and reads null until set, unlike the riqi fields in the two detail view
     * models, which start at the current date.
     */
    private String riqi;
    private String kejiankehuName;
    /**
     * The setter keeps the reference it is given, and the getter returns that same list.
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

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }
}
