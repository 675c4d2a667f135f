/*
 * Acts as a list row that scrolls horizontally to reveal a panel, the second child of its first
 * LinearLayout. When scrolling reaches fully open (within 3 px of the panel width) or fully closed
 * (0), it stores that state on its HCM item. It then sets every other item in the shared list to
 * closed and notifies the list's adapter, so at most one row stays open.
 * initDisplayOrHideHidingPartCompletely must be called before any scroll, because onScrollChanged
 * reads hCM.
 */
package frdm.yxh.me.mycomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class HFromRightToLeftHorizontalScrollView extends HorizontalScrollView{
	/**
	 * Read once from the panel's layout params, so the panel needs an explicit pixel width;
	 * MATCH_PARENT or WRAP_CONTENT would give negative constants.
	 */
	private Integer widthOfHidingPart;
	private Boolean isDisplayHidingPartCompletely;
	private HCM hCM;
	private List<?> hCMList;
	private PullToRefreshListView pulltorefreshlistviewPTRLV; 

	public HFromRightToLeftHorizontalScrollView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * 向左滑动的地方
	 * 滑动到完全显示或完全隐藏隐藏部分时，更新集合中的状态并刷新列表
	 */
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if(widthOfHidingPart == null){
			LinearLayout linearLayout = (LinearLayout)this.getChildAt(0);
			LinearLayout yincanbufenLL = (LinearLayout)linearLayout.getChildAt(1);
			widthOfHidingPart = yincanbufenLL.getLayoutParams().width;
		}
		// Positions more than 3 px from both ends leave the stored state unchanged.
		if(Math.abs(l-widthOfHidingPart)<=3){
			isDisplayHidingPartCompletely = true;
			// The list refreshes only when the state actually changes, not on every scroll pixel.
			if(this.hCM.getIsDisplayHidingPartCompletely()!=isDisplayHidingPartCompletely){
				changeHCMListAndRefreshData();
			}

		}else if(l==0) {
			isDisplayHidingPartCompletely = false;
			if(this.hCM.getIsDisplayHidingPartCompletely()!=isDisplayHidingPartCompletely){
				changeHCMListAndRefreshData();
			}
		}
	}

	/**
	 * 初始化是否完全显示隐藏部分
	 * @param _hCM
	 * @param _hCMList 一般传入的是ListView的Adapter的绑定的List
	 * @param _pulltorefreshlistviewPTRLV
	 */
	public void initDisplayOrHideHidingPartCompletely(HCM _hCM, List<?> _hCMList, PullToRefreshListView _pulltorefreshlistviewPTRLV){
		this.hCM = _hCM;
		this.hCMList = _hCMList;
		this.pulltorefreshlistviewPTRLV = _pulltorefreshlistviewPTRLV;
		// Restores the scroll position from the item, because rows are rebound when the list
		// redraws.
		if(this.hCM.getIsDisplayHidingPartCompletely()){
			if(widthOfHidingPart == null){
				LinearLayout linearLayout = (LinearLayout)this.getChildAt(0);
				LinearLayout yincanbufenLL = (LinearLayout)linearLayout.getChildAt(1);
				widthOfHidingPart = yincanbufenLL.getLayoutParams().width;
			}
			this.scrollTo(widthOfHidingPart, 0);//显示隐藏部分
		}else{
			this.scrollTo(0, 0);//隐藏隐藏部分
		}
	}


	/**
	 * 改变集合里面的对象的变量的值，并刷新ListView
	 */
	private void changeHCMListAndRefreshData(){
		// Items are compared by reference; only this row's item keeps the new state.
		for (int i = 0; i <= hCMList.size()-1; i++) {
			HCM hCM = (HCM) hCMList.get(i);
			if(hCM != this.hCM){
				hCM.setIsDisplayHidingPartCompletely(false);
			}else{
				hCM.setIsDisplayHidingPartCompletely(isDisplayHidingPartCompletely);
			}
		}
		// The list's adapter must be an HListViewAdapter or this cast throws.
		HListViewAdapter hospitalListViewAdapter = (HListViewAdapter)(this.pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter());
		hospitalListViewAdapter.notifyDataSetChanged();
	}

}
