/*
 * Decodes an image file at reduced resolution off the UI thread and puts it into an ImageView.
 * doInBackground first reads only the image bounds, then derives a sample size from the shorter
 * side and the requested square side, then decodes the pixels. onPostExecute stretches the bitmap
 * to the view, or shows a default portrait when decoding returned null.
 */
package frdm.yxh.me.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HAsyncTask;
import frdm.yxh.me.tools.T;

/**
 * 
 * 类说明     压缩并显示从指定位置加载
 */
public class HCompressAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask extends
		HAsyncTask {
	private String imageFileAbsPath;
	private ImageView imageView;
	private Float reqSquareSideLength;

	public HCompressAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask(
			String imageFileAbsPath, ImageView imageView,Float reqSquareSideLength) {
		this.imageFileAbsPath = imageFileAbsPath;
		this.imageView = imageView;
		// A null side length falls back to 100.
		this.reqSquareSideLength=reqSquareSideLength!=null?reqSquareSideLength.floatValue():100f;
	}

	@Override
	protected Object doInBackground(Object... params) {
		BitmapFactory.Options options = new BitmapFactory.Options();

		T.common.logTool(T.BitmapToolTag, "前options.outWidth= " + options.outWidth);
		T.common.logTool(T.BitmapToolTag, "前options.outHeight= "
				+ options.outHeight);
		// 只解码图片尺寸
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFileAbsPath, options);
		T.common.logTool(T.BitmapToolTag, "后options.outWidth= " + options.outWidth);
		T.common.logTool(T.BitmapToolTag, "后options.outHeight= "
				+ options.outHeight);
		int bitmapWidth = options.outWidth;
		int bitmapHeight = options.outHeight;

		int inSampleSize = 1;
		// The sample size follows the shorter side: a 400x300 file with side 100 gives
		// round(300/100) = 3. A result of 0, such as 200x40 giving round(0.4) = 0, is treated by
		// BitmapFactory as 1.
		if (bitmapHeight > this.reqSquareSideLength || bitmapWidth > this.reqSquareSideLength) {
			if (bitmapWidth > bitmapHeight) {
				inSampleSize = Math.round((float) bitmapHeight
						/ this.reqSquareSideLength);
			} else {
				inSampleSize = Math.round((float) bitmapWidth / this.reqSquareSideLength);
			}
		}
		options.inSampleSize = inSampleSize;
		// Clearing the bounds-only flag makes the second decodeFile return pixels instead of null.
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imageFileAbsPath, options);

		return bitmap;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		// FIT_XY stretches the bitmap to the view's bounds, ignoring aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		if (result != null) {
			imageView.setImageBitmap((Bitmap) result);
		} else {
			imageView.setImageResource(R.drawable.me_default_portrait);
		}
	}

}
