/*
 * Holds a kehu Id/Name pair, two renyuan Id/Name pairs (one plain, one old-prefixed), an HCM list
 * and a zhuanyiyuanyin string, each with a getter and setter and null until set.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;

import java.util.List;

public class KehuqianzaikehuzhuanyiDM extends HDM {

    private String kehuId;
    private String kehuName;
    private String renyuanId;
    private String renyuanName;
    /**
     * The old-prefixed pair is storage separate from renyuanId and renyuanName, and no setter
     * copies one pair into the other. To keep earlier values, a caller must read them through
     * getRenyuanId and getRenyuanName before calling setRenyuanId and setRenyuanName, then store
     * them in this pair itself.
     */
    private String oldrenyuanId;
    private String oldrenyuanName;
    private List<HCM> renyuanHCMList;
    private String zhuanyiyuanyin;


    public String getKehuId() {
        return kehuId;
    }

    public void setKehuId(String kehuId) {
        this.kehuId = kehuId;
    }

    public String getKehuName() {
        return kehuName;
    }

    public void setKehuName(String kehuName) {
        this.kehuName = kehuName;
    }

    public String getRenyuanId() {
        return renyuanId;
    }

    public void setRenyuanId(String renyuanId) {
        this.renyuanId = renyuanId;
    }

    public String getRenyuanName() {
        return renyuanName;
    }

    public void setRenyuanName(String renyuanName) {
        this.renyuanName = renyuanName;
    }

    public List<HCM> getRenyuanHCMList() {
        return renyuanHCMList;
    }

    /**
     * Stores the list reference itself, so the caller and this holder share one list.
     */
    public void setRenyuanHCMList(List<HCM> renyuanHCMList) {
        this.renyuanHCMList = renyuanHCMList;
    }

    public String getZhuanyiyuanyin() {
        return zhuanyiyuanyin;
    }

    public void setZhuanyiyuanyin(String zhuanyiyuanyin) {
        this.zhuanyiyuanyin = zhuanyiyuanyin;
    }

    public String getOldrenyuanId() {
        return oldrenyuanId;
    }

    public void setOldrenyuanId(String oldrenyuanId) {
        this.oldrenyuanId = oldrenyuanId;
    }

    public String getOldrenyuanName() {
        return oldrenyuanName;
    }

    public void setOldrenyuanName(String oldrenyuanName) {
        this.oldrenyuanName = oldrenyuanName;
    }
}
