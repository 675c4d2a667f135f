/*
 * Base model for list items. It carries an id, a name, an extra parameter string, a display flag
 * and an optional scroll-view observer. HPullToRefreshListVM and HPTRAVBVM bound their element
 * type by this class. Three deprecated id fields remain, each with its own getter and setter.
 */
package frdm.yxh.me.basefrm;

import frdm.yxh.me.designpattern23.apply.guanchazhe_hsv.HHorizontalScrollViewObservedImpl;

public class HCM
{
	private String id;
	
	private String name;
	
	private String additionalParameter;
	
	
	/**
	 * A boxed Boolean that starts as false, so the getter returns false rather than null unless
	 * null is set explicitly.
	 */
	private Boolean isDisplayHidingPartCompletely = false;
	
	
	/**
	 * The three deprecated ids are stored separately from id and are not synchronised with it or
	 * with each other.
	 */
	@Deprecated
	private String hCMStringId;
	
	@Deprecated
	private Integer hCMIntegerId;
	
	@Deprecated
	private Integer hCMOrderId;
	
	public HCM()
	{
		
	}
	
	/**
	 * Sets only id and name. additionalParameter and the deprecated ids stay null, and the flag
	 * stays false.
	 */
	public HCM(String id, String name) 
	{
		
		this.id = id;
		this.name = name;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAdditionalParameter() {
		return additionalParameter;
	}

	public void setAdditionalParameter(String additionalParameter) {
		this.additionalParameter = additionalParameter;
	}
	
	
	public Boolean getIsDisplayHidingPartCompletely() {
		return isDisplayHidingPartCompletely;
	}

	public void setIsDisplayHidingPartCompletely(Boolean isDisplayHidingPartCompletely) {
		this.isDisplayHidingPartCompletely = isDisplayHidingPartCompletely;
	}

	@Deprecated
	public Integer gethCMIntegerId() {
		return hCMIntegerId;
	}

	@Deprecated
	public void sethCMIntegerId(Integer hCMIntegerId) {
		this.hCMIntegerId = hCMIntegerId;
	}

	@Deprecated
	public String gethCMStringId() {
		return hCMStringId;
	}

	@Deprecated
	public void sethCMStringId(String hCMStringId) {
		this.hCMStringId = hCMStringId;
	}

	@Deprecated
	public Integer gethCMOrderId() {
		return hCMOrderId;
	}

	@Deprecated
	public void sethCMOrderId(Integer hCMOrderId) {
		this.hCMOrderId = hCMOrderId;
	}


	/**
	 * Stays null until the setter is called. Unlike HPullToRefreshListVM, this class does not
	 * create one itself.
	 */
	private HHorizontalScrollViewObservedImpl hHorizontalScrollViewObservedImpl;

	public HHorizontalScrollViewObservedImpl gethHorizontalScrollViewObservedImpl() {
		return hHorizontalScrollViewObservedImpl;
	}

	public void sethHorizontalScrollViewObservedImpl(HHorizontalScrollViewObservedImpl hHorizontalScrollViewObservedImpl)
	{
		this.hHorizontalScrollViewObservedImpl = hHorizontalScrollViewObservedImpl;
	}


}
