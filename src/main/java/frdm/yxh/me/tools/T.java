/*
 * Static holder for one shared instance of each tool, created when T is first loaded, plus log tag
 * strings. Callers reach the tools as T.ui, T.bitmap and so on. The fields are public and not
 * final, so any assignment replaces the instance for every caller.
 */
package frdm.yxh.me.tools;

import frdm.yxh.me.utils.AppInfo;

/**
 * 工具类的静态门面：每个工具一个实例
 */
public class T {
	public static CommonTool common = new CommonTool();
	public static ConfigTool config = new ConfigTool();
	public static HttpTool http = new HttpTool();
	public static StoreTool store = new StoreTool();
	public static UITool ui = new UITool();
	public static BitmapTool bitmap = new BitmapTool();
	public static MathTool math = new MathTool();
	public static DatetimeTool datetime = new DatetimeTool();
	public static DeviceTool device = new DeviceTool();
	public static AsyctaskTool asyctask = new AsyctaskTool();
	/**
	 * AppInfo keeps its data in static fields, so this instance only serves getAppName.
	 */
	public static AppInfo appinfo = new AppInfo();
	public static BroadcastreceiverTool broadcastreceiver = new BroadcastreceiverTool();
	public static CanvasTool canvas = new CanvasTool();

	// 日志标签
	public static String ErrorTag = "meErrorTag";
	public static String CommonToolTag = "meCommonToolTag";
	public static String HttpToolTag = "meHttpToolTag";
	public static String BitmapToolTag = "meBitmapToolTag";
}
