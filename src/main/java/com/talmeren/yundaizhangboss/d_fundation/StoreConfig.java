/*
 * Sets up the app's storage locations and three dated log writers once, when the class is first
 * loaded. The static block fixes the root directory under external storage. It then creates the
 * http, store and exception log files in the log subfolder and wraps each one in an HLogWriter.
 */
package com.talmeren.yundaizhangboss.d_fundation;

import android.os.Environment;

import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HLogWriter;

import java.io.File;
import java.io.IOException;

/**
 * 定义存储配置
 */
public class StoreConfig {

	/**
	 * 定义临时文件夹名称信息。用来存储一切临时性文件、产生的日志等
	 */
	public static String tempYunDaiZhangBossRootDir = "";
	// 图片目录
	public static String picDir = "picDir";
	// 日志目录
	public static String logDir = File.separator + "logDir";
	// 日志记录者
	public static HLogWriter httpLogWriter = null, storeLogWriter = null, exceptionWriter = null;
	// 日志名称
	public static String httpLogName = "httpLog" + T.datetime.getCurrentYearMonthDateyyyyMMdd();
	/**
	 * The date in each log name is computed once at class load, so a process running past midnight
	 * keeps writing to the earlier day's files.
	 */
	public static String storeLogName = "storeLog" + T.datetime.getCurrentYearMonthDateyyyyMMdd();
	public static String exceptionLogName = "exceptionLog" + T.datetime.getCurrentYearMonthDateyyyyMMdd();
	public static String LogSuffix = "log";

	static {
		tempYunDaiZhangBossRootDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "tempYunDaiZhangBoss";
		// httpLog
		if (httpLogWriter == null) {
			try {
				// Each file is created in root plus logDir with its name and the "log" suffix; if
				// creation fails the exception is printed, that writer stays null, and the
				// remaining logs are still attempted.
				File httpLogFile = T.store.createFileIfNotExist(tempYunDaiZhangBossRootDir + logDir, httpLogName, LogSuffix);
				HLogWriter writer = new HLogWriter(httpLogFile.getAbsolutePath());
				httpLogWriter = writer;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// storeLog
		if (storeLogWriter == null) {
			try {
				File storeLogFile = T.store.createFileIfNotExist(tempYunDaiZhangBossRootDir + logDir, storeLogName, LogSuffix);
				HLogWriter writer = new HLogWriter(storeLogFile.getAbsolutePath());
				storeLogWriter = writer;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// exceptionLog
		if (exceptionWriter == null) {
			try {
				File exceptionLogFile = T.store.createFileIfNotExist(tempYunDaiZhangBossRootDir + logDir, exceptionLogName, LogSuffix);
				HLogWriter writer = new HLogWriter(exceptionLogFile.getAbsolutePath());
				exceptionWriter = writer;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
