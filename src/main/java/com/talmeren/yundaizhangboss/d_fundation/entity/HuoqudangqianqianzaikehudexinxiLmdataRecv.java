package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudangqianqianzaikehudexinxiLmdataRecv {

    /**
     * CLinkmanID : 2225c05f7a9f8f895800
     * CHeadImg :
     * CTelephone :
     * CName :
     * CPhone :
     * CToken :
     * CPwd :
     * CCustomerID : 2225c05f78de6aee644c
     * CDuty : 董事长
     * CRemarks : 1.备注测试 2.备注
     * CQueryModu : []
     * CBirthday :
     * ID : 22
     * CCompanyID : e25752218cf25a2952218cf4ca8972b195716d25
     * CMain : false
     */

    public String CLinkmanID;
    public String CHeadImg;
    public String CTelephone;
    public String CName;
    public String CPhone;
    public String CToken;
    public String CPwd;
    public String CCustomerID;
    public String CDuty;
    public String CRemarks;
    /**
     * Held as a String although the sample shows []; parse it before treating it as a list.
     */
    public String CQueryModu;
    public String CBirthday;
    public Integer ID;
    public String CCompanyID;
    /**
     * Boxed Boolean; null-check it before unboxing in a condition.
     */
    public Boolean CMain;

}
