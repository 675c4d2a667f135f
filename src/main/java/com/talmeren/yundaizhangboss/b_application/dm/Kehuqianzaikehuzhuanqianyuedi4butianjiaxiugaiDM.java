/*
 * Wraps one Qianzaikehuzhuanqianyuedi4buCM reference behind a getter and setter. The object handed
 * to the setter is the same one the getter returns, and it is null before any set.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;

import frdm.yxh.me.basefrm.HDM;

public class Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM extends HDM {

    private Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM;

    public Qianzaikehuzhuanqianyuedi4buCM getQianzaikehuzhuanqianyuedi4buCM() {
        return qianzaikehuzhuanqianyuedi4buCM;
    }

    public void setQianzaikehuzhuanqianyuedi4buCM(Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM) {
        this.qianzaikehuzhuanqianyuedi4buCM = qianzaikehuzhuanqianyuedi4buCM;
    }
}
