/*
 * Five string fields with no behaviour, all null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class JsonDataMan{

    public String CName;
    public String CPhone;
    public String CTelephone;
    public String CLinkmanID;
    public String CRemarks;
}
