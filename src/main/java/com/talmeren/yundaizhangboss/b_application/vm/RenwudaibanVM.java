/*
 * Holds the state for a pull-to-refresh list of RenwudaibanCM rows, plus an id, a name, a list of
 * HCM entries and a riqi string.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class RenwudaibanVM extends HPullToRefreshListVM<RenwudaibanCM> {

    /**
     * The id and the name are separate fields that start as null. No code here ties one to the
     * other.
     */
    private String kejiankehuId;
    private String kejiankehuName;
    /**
     * The setter stores the given reference without copying it, so outside changes to the list
     * show through the getter.
     */
    private List<HCM> kejiankehuHCMList;
    /**
     * Has no initialiser, so it reads null until set. RenwudaibanxiangqingfeiyongVM, by contrast,
     * defaults its riqi to the current date.
     */
    private String riqi;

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
