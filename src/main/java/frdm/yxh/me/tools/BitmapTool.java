/*
 * Image helpers: show remote images through Universal Image Loader with the app's shared display
 * options, decode a file at reduced size, save as JPEG, and make rotated, flipped, centre-cropped
 * or scaled bitmaps. The transforms go through Bitmap.createBitmap or createScaledBitmap.
 * Resources are taken from App.applicationContext.
 */
package frdm.yxh.me.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapTool {

	// 图片地址的类型
	public enum ImageUriType {
		ONLINE // http/https网络地址
	}

	/**
	 * 用ImageLoader显示图片，加载中、地址为空、加载失败时都显示defaultResId
	 */
	public void displayImageByImageLoader(ImageView imageView, String imageUri, ImageUriType imageUriType, Integer defaultResId) {
		// Copies the shared options and overrides only the three placeholder images, so the shared
		// instance itself is not changed.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cloneFrom(HApplication.getInstance().getDisplayImageOptionsInstanceAndinitImageLoader())
				.showImageOnLoading(defaultResId).showImageForEmptyUri(defaultResId).showImageOnFail(defaultResId).build();
		ImageLoader.getInstance().displayImage(imageUri, imageView, options);
	}

	/**
	 * 用ImageLoader加载图片到imageView，宽高为null或不大于0时按imageView自身尺寸
	 */
	public void loadImageByImageLoader(String imageUrl, ImageView imageView, Integer width, Integer height) {
		DisplayImageOptions options = HApplication.getInstance().getDisplayImageOptionsInstanceAndinitImageLoader();
		// The size is used only when both dimensions are positive. A null size lets the loader
		// take the size from the ImageViewAware.
		ImageSize targetSize = (width != null && width > 0 && height != null && height > 0) ? new ImageSize(width, height) : null;
		ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware(imageView), options, targetSize, null, null);
	}

	// 按较短边接近reqSquareSideLength压缩解码指定路径的图片
	public Bitmap compressedBitmapFromSpecifiedPathHZ(String imageFileAbsPath, int reqSquareSideLength) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions into outWidth and outHeight and allocates no
		// pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFileAbsPath, options);
		int inSampleSize = 1;
		if (options.outHeight > reqSquareSideLength || options.outWidth > reqSquareSideLength) {
			// The sample size comes from the shorter side. For example, 4000x3000 with 500 gives
			// round(3000/500) = 6. The decoder treats values of 1 or less as no subsampling.
			inSampleSize = Math.round((float) Math.min(options.outWidth, options.outHeight) / reqSquareSideLength);
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(imageFileAbsPath, options);
	}

	public void saveBitmapToLocalFile(Bitmap bitmap, File file) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			// Quality 100 is the highest JPEG quality. The stream is closed in finally, and IO
			// errors are only printed.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Bitmap generateBitmapFromId(int pictureResourceId) {
		return BitmapFactory.decodeResource(App.applicationContext.getResources(), pictureResourceId);
	}

	public Drawable generateDrawableByBitmap(Bitmap bitmap) {
		return new BitmapDrawable(App.applicationContext.getResources(), bitmap);
	}

	public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// With filter set to true the rotated pixels are smoothed. For angles that are not
		// multiples of 90 the result is larger than the input, because it must hold the rotated
		// bounds.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	// flipType: "horizontalFlip"水平翻转，"verticalFlip"垂直翻转
	public Bitmap flipBitmap(Bitmap bitmap, String flipType) {
		Matrix matrix = new Matrix();
		// Any other flipType leaves the matrix at identity, so the bitmap comes back unflipped.
		if ("horizontalFlip".equals(flipType)) {
			matrix.postScale(-1, 1);
		} else if ("verticalFlip".equals(flipType)) {
			matrix.postScale(1, -1);
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	// 截取中间最大的正方形
	public Bitmap cutCenterMaxSquareInRectangleBitmap(Bitmap bitmap) {
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		// The offsets centre the square on the longer axis. For example, 400x300 gives side 300
		// and origin (50, 0).
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
	}

	public Bitmap zoomBitmapToSpecifiedWidthHeight(Bitmap bitmap, double newWidth, double newHeight) {
		// The double sizes are truncated, so 99.9 becomes 99.
		return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
	}
}
