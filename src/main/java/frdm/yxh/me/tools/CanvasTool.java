/*
 * Draws text centred in a rect, both across and up and down.
 */
package frdm.yxh.me.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class CanvasTool {

	// 文本在rect中水平、垂直居中绘制
	public void drawTextAlignCenterH(Canvas canvas, Paint paint, Rect rect, String text) {
		Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
		// The baseline is the rect's middle shifted by half the sum of the font's top and bottom,
		// so the glyph box sits centred vertically.
		int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, rect.centerX(), baseline, paint);
	}
}
