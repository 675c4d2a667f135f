/*
 * Reads the log switch by reflectively calling a no-argument isPrintLog method on the application
 * context; any failure yields false.
 */
package frdm.yxh.me.tools;

import android.content.Context;
import android.util.Log;

import frdm.yxh.me.init.App;

import java.lang.reflect.Method;

public class ConfigTool {

	public boolean isPrintLog() {
		boolean isPrintLog = false;

		Class appClass = App.applicationContext.getClass();
		try {
			Class<? extends Context> clazz = (Class<? extends Context>) appClass;
			// Only finds a method declared on the exact runtime class, not an inherited one.
			Method method = clazz.getDeclaredMethod("isPrintLog");
			method.setAccessible(true);
			Object returnInvoke = method.invoke(App.applicationContext);
			isPrintLog = (Boolean) returnInvoke;
			if (isPrintLog)
				Log.i("meLog", "me框架日志配置为：---打印日志---");
			else
				Log.i("meLog", "me框架日志配置为：---不打印日志---");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isPrintLog;
	}
}
