/*
 * msg plus Integer xinzeng and qianyue and a Double huikuan that can hold fractions.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BenyueqitashujutongjiDataRecv {

    /**
     * xinzeng : 10
     * huikuan : 10
     * qianyue : 10
     */

    public String msg;
    public Integer xinzeng;
    public Double huikuan;
    public Integer qianyue;

}
