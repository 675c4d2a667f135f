/*
 * Boxed status, a msg string and a list of LianxirenliebiaoqianyueDataRecv entries.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class LianxirenliebiaoqianyueRecv {

    public Integer status;
    public String msg;
    public List<LianxirenliebiaoqianyueDataRecv> data;
}
