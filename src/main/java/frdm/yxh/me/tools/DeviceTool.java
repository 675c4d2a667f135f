/*
 * Device-level helpers: runtime permission checks, phone calls, hiding the keyboard, launching the
 * system camera or the in-app album for a result, px-to-dp conversion and a foreground check.
 * Several actions use HApplication's current activity, so one must be present. The photo flows
 * start activities through T.ui and use the temp file and request codes kept in HStaticVar.
 */
package frdm.yxh.me.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.inputmethod.InputMethodManager;

import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.xiangcexuantu.AlbumActivity;
import frdm.yxh.me.utils.HStaticVar;

import java.util.ArrayList;
import java.util.List;

public class DeviceTool {

	/**
	 * 全部权限已授予时返回true；否则在当前Activity上申请未授予的权限并返回false
	 */
	public boolean granteIfNotAllRelativePermissionsBeGranted(String[] permissions) {
		Activity currentActivity = HApplication.getInstance().getCurrentActivity();
		List<String> notGrantedPermissions = new ArrayList<String>();
		for (String permission : permissions) {
			// Only the missing permissions are collected, so the request asks for nothing that is
			// already granted.
			if (ContextCompat.checkSelfPermission(currentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
				notGrantedPermissions.add(permission);
			}
		}
		if (notGrantedPermissions.isEmpty()) {
			return true;
		}
		// Request code 0 is used. The user's answer arrives later on the activity, so false means
		// the action should wait for that answer.
		ActivityCompat.requestPermissions(currentActivity, notGrantedPermissions.toArray(new String[0]), 0);
		return false;
	}

	// 直接拨打电话
	public void makeTelephoneCallDirectly(String phoneNumber) {
		// ACTION_CALL dials without the dialer's confirmation and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		HApplication.getInstance().getCurrentActivity().startActivity(intent);
	}

	public void hideSoftKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The decor view's window token is used, so this works whichever view has focus.
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	// 调用系统相机拍照，结果由HActivity.onActivityResult的PHOTO_REQUEST_CAREMA处理
	public void enterToTakePhoteBySystem() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// The new temp file is kept in static HStaticVar.tempFile, so it outlives this call.
			// The camera writes the full-size photo to it through EXTRA_OUTPUT.
			HStaticVar.tempFile = T.store.createNewFixedTempFile(HStaticVar.tempMeRootDir, HStaticVar.tempFileName, HStaticVar.JPG_FileSuffix);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(HStaticVar.tempFile));
			T.ui.startActivityForResult(intent, HStaticVar.PHOTO_REQUEST_CAREMA);
		} else {
			T.ui.Toast("未找到存储卡，无法存储照片！");
		}
	}

	// 进入本应用相册选图，结果由HActivity.onActivityResult的PHOTO_REQUEST_ME_ALBUM_GROUP处理
	public void enterToMeAlbumgroupActivity() {
		ArrayList<String> imageAbsPathList = new ArrayList<String>();
		// Every image path on external storage is read into memory, newest modified first, before
		// the album opens.
		Cursor cursor = App.applicationContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		// A null cursor leaves the list empty, but the album still opens.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				imageAbsPathList.add(cursor.getString(0));
			}
			cursor.close();
		}
		Intent intent = new Intent(HApplication.getInstance().getCurrentActivity(), AlbumActivity.class);
		intent.putStringArrayListExtra("data", imageAbsPathList);
		T.ui.startActivityForResult(intent, HStaticVar.PHOTO_REQUEST_ME_ALBUM_GROUP);
	}

	// dimen资源的像素值换算为dp，用作setTextSize的参数
	public float getTextSizeOfDimenPx2Dp(Context context, int dimenResourceId) {
		// For example, a 48px dimen at density 3.0 returns 16, which setTextSize(float) reads in
		// its default sp unit.
		return convertPx2Dp(context, context.getResources().getDimension(dimenResourceId));
	}

	public float getDimenValueByDimenResourceId(int dimenResourceId) {
		return App.applicationContext.getResources().getDimension(dimenResourceId);
	}

	public float convertPx2Dp(Context context, float px) {
		return px / context.getResources().getDisplayMetrics().density;
	}

	public boolean isAppOnForeground() {
		ActivityManager activityManager = (ActivityManager) App.applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				// An app counts as in the foreground when a process named like the package has
				// IMPORTANCE_FOREGROUND. A null process list gives false.
				if (appProcess.processName.equals(App.applicationContext.getPackageName())
						&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}
}
