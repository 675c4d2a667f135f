/*
 * Boxed status and a list of HuoquqianzaikehuliebiaojiansuoDataRecv, both null when unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoquqianzaikehuliebiaojiansuoRecv {

    public Integer status;
    public List<HuoquqianzaikehuliebiaojiansuoDataRecv> data;
}
