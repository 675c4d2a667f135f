/*
 * Ten public string fields and no methods; nothing is parsed or checked, so each value is stored
 * exactly as assigned, null included.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehugenjinjiluDataRecv {

    public String id;
    public String yhid;
    public String genjinyonghu;
    public String lxrid;
    public String lianxiren;
    public String genjinshijian;
    public String gjid;
    public String genjinfangshi;
    public String genjinneirong;
    public String xiacigenjin;
}
