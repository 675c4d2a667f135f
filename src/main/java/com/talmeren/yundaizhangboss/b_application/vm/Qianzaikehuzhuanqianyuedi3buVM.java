/*
 * Holds the state for a pull-to-refresh list of Qianzaikehuzhuanqianyuedi3buCM rows, plus one
 * flag.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class Qianzaikehuzhuanqianyuedi3buVM extends HPullToRefreshListVM<Qianzaikehuzhuanqianyuedi3buCM> {

    /**
     * Starts false. Because it is a boxed Boolean it can also be set to null, which would throw if
     * a caller unboxes it.
     */
    private Boolean isInited = false;

    public Boolean getIsInited() {
        return isInited;
    }

    public void setIsInited(Boolean isInited) {
        this.isInited = isInited;
    }
}
