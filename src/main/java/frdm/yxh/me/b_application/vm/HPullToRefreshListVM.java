/*
 * Holds the paging state for a pull-to-refresh list whose items are HCM subtypes. It has a page
 * size of 10, a page index that starts at 1, an accumulate flag, two item lists and its own
 * scroll-view observer object. Neither list has a setter, so callers change their contents in
 * place instead of replacing them.
 */
package frdm.yxh.me.b_application.vm;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.designpattern23.apply.guanchazhe_hsv.HHorizontalScrollViewObservedImpl;

public class HPullToRefreshListVM < CM extends HCM>
{
	/**
	 * Starts false. Only the setter changes it.
	 */
	private boolean isAccumulated = false;

	/**
	 * A second list that is separate from cmList. It also starts empty and is reachable only
	 * through its getter.
	 */
	private java.util.List< CM > tempCmList = new java.util.ArrayList< CM >();  //temp英文意为：暂时的
	
	private java.util.List< CM > cmList = new java.util.ArrayList< CM >();

	private int pageSize = 10;

	/**
	 * Starts at 1, not 0.
	 */
	private int pageIndex = 1;


	/**
	 * Created eagerly here. In HCM the same kind of field stays null until it is set.
	 */
	private HHorizontalScrollViewObservedImpl hHorizontalScrollViewObservedImpl = new HHorizontalScrollViewObservedImpl();
	
	public boolean isAccumulated() 
	{
		return isAccumulated;
	}

	public void setAccumulated(boolean isAccumulated) 
	{
		this.isAccumulated = isAccumulated;
	}

	public java.util.List< CM > getTempCmList() {
		return tempCmList;
	}

	public java.util.List< CM > getCmList() {
		return cmList;
	}

	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	public int getPageIndex() {
		return pageIndex;
	}
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	
	public HHorizontalScrollViewObservedImpl gethHorizontalScrollViewObservedImpl() {
		return hHorizontalScrollViewObservedImpl;
	}	
}
