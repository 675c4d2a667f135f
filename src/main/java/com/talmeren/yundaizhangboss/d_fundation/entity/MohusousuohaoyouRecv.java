/*
 * Boxed status, a msg string and a list of MohusousuohaoyouDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class MohusousuohaoyouRecv {

    public Integer status;
    public String msg;
    public List<MohusousuohaoyouDataRecv> data;
}
