/*
 * Wraps status and msg around one HuikuanhuizongDataRecv, which stays null if unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuikuanhuizongRecv {

    /**
     * status : 1
     * msg : success
     * data : {"fuwu":402436,"qita":5090,"zhangben":922368}
     */

    public Integer status;
    public String msg;
    public HuikuanhuizongDataRecv data;
}
