/*
 * Boxed status and a list of HuoqurenwutianjiadefeiyongxinxiDataRecv, neither initialised.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqurenwutianjiadefeiyongxinxiRecv {

    public Integer status;
    public List<HuoqurenwutianjiadefeiyongxinxiDataRecv> data;
}
