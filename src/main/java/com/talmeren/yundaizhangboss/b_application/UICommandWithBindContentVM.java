/*
 * Loads data in the background and then swaps the content of a FrameLayout. On success the given
 * view, bound to contentVM, becomes its only child; otherwise a failure view with the returned tip
 * and a no-records image takes its place. contentVM is bound only after the background work, so
 * whatever doInBackground puts into it is what the view shows.
 */
package com.talmeren.yundaizhangboss.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.FrameLayout;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.a_ui.view.custom.FailedView;
import frdm.yxh.me.b_application.vm.FailedVM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.HashMap;
import java.util.Map;

public abstract class UICommandWithBindContentVM<VM, CONTENTVM>
		extends AsyncTask<Object, Integer, Map<String, String>> {

	// 约定
	protected final String IS_SUCCESS = "201605191432";
	/**
	 * IS_SUCCESS and RELEVANT_TIP are keys of the result map; YES and NO are the values stored
	 * under IS_SUCCESS.
	 */
	protected final String YES = "201605191433";
	protected final String NO = "201605191434";
	protected final String RELEVANT_TIP = "201605191435";

	protected ProgressDialog waitingDialog;

	protected FrameLayout contentFL;

	/**
	 * Held for subclasses; onPostExecute only logs it.
	 */
	protected VM vm;
	protected CONTENTVM contentVM;
	/**
	 * Added to contentFL itself after removeAllViews, so it must not still sit in some other
	 * parent when the task finishes.
	 */
	protected HView<CONTENTVM> view;

	protected Map<String, String> resultMap;
	
	public UICommandWithBindContentVM(FrameLayout contentFL, VM vm,
			CONTENTVM contentVM, HView<CONTENTVM> view) {
		this.contentFL = contentFL;
		this.vm = vm;
		this.contentVM = contentVM;
		this.view = view;
		
		T.common.Log("UICommandSimple(FrameLayout contentFL, VM vm , CONTENTVM contentVM , HView<CONTENTVM> view)");
		T.common.Log("this.contentFL= " + this.contentFL);
		T.common.Log("this.vm= " + this.vm);
		T.common.Log("this.contentVM= " + this.contentVM);
		T.common.Log("this.view= " + this.view);
		
		// Created in the constructor for doInBackground to fill and return.
		resultMap = new HashMap<String, String>();
	}

	@Override
	protected void onPreExecute() {
		waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance()
				.getCurrentActivity(), "正在请求网络");
		waitingDialog.show();
	}

	// 01 需要子类去实现 重写的 doInBackground 接口
	@Override
	public abstract Map<String, String> doInBackground(Object... params);

	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		T.common.Log("onPostExecute(Map<String, String> resultMap)");
		T.common.Log("this.contentFL= " + this.contentFL);
		T.common.Log("this.vm= " + this.vm);
		T.common.Log("this.contentVM= " + this.contentVM);
		T.common.Log("this.view= " + this.view);
		T.common.Log("onPostExecute->IS_SUCCESS= "
				+ (resultMap.get(IS_SUCCESS) == YES ? "YES" : "NO"));
		T.common.Log("onPostExecute->RELEVANT_TIP= "
				+ resultMap.get(RELEVANT_TIP));

		// Cancelled before the content swap so the dialog is gone in both outcomes.
		waitingDialog.cancel();
		T.common.Log("IS_SUCCESS= " + resultMap.get(IS_SUCCESS));

		// 成功则把 contentVM 绑定到 view 并显示, 否则显示 FailedView
		if (resultMap.get(IS_SUCCESS) == YES) {
			view.bind(contentVM);
			// Clears whatever contentFL held, such as an earlier failure view, so exactly one
			// child remains.
			contentFL.removeAllViews();
			contentFL.addView(view);
		} else {
			FailedVM failedVM = new FailedVM();
			failedVM.setTishixinxi(resultMap.get(RELEVANT_TIP));
			failedVM.setTupianResId(R.drawable.ic_zanwujilu);
			contentFL.removeAllViews();
			contentFL.addView(((FailedView) T.ui
					.createView(FailedView.class)).bind(failedVM));
		}
	}

}
