/*
 * Holds status, msg and a list of HuoquhaoyouliebiaoDataRecv entries that stays null if never set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoquhaoyouliebiaoRecv {

    /**
     * status : 1
     * msg : sucess
     */

    public Integer status;
    public String msg;
    public List<HuoquhaoyouliebiaoDataRecv> data;
}
