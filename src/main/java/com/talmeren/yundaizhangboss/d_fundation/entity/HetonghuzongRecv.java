/*
 * Wraps status and msg around one HetonghuzongDataRecv, which carries a msg of its own.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HetonghuzongRecv {

    /**
     * status : 1
     * msg : success
     * data : {"msg":"success","fuwu":420440,"qita":29000,"zhangben":1542172}
     */

    public Integer status;
    public String msg;
    public HetonghuzongDataRecv data;
}
