/*
 * msg plus three Float totals.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HetonghuzongDataRecv {

    /**
     * msg : success
     * fuwu : 420440
     * qita : 29000
     * zhangben : 1542172
     */

    public String msg;
    /**
     * A float holds whole numbers exactly only up to 16,777,216; the sample's 1542172 fits within
     * that range.
     */
    public Float fuwu;
    public Float qita;
    public Float zhangben;
}
