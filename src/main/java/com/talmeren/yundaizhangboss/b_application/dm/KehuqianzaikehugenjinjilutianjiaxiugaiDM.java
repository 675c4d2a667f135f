/*
 * Holds plain String values, three Id/Name pairs each with an HCM list beside it, two date strings
 * kept as text, and its own HOperate. Every field is null until its setter runs, and nothing here
 * validates the values or links them to each other. The HOperate accessors override the HDM ones
 * so that they read and write the field declared here.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HOperate;

import java.util.List;

public class KehuqianzaikehugenjinjilutianjiaxiugaiDM extends HDM {

    private String gjid;

    public String getGjid() {
        return gjid;
    }

    public void setGjid(String gjid) {
        this.gjid = gjid;
    }

    private String selectedcompanyId;

    public String getSelectedcompanyId() {
        return selectedcompanyId;
    }

    public void setSelectedcompanyId(String selectedcompanyId) {
        this.selectedcompanyId = selectedcompanyId;
    }

    /**
     * Because gethOperate and sethOperate below override the HDM methods, calls made through an
     * HDM reference to this object read and write this field rather than whatever the superclass
     * version uses.
     */
    private HOperate hOperate;

    @Override
    public HOperate gethOperate() {
        return hOperate;
    }

    @Override
    public void sethOperate(HOperate hOperate) {
        this.hOperate = hOperate;
    }

    /**
     * Each Id and Name pair is set separately, and changing the Id leaves the Name untouched.
     * Callers must set both, for example genjinrenyuanId and genjinrenyuanName, to keep them
     * matching.
     */
    private String genjinrenyuanId;

    private String genjinrenyuanName;

    public String getGenjinrenyuanId() {
        return genjinrenyuanId;
    }

    public void setGenjinrenyuanId(String genjinrenyuanId) {
        this.genjinrenyuanId = genjinrenyuanId;
    }

    public String getGenjinrenyuanName() {
        return genjinrenyuanName;
    }

    public void setGenjinrenyuanName(String genjinrenyuanName) {
        this.genjinrenyuanName = genjinrenyuanName;
    }

    /**
     * The setter keeps the caller's list object itself, so adding to or clearing that list
     * afterwards changes what getGenjinrenyuanHCMList returns. A null list is stored as null.
     */
    private List<HCM> genjinrenyuanHCMList;

    public List<HCM> getGenjinrenyuanHCMList() {
        return genjinrenyuanHCMList;
    }

    public void setGenjinrenyuanHCMList(List<HCM> genjinrenyuanHCMList) {
        this.genjinrenyuanHCMList = genjinrenyuanHCMList;
    }

    private String kehulianxirenId;

    private String kehulianxirenName;

    public String getKehulianxirenId() {
        return kehulianxirenId;
    }

    public void setKehulianxirenId(String kehulianxirenId) {
        this.kehulianxirenId = kehulianxirenId;
    }

    public String getKehulianxirenName() {
        return kehulianxirenName;
    }

    public void setKehulianxirenName(String kehulianxirenName) {
        this.kehulianxirenName = kehulianxirenName;
    }

    private List<HCM> kehulianxirenHCMList;

    public List<HCM> getKehulianxirenHCMList() {
        return kehulianxirenHCMList;
    }

    public void setKehulianxirenHCMList(List<HCM> kehulianxirenHCMList) {
        this.kehulianxirenHCMList = kehulianxirenHCMList;
    }

    private String genjinfangshiId;

    private String genjinfangshiName;

    public String getGenjinfangshiId() {
        return genjinfangshiId;
    }

    public void setGenjinfangshiId(String genjinfangshiId) {
        this.genjinfangshiId = genjinfangshiId;
    }

    public String getGenjinfangshiName() {
        return genjinfangshiName;
    }

    public void setGenjinfangshiName(String genjinfangshiName) {
        this.genjinfangshiName = genjinfangshiName;
    }

    private List<HCM> genjinfangshiHCMList;

    public List<HCM> getGenjinfangshiHCMList() {
        return genjinfangshiHCMList;
    }

    public void setGenjinfangshiHCMList(List<HCM> genjinfangshiHCMList) {
        this.genjinfangshiHCMList = genjinfangshiHCMList;
    }

    private String genjinneirong;

    public String getGenjinneirong() {
        return genjinneirong;
    }

    public void setGenjinneirong(String genjinneirong) {
        this.genjinneirong = genjinneirong;
    }

    /**
     * Both dates are kept as raw Strings with no parsing or format check, so any text is accepted
     * and returned unchanged.
     */
    private String lianxiriqi;

    private String xiacilianxiriqi;

    public String getLianxiriqi() {
        return lianxiriqi;
    }

    public void setLianxiriqi(String lianxiriqi) {
        this.lianxiriqi = lianxiriqi;
    }

    public String getXiacilianxiriqi() {
        return xiacilianxiriqi;
    }

    public void setXiacilianxiriqi(String xiacilianxiriqi) {
        this.xiacilianxiriqi = xiacilianxiriqi;
    }
}
