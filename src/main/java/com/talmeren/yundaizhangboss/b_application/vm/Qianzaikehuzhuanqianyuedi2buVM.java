/*
 * Holds the second step of the conversion flow: identifiers, the chosen jingshouren and
 * zhifufangshi with their option lists, two amounts, a yes/no flag, a contract number, start and
 * end dates and a remark. Every field is a plain value read and written through its own getter and
 * setter, with no checks or derived values. The parent replaces this whole object when it resets
 * steps 2 to 4.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HVM;

import java.util.List;

public class Qianzaikehuzhuanqianyuedi2buVM extends HVM {
    private String shourubianhao;// 收入编号
    private String jingshourenId;// 经手人Id
    private String jingshourenName;// 经手人名称
    /**
     * Option lists are stored by reference, not copied, and stay null until set.
     */
    private List<HCM> jingshourenHCMList;// 经手人HCMList
    /**
     * Both amounts are boxed Double and start as null, so unboxing one for arithmetic before it is
     * set throws NullPointerException.
     */
    private Double yuefuwufei;// 月服务费
    private Double zhangbenfei;// 账本费
    private String zhifufangshiId;// 支付方式Id
    private String zhifufangshiName;// 支付方式名称
    private List<HCM> zhifufangshiHCMList;
    /**
     * Boolean with three states, null until set and then true or false; an if test on the getter's
     * result throws while it is still null.
     */
    private Boolean shifouyufu;// 是否预付
    private String hetonghao;// 合同号
    /**
     * Both dates are plain strings: no format is enforced, and nothing checks that the end date is
     * not before the start date.
     */
    private String kaishiriqi;// 开始日期
    private String jieshuriqi;// 结束日期
    private String beizhu;// 备注

    public String getShourubianhao() {
        return shourubianhao;
    }

    public void setShourubianhao(String shourubianhao) {
        this.shourubianhao = shourubianhao;
    }

    public String getJingshourenId() {
        return jingshourenId;
    }

    public void setJingshourenId(String jingshourenId) {
        this.jingshourenId = jingshourenId;
    }

    public String getJingshourenName() {
        return jingshourenName;
    }

    public void setJingshourenName(String jingshourenName) {
        this.jingshourenName = jingshourenName;
    }

    public List<HCM> getJingshourenHCMList() {
        return jingshourenHCMList;
    }

    public void setJingshourenHCMList(List<HCM> jingshourenHCMList) {
        this.jingshourenHCMList = jingshourenHCMList;
    }

    public Double getYuefuwufei() {
        return yuefuwufei;
    }

    public void setYuefuwufei(Double yuefuwufei) {
        this.yuefuwufei = yuefuwufei;
    }

    public Double getZhangbenfei() {
        return zhangbenfei;
    }

    public void setZhangbenfei(Double zhangbenfei) {
        this.zhangbenfei = zhangbenfei;
    }

    public String getZhifufangshiId() {
        return zhifufangshiId;
    }

    public void setZhifufangshiId(String zhifufangshiId) {
        this.zhifufangshiId = zhifufangshiId;
    }

    public String getZhifufangshiName() {
        return zhifufangshiName;
    }

    public void setZhifufangshiName(String zhifufangshiName) {
        this.zhifufangshiName = zhifufangshiName;
    }

    public List<HCM> getZhifufangshiHCMList() {
        return zhifufangshiHCMList;
    }

    public void setZhifufangshiHCMList(List<HCM> zhifufangshiHCMList) {
        this.zhifufangshiHCMList = zhifufangshiHCMList;
    }

    public Boolean getShifouyufu() {
        return shifouyufu;
    }

    public void setShifouyufu(Boolean shifouyufu) {
        this.shifouyufu = shifouyufu;
    }

    public String getHetonghao() {
        return hetonghao;
    }

    public void setHetonghao(String hetonghao) {
        this.hetonghao = hetonghao;
    }

    public String getKaishiriqi() {
        return kaishiriqi;
    }

    public void setKaishiriqi(String kaishiriqi) {
        this.kaishiriqi = kaishiriqi;
    }

    public String getJieshuriqi() {
        return jieshuriqi;
    }

    public void setJieshuriqi(String jieshuriqi) {
        this.jieshuriqi = jieshuriqi;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
