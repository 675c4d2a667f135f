/*
 * Holds app-wide static settings, filled by initConfig with the given Context and the flag
 * returned by T.config.isPrintLog().
 */
package frdm.yxh.me.init;

import android.content.Context;

import frdm.yxh.me.tools.T;

public class App {
    public static Context applicationContext;
    public static boolean isPrintLog=false;
    //各个静态变量的初始化
    public static void initConfig(Context context) {
        applicationContext = context;
        isPrintLog= T.config.isPrintLog();

    }
}
