/*
 * Three Float totals, exact for whole values only up to 16,777,216.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuikuanhuizongDataRecv {
    /**
     * fuwu : 402436
     * qita : 5090
     * zhangben : 922368
     */

    public Float fuwu;
    public Float qita;
    public Float zhangben;

}
