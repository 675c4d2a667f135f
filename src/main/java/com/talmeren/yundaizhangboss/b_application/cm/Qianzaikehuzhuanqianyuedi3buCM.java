package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi3buView;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.tools.T;

import java.util.List;

/**
 * Holds one row made of a generated selfId, a parentId pointing at another row, feiyongmingcheng,
 * feiyongjine, yingshouriqi and shifoudaidian. It also has a shoukuanpinlv id and name pair with a
 * list of HCM, and a view reference. Rows refer to each other through these id Strings rather than
 * through object references.
 */
public class Qianzaikehuzhuanqianyuedi3buCM extends HCM  {
	
	/**
	 * Computed once per instance from T.common.gainUUID() when the object is built. It has a
	 * getter but no setter, so it cannot be reassigned, and a copy made through the setters will
	 * not carry it over.
	 */
	private String selfId = T.common.gainUUID().toString();
	
	private String parentId; // 用于指明  父行   是   哪一行
	
	// 费用名称
	private String feiyongmingcheng;
	// 费用金额
	private Double feiyongjine;
	// 应收日期
	private String yingshouriqi;
	
	/**
	 * A Boolean with no initial value, so the getter returns null until it is set; callers that
	 * unbox it must handle that case.
	 */
	private Boolean shifoudaidian;
	// 收款频率
	private String shoukuanpinlvId;
	private String shoukuanpinlvName;
	/**
	 * Kept by reference: the getter returns the same list the setter received, and the field is
	 * null until set.
	 */
	private List<HCM> shoukuanpinlvHCMList;
	
	
	// 潜在客户转签约第三步使用的界面
	private Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView;
	
	
	
	
	
	

	

	public String getSelfId() {
		return selfId;
	}
	
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getFeiyongmingcheng() {
		return feiyongmingcheng;
	}
	public void setFeiyongmingcheng(String feiyongmingcheng) {
		this.feiyongmingcheng = feiyongmingcheng;
	}

	public Double getFeiyongjine() {
		return feiyongjine;
	}

	public void setFeiyongjine(Double feiyongjine) {
		this.feiyongjine = feiyongjine;
	}

	public String getYingshouriqi() {
		return yingshouriqi;
	}

	public void setYingshouriqi(String yingshouriqi) {
		this.yingshouriqi = yingshouriqi;
	}

	public Boolean getShifoudaidian() {
		return shifoudaidian;
	}

	public void setShifoudaidian(Boolean shifoudaidian) {
		this.shifoudaidian = shifoudaidian;
	}

	public String getShoukuanpinlvId() {
		return shoukuanpinlvId;
	}

	public void setShoukuanpinlvId(String shoukuanpinlvId) {
		this.shoukuanpinlvId = shoukuanpinlvId;
	}

	public String getShoukuanpinlvName() {
		return shoukuanpinlvName;
	}

	public void setShoukuanpinlvName(String shoukuanpinlvName) {
		this.shoukuanpinlvName = shoukuanpinlvName;
	}

	public List<HCM> getShoukuanpinlvHCMList() {
		return shoukuanpinlvHCMList;
	}

	public void setShoukuanpinlvHCMList(List<HCM> shoukuanpinlvHCMList) {
		this.shoukuanpinlvHCMList = shoukuanpinlvHCMList;
	}

	

	public Qianzaikehuzhuanqianyuedi3buView getQianzaikehuzhuanqianyuedi3buView() {
		return qianzaikehuzhuanqianyuedi3buView;
	}

	public void setQianzaikehuzhuanqianyuedi3buView(
			Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView) {
		this.qianzaikehuzhuanqianyuedi3buView = qianzaikehuzhuanqianyuedi3buView;
	}

	@Override
	public String toString() {
		// Prints only selfId, parentId and feiyongmingcheng. feiyongjine, yingshouriqi, the
		// shoukuanpinlv fields and the view do not appear in the output.
		return "Qianzaikehuzhuanqianyuedi3buCM [selfId=" + selfId
				+ ", parentId=" + parentId + ", feiyongmingcheng="
				+ feiyongmingcheng + "]";
	}
	
	
	
	
}
