/*
 * Holds a status plus two separate nested objects, lmdata and cusdata; either stays null when
 * never assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudangqianqianzaikehudexinxiRecv {

    /**
     * status : 1
     */

    public Integer status;
    public HuoqudangqianqianzaikehudexinxiLmdataRecv lmdata;
    public HuoqudangqianqianzaikehudexinxiCusdataRecv cusdata;

}
