/*
 * Holds three public fields that match the sample keys; versionCode is text, not a number.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class AnzhuojiancezuixinbanbenRecv {

    /**
     * success : 1
     * versionCode : 1
     * versionName : 1.0.0
     */

    public Integer success;
    public String versionCode;
    public String versionName;
}
