/*
 * Wraps a boxed status around one nested data object, which stays null if never assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BenrigongshangshujutongjiRecv {

    /**
     * status : 1
     * data : {"xinzeng":10,"huikuan":10,"qianyue":10}
     */

    public Integer status;
    public BenrigongshangshujutongjiDataRecv data;
}
