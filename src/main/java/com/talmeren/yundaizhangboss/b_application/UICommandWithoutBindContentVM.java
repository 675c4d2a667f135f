/*
 * Runs background work that changes no content view. Afterwards it only closes the waiting dialog
 * and, if allowed, toasts a message. onPreExecute creates the result map with IS_TOAST preset to
 * YES, and doInBackground may set it to NO to stay silent.
 */
package com.talmeren.yundaizhangboss.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.HashMap;
import java.util.Map;

/** 不绑定内容视图的命令抽象基类, 执行完成后按需用 Toast 提示 */
public abstract class UICommandWithoutBindContentVM<VM>
		extends AsyncTask<Object, Integer, Map<String, String>> {

	// 约定
	protected final String IS_SUCCESS = "201605191432";
	protected final String YES = "201605191433";
	protected final String NO = "201605191434";
	protected final String RELEVANT_TIP = "201605191435";
	/**
	 * Key whose YES value allows the toast in onPostExecute.
	 */
	protected final String IS_TOAST = "201605191436" ;

	protected ProgressDialog waitingDialog;

	// 对于 UI 来说 , 通常需要一个VM
	protected VM vm;

	protected Map<String, String> resultMap;

	public UICommandWithoutBindContentVM(VM vm) {
		this.vm = vm;
		
		T.common.Log("UICommandWithoutBindContentVM(VM vm)") ;
		T.common.Log("this.vm= " + this.vm);
	}

	@Override
	protected void onPreExecute() {
		waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance()
				.getCurrentActivity(), "正在请求网络");
		waitingDialog.show();
		
		// Made here, not in the constructor, so the IS_TOAST default exists before doInBackground
		// runs; it reaches onPostExecute only if this map is the one returned.
		resultMap = new HashMap<String, String>();
		// 默认 IS_TOAST 为 YES
		resultMap.put(IS_TOAST, YES) ;
	}

	// 01 需要子类去实现 重写的 doInBackground 接口
	@Override
	public abstract Map<String, String> doInBackground(Object... params);

	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		T.common.Log("onPostExecute->IS_SUCCESS= "
				+ (resultMap.get(IS_SUCCESS) == YES ? "YES" : "NO"));
		T.common.Log("onPostExecute->RELEVANT_TIP= "
				+ resultMap.get(RELEVANT_TIP));

		waitingDialog.cancel();
		// 只有需要通知才 Toast
		if (resultMap.get(IS_TOAST) == YES && !TextUtils.isEmpty(resultMap.get(RELEVANT_TIP))) {
			T.ui.Toast(resultMap.get(RELEVANT_TIP));
		}
	}

}
