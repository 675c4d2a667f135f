/*
 * Boxed status plus a list of HuoqurenyuanxinxiDataRecv, both null by default.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqurenyuanxinxiRecv {

    public Integer status;
    public List<HuoqurenyuanxinxiDataRecv> data;
}
