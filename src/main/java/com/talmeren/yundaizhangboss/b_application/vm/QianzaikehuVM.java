/*
 * Paged list view model of QianzaikehuCM rows that also carries one picked id and name, a separate
 * list of HCM entries, and five integer counters. The counters start at 0, and nothing here
 * computes them or relates them to each other; callers set each one directly.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class QianzaikehuVM extends HPullToRefreshListVM<QianzaikehuCM> {
    private String qianzaikehuId;
    private String qianzaikehuName;
    /**
     * The setter stores the list reference itself, not a copy, so later changes made through
     * either reference are seen by both; the field is null until set.
     */
    private List<HCM> qianzaikehuHCMList;
    /**
     * Initialised to 0 so a read before any set gives 0, not null; a setter given null will still
     * store null, and unboxing that into an int would then throw.
     */
    private Integer genjinkehutixingsum = 0;
    private Integer jinridaigenjinkehu = 0;
    private Integer qiriweigenjinkehu = 0;
    private Integer banyueweigenjinkehu = 0;
    private Integer yiyueweigenjinkehu = 0;

    /**
     * Returned as stored; it is not derived from the other four counters, each of which is set on
     * its own.
     */
    public Integer getGenjinkehutixingsum() {
        return genjinkehutixingsum;
    }

    public void setGenjinkehutixingsum(Integer genjinkehutixingsum) {
        this.genjinkehutixingsum = genjinkehutixingsum;
    }

    public Integer getJinridaigenjinkehu() {
        return jinridaigenjinkehu;
    }

    public void setJinridaigenjinkehu(Integer jinridaigenjinkehu) {
        this.jinridaigenjinkehu = jinridaigenjinkehu;
    }

    public Integer getQiriweigenjinkehu() {
        return qiriweigenjinkehu;
    }

    public void setQiriweigenjinkehu(Integer qiriweigenjinkehu) {
        this.qiriweigenjinkehu = qiriweigenjinkehu;
    }

    public Integer getBanyueweigenjinkehu() {
        return banyueweigenjinkehu;
    }

    public void setBanyueweigenjinkehu(Integer banyueweigenjinkehu) {
        this.banyueweigenjinkehu = banyueweigenjinkehu;
    }

    public Integer getYiyueweigenjinkehu() {
        return yiyueweigenjinkehu;
    }

    public void setYiyueweigenjinkehu(Integer yiyueweigenjinkehu) {
        this.yiyueweigenjinkehu = yiyueweigenjinkehu;
    }

    public String getQianzaikehuId() {
        return qianzaikehuId;
    }

    public void setQianzaikehuId(String qianzaikehuId) {
        this.qianzaikehuId = qianzaikehuId;
    }

    public String getQianzaikehuName() {
        return qianzaikehuName;
    }

    public void setQianzaikehuName(String qianzaikehuName) {
        this.qianzaikehuName = qianzaikehuName;
    }

    public List<HCM> getQianzaikehuHCMList() {
        return qianzaikehuHCMList;
    }

    public void setQianzaikehuHCMList(List<HCM> qianzaikehuHCMList) {
        this.qianzaikehuHCMList = qianzaikehuHCMList;
    }
}
