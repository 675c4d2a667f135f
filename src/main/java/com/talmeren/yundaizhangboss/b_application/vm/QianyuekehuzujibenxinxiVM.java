/*
 * Holds the basic information record for one signed customer as a flat set of String fields added
 * on top of QianyuekehuzuVM, whose own members it inherits unchanged. Every field is a String with
 * a matching getter and setter that store and return the value exactly as given, with no parsing,
 * trimming, validation or defaulting. Each field is therefore null until its setter is called. Any
 * conversion of dates, amounts or codes, and any check that related fields agree, has to happen in
 * the code that fills or reads this object.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class QianyuekehuzujibenxinxiVM extends QianyuekehuzuVM {
    /**
     * Every field below starts as null and nothing in the class sets a default, so readers must
     * expect null on any field that a screen or response did not fill.
     */
    private String bianhao;//编号
    private String suozaiquyu;//所在区域
    private String kehuhangye;//客户行业
    private String yewuleixing;//业务类型
    private String kehulaiyuan;//客户来源
    private String kehujibie;//客户级别
    private String qupiaofangshi;//取票方式
    private String banliyewu;//办理业务
    private String gongshangzhucehao;//工商注册号
    private String zhuceleixing;//注册类型
    /**
     * Kept as text rather than a number, so whatever string is supplied, numeric or not, is stored
     * as is, and any arithmetic needs an explicit parse by the caller.
     */
    private String zhuceziben;//注册资本
    private String jingyingfanwei;//经营范围
    private String yingyeqixian;//营业期限
    private String hangyeleixing;//该客户行业类型
    private String zhusuo;//住所
    /**
     * This field and the one above are independent: setting either one never fills or copies into
     * the other.
     */
    private String qupiaodizhi;//取票地址
    /**
     * The date is a String, so no date format is enforced; two screens writing different formats
     * would both be accepted and stored unchanged.
     */
    private String chengliriqi;//成立日期
    private String faren;//法人
    /**
     * Stored unchecked: no length or checksum test is applied, so any string, including an empty
     * one, is kept.
     */
    private String shenfenzheng;//身份证
    private String dengjijiguan;//登记机关
    private String gongshangsuo;//工商所
    private String zuzhijigoudamazheng;//组织机构代码证
    private String gongshangsuogongsimima;//工商所公司密码
    /**
     * This field and the five after it carry no label, but they behave exactly like the labelled
     * ones: plain strings reached only through their own getter and setter.
     */
    private String shuiwudengjizhenghaoma;
    private String jisuanjidaima;
    private String guoshuixiazaimima;
    private String zongheshenbaomima;
    private String geshuishenbaomima;
    private String suodeshuiguanxia;
    /**
     * The four fields from here mirror the four that follow one for one, so an attribute added to
     * one group needs its counterpart and accessors in the other if the two are to stay parallel.
     */
    private String guoshuiguanxiasuo;// 国税管辖所
    private String guoshuisuozaidi;// 国税所在地
    private String guoshuizhuanguanyuan;// 国税专管员
    private String guoshuilianxidianhua;// 国税联系电话
    private String dishuiguanxiasuo;// 地税管辖所
    /**
     * The field and its accessors getDishusuozaidi and setDishusuozaidi share this exact spelling,
     * so renaming one without the other two breaks any caller or binding that uses the property
     * name.
     */
    private String dishusuozaidi;// 地税所在地
    private String dishuizhuanguanyuan;// 地税专管员
    private String dishuilianxidianhua;// 地税联系电话

    /**
     * Getters return the stored reference directly with no lazy computation, so a value changes
     * only when the matching setter runs.
     */
    public String getBianhao() {
        return bianhao;
    }

    /**
     * Setters overwrite without comparing to the old value and accept null, which puts the field
     * back in its initial state.
     */
    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getSuozaiquyu() {
        return suozaiquyu;
    }

    public void setSuozaiquyu(String suozaiquyu) {
        this.suozaiquyu = suozaiquyu;
    }

    public String getKehuhangye() {
        return kehuhangye;
    }

    public void setKehuhangye(String kehuhangye) {
        this.kehuhangye = kehuhangye;
    }

    public String getYewuleixing() {
        return yewuleixing;
    }

    public void setYewuleixing(String yewuleixing) {
        this.yewuleixing = yewuleixing;
    }

    public String getKehulaiyuan() {
        return kehulaiyuan;
    }

    public void setKehulaiyuan(String kehulaiyuan) {
        this.kehulaiyuan = kehulaiyuan;
    }

    public String getKehujibie() {
        return kehujibie;
    }

    public void setKehujibie(String kehujibie) {
        this.kehujibie = kehujibie;
    }

    public String getQupiaofangshi() {
        return qupiaofangshi;
    }

    public void setQupiaofangshi(String qupiaofangshi) {
        this.qupiaofangshi = qupiaofangshi;
    }

    public String getBanliyewu() {
        return banliyewu;
    }

    public void setBanliyewu(String banliyewu) {
        this.banliyewu = banliyewu;
    }

    public String getGongshangzhucehao() {
        return gongshangzhucehao;
    }

    public void setGongshangzhucehao(String gongshangzhucehao) {
        this.gongshangzhucehao = gongshangzhucehao;
    }

    public String getZhuceleixing() {
        return zhuceleixing;
    }

    public void setZhuceleixing(String zhuceleixing) {
        this.zhuceleixing = zhuceleixing;
    }

    public String getZhuceziben() {
        return zhuceziben;
    }

    /**
     * No check that the text is numeric; an empty string and null are both stored as given.
     */
    public void setZhuceziben(String zhuceziben) {
        this.zhuceziben = zhuceziben;
    }

    public String getJingyingfanwei() {
        return jingyingfanwei;
    }

    public void setJingyingfanwei(String jingyingfanwei) {
        this.jingyingfanwei = jingyingfanwei;
    }

    public String getYingyeqixian() {
        return yingyeqixian;
    }

    public void setYingyeqixian(String yingyeqixian) {
        this.yingyeqixian = yingyeqixian;
    }

    public String getHangyeleixing() {
        return hangyeleixing;
    }

    public void setHangyeleixing(String hangyeleixing) {
        this.hangyeleixing = hangyeleixing;
    }

    public String getZhusuo() {
        return zhusuo;
    }

    public void setZhusuo(String zhusuo) {
        this.zhusuo = zhusuo;
    }

    public String getQupiaodizhi() {
        return qupiaodizhi;
    }

    public void setQupiaodizhi(String qupiaodizhi) {
        this.qupiaodizhi = qupiaodizhi;
    }

    public String getChengliriqi() {
        return chengliriqi;
    }

    /**
     * Accepts any string; nothing checks that it is a real date or that it lies in the past.
     */
    public void setChengliriqi(String chengliriqi) {
        this.chengliriqi = chengliriqi;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getShenfenzheng() {
        return shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }

    public String getDengjijiguan() {
        return dengjijiguan;
    }

    public void setDengjijiguan(String dengjijiguan) {
        this.dengjijiguan = dengjijiguan;
    }

    public String getGongshangsuo() {
        return gongshangsuo;
    }

    public void setGongshangsuo(String gongshangsuo) {
        this.gongshangsuo = gongshangsuo;
    }

    public String getZuzhijigoudamazheng() {
        return zuzhijigoudamazheng;
    }

    public void setZuzhijigoudamazheng(String zuzhijigoudamazheng) {
        this.zuzhijigoudamazheng = zuzhijigoudamazheng;
    }

    public String getGongshangsuogongsimima() {
        return gongshangsuogongsimima;
    }

    public void setGongshangsuogongsimima(String gongshangsuogongsimima) {
        this.gongshangsuogongsimima = gongshangsuogongsimima;
    }

    public String getShuiwudengjizhenghaoma() {
        return shuiwudengjizhenghaoma;
    }

    public void setShuiwudengjizhenghaoma(String shuiwudengjizhenghaoma) {
        this.shuiwudengjizhenghaoma = shuiwudengjizhenghaoma;
    }

    public String getJisuanjidaima() {
        return jisuanjidaima;
    }

    public void setJisuanjidaima(String jisuanjidaima) {
        this.jisuanjidaima = jisuanjidaima;
    }

    public String getGuoshuixiazaimima() {
        return guoshuixiazaimima;
    }

    public void setGuoshuixiazaimima(String guoshuixiazaimima) {
        this.guoshuixiazaimima = guoshuixiazaimima;
    }

    public String getZongheshenbaomima() {
        return zongheshenbaomima;
    }

    public void setZongheshenbaomima(String zongheshenbaomima) {
        this.zongheshenbaomima = zongheshenbaomima;
    }

    public String getGeshuishenbaomima() {
        return geshuishenbaomima;
    }

    public void setGeshuishenbaomima(String geshuishenbaomima) {
        this.geshuishenbaomima = geshuishenbaomima;
    }

    public String getSuodeshuiguanxia() {
        return suodeshuiguanxia;
    }

    public void setSuodeshuiguanxia(String suodeshuiguanxia) {
        this.suodeshuiguanxia = suodeshuiguanxia;
    }

    public String getGuoshuiguanxiasuo() {
        return guoshuiguanxiasuo;
    }

    public void setGuoshuiguanxiasuo(String guoshuiguanxiasuo) {
        this.guoshuiguanxiasuo = guoshuiguanxiasuo;
    }

    public String getGuoshuisuozaidi() {
        return guoshuisuozaidi;
    }

    public void setGuoshuisuozaidi(String guoshuisuozaidi) {
        this.guoshuisuozaidi = guoshuisuozaidi;
    }

    public String getGuoshuizhuanguanyuan() {
        return guoshuizhuanguanyuan;
    }

    public void setGuoshuizhuanguanyuan(String guoshuizhuanguanyuan) {
        this.guoshuizhuanguanyuan = guoshuizhuanguanyuan;
    }

    public String getGuoshuilianxidianhua() {
        return guoshuilianxidianhua;
    }

    public void setGuoshuilianxidianhua(String guoshuilianxidianhua) {
        this.guoshuilianxidianhua = guoshuilianxidianhua;
    }

    public String getDishuiguanxiasuo() {
        return dishuiguanxiasuo;
    }

    public void setDishuiguanxiasuo(String dishuiguanxiasuo) {
        this.dishuiguanxiasuo = dishuiguanxiasuo;
    }

    public String getDishusuozaidi() {
        return dishusuozaidi;
    }

    public void setDishusuozaidi(String dishusuozaidi) {
        this.dishusuozaidi = dishusuozaidi;
    }

    public String getDishuizhuanguanyuan() {
        return dishuizhuanguanyuan;
    }

    public void setDishuizhuanguanyuan(String dishuizhuanguanyuan) {
        this.dishuizhuanguanyuan = dishuizhuanguanyuan;
    }

    public String getDishuilianxidianhua() {
        return dishuilianxidianhua;
    }

    public void setDishuilianxidianhua(String dishuilianxidianhua) {
        this.dishuilianxidianhua = dishuilianxidianhua;
    }
}
