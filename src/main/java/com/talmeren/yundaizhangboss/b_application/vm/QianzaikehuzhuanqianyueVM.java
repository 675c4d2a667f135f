/*
 * Groups the four step view models of one conversion flow under a single HVM. Each step is created
 * eagerly, and only steps 2 to 4 can be swapped for fresh instances.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import frdm.yxh.me.basefrm.HVM;

/**
 * 潜在客户转签约 视图模型
 */
public class QianzaikehuzhuanqianyueVM extends HVM {
    /**
     * Created together with the parent and exposed without setters, so the getters never return
     * null and this step object lives as long as the parent.
     */
    private Qianzaikehuzhuanqianyuedi1buVM qianzaikehuzhuanqianyuedi1buVM = new Qianzaikehuzhuanqianyuedi1buVM();
    private Qianzaikehuzhuanqianyuedi2buVM qianzaikehuzhuanqianyuedi2buVM = new Qianzaikehuzhuanqianyuedi2buVM();
    private Qianzaikehuzhuanqianyuedi3buVM qianzaikehuzhuanqianyuedi3buVM = new Qianzaikehuzhuanqianyuedi3buVM();
    private Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM = new Qianzaikehuzhuanqianyuedi4buVM();

    public Qianzaikehuzhuanqianyuedi1buVM getQianzaikehuzhuanqianyuedi1buVM() {
        return qianzaikehuzhuanqianyuedi1buVM;
    }

    public Qianzaikehuzhuanqianyuedi2buVM getQianzaikehuzhuanqianyuedi2buVM() {
        return qianzaikehuzhuanqianyuedi2buVM;
    }

    public Qianzaikehuzhuanqianyuedi3buVM getQianzaikehuzhuanqianyuedi3buVM() {
        return qianzaikehuzhuanqianyuedi3buVM;
    }

    public Qianzaikehuzhuanqianyuedi4buVM getQianzaikehuzhuanqianyuedi4buVM() {
        return qianzaikehuzhuanqianyuedi4buVM;
    }

    /***
     * 重置潜在客户转签约第2,3,4步，第一步不重置
     */
    public void resetQianzaikehuzhuanqianyuedi234buVM() {
        // Replaces the objects instead of clearing them, so a caller still holding one from an
        // earlier getter keeps the old data and must call the getter again.
        qianzaikehuzhuanqianyuedi2buVM = new Qianzaikehuzhuanqianyuedi2buVM();
        qianzaikehuzhuanqianyuedi3buVM = new Qianzaikehuzhuanqianyuedi3buVM();
        qianzaikehuzhuanqianyuedi4buVM = new Qianzaikehuzhuanqianyuedi4buVM();
    }
}
