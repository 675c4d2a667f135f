/*
 * Draws a title and one labeled bar per key, scaled so that the largest value reaches the top of
 * the bar area. Nothing is drawn until initInputDatas supplies the title, keys and values, read by
 * the same index. Bar colors alternate through the two entries of colors.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 两条柱状条的柱状图：标题(mainKey)在上，柱下为名称，柱上为数值
 */
public class HDraw2BarCharView extends View {

	private String mainKey;
	private String[] keys;
	private int[] values;
	private String[] colors = new String[]{"#1ACD90", "#F65B5B"};

	public HDraw2BarCharView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// initInputDatas之前不绘制
		if (keys == null) {
			return;
		}
		float width = getWidth();
		float height = getHeight();
		float textSize = getResources().getDisplayMetrics().density * 13;
		// 标题占顶部，名称占底部，中间为柱状条区域
		float yTop = textSize * 3;
		float yAxis = height - textSize * 2;
		// Keys are spaced evenly with a gap at each end: 2 keys on a 300px view give a step of
		// 100, bars centered at 100 and 200, and each bar 40px wide (step/5 on either side).
		float stepPxX = width / (keys.length + 1);

		int max = 0;
		for (int value : values) {
			max = Math.max(max, value);
		}

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);

		/* 绘制 标题 */
		paint.setColor(Color.parseColor("#666666"));
		canvas.drawText(mainKey, width / 2, textSize * 1.2f, paint);

		/* 绘制 X轴 */
		paint.setColor(Color.parseColor("#DDDDDD"));
		paint.setStrokeWidth(1);
		canvas.drawLine(20, yAxis, width - 20, yAxis, paint);

		for (int i = 0; i <= keys.length - 1; i++) {
			// Example for yBar: with max 50, a value of 25 reaches halfway between yAxis and yTop,
			// and its number is drawn 5px above the bar top.
			float x = stepPxX * (i + 1);
			// 最大值的柱状条占满柱状条区域，全为0时不画柱
			float yBar = max == 0 ? yAxis : yAxis - (yAxis - yTop) * values[i] / max;

			paint.setColor(Color.parseColor(colors[i % colors.length]));
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(x - stepPxX / 5, yBar, x + stepPxX / 5, yAxis, paint);

			/* 绘制 柱状条数值 */
			paint.setColor(Color.parseColor("#FF000000"));
			canvas.drawText(String.valueOf(values[i]), x, yBar - 5, paint);

			/* 绘制 X轴项目名称 */
			paint.setColor(Color.parseColor("#666666"));
			canvas.drawText(keys[i], x, yAxis + textSize * 1.5f, paint);
		}
	}

	/**
	 * 初始化真实数据：keys与values按下标一一对应，每对一条柱状条
	 */
	public void initInputDatas(String mainKey, String[] keys, int[] values) {
		this.mainKey = mainKey;
		this.keys = keys;
		this.values = values;
		invalidate();
	}
}
