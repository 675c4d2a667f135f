/*
 * Deprecated generic holder for a paged list of HCM subtypes: a main list, its adapter, a page
 * size of 10, a temporary list, a success counter and a flag. It holds values only, and none of
 * its methods contain logic.
 */
package frdm.yxh.me.basefrm;

import android.widget.BaseAdapter;

import java.util.List;

@Deprecated
public abstract class HPTRAVBVM< CM extends HCM>
{
	/**
	 * Null until sethPTRAVBCMList is called.
	 */
	private List< CM > hPTRAVBCMList ;
	
	private BaseAdapter baseAdapter;

	private int pageSize = 10;
	/**
	 * Protected and never initialised here, so it stays null until a subclass assigns it. No
	 * getter or setter exists for it.
	 */
	protected List<CM> tempPtravbvmCMList;  //temp英文意为：暂时的

	/**
	 * Starts at 0. It changes only through its setter and never increments itself.
	 */
	private int accumulationTempPtravbvmCMListSuccessfulCounts = 0;
	private boolean isOnlyUseTempPtravbvmCMList = false;
	public List< CM> gethPTRAVBCMList()
	{
		return hPTRAVBCMList;
	}

	public void sethPTRAVBCMList(List< CM> hPTRAVBCMList)
	{
		this.hPTRAVBCMList = hPTRAVBCMList;
	}

	public BaseAdapter getBaseAdapter()
	{
		return baseAdapter;
	}

	public void setBaseAdapter(BaseAdapter baseAdapter)
	{
		this.baseAdapter = baseAdapter;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public int getAccumulationTempPtravbvmCMListSuccessfulCounts() {
		return accumulationTempPtravbvmCMListSuccessfulCounts;
	}

	public void setAccumulationTempPtravbvmCMListSuccessfulCounts(int accumulationTempPtravbvmCMListSuccessfulCounts) {
		this.accumulationTempPtravbvmCMListSuccessfulCounts = accumulationTempPtravbvmCMListSuccessfulCounts;
	}

	public boolean isOnlyUseTempPtravbvmCMList() {
		return isOnlyUseTempPtravbvmCMList;
	}

	public void setOnlyUseTempPtravbvmCMList(boolean onlyUseTempPtravbvmCMList) {
		isOnlyUseTempPtravbvmCMList = onlyUseTempPtravbvmCMList;
	}
}
