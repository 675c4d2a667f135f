/*
 * Fetches a bitmap from the first string passed to execute and sets it into a ZoomImageView. When
 * isBlockUI is true, which is the default, onPreExecute shows a non-cancelable spinner bound to
 * the current activity and onPostExecute cancels it.
 */
package frdm.yxh.me.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.ZoomImageView;

@SuppressLint("NewApi")
public class LoadZoomImageViewOnlineAsyncTask extends
		AsyncTask<String, Integer, Bitmap> {

	private Boolean isBlockUI = true;
	private ProgressDialog waitingDialog;
	private ZoomImageView zoomImageView;

	public LoadZoomImageViewOnlineAsyncTask(
			ZoomImageView zoomImageView) {
		this.zoomImageView = zoomImageView;
	}

	public LoadZoomImageViewOnlineAsyncTask(
			ZoomImageView zoomImageView, Boolean isBlockUI) {
		this.zoomImageView = zoomImageView;
		this.isBlockUI = isBlockUI;
	}

	@Override
	protected void onPreExecute() {
		if (isBlockUI) {
			waitingDialog = T.ui.createWaitingDialog(HApplication
					.getInstance().getCurrentActivity(), "正在请求网络图片");
			waitingDialog.show();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// Requires at least one argument to execute; params[0] is passed to T.http.getImageBitmap.
		return T.http.getImageBitmap(params[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (isBlockUI) {
			waitingDialog.cancel();
		}

		// A null result leaves the zoom view unchanged.
		if (result != null)
			zoomImageView
					.setImageBitmap(result);
	}
}
