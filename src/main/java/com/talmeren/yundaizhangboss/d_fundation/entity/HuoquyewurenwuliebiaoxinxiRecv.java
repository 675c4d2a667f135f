/*
 * Groups a status, one HuoquyewurenwuliebiaoxinxiDataServiceRecv, a list of
 * HuoquyewurenwuliebiaoxinxiDataRecv and a msg string; any of them may be null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoquyewurenwuliebiaoxinxiRecv {

    public Integer status;
    public HuoquyewurenwuliebiaoxinxiDataServiceRecv dataService;
    public List<HuoquyewurenwuliebiaoxinxiDataRecv> data;
    public String msg;
}
