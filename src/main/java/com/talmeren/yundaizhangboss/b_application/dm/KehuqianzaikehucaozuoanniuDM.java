/*
 * Holds eight String values, in four Id/Name pairs, plus one QianzaikehuView reference, each with
 * a getter and setter. Nothing here checks, converts or links the values. Callers fill the object
 * through the setters and read it back through the getters, and every field is null until its
 * setter runs.
 */
package com.talmeren.yundaizhangboss.b_application.dm;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;

import frdm.yxh.me.basefrm.HDM;

public class KehuqianzaikehucaozuoanniuDM extends HDM {

    /**
     * Each Id field is stored apart from its Name partner, and setting one never updates the
     * other. A caller that changes qianzaikehuId must also set qianzaikehuName itself to keep the
     * pair matched.
     */
    private String qianzaikehuId;
    private String qianzaikehuName;
    private String yewuleixingId;
    private String yewuleixingName;
    private String yewumingchengId;
    private String yewumingchengName;
    private String renyuanId;
    private String renyuanName;
    private QianzaikehuView qianzaikehuView;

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

    public String getRenyuanId() {
        return renyuanId;
    }

    public void setRenyuanId(String renyuanId) {
        this.renyuanId = renyuanId;
    }

    public String getRenyuanName() {
        return renyuanName;
    }

    public void setRenyuanName(String renyuanName) {
        this.renyuanName = renyuanName;
    }

    public QianzaikehuView getQianzaikehuView() {
        return qianzaikehuView;
    }

    /**
     * Keeps the very view object passed in, not a copy, so this holder and the caller share one
     * view instance.
     */
    public void setQianzaikehuView(QianzaikehuView qianzaikehuView) {
        this.qianzaikehuView = qianzaikehuView;
    }
}
