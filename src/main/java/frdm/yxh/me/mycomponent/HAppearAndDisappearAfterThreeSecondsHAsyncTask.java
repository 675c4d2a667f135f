/*
 * Shows the view before the task starts, sleeps three seconds on the background thread, then hides
 * it once the result is delivered; the view is held for the task's whole lifetime.
 */
package frdm.yxh.me.mycomponent;

import android.view.View;

import frdm.yxh.me.basefrm.HAsyncTask;
import frdm.yxh.me.tools.T;

public class HAppearAndDisappearAfterThreeSecondsHAsyncTask extends HAsyncTask {
	private View view;

	public HAppearAndDisappearAfterThreeSecondsHAsyncTask(View view){
    	this.view = view;
	}
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		// 设置View可视
		this.view.setVisibility(View.VISIBLE);
	}

	@Override
	protected Object doInBackground(Object... params) 
	{
		// 休眠  毫秒  --- 3秒
		T.common.sleep(3000);
		return super.doInBackground(params);
	}

	@Override
	protected void onPostExecute(Object result) 
	{
		// INVISIBLE keeps the view's layout space, unlike GONE.
		super.onPostExecute(result);
		// 设置View不可视
		this.view.setVisibility(View.INVISIBLE);
	}

}
