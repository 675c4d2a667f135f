package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudangqianqianzaikehudexinxiCusdataRecv {

    /**
     * CBIIndustryName : 教育/文化
     * CBankProve : 开户证明
     * CBankAcc :
     * CProducer : 测试
     * CBITaxID : 2225c405b625d9667a55
     * CNowOrder : 0
     * CEmail :
     * CCusState : 2
     * CBIStateID : 22548fc4894fec49c4b7
     * CBITypeID : 22510de7895fe425d473
     * CCreateUserName :
     * CCustomerID : 22559a041492882dbba9
     * CCreateUserID : 74b3b4f866da20021e16
     * CBISourceID : 225ef62b4501150ccf1f
     * CBIRegionName : 河北省 石家庄市 运达区
     * CAddress :
     * CBISourceName : b端销售
     * CStopDate : None
     * CBIGradeName : 普通
     * CBIGradeID : e378fa652250c626780af7d1275f95
     * CCompanyID : e25752218cf25a2952218cf4ca8972b195716d25
     * CGetTicket : 增值税
     * CAppFlowID :
     * CDepartmentName : 调试
     * CCreateTime : 2017-09-01 11:10:41
     * CBIIndustryID : 225069505ffa833f2314
     * CDepartmentID : 2225558a26ce7aa5d625
     * CIntroducer : 单位介绍人
     * CRemark : 测试客户 测试企业
     * CName : 测试企业
     * CNumber : T978017003
     * CBIStateName : 石家庄市
     * CAppResult : 0
     * CBankName : 工商银行
     * CBIRegionID : se312404c35578daea2b4f128f6947a5fcbf
     * CServiceID : 2225b5f82546405002f7
     * CServiceType : 30
     * CServiceName : 小规模
     * ID : 496
     * CStopRemark :
     */

    public String CBIIndustryName;
    public String CBankProve;
    public String CBankAcc;
    public String CProducer;
    public String CBITaxID;
    public Integer CNowOrder;
    public String CEmail;
    /**
     * Integer code, sample 2; null until assigned.
     */
    public Integer CCusState;
    public String CBIStateID;
    public String CBITypeID;
    public String CCreateUserName;
    public String CCustomerID;
    public String CCreateUserID;
    public String CBISourceID;
    public String CBIRegionName;
    public String CAddress;
    public String CBISourceName;
    /**
     * The sample holds the text "None" rather than null, so a null check alone misses it.
     */
    public String CStopDate;
    public String CBIGradeName;
    public String CBIGradeID;
    public String CCompanyID;
    public String CGetTicket;
    public String CAppFlowID;
    public String CDepartmentName;
    /**
     * The sample uses "yyyy-MM-dd HH:mm:ss"; parse with that pattern.
     */
    public String CCreateTime;
    public String CBIIndustryID;
    public String CDepartmentID;
    public String CIntroducer;
    public String CRemark;
    public String CName;
    public String CNumber;
    public String CBIStateName;
    /**
     * Boxed Integer; the sample 0 is a value, while null means unassigned.
     */
    public Integer CAppResult;
    public String CBankName;
    public String CBIRegionID;
    public String CServiceID;
    /**
     * Integer here, but CServiceType in the request is a String.
     */
    public Integer CServiceType;
    public String CServiceName;
    /**
     * A numeric ID kept alongside the String CCustomerID; the two are distinct fields.
     */
    public Integer ID;
    public String CStopRemark;
}
