/*
 * Four boxed Integer counts; each is null, not 0, when unset, so check before unboxing.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudaigenjinkehushuliangDataRecv {

    /**
     * qiri : 3
     * yiyue : 43
     * jinri : 0
     * banyue : 1
     */

    public Integer qiri;
    public Integer yiyue;
    public Integer jinri;
    public Integer banyue;
}
