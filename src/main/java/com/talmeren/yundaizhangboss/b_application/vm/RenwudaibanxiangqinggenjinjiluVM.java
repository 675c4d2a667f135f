/*
 * Holds the state for a follow-up record entry: a list of RenwudaibanxiangqinggenjinjiluCM rows, a
 * tid, some text and a riqi string. Only riqi is filled in when the object is created.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqinggenjinjiluCM;

import frdm.yxh.me.tools.T;

import java.util.List;

public class RenwudaibanxiangqinggenjinjiluVM {

    /**
     * Null until set. The setter stores the given reference, so the getter returns the caller's
     * own list.
     */
    private List<RenwudaibanxiangqinggenjinjiluCM> renwudaibanxiangqinggenjinjiluCMList;
    private String tid;
    private String genjinneirong;
    /**
     * Built once when the object is created, from the current year, month and day joined with
     * hyphens. Later instances get a fresh value, but an existing instance keeps its value until
     * setRiqi is called.
     */
    private String riqi = T.datetime.getCurrentYearyyyy() + "-" + T.datetime.getCurrentMonthMM() + "-" + T.datetime.getCurrentDatedd();

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getGenjinneirong() {
        return genjinneirong;
    }

    public void setGenjinneirong(String genjinneirong) {
        this.genjinneirong = genjinneirong;
    }

    public List<RenwudaibanxiangqinggenjinjiluCM> getRenwudaibanxiangqinggenjinjiluCMList() {
        return renwudaibanxiangqinggenjinjiluCMList;
    }

    public void setRenwudaibanxiangqinggenjinjiluCMList(List<RenwudaibanxiangqinggenjinjiluCM> renwudaibanxiangqinggenjinjiluCMList) {
        this.renwudaibanxiangqinggenjinjiluCMList = renwudaibanxiangqinggenjinjiluCMList;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
