/*
 * Fetches a bitmap from the first string passed to execute and sets it into an HCircleImageView,
 * optionally behind a blocking spinner. onPreExecute creates the dialog and onPostExecute cancels
 * it, and both check isBlockUI, so they stay paired. A null bitmap leaves the view unchanged.
 */
package frdm.yxh.me.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.T;

@SuppressLint("NewApi")
public class LoadHCircleImageViewOnlineAsyncTask extends
		AsyncTask<String, Integer, Bitmap> {

	private Boolean isBlockUI = true;
	private ProgressDialog waitingDialog;
	private HCircleImageView hCircleImageView;

	public LoadHCircleImageViewOnlineAsyncTask(
			HCircleImageView hCircleImageView) {
		this.hCircleImageView = hCircleImageView;
	}

	public LoadHCircleImageViewOnlineAsyncTask(
			HCircleImageView hCircleImageView, Boolean isBlockUI) {
		this.hCircleImageView = hCircleImageView;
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
		// execute must receive at least one string, because params[0] is handed to
		// T.http.getImageBitmap on the worker thread.
		return T.http.getImageBitmap(params[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (isBlockUI) {
			waitingDialog.cancel();
		}

		if (result != null)
			hCircleImageView
					.setImageBitmap(result);
	}

}
