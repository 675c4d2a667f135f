/*
 * Wraps a boxed status around one HuoqudaigenjinkehushuliangDataRecv, which may stay null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudaigenjinkehushuliangRecv {

    /**
     * status : 1
     * data : {"qiri":3,"yiyue":43,"jinri":0,"banyue":1}
     */

    public Integer status;
    public HuoqudaigenjinkehushuliangDataRecv data;
}
