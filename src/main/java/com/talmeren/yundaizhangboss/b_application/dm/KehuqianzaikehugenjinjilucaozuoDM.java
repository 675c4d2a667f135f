/*
 * Wraps a single QianzaikehuzugenjinjiluCM reference behind one getter and setter; the stored
 * object is the one passed in and is shared with the caller, and the field is null until the
 * setter runs.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzugenjinjiluCM;

import frdm.yxh.me.basefrm.HDM;

public class KehuqianzaikehugenjinjilucaozuoDM extends HDM {

    private QianzaikehuzugenjinjiluCM qianzaikehuzugenjinjiluCM;

    public QianzaikehuzugenjinjiluCM getQianzaikehuzugenjinjiluCM() {
        return qianzaikehuzugenjinjiluCM;
    }

    public void setQianzaikehuzugenjinjiluCM(QianzaikehuzugenjinjiluCM qianzaikehuzugenjinjiluCM) {
        this.qianzaikehuzugenjinjiluCM = qianzaikehuzugenjinjiluCM;
    }
}
