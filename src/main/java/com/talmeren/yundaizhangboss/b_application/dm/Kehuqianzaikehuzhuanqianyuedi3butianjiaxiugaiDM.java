/*
 * Wraps one Qianzaikehuzhuanqianyuedi3buCM reference behind a getter and setter. The setter keeps
 * the object passed in rather than a copy, and the field is null until the setter runs.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;

import frdm.yxh.me.basefrm.HDM;

public class Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM extends HDM {

    private Qianzaikehuzhuanqianyuedi3buCM qianzaikehuzhuanqianyuedi3buCM;

    public Qianzaikehuzhuanqianyuedi3buCM getQianzaikehuzhuanqianyuedi3buCM() {
        return qianzaikehuzhuanqianyuedi3buCM;
    }

    public void setQianzaikehuzhuanqianyuedi3buCM(Qianzaikehuzhuanqianyuedi3buCM qianzaikehuzhuanqianyuedi3buCM) {
        this.qianzaikehuzhuanqianyuedi3buCM = qianzaikehuzhuanqianyuedi3buCM;
    }
}
