/*
 * Base class for background commands that belong to a popup window and its PM model, built on
 * AsyncTask. onPreExecute shows a waiting dialog. The subclass's doInBackground records the
 * outcome with setResultMapValue. onPostExecute closes the waiting dialog, logs success or error,
 * shows the tip if flagged, and reports to the popup window with recentEventResId.
 */
package frdm.yxh.me.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import frdm.yxh.me.basefrm.HPopupWindow;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.HashMap;
import java.util.Map;

/**
 * 结构说明：此类是弹出窗口所关联的命令的父类。注意通过泛型建立起了关联ConcretePopupWindow与ConcretePM之间的关系
 *
 * @param <PM>
 */
public abstract class PUICommand< PM > extends AsyncTask<Object, Integer, Map< String, String >>
{
	protected Integer recentEventResId;

	protected PM pm;
	
	protected HPopupWindow< PM > popupWindow;

	protected ProgressDialog waitingDialog;

	/**
	 * These are distinct string tokens: YES and NO are flag values, and the other three are the
	 * keys that setResultMapValue writes.
	 */
	protected final String YES = "201605191433";
	protected final String NO = "201605191434";
	protected final String IS_SUCCESS = "201605191432";
	protected final String RELEVANT_TIP = "201605191435";
	protected final String IS_DISPLAY_TOAST_CONTENT = "201605191436";

	protected Map<String, String> resultMap;

	public PUICommand(Integer recentEventResId, PM pm, HPopupWindow< PM > popupWindow)
	{
		this.recentEventResId = recentEventResId;
		this.pm = pm;
		this.popupWindow = popupWindow;

		this.resultMap = new HashMap<String, String>();
	}

	/**
	 * 开启一个进度框，防止用户在网络获取数据的中间操作界面
	 */
	@Override
	protected void onPreExecute()
	{
		this.waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance().getCurrentActivity(), "正在请求网络");
		this.waitingDialog.show();
	}

	/**
	 * 1、刷新界面方法
	 * 2、判断是否有提示框，有则显示
	 * 3、判断刷新成功或失败，并做相对UI元素的改变
	 */
	@Override
	protected void onPostExecute(Map<String, String> resultMap)
	{
		// 将进度框关闭,
		this.waitingDialog.cancel();

		// The comparison uses ==, so only the same YES instance counts as success. NO, another
		// string, or null from a missing key is logged as an error and later routed to
		// OnUICommandFailed.
		if(resultMap.get(this.IS_SUCCESS)==this.YES)
		{
			T.common.Log("PUICommand( " + this.recentEventResId + " ) " + (resultMap.get(this.IS_SUCCESS)==this.YES));
		}
		else
		{
			T.common.LogError("PUICommand( " + this.recentEventResId + " ) " + (resultMap.get(this.IS_SUCCESS)==this.YES));
		}

		if(resultMap.get(this.IS_DISPLAY_TOAST_CONTENT)==this.YES)
		{
			T.ui.Toast(resultMap.get(this.RELEVANT_TIP));
		}

		if(resultMap.get(this.IS_SUCCESS)==this.YES)
		{
			this.popupWindow.OnUICommandSuccessful(this.recentEventResId);
		}
		else 
		{
			this.popupWindow.OnUICommandFailed(this.recentEventResId);
		}
	}

	protected final String XXX成功 = "XXX成功";
	protected final String XXX失败 = "XXX失败";
	
	/**
	 * The parameter names shadow the key fields: this.X is the key and the bare name is the value.
	 * Repeated calls overwrite the earlier entries.
	 */
	protected void setResultMapValue(String IS_SUCCESS,String RELEVANT_TIP,String IS_DISPLAY_TOAST_CONTENT)
	{
		this.resultMap.put(this.IS_SUCCESS, IS_SUCCESS);
		this.resultMap.put(this.RELEVANT_TIP, RELEVANT_TIP);
		this.resultMap.put(this.IS_DISPLAY_TOAST_CONTENT, IS_DISPLAY_TOAST_CONTENT);
	}
	
	/**
	 * Must return a non-null map, usually resultMap, because onPostExecute calls get on the
	 * returned map.
	 */
	@Override
	public abstract Map< String, String > doInBackground(Object ... params);
}
