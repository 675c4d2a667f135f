/*
 * Static 3x3 ring icon: nine gray circles centered on a square grid fitted into the view, with a
 * default size of 40dp.
 */
package frdm.yxh.me.mycomponent.gusturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 手势密码的九宫格小图标
 */
public class LockIndicator extends View {

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(getResources().getDisplayMetrics().density);
		paint.setColor(Color.GRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 默认大小 40dp
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// At density 2 the default 80px view gives blocks of about 26.7px and rings with a radius
		// of about 8.9px. The grid is centered when the view is not square.
		float block = Math.min(getWidth(), getHeight()) / 3f;
		float left = (getWidth() - 3 * block) / 2;
		float top = (getHeight() - 3 * block) / 2;
		for (int i = 0; i < 9; i++) {
			canvas.drawCircle(left + (i % 3) * block + block / 2, top + (i / 3) * block + block / 2, block / 3, paint);
		}
	}
}
