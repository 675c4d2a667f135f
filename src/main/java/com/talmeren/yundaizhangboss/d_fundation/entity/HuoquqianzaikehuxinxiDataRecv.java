/*
 * Nests one HuoquqianzaikehuxinxiLianxirenRecv and one HuoquqianzaikehuxinxiXinxiRecv; either
 * reference may be null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuxinxiDataRecv {

    public HuoquqianzaikehuxinxiLianxirenRecv lianxiren;
    public HuoquqianzaikehuxinxiXinxiRecv xinxi;
}
