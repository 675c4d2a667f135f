/*
 * Runs an HAsyncTask on the application-wide work-stealing pool from HApplication instead of on
 * the task's default executor.
 */
package frdm.yxh.me.tools;

import frdm.yxh.me.basefrm.HAsyncTask;
import frdm.yxh.me.init.HApplication;

public class AsyctaskTool {

	// 放入应用单例的任务窃取线程池执行
	public void putHAsycTaskToSingleInstanceWorkStealingPool(HAsyncTask hAsyncTask) {
		hAsyncTask.executeOnExecutor(HApplication.getInstance().getSingleInstanceWorkStealingPool());
	}
}
