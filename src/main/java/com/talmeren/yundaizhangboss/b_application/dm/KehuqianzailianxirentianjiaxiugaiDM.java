/*
 * Holds a CCustomerID, an Id/Name pair, three more Strings, a Boolean that starts as false, and
 * its own HOperate, each with a getter and setter.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HOperate;

public class KehuqianzailianxirentianjiaxiugaiDM extends HDM {

    /**
     * Because gethOperate and sethOperate are overridden, calls through an HDM reference to this
     * object use this field, not the superclass version.
     */
    private HOperate hOperate;

    private String CCustomerID;

    private String lianxirenId;

    private String lianxirenName;

    private String shouji;

    private String dianhua;

    private String beizhu;

    /**
     * Starts as false, so getShifoukeyichazhang returns false rather than null on a new object.
     * The setter still accepts null, which undoes that default.
     */
    private Boolean shifoukeyichazhang = false;

    @Override
    public HOperate gethOperate() {
        return hOperate;
    }

    @Override
    public void sethOperate(HOperate hOperate) {
        this.hOperate = hOperate;
    }

    public String getCCustomerID() {
        return CCustomerID;
    }

    public void setCCustomerID(String cCustomerID) {
        // No this is needed because cCustomerID and CCustomerID differ in case, so they are
        // distinct names.
        CCustomerID = cCustomerID;
    }

    public String getLianxirenId() {
        return lianxirenId;
    }

    public void setLianxirenId(String lianxirenId) {
        this.lianxirenId = lianxirenId;
    }

    public String getLianxirenName() {
        return lianxirenName;
    }

    public void setLianxirenName(String lianxirenName) {
        this.lianxirenName = lianxirenName;
    }

    public String getShouji() {
        return shouji;
    }

    public void setShouji(String shouji) {
        this.shouji = shouji;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public Boolean getShifoukeyichazhang() {
        return shifoukeyichazhang;
    }

    public void setShifoukeyichazhang(Boolean shifoukeyichazhang) {
        this.shifoukeyichazhang = shifoukeyichazhang;
    }
}
