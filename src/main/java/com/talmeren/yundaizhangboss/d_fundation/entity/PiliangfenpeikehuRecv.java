/*
 * Boxed status, a msg string and one PiliangfenpeikehuDataRecv, which itself has no fields.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class PiliangfenpeikehuRecv {

    public Integer status;
    public String msg;
    public PiliangfenpeikehuDataRecv data;
}
