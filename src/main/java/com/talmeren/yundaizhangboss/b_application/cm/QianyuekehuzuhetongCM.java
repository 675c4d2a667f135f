/*
 * Holds eighteen String fields for one record, from yewuleixing through shifoupaidan, each with a
 * plain getter and setter over HCM. Nothing is parsed, checked or derived here. Every value is the
 * text the caller last set, or null if it was never set.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

public class QianyuekehuzuhetongCM extends HCM  {
	
	
	private String yewuleixing;
	private String banliyewu;
	private String shourubianhao;
	private String hetonghao;
	/**
	 * kaishiriqi, qijian and jieshuriqi are stored independently, and no code here derives
	 * jieshuriqi from the other two or checks their order, so callers must keep the three
	 * consistent.
	 */
	private String kaishiriqi;
	private String qijian;
	private String jieshuriqi;
	/**
	 * yuefuwufei, zhangbenfei and qitafeiyong are Strings, so any arithmetic on them needs parsing
	 * by the caller first.
	 */
	private String yuefuwufei;
	private String zhangbenfei;
	private String qitafeiyong;
	/**
	 * zongjine is set directly and never computed from the three fields above, so changing one of
	 * them leaves zongjine as it was.
	 */
	private String zongjine;
	private String zhifufangshi;	
	/**
	 * A String rather than a Boolean, so any text, not only a yes or no value, can be stored; the
	 * same holds for shifouzhongzhi and shifoupaidan.
	 */
	private String shifouyufukuan;
	private String jingshouren;
	private String beizhu;	
	private String shifouzhongzhi;
	/**
	 * Set independently of shifouzhongzhi; nothing here clears it when that flag changes.
	 */
	private String hetongzhongzhiriqi;
	private String shifoupaidan;
	
	
	public String getYewuleixing() {
		return yewuleixing;
	}
	public void setYewuleixing(String yewuleixing) {
		this.yewuleixing = yewuleixing;
	}
	public String getBanliyewu() {
		return banliyewu;
	}
	public void setBanliyewu(String banliyewu) {
		this.banliyewu = banliyewu;
	}
	public String getShourubianhao() {
		return shourubianhao;
	}
	public void setShourubianhao(String shourubianhao) {
		this.shourubianhao = shourubianhao;
	}
	public String getHetonghao() {
		return hetonghao;
	}
	public void setHetonghao(String hetonghao) {
		this.hetonghao = hetonghao;
	}
	public String getKaishiriqi() {
		return kaishiriqi;
	}
	public void setKaishiriqi(String kaishiriqi) {
		this.kaishiriqi = kaishiriqi;
	}
	public String getQijian() {
		return qijian;
	}
	public void setQijian(String qijian) {
		this.qijian = qijian;
	}
	public String getJieshuriqi() {
		return jieshuriqi;
	}
	public void setJieshuriqi(String jieshuriqi) {
		this.jieshuriqi = jieshuriqi;
	}
	public String getYuefuwufei() {
		return yuefuwufei;
	}
	public void setYuefuwufei(String yuefuwufei) {
		this.yuefuwufei = yuefuwufei;
	}
	public String getZhangbenfei() {
		return zhangbenfei;
	}
	public void setZhangbenfei(String zhangbenfei) {
		this.zhangbenfei = zhangbenfei;
	}
	public String getQitafeiyong() {
		return qitafeiyong;
	}
	public void setQitafeiyong(String qitafeiyong) {
		this.qitafeiyong = qitafeiyong;
	}
	public String getZongjine() {
		return zongjine;
	}
	public void setZongjine(String zongjine) {
		this.zongjine = zongjine;
	}
	public String getZhifufangshi() {
		return zhifufangshi;
	}
	public void setZhifufangshi(String zhifufangshi) {
		this.zhifufangshi = zhifufangshi;
	}
	public String getShifouyufukuan() {
		return shifouyufukuan;
	}
	public void setShifouyufukuan(String shifouyufukuan) {
		this.shifouyufukuan = shifouyufukuan;
	}
	public String getJingshouren() {
		return jingshouren;
	}
	public void setJingshouren(String jingshouren) {
		this.jingshouren = jingshouren;
	}
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public String getShifouzhongzhi() {
		return shifouzhongzhi;
	}
	public void setShifouzhongzhi(String shifouzhongzhi) {
		this.shifouzhongzhi = shifouzhongzhi;
	}
	public String getHetongzhongzhiriqi() {
		return hetongzhongzhiriqi;
	}
	public void setHetongzhongzhiriqi(String hetongzhongzhiriqi) {
		this.hetongzhongzhiriqi = hetongzhongzhiriqi;
	}
	public String getShifoupaidan() {
		return shifoupaidan;
	}
	public void setShifoupaidan(String shifoupaidan) {
		this.shifoupaidan = shifoupaidan;
	}
	
	
	
}
