/*
 * Holds one task-progress row: descriptive Strings, an expanded flag, the view and list resource
 * id used to render it, and a list of Renwujindu1gradeCM child entries. Setters store what they
 * are given, so the view and the list are shared with the caller rather than copied.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;

import java.util.List;

/*
 * 任务进度（可展开的二级条目）
 * */
public class Renwujindu2gradeCM extends HCM  {
	
	private String bianhao;
	private String mingcheng;
	private String leixingmingcheng;
	private String yewumingcheng;
	private String shourubianhao;
	private String kaishiriqi;
	private String dangqianrenwu;
	/**
	 * A Boolean object, so it starts null rather than false, and unboxing it before it is set
	 * throws NullPointerException.
	 */
	private Boolean shifouzhankai;
	/**
	 * The wildcard accepts an HView of any type parameter, so a caller that needs the specific
	 * type has to cast.
	 */
	private HView<?> view;
	/**
	 * An Integer, so null can mean no id has been assigned, which a primitive int could not
	 * express.
	 */
	private Integer pulltorefreshlistviewPTRLVResId;
	/**
	 * Holds the caller's list object, not a copy, so changes made through either reference are
	 * seen by both; it is null until set.
	 */
	private List<Renwujindu1gradeCM> renwujindu1gradeCM;
	
	
	public String getBianhao() {
		return bianhao;
	}
	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	public String getLeixingmingcheng() {
		return leixingmingcheng;
	}
	public void setLeixingmingcheng(String leixingmingcheng) {
		this.leixingmingcheng = leixingmingcheng;
	}
	public String getYewumingcheng() {
		return yewumingcheng;
	}
	public void setYewumingcheng(String yewumingcheng) {
		this.yewumingcheng = yewumingcheng;
	}
	public String getShourubianhao() {
		return shourubianhao;
	}
	public void setShourubianhao(String shourubianhao) {
		this.shourubianhao = shourubianhao;
	}
	public String getKaishiriqi() {
		return kaishiriqi;
	}
	public void setKaishiriqi(String kaishiriqi) {
		this.kaishiriqi = kaishiriqi;
	}
	public String getDangqianrenwu() {
		return dangqianrenwu;
	}
	public void setDangqianrenwu(String dangqianrenwu) {
		this.dangqianrenwu = dangqianrenwu;
	}
	public Boolean getShifouzhankai() {
		return shifouzhankai;
	}
	public void setShifouzhankai(Boolean shifouzhankai) {
		this.shifouzhankai = shifouzhankai;
	}
	public HView<?> getView() {
		return view;
	}
	public void setView(HView<?> view) {
		this.view = view;
	}
	public Integer getPulltorefreshlistviewPTRLVResId() {
		return pulltorefreshlistviewPTRLVResId;
	}
	public void setPulltorefreshlistviewPTRLVResId(Integer pulltorefreshlistviewPTRLVResId) {
		this.pulltorefreshlistviewPTRLVResId = pulltorefreshlistviewPTRLVResId;
	}
	public List<Renwujindu1gradeCM> getRenwujindu1gradeCM() {
		return renwujindu1gradeCM;
	}
	public void setRenwujindu1gradeCM(List<Renwujindu1gradeCM> renwujindu1gradeCM) {
		this.renwujindu1gradeCM = renwujindu1gradeCM;
	}
	
	
}
