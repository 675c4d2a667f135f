/*
 * Carries a list of KehuqianzaikehudaigenjinxiangqingCM items together with a failure message and
 * an Integer type, all null until their setters run.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehudaigenjinxiangqingCM;

import frdm.yxh.me.basefrm.HDM;

import java.util.List;

/**
 * 潜在客户待跟进详情DM
 */
public class KehuqianzaikehudaigenjinxiangqingDM extends HDM {

    private List<KehuqianzaikehudaigenjinxiangqingCM> kehuqianzaikehudaigenjinxiangqingCM;

    private String failedMessage;

    /**
     * A boxed Integer that stays null until setType runs; unboxing it into an int before then
     * throws a NullPointerException.
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<KehuqianzaikehudaigenjinxiangqingCM> getKehuqianzaikehudaigenjinxiangqingCM() {
        return kehuqianzaikehudaigenjinxiangqingCM;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show through the
     * getter.
     */
    public void setKehuqianzaikehudaigenjinxiangqingCM(List<KehuqianzaikehudaigenjinxiangqingCM> kehuqianzaikehudaigenjinxiangqingCM) {
        this.kehuqianzaikehudaigenjinxiangqingCM = kehuqianzaikehudaigenjinxiangqingCM;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }
}
