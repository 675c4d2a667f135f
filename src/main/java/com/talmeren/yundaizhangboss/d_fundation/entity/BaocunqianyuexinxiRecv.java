/*
 * Carries a boxed status and a msg text; status is null, not 0, when left unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BaocunqianyuexinxiRecv {

    /**
     * status : 1
     * msg : success
     */

    public Integer status;
    public String msg;
}
