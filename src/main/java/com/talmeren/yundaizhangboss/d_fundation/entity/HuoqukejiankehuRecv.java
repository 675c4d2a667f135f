/*
 * Wraps a boxed status and a list of HuoqukejiankehuDataRecv; neither is initialised.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqukejiankehuRecv {

    public Integer status;
    public List<HuoqukejiankehuDataRecv> data;
}
