/*
 * Downloads a URL to a file on a background thread, then opens the system package installer on
 * that file. AsyncTask runs onPreExecute on the UI thread to show a horizontal progress dialog.
 * doInBackground then copies the HTTP stream in 4 KB chunks while publishing progress in
 * kilobytes. Finally onPostExecute closes the dialog and either starts an ACTION_VIEW intent for
 * the file or shows a failure toast.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载APK到指定文件（进度以kb显示），下载完成后打开安装界面
 */
@SuppressLint("NewApi")
public class HDownloadAPKAndOpenItAsyncTask extends AsyncTask<Void, Integer, Boolean> {

	private String url;
	private File targetFile;
	private String hintInfo;
	private ProgressDialog progressDialog;

	public HDownloadAPKAndOpenItAsyncTask(String url, File targetFile, String hintInfo) {
		this.url = url;
		this.targetFile = targetFile;
		this.hintInfo = hintInfo;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = T.ui.createWaitingHorizontalProgressDialog(hintInfo);
		progressDialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		InputStream is = null;
		OutputStream os = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			is = connection.getInputStream();
			os = new FileOutputStream(targetFile);
			// 进度与总量均以kb为单位，总量未知时为0
			int totalKb = connection.getContentLength() / 1024;
			byte[] buffer = new byte[4096];
			long downloaded = 0;
			int length;
			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
				downloaded += length;
				// Progress is sent after every read in whole kilobytes, so 10000 bytes read shows
				// as 9; onProgressUpdate receives (downloaded, total).
				publishProgress((int) (downloaded / 1024), totalKb);
			}
			os.flush();
			return true;
		} catch (Exception e) {
			// Any exception, including a failed connection, read or write, makes the result false
			// so onPostExecute shows the toast.
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		progressDialog.setMax(values[1]);
		progressDialog.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		progressDialog.cancel();
		if (result) {
			// 打开安装界面
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive");
			// Needed so the installer activity is started in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			HApplication.getInstance().getCurrentActivity().startActivity(intent);
		} else {
			T.ui.Toast("下载失败");
		}
	}
}
