/*
 * Caches the version code and name, the app label, and the screen size and density in static
 * fields, which init fills once from a Context.
 */
package frdm.yxh.me.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * 应用基本信息：版本、屏幕尺寸（px）与密度。init须在HStaticVar、T首次使用前调用，且不使用它们
 */
public class AppInfo {
	public static int VERSION_CODE;
	public static String VERSION_NAME;
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	public static float SCREEN_DENSITY;
	private static String APP_NAME;

	public static void init(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			VERSION_CODE = packageInfo.versionCode;
			VERSION_NAME = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, VERSION_CODE and VERSION_NAME stay at 0 and null, while
			// the label and screen values are still filled.
			e.printStackTrace();
		}
		APP_NAME = context.getApplicationInfo().loadLabel(packageManager).toString();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Pixel size as it was when init ran. It is not updated here on later configuration
		// changes.
		SCREEN_WIDTH = displayMetrics.widthPixels;
		SCREEN_HEIGHT = displayMetrics.heightPixels;
		SCREEN_DENSITY = displayMetrics.density;
	}

	public String getAppName() {
		return APP_NAME;
	}
}
