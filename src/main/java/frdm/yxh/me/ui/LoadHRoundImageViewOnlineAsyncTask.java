/*
 * Fetches a bitmap from the first string passed to execute, runs it through two T.bitmap steps,
 * then sets it into an HRoundImageView with a fixed border radius and type. The waiting dialog is
 * created in onPreExecute and cancelled in onPostExecute only when isBlockUI is true. A null
 * bitmap leaves the view untouched.
 */
package frdm.yxh.me.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HRoundImageView;
import frdm.yxh.me.tools.T;

@SuppressLint("NewApi")
public class LoadHRoundImageViewOnlineAsyncTask extends
		AsyncTask<String, Integer, Bitmap> {

	private Boolean isBlockUI = true;
	private double newWidth;
	private double newHeight;
	private ProgressDialog waitingDialog;
	private HRoundImageView hRoundImageView;

	public LoadHRoundImageViewOnlineAsyncTask(
			HRoundImageView hRoundImageView, double newWidth,double newHeight) {
		this.hRoundImageView = hRoundImageView;
		this.newWidth=newWidth;
		this.newHeight=newHeight;
	}

	public LoadHRoundImageViewOnlineAsyncTask(
			HRoundImageView hRoundImageView,double newWidth,double newHeight, Boolean isBlockUI) {
		this.hRoundImageView = hRoundImageView;
		this.newWidth=newWidth;
		this.newHeight=newHeight;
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
		// params[0] must be present; it goes to T.http.getImageBitmap off the UI thread.
		return T.http.getImageBitmap(params[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (isBlockUI) {
			waitingDialog.cancel();
		}

		if (result != null){
			// 截取中间最大正方形后缩放到指定宽高
			result=T.bitmap.cutCenterMaxSquareInRectangleBitmap(result);
			result=T.bitmap.zoomBitmapToSpecifiedWidthHeight(result, newWidth, newHeight);
			
			// Radius and type are set only once a bitmap has arrived, just before it is assigned.
			hRoundImageView.setBorderRadius(5);
			hRoundImageView.setType(1);
			hRoundImageView.setImageBitmap(result);
		}
	}

}
