/*
 * Carries status, msg, state and a nested DengluDataRecv that stays null when unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DengluRecv {

    /**
     * status : 1
     * msg : true
     */

    public Integer status;
    public DengluDataRecv data;
    public String msg;
    public String state;
}
