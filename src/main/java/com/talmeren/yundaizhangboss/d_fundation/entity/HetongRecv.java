/*
 * Holds status, msg and a list of HetongDataRecv rows; every field of those rows is a String,
 * amounts included, so a sum or comparison must parse text such as the sample's -5000.00 first.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HetongRecv {

    /**
     * status : 1
     * msg : success
     * data : [{"CStop":"true","CPeriod":"9","CScviceName":"记账","CStopDate":"2017-10-02","CRemarks":"测试测试","CIsDispatch":"1","CNumber":"HT2017093001","CBooksPrice":"5.00","CTypeName":"小规模","COtherPrice":"-5000.00","CStartDate":"2017-09-30","CMonthPrice":"200.00","CTotalAmount":"1745.00","CPayMode":"微信","CEndDate":"2018-05-31","CID":"2226e2036ae009255e26","CIncomeNumber":"HT2017093001","CBrokerage":"无","CPreway":"0"}]
     */

    public Integer status;
    public String msg;
    public List<HetongDataRecv> data;
}
