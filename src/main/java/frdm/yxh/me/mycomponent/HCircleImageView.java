/*
 * Draws the view's drawable as a center-cropped circle with an optional ring border. onDraw turns
 * the drawable into a bitmap through drawableToBitmap, which HRoundImageView also uses, then
 * paints that bitmap through a scaled, centered BitmapShader. The two setters only store a value
 * and invalidate, so the next draw picks it up.
 */
package frdm.yxh.me.mycomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（居中裁剪）并带边框
 */
public class HCircleImageView extends ImageView {

	private int borderColor = Color.BLACK;
	private int borderWidth = 0;

	public HCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap bitmap = drawableToBitmap(drawable, getWidth(), getHeight());
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		// 居中裁剪：按较大的比例缩放，使图片铺满圆
		float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
		// Example: a 200x300 view gives radius 100. A 400x200 bitmap gets scale max(0.5, 1) = 1
		// and is shifted by (-100, 50), so it covers x 0..200 and y 50..250 and fills the circle
		// centered at (100, 150).
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		canvas.drawCircle(cx, cy, radius - borderWidth, paint);
		if (borderWidth > 0) {
			Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setColor(borderColor);
			borderPaint.setStrokeWidth(borderWidth);
			// A stroke is centered on its path, so radius - borderWidth/2 with width borderWidth
			// spans radius - borderWidth to radius. The ring therefore stays inside the view
			// bounds and meets the edge of the image circle exactly.
			canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
		}
	}

	/**
	 * BitmapDrawable直接取其位图；其他Drawable按固有尺寸（没有时用给定尺寸）画成位图
	 */
	static Bitmap drawableToBitmap(Drawable drawable, int defaultWidth, int defaultHeight) {
		// Returns the drawable's own bitmap, not a copy; any other drawable is rendered into a new
		// ARGB_8888 bitmap on every call.
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultWidth;
		int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultHeight;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
