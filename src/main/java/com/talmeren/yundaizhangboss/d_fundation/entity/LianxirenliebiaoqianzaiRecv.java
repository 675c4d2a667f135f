/*
 * Boxed status and a list of LianxirenliebiaoqianzaiDataRecv; neither is initialised.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class LianxirenliebiaoqianzaiRecv {

    public Integer status;
    public List<LianxirenliebiaoqianzaiDataRecv> data;
}
