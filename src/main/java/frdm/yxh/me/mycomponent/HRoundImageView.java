/*
 * Draws the drawable center-cropped into a rounded rectangle that fills the view. It reuses
 * HCircleImageView.drawableToBitmap and the same shader-and-matrix cropping. The corner radius is
 * stored in pixels, after the dp value is multiplied by the screen density.
 */
package frdm.yxh.me.mycomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角矩形图片（圆角半径单位dp），居中裁剪
 */
public class HRoundImageView extends ImageView {

	private float borderRadius;

	public HRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The default corner radius is 10dp, for example 20px at density 2.
		borderRadius = 10 * getResources().getDisplayMetrics().density;
	}

	public void setBorderRadius(int borderRadius) {
		this.borderRadius = borderRadius * getResources().getDisplayMetrics().density;
		invalidate();
	}

	/** 只有圆角矩形（1）一种 */
	public void setType(int type) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap bitmap = HCircleImageView.drawableToBitmap(drawable, getWidth(), getHeight());
		RectF rect = new RectF(0, 0, getWidth(), getHeight());
		// Example: a 300x100 view and a 100x100 bitmap give scale max(3, 1) = 3. The 300x300 image
		// is shifted up by 100, so only its middle band shows.
		float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2, rect.centerY() - bitmap.getHeight() * scale / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
	}
}
