/*
 * Carries msg, status and totalcount with a list of DaibanrenwuDataRecv entries.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class DaibanrenwuRecv {
    public String msg;
    public Integer status;
    public Integer totalcount;
    public List<DaibanrenwuDataRecv> data;
}
