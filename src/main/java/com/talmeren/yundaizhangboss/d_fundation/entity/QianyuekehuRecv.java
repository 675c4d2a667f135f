/*
 * Adds a boxed totalcount beside status, msg and a list of QianyuekehuDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class QianyuekehuRecv {

    public Integer status;
    public String msg;
    public List<QianyuekehuDataRecv> data;
    public Integer totalcount;
}
