/*
 * Draws a horizontal progress bar across the left 30/37 of the width: a white track with a light
 * rounded overlay, and a rounded fill in the Info colour up to the percentage. While below full, a
 * grey-ringed dot marks the fill's leading end, and the percentage text is centred in the
 * remaining right strip. onMeasure derives the geometry from the measured size, then
 * procedureCalculateWithInputParameters places the fill end and the dot from info; bindData swaps
 * info, recomputes and requests a redraw. The constructor seeds red at 0.88, so the view can draw
 * before any binding.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;

import java.text.DecimalFormat;

public class HProgressBarWithPercentage extends View {

    private float[] xCoordinatePoints;
    private float[] yCoordinatePoints;

    private float x0;
    private float y0;

    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private float x3;
    private float y3;
    private float x4;
    private float y4;
    private float x5;
    private float y5;
    private float x6;
    private float y6;

    private float r;//小圆半径

    private float stepPxX;//在屏幕坐标系中的x方向坐标的步长
    private float stepPxY;//在屏幕坐标系中的y方向坐标的步长
    private float stepValueX;//在实际坐标系中的x方向坐标的步长值
    private float stepValueY;//在实际坐标系中的y方向坐标的步长值
    private float stepValuePerPxX;//单位像素代表的数值
    private float stepValuePerPxY;

    private boolean isDrawProgressHead = false;//要填充的占比为1或者大于1时，不需要绘制进度头

    private Info info;

    public HProgressBarWithPercentage(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        Info item = new HProgressBarWithPercentage.Info();
        item.setColor("#FF0000");
        item.setPercentage(0.88f);
        this.info = item;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//调用父类中由widthMeasureSpec, heightMeasureSpec确定自身大小的关键函数

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        T.common.Log("width= " + width);
        T.common.Log("height= " + height);

        x1 = 0;
        y1 = 0;
        x2 = width;
        y2 = height;
        T.common.Log("x1= " + x1);
        T.common.Log("y1= " + y1);
        T.common.Log("x2= " + x2);
        T.common.Log("y2= " + y2);

        // With a width of 370 and a height of 20, the track ends at x3 = 300, the text centre is
        // x5 = 335 and r = 10.
        x3 = 30.0f * x2 / 37.0f;//进度条占总宽度的30/37，其余用于显示百分比文本
        y3 = y2;
        x4 = x3;
        y4 = y1;

        x5 = (x4 + x2) / 2.0f;
        y5 = y2 / 2.0f;

        // The radius is half the height, so the dot spans the full bar height.
        r = y2 / 2.0f;

        procedureCalculateWithInputParameters();
    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //背景
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x1, y1, x3, y3, paint);

        //边
        paint.reset();
        paint.setColor(Color.parseColor("#F0EEEE"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2 * AppInfo.SCREEN_DENSITY);
        RectF rectF = new RectF(x1, y1, x3, y3);
        canvas.drawRoundRect(rectF, r * 2, r * 2, paint);

        //左进度
        paint.reset();
        paint.setColor(Color.parseColor(info.getColor()));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF3 = new RectF(x1, y1, x0, y0);
        // The fill spans the full height, from the left edge to x0, which the calculation sets.
        canvas.drawRoundRect(rectF3, r * 2, r * 2, paint);

        if (isDrawProgressHead) {
            //圆点
            paint.reset();
            paint.setColor(Color.parseColor("#D7D7D7"));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            // The dot is centred one radius left of the fill end, so its right edge lines up with
            // the end of the fill.
            canvas.drawCircle(x6 - r, y6, r, paint);

            paint.reset();
            paint.setColor(Color.parseColor("#FFFFFFFF"));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            // The white inner disc is 3 dp smaller, which leaves a grey ring around it.
            canvas.drawCircle(x6 - r, y6, r - 3 * AppInfo.SCREEN_DENSITY, paint);
        }

        //文本
        paint.reset();
        paint.setColor(Color.parseColor(info.color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextSize(25);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        // "#.##" keeps up to two decimals and drops trailing zeros: 0.88 shows as 88% and 0.1234
        // as 12.34%.
        String text = decimalFormat.format(info.getPercentage() * 100) + "%";
        // Half the text height is added to the baseline to centre the text vertically on y5.
        canvas.drawText(text, x5, y5 + T.math.getSpecifiedTextHeight(text) / 2.0f, paint);
    }


    public static class Info {

        /**
         * This is boxed, and the calculation unboxes it, so it must be set before onMeasure or
         * bindData runs.
         */
        private Float percentage;
        private String color;//16进制颜色值

        public Float getPercentage() {
            return percentage;
        }

        public void setPercentage(Float percentage) {
            this.percentage = percentage;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }


    public void bindData(HProgressBarWithPercentage.Info data) {
        T.common.Log("initInputDatas");

        this.info = data;

        procedureCalculateWithInputParameters();

        invalidate();
    }


    //初始化数据,以及view固有的数据计算
    private void procedureCalculateWithInputParameters() {

        // Below 1, the fill ends at that fraction of the track, e.g. 0.88 of 300 is 264; at 1 or
        // more it is clamped to the track end.
        if (info.percentage < 1.0f) {
            this.x0 = x3 * info.percentage;
            isDrawProgressHead = true;
        } else {
            this.x0 = x3;
            isDrawProgressHead = false;
        }
        this.y0 = y2;

        // The dot follows the fill end, and its y is the vertical middle of the bar.
        this.x6 = x0;
        this.y6 = y2 / 2.0f;

    }


}
