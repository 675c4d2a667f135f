/*
 * Five text fields that match the sample keys; three sample values are empty strings, which are
 * not the same as null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquhaoyouliebiaoDataRecv {

    /**
     * xingming :
     * touxiang : fe8654dc2e03ba73410834cbe34c4feb
     * shouji :
     * token :
     * haoyouid : 2221b22c776abb626543
     */

    public String xingming;
    public String touxiang;
    public String shouji;
    public String token;
    public String haoyouid;

}
