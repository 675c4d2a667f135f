/*
 * Boxed status, a msg string and a list of KehuziliaoqianyueDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class KehuziliaoqianyueRecv {

    public Integer status;
    public String msg;
    public List<KehuziliaoqianyueDataRecv> data;
}
