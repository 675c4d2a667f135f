/*
 * Application class that runs the base setup, registers itself with App.initConfig as the config
 * source, and answers true to isPrintLog.
 */
package frdm.yxh.me.mycomponent.wltpdtlbt;

import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.init.IConfig;

public class MyApplication extends HApplication implements IConfig {

    @Override
    public void onCreate() {
        super.onCreate();
        App.initConfig(this);
    }

    @Override
    public boolean isPrintLog() {
        return true;
    }
}
