/*
 * Draws two line series over a horizontal zero line. For each Item, value[0] feeds the first
 * polyline and value[1] the second; keys label the x axis, and flagged points get a bitmap marker
 * with the value printed above it. initInputDatas supplies the items, colours and icon ids
 * together and enables drawing; before that, onDraw only records the size. Each draw recomputes
 * the x step, the value-per-pixel scale and every point's y from the current measured size, so
 * nothing carries over between draws except the bound inputs.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

import java.util.List;

public class HPolyLineChatView extends View {

    private float[] xCoordinatePoints;
    private float[] yCoordinatePoints;

    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private float y3;

    private float stepPxX;//在屏幕坐标系中的x方向坐标的步长
    private float stepPxY;//在屏幕坐标系中的y方向坐标的步长
    private float stepValueX;//在实际坐标系中的x方向坐标的步长值
    private float stepValueY;//在实际坐标系中的y方向坐标的步长值
    private float stepValuePerPxX;//单位像素代表的数值
    private float stepValuePerPxY;

    /**
     * Stays true until initInputDatas runs. Until then onDraw only records the size; the drawing
     * pass reads the current size on every draw.
     */
    private boolean isFirstOnDraw = true;

    /**
     * This stays null until initInputDatas; the drawing branch of onDraw dereferences it, which is
     * why that branch runs only after isFirstOnDraw is cleared.
     */
    private List<Item> itemList = null;

    /**
     * These defaults apply only until initInputDatas, which replaces all of them at once.
     */
    private String xCoordinateMarkColor = "#DBF1FD";
    private String mark1Color = "#FFFFFF";
    private String mark2Color = "#FFFFFF";

    private int iconMark1ResId = R.drawable.ic_title_launcher;
    private int iconMark2ResId = R.drawable.ic_title_launcher;

    /**
     * One x position. Every item's value array needs the same length as the first item's, because
     * onDraw sizes its flattening buffer from the first item and indexes it by each item. Indices
     * 0 and 1 of both value and isDisplayMark are read, so both arrays need at least two entries.
     */
    public static class Item {
        private String key;
        private float[] value;
        private boolean[] isDisplayMark;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public float[] getValue() {
            return value;
        }

        public void setValue(float[] value) {
            this.value = value;
        }

        public boolean[] getIsDisplayMark() {
            return isDisplayMark;
        }

        public void setIsDisplayMark(boolean[] isDisplayMark) {
            this.isDisplayMark = isDisplayMark;
        }
    }

    public HPolyLineChatView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        T.common.Log("ZhexiantuView");

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        T.common.Log("onMeasure");

    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        T.common.Log("onDraw");

        //数据绑定之前还没有数据源，只记录控件尺寸
        if (isFirstOnDraw) {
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

        } else {

            x2 = getMeasuredWidth();
            y2 = getMeasuredHeight();
            // The zero line is the vertical middle: positive values plot above it and negative
            // values below.
            y3 = y2 / 2.0f;//0点的坐标

            // Splitting the width into n + 1 steps leaves one step of margin on each side; a width
            // of 600 with 5 items gives a step of 100, grid entries 0..500 and data points at
            // 100..500.
            stepPxX = x2 / (itemList.size() + 1);
            T.common.Log("stepPxX= " + stepPxX);

            //x坐标数组,包括两个端点
            xCoordinatePoints = new float[itemList.size() + 1];
            for (int i = 0; i <= itemList.size(); i++) {
                xCoordinatePoints[i] = stepPxX * i;
            }

            // The magnitudes of every value of every item are flattened so that one maximum scales
            // both series symmetrically around the zero line.
            float[] tempValues = new float[itemList.get(0).getValue().length * itemList.size()];//所有要进行折线图计算的值
            for (int i = 0; i <= itemList.size() - 1; i++) {
                for (int ii = 0; ii <= itemList.get(i).getValue().length - 1; ii++) {
                    tempValues[itemList.get(i).getValue().length * i + ii] = Math.abs(itemList.get(i).getValue()[ii]);
                }
            }
            float tempAbsMaxValue = T.math.maxOfAllMathNumber(tempValues);//最高点的绝对值
            T.common.Log("tempAbsMaxValue= " + tempAbsMaxValue);

            // The largest magnitude maps to 5/14 of the height from the zero line, which stays
            // inside the half-height available. For example, a max of 50 and a height of 280 give
            // 0.5 per px, so 50 plots 100 px above the line at 140.
            stepValuePerPxY = 14.0f * tempAbsMaxValue / 5.0f / y2;
            if (stepValuePerPxY == 0) stepValuePerPxY = 1.0f;//所有值为0时，任意非零比例都使点落在0线上
            T.common.Log("stepValuePerPxY= " + stepValuePerPxY);

            Paint paint = new Paint();
            //横格（0点的直线颜色）
            paint.setColor(Color.parseColor("#DDDDDD"));
            paint.setStrokeWidth(1);
            paint.setAntiAlias(true);
            // The zero line is inset 20 px from both ends.
            canvas.drawLine(x1 + 20, y3, x2 - 20, y3, paint);
            //x轴刻度与刻度值
            paint.reset();
            paint.setColor(Color.parseColor(xCoordinateMarkColor));
            paint.setStrokeWidth(5);
            paint.setTextSize(30);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            for (int i = 0; i <= itemList.size() - 1; i++) {//数据多于12个时，只标注第一个和每隔7个的坐标值，避免横坐标值互相覆盖
                if (itemList.size() <= 12) {
                    // Labels sit 30 px below the zero line, centred on the item's x.
                    canvas.drawText(itemList.get(i).getKey(), xCoordinatePoints[i + 1], y3 + 30, paint);
                } else {
                    if (i == 0) {
                        canvas.drawText(itemList.get(i).getKey(), xCoordinatePoints[i + 1], y3 + 30, paint);
                    } else if (((i + 1) % 7) == 0) {
                        canvas.drawText(itemList.get(i).getKey(), xCoordinatePoints[i + 1], y3 + 30, paint);
                    }
                }
            }

            float[] tempPxY1 = new float[itemList.size()];//用于存放第一组要绘制的点的Y轴集合
            float[] tempPxY2 = new float[itemList.size()];//用于存放第二组要绘制的点的Y轴集合
            // Only value indices 0 and 1 are converted; any further entries are ignored.
            for (int i = 0; i <= itemList.size() - 1; i++) {
                Item item = itemList.get(i);
                //折线图
                for (int ii = 0; ii <= itemList.get(i).getValue().length - 1; ii++) {
                    if (ii == 0) {
                        // The offset in px is the magnitude divided by the scale, and the sign
                        // picks up or down; at 0.5 per px, -20 lands 40 px below the zero line.
                        float deltPxY1 = Math.abs((item.getValue()[ii] / stepValuePerPxY));
                        if (item.getValue()[ii] >= 0) {
                            tempPxY1[i] = y3 - deltPxY1;
                        } else {
                            tempPxY1[i] = y3 + deltPxY1;
                        }
                    }
                    if (ii == 1) {
                        float deltPxY2 = Math.abs((item.getValue()[ii] / stepValuePerPxY));
                        if (item.getValue()[ii] >= 0) {
                            tempPxY2[i] = y3 - deltPxY2;
                        } else {
                            tempPxY2[i] = y3 + deltPxY2;
                        }
                    }
                }
            }

            paint.reset();
            paint.setColor(Color.parseColor("#FE9315"));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(3);
            // The bound n − 1 together with skipping i = 0 means segment i joins item i − 1 at
            // xCoordinatePoints[i] to item i at xCoordinatePoints[i + 1], giving n − 1 segments
            // for n items.
            for (int i = 0; i <= xCoordinatePoints.length - 2; i++) {
                if (i >= 1) {//从第二个坐标起才开始进行绘图
                    canvas.drawLine(xCoordinatePoints[i], tempPxY1[i - 1], xCoordinatePoints[i + 1], tempPxY1[i], paint);
                }
            }

            paint.reset();
            paint.setColor(Color.parseColor("#00479D"));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(3);
            // The second series follows the same segment rule; tempPxY2.length − 1 equals the
            // first loop's bound.
            for (int i = 0; i <= tempPxY2.length - 1; i++) {
                if (i >= 1) {//从第二个坐标起才开始进行绘图
                    canvas.drawLine(xCoordinatePoints[i], tempPxY2[i - 1], xCoordinatePoints[i + 1], tempPxY2[i], paint);
                }
            }

            paint.reset();
            paint.setColor(Color.parseColor(mark1Color));
            paint.setStrokeWidth(2);
            paint.setTextSize(20);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            for (int i = 0; i <= itemList.size() - 1; i++) {
                if (itemList.get(i).isDisplayMark[0]) {//true显示数据点，反之隐藏
                    // A bitmap is generated for each marked point on every draw; a null result
                    // skips both the marker and its text.
                    Bitmap bitmapMark = T.bitmap.generateBitmapFromId(iconMark1ResId);
                    if (bitmapMark != null) {
                        int bitmapIn2Width = bitmapMark.getWidth();
                        int bitMapIn2Height = bitmapMark.getHeight();
                        // The icon is centred horizontally on the point with its bottom edge at
                        // the point, and the value text's baseline sits on the icon's top edge.
                        canvas.drawBitmap(bitmapMark, xCoordinatePoints[i + 1] - bitmapIn2Width / 2, tempPxY1[i] - bitMapIn2Height, paint);
                        canvas.drawText(String.valueOf(itemList.get(i).getValue()[0]), xCoordinatePoints[i + 1], tempPxY1[i] - bitMapIn2Height, paint);
                    }
                }
            }

            paint.reset();
            paint.setColor(Color.parseColor(mark2Color));
            paint.setStrokeWidth(2);
            paint.setTextSize(20);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            for (int i = 0; i <= itemList.size() - 1; i++) {
                if (itemList.get(i).isDisplayMark[1]) {//true显示数据点，反之隐藏
                    // The second series uses the same marker layout, with value[1] and
                    // isDisplayMark[1].
                    Bitmap bitmapMark = T.bitmap.generateBitmapFromId(iconMark2ResId);
                    if (bitmapMark != null) {
                        int bitmapIn2Width = bitmapMark.getWidth();
                        int bitMapIn2Height = bitmapMark.getHeight();
                        canvas.drawBitmap(bitmapMark, xCoordinatePoints[i + 1] - bitmapIn2Width / 2, tempPxY2[i] - bitMapIn2Height, paint);
                        canvas.drawText(String.valueOf(itemList.get(i).getValue()[1]), xCoordinatePoints[i + 1], tempPxY2[i] - bitMapIn2Height, paint);
                    }
                }
            }
        }

    }

    /**
     * Colours must be accepted by Color.parseColor. Clearing isFirstOnDraw makes the next draw
     * render, using the view's current size.
     */
    public void initInputDatas(List<Item> itemList, String xCoordinateMarkColor, String colorMark1, String colorMark2, int iconMark1ResId, int iconMark2ResId) {
        // The items are kept by reference, and onDraw reads them on every draw.
        T.common.Log("initInputDatas");
        this.itemList = itemList;
        this.xCoordinateMarkColor = xCoordinateMarkColor;
        this.mark1Color = colorMark1;
        this.mark2Color = colorMark2;
        this.iconMark1ResId = iconMark1ResId;
        this.iconMark2ResId = iconMark2ResId;
        this.isFirstOnDraw = false;
        invalidate();
    }

}
