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
 * 圆形（type 0）或圆角矩形（type 1，圆角半径单位dp）图片，居中裁剪
 */
public class HRoundImageView extends ImageView {

	public static final int TYPE_CIRCLE = 0;
	public static final int TYPE_ROUND = 1;

	private int type = TYPE_CIRCLE;
	private float borderRadius;

	public HRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderRadius = 10 * getResources().getDisplayMetrics().density;
	}

	public void setBorderRadius(int borderRadius) {
		this.borderRadius = borderRadius * getResources().getDisplayMetrics().density;
		invalidate();
	}

	public void setType(int type) {
		this.type = type;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap bitmap = HCircleImageView.drawableToBitmap(drawable, getWidth(), getHeight());
		RectF rect = new RectF(0, 0, getWidth(), getHeight());
		if (type == TYPE_CIRCLE) {
			float side = Math.min(getWidth(), getHeight());
			rect = new RectF((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
		}
		float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2, rect.centerY() - bitmap.getHeight() * scale / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(shader);
		if (type == TYPE_CIRCLE) {
			canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
		} else {
			canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
		}
	}
}
