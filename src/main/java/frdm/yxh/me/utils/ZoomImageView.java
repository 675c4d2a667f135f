/*
 * ImageView that draws through its image matrix. Every new image or size change resets the matrix
 * to fit and centre, and touch gestures add scaling and translation to the current matrix. Scaling
 * stays between the fit scale and MAX_SCALE times that scale, read back from the matrix's x scale.
 * Panning has no bounds.
 */
package frdm.yxh.me.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 手势缩放图片：双指缩放、单指拖动、双击放大/还原，初始按比例居中显示
 */
public class ZoomImageView extends ImageView {

	private static final float MAX_SCALE = 4f;
	private ScaleGestureDetector scaleGestureDetector;
	private GestureDetector gestureDetector;

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type makes setImageMatrix take effect. Other scale types set their own
		// matrix.
		setScaleType(ScaleType.MATRIX);
		scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getCurrentScale();
				// 缩放倍数限制在 初始比例 到 初始比例*MAX_SCALE 之间
				float factor = Math.max(getFitScale() / scale,
						Math.min(detector.getScaleFactor(), getFitScale() * MAX_SCALE / scale));
				postMatrix(factor, 0, 0, detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Scroll distances are the old position minus the new one, so they are negated to
				// move the image with the finger.
				postMatrix(1f, -distanceX, -distanceY, 0, 0);
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// The 1.01 margin absorbs float error, so an image at fit scale counts as not
				// zoomed. A zoomed image snaps back; otherwise it doubles around the tap point.
				if (getCurrentScale() > getFitScale() * 1.01f) {
					fitImage();
				} else {
					postMatrix(2f, 0, 0, e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImage();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a drawable there is nothing to scale, and getFitScale would dereference null.
		if (getDrawable() == null) {
			return true;
		}
		scaleGestureDetector.onTouchEvent(event);
		// The drag detector is skipped during a pinch, so moving fingers do not also pan.
		if (!scaleGestureDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	/** 按比例缩放后居中 */
	private void fitImage() {
		Drawable d = getDrawable();
		// Before layout the width is 0. onSizeChanged calls this again once the size is known.
		if (d == null || getWidth() == 0) {
			return;
		}
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}

	private float getFitScale() {
		Drawable d = getDrawable();
		return Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
	}

	private float getCurrentScale() {
		float[] values = new float[9];
		getImageMatrix().getValues(values);
		// Only the x scale is read. It stays equal to the y scale because every change here scales
		// both axes alike.
		return values[Matrix.MSCALE_X];
	}

	private void postMatrix(float scale, float dx, float dy, float px, float py) {
		Matrix matrix = new Matrix(getImageMatrix());
		matrix.postScale(scale, scale, px, py);
		// Translation is applied after scaling, so dx and dy are in screen pixels.
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}
}
