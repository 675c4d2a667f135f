/*
 * Pairs a boxed status with one BenrijizhangshujutongjiDataRecv, which stays null when unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BenrijizhangshujutongjiRecv {

    /**
     * status : 1
     * data : {"xinzeng":10,"huikuan":10,"qianyue":10}
     */

    public Integer status;
    public BenrijizhangshujutongjiDataRecv data;
}
