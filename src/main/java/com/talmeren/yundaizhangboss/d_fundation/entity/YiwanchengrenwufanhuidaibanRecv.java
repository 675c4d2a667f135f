/*
 * Reply whose text field is named message, unlike the msg field the other replies use.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class YiwanchengrenwufanhuidaibanRecv {

	public String message;
	public Integer status;

}
