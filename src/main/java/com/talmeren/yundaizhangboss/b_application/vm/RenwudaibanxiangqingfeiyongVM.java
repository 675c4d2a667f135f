/*
 * Holds the state for a charge entry: tid, a name, an amount, a flag, a riqi string and a list of
 * RenwudaibanxiangqingfeiyongCM rows. Only riqi gets a value at construction; every other field
 * reads null until set.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqingfeiyongCM;

import frdm.yxh.me.tools.T;

import java.util.List;

public class RenwudaibanxiangqingfeiyongVM {


    private String tid;
    private String shoufeimingcheng;
    /**
     * A boxed Double that starts as null. Unboxing it before a setter runs throws a
     * NullPointerException.
     */
    private Double yingshoujine;
    /**
     * Built once, when the object is created, by joining the current year, month and day from
     * T.datetime with hyphens. A new instance therefore already holds a date without a setter
     * call, and the value never changes unless setRiqi replaces it.
     */
    private String riqi = T.datetime.getCurrentYearyyyy() + "-" + T.datetime.getCurrentMonthMM() + "-" + T.datetime.getCurrentDatedd();
    /**
     * A boxed Boolean that starts as null, not false, so a null check is needed before unboxing.
     */
    private Boolean isdaidian;
    /**
     * The setter keeps the caller's list reference, and the getter returns that same list.
     */
    private List<RenwudaibanxiangqingfeiyongCM> renwudaibanxiangqingfeiyongCMList;

    public String getShoufeimingcheng() {
        return shoufeimingcheng;
    }

    public void setShoufeimingcheng(String shoufeimingcheng) {
        this.shoufeimingcheng = shoufeimingcheng;
    }

    public Double getYingshoujine() {
        return yingshoujine;
    }

    public void setYingshoujine(Double yingshoujine) {
        this.yingshoujine = yingshoujine;
    }

    public Boolean getIsdaidian() {
        return isdaidian;
    }

    public void setIsdaidian(Boolean isdaidian) {
        this.isdaidian = isdaidian;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public List<RenwudaibanxiangqingfeiyongCM> getRenwudaibanxiangqingfeiyongCMList() {
        return renwudaibanxiangqingfeiyongCMList;
    }

    public void setRenwudaibanxiangqingfeiyongCMList(List<RenwudaibanxiangqingfeiyongCM> renwudaibanxiangqingfeiyongCMList) {
        this.renwudaibanxiangqingfeiyongCMList = renwudaibanxiangqingfeiyongCMList;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
