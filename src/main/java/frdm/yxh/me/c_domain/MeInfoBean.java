/*
 * Serializable holder for the app user's login account, login password, gesture-unlock pattern,
 * whether gesture unlock is on, and whether the guide pages were shown, each with a plain getter
 * and setter.
 */
package frdm.yxh.me.c_domain;

import java.io.Serializable;

/**
 * APP的用户信息实体对象
 *
 */
public class MeInfoBean implements Serializable {
	/**
	 * Fixed so stored serialized instances still read back while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Strings start empty and the flags start false, so a fresh instance returns no null until a
	 * setter is given one.
	 */
	private String appLoginAccount = "";// APP的登陆账号信息
	private String appLoginPassword = "";// APP的登陆密码信息
	private String gestruePassword = "";// APP的手势解锁信息
	/**
	 * Boxed Boolean, so a setter can store null, and unboxing that in a condition throws.
	 */
	private Boolean isUseGestruePassword = false;// 是否启动了手势解锁
	private Boolean isGuidedByGuidedPage = false;// 是否被引导页引导了

	public String getAppLoginAccount() {
		return appLoginAccount;
	}

	public void setAppLoginAccount(String appLoginAccount) {
		this.appLoginAccount = appLoginAccount;
	}

	public String getAppLoginPassword() {
		return appLoginPassword;
	}

	public void setAppLoginPassword(String appLoginPassword) {
		this.appLoginPassword = appLoginPassword;
	}

	public String getGestruePassword() {
		return gestruePassword;
	}

	public void setGestruePassword(String gestruePassword) {
		this.gestruePassword = gestruePassword;
	}

	public Boolean getIsUseGestruePassword() {
		return isUseGestruePassword;
	}

	public void setIsUseGestruePassword(Boolean isUseGestruePassword) {
		this.isUseGestruePassword = isUseGestruePassword;
	}
	
	public Boolean getIsGuidedByGuidedPage() {
		return isGuidedByGuidedPage;
	}

	public void setIsGuidedByGuidedPage(Boolean isGuidedByGuidedPage) {
		this.isGuidedByGuidedPage = isGuidedByGuidedPage;
	}

	@Override
	public String toString() {
		// Every field, including both password fields, appears verbatim in the result.
		return "MeInfoBean [appLoginAccount=" + appLoginAccount + ", appLoginPassword=" + appLoginPassword
				+ ", gestruePassword=" + gestruePassword + ", isUseGestruePassword=" + isUseGestruePassword
				+ ", isGuidedByGuidedPage=" + isGuidedByGuidedPage + "]";
	}

}
