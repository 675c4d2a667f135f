package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BaocunqianyuexinxiSend {

    public String appkey;
    public String action;
    public String uid;
    public String cid;

    /**
     * Declared as String, so these three hold already-encoded text, not the nested objects below.
     */
    public String jsonDatacon;
    public String jsonDatacost;
    public String jsonDatatask;

    /**
     * Date samples here use a T separator, unlike the space in the Cost sample.
     */
    public static class JsonDatacon {
        /**
         * CIncomeNumber : string
         * CCustomerID : string
         * CServiceID : string
         * CBooksPrice : 0
         * CMonthPrice : 0
         * CStartDate : 2017-03-07T15:55:02
         * CEndDate : 2017-03-07T15:55:02
         * CRemarks : string
         * CPayMode : string
         * CIntroducerID : string
         * CIntroducerAmount : 0
         * CBrokerage : string
         * CPreway : true
         * CNumber : string
         * CServiceType:string
         */

        public String CIncomeNumber;
        public String CCustomerID;
        public String CContractID;
        public String CServiceID;
        /**
         * Boxed Double: null when unset, and unboxing null throws NullPointerException.
         */
        public Double CBooksPrice;
        public Double CMonthPrice;
        public String CStartDate;
        public String CEndDate;
        public String CRemarks;
        public String CPayMode;
        public String CIntroducerID;
        public Double CIntroducerAmount;
        public String CBrokerage;
        public Boolean CPreway;
        public String CNumber;
        /**
         * String here, while the customer response declares CServiceType as Integer.
         */
        public String CServiceType;
    }
    public static class Task {
        /**
         * CSerDetailsID : string
         * CCustomerID : string
         * CName : string
         * COrder : 0
         * CCommission : 0
         * CUserID : string
         * CState : 002
         * CStartDate : 2017-03-07T15:55:02
         * CLimit : 0
         */

        public String CSerDetailsID;
        public String CCustomerID;
        public String CName;
        public Integer COrder;
        public Double CCommission;
        public String CUserID;
        /**
         * String keeps the sample value "002" intact; an Integer would read 2.
         */
        public String CState;
        public String CStartDate;
        public Double CLimit;
    }
    /**
     * Sample CReceivableDate uses "yyyy-MM-dd HH:mm:ss", not the T form used above.
     */
    public static class Cost {
        /**
         * CReceivableDate : 2017-03-07 17:20:10
         * CReceivable : 50
         * CName : 退税
         * CCustomerID : string
         * CIsAdvance : false
         * CType : 9
         */

        public String CReceivableDate;
        public Double CReceivable;
        public String CName;
        public String CCustomerID;
        public Boolean CIsAdvance;
        public Integer CType;
    }
}
