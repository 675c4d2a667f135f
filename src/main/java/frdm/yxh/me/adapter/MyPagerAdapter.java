/*
 * Pages over a fixed array of prebuilt views. Each page's view is added to the container when the
 * pager instantiates it and removed when the pager destroys it, and the view itself serves as the
 * page key.
 */
package frdm.yxh.me.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class MyPagerAdapter extends PagerAdapter {

	private View[] mViewList;
	
	public MyPagerAdapter(View[] mViewList){
		this.mViewList = mViewList;
	}	
	
	
	//删除页卡
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		Log.i("appdev", "destroyItem-->container.getChildCount() "+container.getChildCount());
		Log.i("appdev", "destroyItem-->position "+position);
		
		// Removal is by array position, so the array must not change while the pager uses it; a
		// view can have only one parent at a time.
		container.removeView(mViewList[position]);
	}


	// 这个方法用来实例化页卡
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Log.i("appdev", "destroyItem-->container.getChildCount() "+container.getChildCount());
		Log.i("appdev", "instantiateItem-->position "+position);
		
		container.addView(mViewList[position]);
		
		// Returning the view itself as the key lets isViewFromObject match pages by identity.
		return mViewList[position];
	}

	// 返回页卡的数量
	@Override
	public int getCount() {
		return  mViewList.length;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
