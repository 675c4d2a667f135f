/*
 * Base class for background commands bound to no model or view. It shows a waiting dialog, lets
 * the subclass run doInBackground, then closes the dialog. It shows the tip as a toast only when
 * the toast flag is the YES instance. No success or failure callback follows.
 */
package frdm.yxh.me.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 结构说明：此类适用于既跟cm无关，也跟vm无关的单纯的界面提示操作类
 *
 */
public abstract class UICommandWithNothing extends AsyncTask<Object, Integer, Map<String, String>>
{
	protected ProgressDialog waitingDialog;

	protected final String YES = "201605191433";
	protected final String NO = "201605191434";
	protected final String IS_SUCCESS = "201605191432";
	protected final String RELEVANT_TIP = "201605191435";
	protected final String IS_DISPLAY_TOAST_CONTENT = "201605191436";

	protected Map<String, String> resultMap;

	public UICommandWithNothing()
	{}

	/**
	 * 开启一个进度框，防止用户在网络获取数据的中间操作界面
	 */
	@Override
	protected void onPreExecute()
	{
		// The map is created here rather than in the constructor, so setResultMapValue works only
		// once execution has started. onPreExecute runs before doInBackground, so the subclass can
		// use the map there.
		this.resultMap = new HashMap<String, String>();
		this.waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance().getCurrentActivity(), "正在请求网络");
		this.waitingDialog.show();
	}

	/**
	 * 1、刷新界面方法
	 * 2、判断是否有提示框，有则显示
	 */
	@Override
	protected void onPostExecute(Map<String, String> resultMap)
	{
		// 将进度框关闭,
		this.waitingDialog.cancel();

		if(resultMap.get(this.IS_DISPLAY_TOAST_CONTENT)==this.YES)
		{
			T.ui.Toast(resultMap.get(this.RELEVANT_TIP));
		}
	}

	protected final String XXX成功 = "XXX成功";
	protected final String XXX失败 = "XXX失败";
	
	protected void setResultMapValue(String IS_SUCCESS,String RELEVANT_TIP,String IS_DISPLAY_TOAST_CONTENT)
	{
		this.resultMap.put(this.IS_SUCCESS, IS_SUCCESS);
		this.resultMap.put(this.RELEVANT_TIP, RELEVANT_TIP);
		this.resultMap.put(this.IS_DISPLAY_TOAST_CONTENT, IS_DISPLAY_TOAST_CONTENT);
	}
	
	@Override
	public abstract Map<String, String> doInBackground(Object ... params);
}
