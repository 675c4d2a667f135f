/*
 * Has no fields; it serves as the type of the reply's data field.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiakehugenjinjiluDataRecv {

}
