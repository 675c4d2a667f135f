/*
 * CIntroducerID is text even though the sample value is all digits, while ID is a boxed Integer.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqujieshaorenxinxiDataRecv {

    /**
     * CCompanyID : e25752218cf25a2952218cf4ca8972b195716d25
     * CIntroducerID : 13872
     * ID : 28
     * CName :
     */

    public String CCompanyID;
    public String CIntroducerID;
    public Integer ID;
    public String CName;
}
