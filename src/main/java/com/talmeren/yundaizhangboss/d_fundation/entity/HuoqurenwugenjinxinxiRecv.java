/*
 * Boxed status with a list of HuoqurenwugenjinxinxiDataRecv; both are null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqurenwugenjinxinxiRecv {

    public Integer status;
    public List<HuoqurenwugenjinxinxiDataRecv> data;
}
