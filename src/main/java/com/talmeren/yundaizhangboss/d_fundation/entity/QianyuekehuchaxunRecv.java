/*
 * Like QianyuekehuRecv but without totalcount: a status, a msg and a list of
 * QianyuekehuchaxunDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class QianyuekehuchaxunRecv {

    public Integer status;
    public String msg;
    public List<QianyuekehuchaxunDataRecv> data;
}
