/*
 * Carries four Integer counters as a plain bean extending HPM, each with its own getter and setter
 * and no logic linking them.
 */
package com.talmeren.yundaizhangboss.b_application.pm;

import frdm.yxh.me.basefrm.HPM;

public class KehuqianzaikehugenjinkehutixingPM extends HPM{
    /**
     * The counters are Integer rather than int, so an unset value reads as null. Unboxing a
     * getter's result into an int before its setter has run throws NullPointerException.
     */
    private Integer jinridaigenkehu;
    public Integer getJinridaigenkehu() {
        return jinridaigenkehu;
    }
    public void setJinridaigenkehu(Integer jinridaigenkehu) {
        this.jinridaigenkehu = jinridaigenkehu;
    }

    private Integer qiriweigenjinkehu;
    public Integer getQiriweigenjinkehu() {
        return qiriweigenjinkehu;
    }
    public void setQiriweigenjinkehu(Integer qiriweigenjinkehu) {
        this.qiriweigenjinkehu = qiriweigenjinkehu;
    }

    private Integer banyueweigenjinkehu;
    public Integer getBanyueweigenjinkehu() {
        return banyueweigenjinkehu;
    }
    public void setBanyueweigenjinkehu(Integer banyueweigenjinkehu) {
        this.banyueweigenjinkehu = banyueweigenjinkehu;
    }

    private Integer yiyueweigenjinkehu;
    public Integer getYiyueweigenjinkehu() {
        return yiyueweigenjinkehu;
    }
    public void setYiyueweigenjinkehu(Integer yiyueweigenjinkehu) {
        this.yiyueweigenjinkehu = yiyueweigenjinkehu;
    }
}
