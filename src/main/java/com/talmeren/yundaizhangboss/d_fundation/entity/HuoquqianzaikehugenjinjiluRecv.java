/*
 * Boxed status with a list of HuoquqianzaikehugenjinjiluDataRecv entries, neither initialised.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoquqianzaikehugenjinjiluRecv {

    public Integer status;
    public List<HuoquqianzaikehugenjinjiluDataRecv> data;
}
