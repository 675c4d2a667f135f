/*
 * Holds one contact's values as plain Strings and a Boolean, plus a CCustomerID and a
 * QianzaikehuzulianxirenVM reference, each with a getter and setter. All fields are null until
 * set.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzulianxirenVM;

import frdm.yxh.me.basefrm.HDM;

public class KehuqianzaikehulianxirenxiugaishanchuDM extends HDM {

    private String CCustomerID;

    private String lianxirenId;

    private String lianxirenName;

    private String shouji;

    private String dianhua;

    private String beizhu;

    /**
     * A boxed Boolean with no default, so it is null until setShifoukeyichazhang runs; an if-test
     * or unboxing on it before then throws a NullPointerException.
     */
    private Boolean shifoukeyichazhang;

    private QianzaikehuzulianxirenVM qianzaikehuzulianxirenVM;

    public String getCCustomerID() {
        return CCustomerID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. Java names are
     * case-sensitive, so the bare assignment reaches the field without this.
     */
    public void setCCustomerID(String cCustomerID) {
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

    public QianzaikehuzulianxirenVM getQianzaikehuzulianxirenVM() {
        return qianzaikehuzulianxirenVM;
    }

    public void setQianzaikehuzulianxirenVM(QianzaikehuzulianxirenVM qianzaikehuzulianxirenVM) {
        this.qianzaikehuzulianxirenVM = qianzaikehuzulianxirenVM;
    }
}
