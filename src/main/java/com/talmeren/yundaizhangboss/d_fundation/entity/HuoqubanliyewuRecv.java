/*
 * Holds a boxed status and a list of HuoqubanliyewuDataRecv entries; the sample shows two entries
 * with different CNumber and ID values but the same CCompanyID, and a List keeps entries in the
 * order they were added.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqubanliyewuRecv {

    /**
     * status : 1
     * data : [{"CServiceID":"222582776a55b3702a1b","CName":"注销","CMonthPrice":0,"CBooksPrice":0,"CNumber":"TC-14","COfficerAmount":800,"COtherAmount":355,"CServiceAmount":1000,"CType":20,"CCompanyID":"e25752218cf25a2952218cf4ca8972b195716d25","ID":8,"CIsDel":false},{"CServiceID":"2226068e472e0b8aeb24","CName":"记账","CMonthPrice":200,"CBooksPrice":10,"CNumber":"TC-13","COfficerAmount":0,"COtherAmount":0,"CServiceAmount":68000,"CType":20,"CCompanyID":"e25752218cf25a2952218cf4ca8972b195716d25","ID":4,"CIsDel":false}]
     */

    public Integer status;
    public List<HuoqubanliyewuDataRecv> data;
}
