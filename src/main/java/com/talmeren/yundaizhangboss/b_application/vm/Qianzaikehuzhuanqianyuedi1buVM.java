/*
 * Holds the first step of the conversion flow: the chosen contract customer, yewuleixing and
 * yewumingcheng with their option lists, a jieshaoren and a tichengjine amount.
 * constructYewumingchengData refills the yewumingcheng options from
 * yewuleixingRelationBanliyewuListList according to a type id. yewumingchengHCMList must be set
 * before that method is called, and the relation list must also be set whenever the id is 1, 2 or
 * 3. The parent QianzaikehuzhuanqianyueVM keeps this step when it resets the later steps.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import android.text.TextUtils;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HVM;
import frdm.yxh.me.tools.T;

import java.util.List;

public class Qianzaikehuzhuanqianyuedi1buVM extends HVM {
    private String hetongkehuId;// 合同客户Id
    private String hetongkehuName;// 合同客户名称
    private String yewuleixingId;// 业务类型Id
    private String yewuleixingName;// 业务类型名称
    private List<HCM> yewuleixingHCMList;// 业务类型HCMList
    /**
     * Inner lists are picked by position, the type id minus one: id 1 uses index 0, id 2 index 1
     * and id 3 index 2. The outer list therefore needs at least three entries before ids 1 to 3
     * are passed to the method below.
     */
    private List<List<HCM>> yewuleixingRelationBanliyewuListList;
    private String yewumingchengId;// 业务名称Id
    private String yewumingchengName;// 业务名称名称
    /**
     * Must already hold a mutable list before constructYewumingchengData runs, because that method
     * clears and fills it in place and never creates it.
     */
    private List<HCM> yewumingchengHCMList;
    private String jieshaorenId;// 介绍人Id
    private String jieshaorenName;// 介绍人名称
    private List<HCM> jieshaorenHCMList;
    /**
     * Boxed Double, so it is null until set rather than 0.
     */
    private Double tichengjine;// 提成金额

    public String getHetongkehuId() {
        return hetongkehuId;
    }

    public void setHetongkehuId(String hetongkehuId) {
        this.hetongkehuId = hetongkehuId;
    }

    public String getHetongkehuName() {
        return hetongkehuName;
    }

    public void setHetongkehuName(String hetongkehuName) {
        this.hetongkehuName = hetongkehuName;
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

    public List<List<HCM>> getYewuleixingRelationBanliyewuListList() {
        return yewuleixingRelationBanliyewuListList;
    }

    public void setYewuleixingRelationBanliyewuListList(List<List<HCM>> yewuleixingRelationBanliyewuListList) {
        this.yewuleixingRelationBanliyewuListList = yewuleixingRelationBanliyewuListList;
    }

    public String getYewumingchengId() {
        return yewumingchengId;
    }

    public void setYewumingchengId(String yewumingchengId) {
        this.yewumingchengId = yewumingchengId;
    }

    public String getYewumingchengName() {
        return yewumingchengName;
    }

    public void setYewumingchengName(String yewumingchengName) {
        this.yewumingchengName = yewumingchengName;
    }

    public List<HCM> getYewumingchengHCMList() {
        return yewumingchengHCMList;
    }

    public void setYewumingchengHCMList(List<HCM> yewumingchengHCMList) {
        this.yewumingchengHCMList = yewumingchengHCMList;
    }

    public String getJieshaorenId() {
        return jieshaorenId;
    }

    public void setJieshaorenId(String jieshaorenId) {
        this.jieshaorenId = jieshaorenId;
    }

    public String getJieshaorenName() {
        return jieshaorenName;
    }

    public void setJieshaorenName(String jieshaorenName) {
        this.jieshaorenName = jieshaorenName;
    }

    public List<HCM> getJieshaorenHCMList() {
        return jieshaorenHCMList;
    }

    public void setJieshaorenHCMList(List<HCM> jieshaorenHCMList) {
        this.jieshaorenHCMList = jieshaorenHCMList;
    }

    public Double getTichengjine() {
        return tichengjine;
    }

    public void setTichengjine(Double tichengjine) {
        this.tichengjine = tichengjine;
    }

    /***
     * 根据业务类型构建业务名称数据
     * @param yewuleixingId
     */
    public void constructYewumingchengData(String yewuleixingId) {
        // Clearing first means an empty, null or unmatched id leaves the options empty instead of
        // showing those of the previous type.
        yewumingchengHCMList.clear();
        if (!TextUtils.isEmpty(yewuleixingId)) {
            // Integer.valueOf throws NumberFormatException for text that is not a whole number,
            // e.g. "1a", after the list has already been cleared. The switch uses the argument,
            // not the yewuleixingId field, and the field is left unchanged.
            switch (Integer.valueOf(yewuleixingId)) {
                case 1: {// 代理记账
                    T.common.Log("代理记账");
                    // addAll copies the elements of the chosen inner list into
                    // yewumingchengHCMList, so later removals from the options do not alter the
                    // source list.
                    yewumingchengHCMList.addAll(yewuleixingRelationBanliyewuListList.get(0));
                    break;
                }
                case 2: {// 工商注册
                    T.common.Log("工商注册");
                    yewumingchengHCMList.addAll(yewuleixingRelationBanliyewuListList.get(1));
                    break;
                }
                case 3: {// 其他服务
                    T.common.Log("其他服务");
                    yewumingchengHCMList.addAll(yewuleixingRelationBanliyewuListList.get(2));
                    break;
                }
                // Any other number, such as 0 or 4, matches no case and leaves the options empty.
                default:
                    break;
            }
        }
    }
}
