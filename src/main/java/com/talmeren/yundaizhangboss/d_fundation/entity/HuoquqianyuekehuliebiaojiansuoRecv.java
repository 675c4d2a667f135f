/*
 * Boxed status plus a list of HuoquqianyuekehuliebiaojiansuoDataRecv, both null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoquqianyuekehuliebiaojiansuoRecv {

    public Integer status;
    public List<HuoquqianyuekehuliebiaojiansuoDataRecv> data;
}
