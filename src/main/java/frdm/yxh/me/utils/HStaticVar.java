/*
 * Holds app-wide request codes, state codes, notification ids, paths under external storage, file
 * suffixes and message texts, plus mutable static fields any code can read or overwrite. The path
 * strings are computed once, when the class initializes, from
 * Environment.getExternalStorageDirectory(). The mutable fields have no locking, so readers see
 * whatever value was last assigned.
 */
package frdm.yxh.me.utils;

import android.os.Environment;

import java.io.File;

public class HStaticVar {
	/**
	 * The six request codes run from 0xFFFF down to 0xFFFA with no repeats.
	 */
	public static final int PHOTO_REQUEST_CAREMA = 0xFFFF;// 拍照
	public static final int PHOTO_REQUEST_GALLERY = 0xFFFE;// 从相册中选择
    public static final int PHOTO_REQUEST_CUT = 0xFFFD;// 结果  
    public static final int PHOTO_REQUEST_ME_ALBUM = 0xFFFB;
    public static final int  PHOTO_REQUEST_ME_ALBUM_GROUP = 0xFFFC;//组图片获取
    public static final int  H_GESTURE_ZOOM_IMAGEVIEW_ACTIVITY = 0xFFFA;// 手势缩放查看图片的activity
	/**
	 * These three states continue the sequence at 0xFFF9 to 0xFFF7, so they overlap none of the
	 * request codes.
	 */
	public static final int POINT_STATE_NORMAL=0xFFF9;//没有选中任何圆点
	public static final int POINT_STATE_SELECTED=0xFFF8;//选中点
	public static final int  POINT_STATE_WRONG=0xFFF7;//选取错误
	/**
	 * The six ids count down from Integer.MAX_VALUE (0x7FFFFFFF) to 0x7FFFFFFA and stay distinct.
	 */
	public static final int MEDEMO_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFF; // 唯一标识号
	public static final String DANG_QIAN_YI_SHI_ZUI_XIN_BAN_BEN = "当前已是最新版本";
	public static final int YUNCHAZHANG_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFE;
	public static final int YUNDAIZHANG_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFD;
	public static final int HECHI_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFC;
	public static final int SHENJIZHANG_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFB;
	public static final int CAIWUGUANJIA_UNIQUE_NOTICE_ID_DETECT_THE_LATEST_VERSION= 0x7FFFFFFA;
	public static String tempMeRootDir = Environment.getExternalStorageDirectory().getPath()+File.separator+"tempMeRootDir";
	public static String tempMeDemoRootDir = Environment.getExternalStorageDirectory().getPath()+File.separator+"tempMeDemoRootDir";;
	public static String tempYunChaZhangRootDir = Environment.getExternalStorageDirectory().getPath()+File.separator+"tempYunChaZhangRootDir";
	public static String tempYunDaiZhangRootDir = Environment.getExternalStorageDirectory().getPath()+File.separator+"tempYunDaiZhangRootDir";
	public static String tempHeChiRootDir = Environment.getExternalStorageDirectory().getPath()+File.separator+"tempHeChiRootDir";
	/**
	 * This must stay below tempMeRootDir, since a static initializer may not read a later field by
	 * its simple name.
	 */
	public static String meCacheDirPath = tempMeRootDir + File.separator+"cache201607221116";
	public static Double aVerySmallDoubleNumber = 0.0001; // 一个极小的实数
	public static File tempFile;
	public static String tempFileName = "tempFileName";
	public static boolean isExit = false;
	public static String tempMeDomeDir =  Environment.getExternalStorageDirectory().getPath()+File.separator+"tempMeDomeDir" ;
	public static String tempMeDomeFile = "tempMeDomeFile" ;
	public static File meDomeLogFile;
	public static String APK_SUFFIX="apk";
	public static String JPG_FileSuffix="jpg";
	public static String PNG_fileSuffix="png";
	public static String UNDO_FUNCTION_DEFAULT_TIP="此功能暂时还没有做 ，敬请期待!";
	/**
	 * CRLF ends every HLogWriter entry whatever the platform's separator.
	 */
	public static String returnBack ="\r\n";
	/**
	 * Built from AppInfo.VERSION_NAME when this constant is initialized.
	 */
	public static final String DANG_QIAN_BAN_BEN_MING_CHENG =  "当前版本名称：" +AppInfo.VERSION_NAME  ; // 当前版本名称
	public static Integer recentClickedResId;// 最近点击的资源id
	public static Object meShezhishoushimimaViewObject;
	public static Object currentBeProxyObject; // -->当前被代理的对象
	public static boolean isFromScreenOffToScreenOn;// 是否由锁屏到亮屏
    
}
