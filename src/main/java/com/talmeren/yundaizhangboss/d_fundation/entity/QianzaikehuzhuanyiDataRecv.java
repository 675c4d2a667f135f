/*
 * Has no fields; it only gives the reply's data field a type.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianzaikehuzhuanyiDataRecv {

}
