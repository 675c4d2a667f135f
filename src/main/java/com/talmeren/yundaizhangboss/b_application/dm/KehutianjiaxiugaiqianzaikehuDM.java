/*
 * Holds the editable state of one qianzaikehu record as plain mutable fields. Each choice field
 * has an Id/Name pair, and most also have a List<HCM> of options; there are also free-text fields
 * and an HOperate reference. The only logic is constructBanliyewuData, which refills
 * banliyewuHCMList in place from one inner list of yewuleixingRelationBanliyewuListList, chosen by
 * a yewuleixingId string. Callers must set both of those lists through their setters before
 * calling it, because neither field is initialised here.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.tools.T;

import java.util.List;

/**
 * No constructor or field initialisers are declared, so every list has to be supplied through its
 * setter before anything reads it or, as constructBanliyewuData does, mutates it.
 */
public class KehutianjiaxiugaiqianzaikehuDM extends HDM{
    /**
     * qianzaikehuId and qianzaikehuName are separate fields, like every Id/Name pair below; each
     * setter writes only its own field, so nothing here keeps an Id and its Name in step.
     */
    private String qianzaikehuId;
    private String qianzaikehuName;

    private String bianhao;
    private String lianxirenId;
    private String lianxirenxingming;
    private String lianxirenshouji;
    private String lianxirendianhua;
    private String lianxirenbeizhu;
    private String yewuleixingId;
    private String yewuleixingName;
    //业务类型列表，三种：代理记账、工商注册、其他服务
    private List<HCM> yewuleixingHCMList;

    //注意：每一个业务类型类别中有许多具体的办理业务
    private List<List<HCM>> yewuleixingRelationBanliyewuListList;

    //办理业务，由于业务类型中有许多具体的办理业务，所以在此需要一个列表
    private String banliyewuId;
    /**
     * banliyewuId and banliyewuName are not updated by constructBanliyewuData; after the option
     * list is refilled, the caller must reset or revalidate them if the old choice no longer
     * appears in it.
     */
    private String banliyewuName;
    /**
     * Unlike the other option lists, this one is rewritten by constructBanliyewuData, which clears
     * it and refills it in place. Any holder of the reference passed to setBanliyewuHCMList or
     * returned by getBanliyewuHCMList sees the new contents, and the list must support clear and
     * addAll.
     */
    private List<HCM> banliyewuHCMList;

    private String suoshurenyuanId;
    private String suoshurenyuanName;
    //所属人员
    private List<HCM> suoshurenyuanHCMList;

    /**
     * suoshubumenId and suoshubumenName have no matching option list in this class, unlike the
     * neighbouring choice fields.
     */
    private String suoshubumenId;
    private String suoshubumenName;
    private String kehudengjiId;
    private String kehudengjiName;
    //客户等级
    private List<HCM> kehudengjiHCMList;

    private String kehuzhuangtaiId;
    private String kehuzhuangtaiName;
    //客户状态
    private List<HCM> kehuzhuangtaiHCMList;

    private String kehulaiyuanId;
    private String kehulaiyuanName;
    //客户来源
    private List<HCM> kehulaiyuanHCMList;

    private String suozaiquyuId;
    private String suozaiquyuName;
    //所在区域
    private List<HCM> suozaiquyuHCMList;

    private String hangyeleixingId;
    private String hangyeleixingName;
    //行业类型
    private List<HCM> hangyeleixingHCMList;

    /**
     * youxiang, dizhi and kehubeizhu are free text with no Id or option list attached.
     */
    private String youxiang;
    private String dizhi;
    private String kehubeizhu;

    public HOperate gethOperate() {
        return hOperate;
    }

    public void sethOperate(HOperate hOperate) {
        this.hOperate = hOperate;
    }

    /**
     * hOperate is declared after its accessors, which Java allows; the accessor names keep the
     * field's lowercase h, so they are gethOperate and sethOperate.
     */
    private HOperate hOperate;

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

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getLianxirenId() {
        return lianxirenId;
    }

    public void setLianxirenId(String lianxirenId) {
        this.lianxirenId = lianxirenId;
    }

    public String getLianxirenxingming() {
        return lianxirenxingming;
    }

    public void setLianxirenxingming(String lianxirenxingming) {
        this.lianxirenxingming = lianxirenxingming;
    }

    public String getLianxirenshouji() {
        return lianxirenshouji;
    }

    public void setLianxirenshouji(String lianxirenshouji) {
        this.lianxirenshouji = lianxirenshouji;
    }

    public String getLianxirendianhua() {
        return lianxirendianhua;
    }

    public void setLianxirendianhua(String lianxirendianhua) {
        this.lianxirendianhua = lianxirendianhua;
    }

    public String getLianxirenbeizhu() {
        return lianxirenbeizhu;
    }

    public void setLianxirenbeizhu(String lianxirenbeizhu) {
        this.lianxirenbeizhu = lianxirenbeizhu;
    }

    public String getYewuleixingId() {
        return yewuleixingId;
    }

    public void setYewuleixingId(String yewuleixingId) {
        this.yewuleixingId = yewuleixingId;
    }

    public String getYewuleixingName() {
        return yewuleixingName;
    }

    public void setYewuleixingName(String yewuleixingName) {
        this.yewuleixingName = yewuleixingName;
    }

    public List<HCM> getYewuleixingHCMList() {
        return yewuleixingHCMList;
    }

    public void setYewuleixingHCMList(List<HCM> yewuleixingHCMList) {
        this.yewuleixingHCMList = yewuleixingHCMList;
    }

    /**
     * constructBanliyewuData reads this nested list by fixed position: index 0 for yewuleixingId
     * "1", index 1 for "2" and index 2 for "3". It therefore needs at least three inner lists, or
     * an IndexOutOfBoundsException is thrown. The inner lists' elements are copied by reference
     * into banliyewuHCMList, while the inner lists themselves are left unchanged.
     */
    public void setYewuleixingRelationBanliyewuListList(List<List<HCM>> yewuleixingRelationBanliyewuListList) {
        this.yewuleixingRelationBanliyewuListList = yewuleixingRelationBanliyewuListList;
    }

    public String getBanliyewuId() {
        return banliyewuId;
    }

    public void setBanliyewuId(String banliyewuId) {
        this.banliyewuId = banliyewuId;
    }

    public String getBanliyewuName() {
        return banliyewuName;
    }

    public void setBanliyewuName(String banliyewuName) {
        this.banliyewuName = banliyewuName;
    }

    public List<HCM> getBanliyewuHCMList() {
        return banliyewuHCMList;
    }

    public void setBanliyewuHCMList(List<HCM> banliyewuHCMList) {
        this.banliyewuHCMList = banliyewuHCMList;
    }

    public String getSuoshurenyuanId() {
        return suoshurenyuanId;
    }

    public void setSuoshurenyuanId(String suoshurenyuanId) {
        this.suoshurenyuanId = suoshurenyuanId;
    }

    public String getSuoshurenyuanName() {
        return suoshurenyuanName;
    }

    public void setSuoshurenyuanName(String suoshurenyuanName) {
        this.suoshurenyuanName = suoshurenyuanName;
    }

    public List<HCM> getSuoshurenyuanHCMList() {
        return suoshurenyuanHCMList;
    }

    public void setSuoshurenyuanHCMList(List<HCM> suoshurenyuanHCMList) {
        this.suoshurenyuanHCMList = suoshurenyuanHCMList;
    }

    public String getSuoshubumenId() {
        return suoshubumenId;
    }

    public void setSuoshubumenId(String suoshubumenId) {
        this.suoshubumenId = suoshubumenId;
    }

    public String getSuoshubumenName() {
        return suoshubumenName;
    }

    public void setSuoshubumenName(String suoshubumenName) {
        this.suoshubumenName = suoshubumenName;
    }

    public String getKehudengjiId() {
        return kehudengjiId;
    }

    public void setKehudengjiId(String kehudengjiId) {
        this.kehudengjiId = kehudengjiId;
    }

    public String getKehudengjiName() {
        return kehudengjiName;
    }

    public void setKehudengjiName(String kehudengjiName) {
        this.kehudengjiName = kehudengjiName;
    }

    public List<HCM> getKehudengjiHCMList() {
        return kehudengjiHCMList;
    }

    public void setKehudengjiHCMList(List<HCM> kehudengjiHCMList) {
        this.kehudengjiHCMList = kehudengjiHCMList;
    }

    public String getKehuzhuangtaiId() {
        return kehuzhuangtaiId;
    }

    public void setKehuzhuangtaiId(String kehuzhuangtaiId) {
        this.kehuzhuangtaiId = kehuzhuangtaiId;
    }

    public String getKehuzhuangtaiName() {
        return kehuzhuangtaiName;
    }

    public void setKehuzhuangtaiName(String kehuzhuangtaiName) {
        this.kehuzhuangtaiName = kehuzhuangtaiName;
    }

    public List<HCM> getKehuzhuangtaiHCMList() {
        return kehuzhuangtaiHCMList;
    }

    public void setKehuzhuangtaiHCMList(List<HCM> kehuzhuangtaiHCMList) {
        this.kehuzhuangtaiHCMList = kehuzhuangtaiHCMList;
    }

    public String getKehulaiyuanId() {
        return kehulaiyuanId;
    }

    public void setKehulaiyuanId(String kehulaiyuanId) {
        this.kehulaiyuanId = kehulaiyuanId;
    }

    public String getKehulaiyuanName() {
        return kehulaiyuanName;
    }

    public void setKehulaiyuanName(String kehulaiyuanName) {
        this.kehulaiyuanName = kehulaiyuanName;
    }

    public List<HCM> getKehulaiyuanHCMList() {
        return kehulaiyuanHCMList;
    }

    public void setKehulaiyuanHCMList(List<HCM> kehulaiyuanHCMList) {
        this.kehulaiyuanHCMList = kehulaiyuanHCMList;
    }

    public String getSuozaiquyuId() {
        return suozaiquyuId;
    }

    public void setSuozaiquyuId(String suozaiquyuId) {
        this.suozaiquyuId = suozaiquyuId;
    }

    public String getSuozaiquyuName() {
        return suozaiquyuName;
    }

    public void setSuozaiquyuName(String suozaiquyuName) {
        this.suozaiquyuName = suozaiquyuName;
    }

    public List<HCM> getSuozaiquyuHCMList() {
        return suozaiquyuHCMList;
    }

    public void setSuozaiquyuHCMList(List<HCM> suozaiquyuHCMList) {
        this.suozaiquyuHCMList = suozaiquyuHCMList;
    }

    public String getHangyeleixingId() {
        return hangyeleixingId;
    }

    public void setHangyeleixingId(String hangyeleixingId) {
        this.hangyeleixingId = hangyeleixingId;
    }

    public String getHangyeleixingName() {
        return hangyeleixingName;
    }

    public void setHangyeleixingName(String hangyeleixingName) {
        this.hangyeleixingName = hangyeleixingName;
    }

    public List<HCM> getHangyeleixingHCMList() {
        return hangyeleixingHCMList;
    }

    public void setHangyeleixingHCMList(List<HCM> hangyeleixingHCMList) {
        this.hangyeleixingHCMList = hangyeleixingHCMList;
    }

    public String getYouxiang() {
        return youxiang;
    }

    public void setYouxiang(String youxiang) {
        this.youxiang = youxiang;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getKehubeizhu() {
        return kehubeizhu;
    }

    public void setKehubeizhu(String kehubeizhu) {
        this.kehubeizhu = kehubeizhu;
    }

    //根据业务类型，把它关联的办理业务放进办理业务列表
    public void constructBanliyewuData(String yewuleixingId){
        //清除办理业务列表
        banliyewuHCMList.clear();

        // The clear above runs before this check, so a null yewuleixingId leaves banliyewuHCMList
        // empty rather than holding the previous business type's entries.
        if(yewuleixingId != null) {
            // Integer.valueOf parses the string as decimal and the switch unboxes the result. For
            // example, "02" becomes 2 and selects index 1. A non-numeric value such as "abc", or
            // one with spaces, throws NumberFormatException after the list has already been
            // cleared. Any number other than 1, 2 or 3 matches no case and leaves the list empty.
            switch (Integer.valueOf(yewuleixingId)) {
                case 1:
                    T.common.Log("代理记账");
                    // For "1", the entries of the first inner list are appended to the now-empty
                    // banliyewuHCMList.
                    banliyewuHCMList.addAll(yewuleixingRelationBanliyewuListList.get(0));
                    break;
                case 2:
                    T.common.Log("工商注册");
                    // For "2", the entries of the second inner list, at index 1, are appended.
                    banliyewuHCMList.addAll(yewuleixingRelationBanliyewuListList.get(1));
                    break;
                case 3:
                    T.common.Log("其他服务");
                    // For "3", the entries of the third inner list, at index 2, are appended; each
                    // case ends with break so that only one inner list is ever added.
                    banliyewuHCMList.addAll(yewuleixingRelationBanliyewuListList.get(2));
                    break;
            }
        }
    }
}
