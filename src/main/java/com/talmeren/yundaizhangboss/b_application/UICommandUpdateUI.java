/*
 * Wraps a background operation whose outcome is applied to an existing view. A waiting dialog is
 * shown before the work. Afterwards the tip is toasted and the view is told to update for success
 * or failure, with the same resource id and VM. The subclass's doInBackground does the work and
 * returns the result map.
 */
package com.talmeren.yundaizhangboss.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.HashMap;
import java.util.Map;

/**这个方法的形参里面都会有一个 view*/
public abstract class UICommandUpdateUI<VM> extends AsyncTask<Object, Integer, Map<String, String>>{

	// 约定
	protected final String IS_SUCCESS = "201605191432" ;
	protected final String YES = "201605191433" ;
	protected final String NO = "201605191434" ;
	protected final String RELEVANT_TIP = "201605191435" ;
	
	protected ProgressDialog waitingDialog ;
	
	//对于 UI 来说 , 通常需要用到一个 资源ID 和一个 VM
	protected Integer recentEventResId ;
	protected VM vm ;
	
	/**
	 * Receives updateUI or updateUIOnFailed with recentEventResId and vm once the task finishes.
	 */
	protected HView<VM> view ;
	
	protected Map<String, String> resultMap ;
	
	public UICommandUpdateUI(Integer recentEventResId, VM vm , HView<VM> view) {
		this.recentEventResId = recentEventResId ;
		this.vm = vm ;
		this.view = view ;
		
		T.common.Log("this.recentEventResId= "+this.recentEventResId) ;
		T.common.Log("this.vm= "+this.vm) ;
		T.common.Log("this.view= "+this.view) ;
		
		// Made once in the constructor, so a subclass can fill it and return it from
		// doInBackground.
		resultMap = new HashMap<String, String>() ;
	}
	
	@Override
	protected void onPreExecute() {
		waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance().getCurrentActivity(), "正在请求网络");
		waitingDialog.show();
	}
	
	// 01 需要子类去实现 重写的 doInBackground 接口
	@Override
	public abstract Map<String, String> doInBackground(Object... params) ;
	
	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		T.common.Log("onPostExecute(Map<String, String> resultMap)");
		T.common.Log("this.vm= "+this.vm) ;
		T.common.Log("this.view= "+this.view) ;
		T.common.Log("onPostExecute->IS_SUCCESS= " + (resultMap.get(IS_SUCCESS) == YES ? "YES" : "NO"));
		T.common.Log("onPostExecute->RELEVANT_TIP= " + resultMap.get(RELEVANT_TIP));
		
		waitingDialog.cancel();
		T.common.Log("IS_SUCCESS= "+resultMap.get(IS_SUCCESS));
		// The tip is toasted on both outcomes, before the view is updated.
		T.ui.Toast(resultMap.get(RELEVANT_TIP));
		
		// Compared with ==, so doInBackground must store the YES field itself under IS_SUCCESS.
		if (resultMap.get(IS_SUCCESS) == YES) {
			view.updateUI(recentEventResId, vm) ;
		}
		else {
			view.updateUIOnFailed(recentEventResId, vm);
		}
		
	}

}
