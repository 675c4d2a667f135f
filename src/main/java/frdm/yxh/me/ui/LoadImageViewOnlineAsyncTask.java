/*
 * Fetches a bitmap from the first string passed to execute and sets it into a plain ImageView.
 * When isBlockUI is true, which is the default, a non-cancelable spinner is shown in onPreExecute
 * and cancelled in onPostExecute.
 */
package frdm.yxh.me.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@SuppressLint("NewApi")
public class LoadImageViewOnlineAsyncTask extends
		AsyncTask<String, Integer, Bitmap> {

	private Boolean isBlockUI = true;
	private ProgressDialog waitingDialog;
	private ImageView imageView;

	public LoadImageViewOnlineAsyncTask(ImageView imageView) {
		this.imageView = imageView;
	}

	public LoadImageViewOnlineAsyncTask(ImageView imageView,
			Boolean isBlockUI) {
		this.imageView = imageView;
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
		// Requires at least one argument to execute.
		return T.http.getImageBitmap(params[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (isBlockUI) {
			waitingDialog.cancel();
		}

		// A null result keeps the view's current image.
		if (result != null)
			imageView
					.setImageBitmap(result);
	}
}
