/*
 * Draws a ring-shaped pie chart. Each item gets a coloured sector sized by its share of the total
 * value, with white divider lines from the centre to the outer edge, a white inner disc that
 * hollows the middle, and each key written halfway across the ring. onMeasure derives all geometry
 * from the measured width and shrinks the height to the outer diameter.
 * procedureCalculateWithInputParameters turns the values into start and sweep angles, and bindData
 * swaps the list, recomputes the angles and requests a redraw. onDraw reads the angle arrays by
 * item index, so they must be rebuilt whenever the list changes.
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

import java.util.ArrayList;
import java.util.List;

public class HPieChatWithInnerCircleView extends View {

    private float[] xCoordinatePoints;
    private float[] yCoordinatePoints;

    private float[] sweepAngle;//扇形的角度
    private float[] startAngle;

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

    private float R;
    private float r;

    private float stepPxX;//在屏幕坐标系中的x方向坐标的步长
    private float stepPxY;//在屏幕坐标系中的y方向坐标的步长
    private float stepValueX;//在实际坐标系中的x方向坐标的步长值
    private float stepValueY;//在实际坐标系中的y方向坐标的步长值
    private float stepValuePerPxX;//单位像素代表的数值
    private float stepValuePerPxY;

    /**
     * Until bindData is called this holds the single item added by the constructor, whose sweep is
     * the full 360 degrees, so the view draws one red ring.
     */
    private List<Item> itemList = new ArrayList<>();

    public HPieChatWithInnerCircleView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        Item item = new Item();
        item.setKey("key1");
        item.setValue(360);
        item.setColor("#FF0000");
        itemList.add(item);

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

        // The outer radius is 5/16 of the width; for a 320 px width, R = 100 and r = 100 * 5 / 13
        // ≈ 38.5.
        R = (x2 * 5) / 16.0f;//注意是(x2*5)/16.0f，不是x2*(5/16.0f)
        r = (R * 5) / 13.0f;

        x0 = x2 / 2.0f;
        // The centre sits one radius below the top, so the circle touches the top edge, and the
        // new height of 2R makes it touch the bottom as well.
        y0 = R;

        // Trimming 3/16 of the width from each side leaves 10/16 = 2R, so the arc bounds form a
        // square around the centre; with width 320 they span 60..260 by 0..200.
        x3 = (x2 * 3) / 16.0f;
        y3 = y1;

        x4 = x2 - (x2 * 3) / 16.0f;
        y4 = R * 2;

        //高度按外圆直径重新设定
        setMeasuredDimension((int) x2, (int) y4);

        // The angles are computed here as well, so the arrays exist before the first draw even if
        // bindData is never called.
        procedureCalculateWithInputParameters();
    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        RectF drawRectF = new RectF(x3, y3, x4, y4);

        for (int i = 0; i <= itemList.size() - 1; i++) {
            Item item = itemList.get(i);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(Color.parseColor(item.getColor()));
            // With useCenter true, drawArc fills a wedge back to the centre; angles are in
            // degrees, clockwise from the 3 o'clock direction.
            canvas.drawArc(drawRectF, startAngle[i], sweepAngle[i], true, paint);
        }
        paint.reset();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        for (int i = 0; i <= itemList.size() - 1; i++) {
            // The helper's result is passed to Math.cos and Math.sin, which take radians; the end
            // point lies on the outer circle at each sector's start angle.
            float xMove = (float) (R * Math.cos(T.math.jiaoduConvertHudu(startAngle[i]).floatValue()) + x0);
            float yMove = (float) (R * Math.sin(T.math.jiaoduConvertHudu(startAngle[i]).floatValue()) + y0);
            canvas.drawLine(x0, y0, xMove, yMove, paint);
        }

        paint.reset();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        // This must be drawn after the wedges and divider lines so that it covers their inner
        // parts and leaves only the ring visible.
        canvas.drawCircle(x0, y0, r, paint);

        //文字部分,位置取外圆半径与内圆半径的平均值(R+r)/2.0f
        paint.reset();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextSize(20);
        for (int i = 0; i <= itemList.size() - 1; i++) {
            Item item = itemList.get(i);
            // The label centre sits at the sector's middle angle; with R = 100 and r ≈ 38.5 that
            // is about 69 px from the centre.
            float xMoveText = (float) (((R + r) / 2.0f) * Math.cos(T.math.jiaoduConvertHudu(startAngle[i] + sweepAngle[i] / 2.0f).floatValue()) + x0);
            float yMoveText = (float) (((R + r) / 2.0f) * Math.sin(T.math.jiaoduConvertHudu(startAngle[i] + sweepAngle[i] / 2.0f).floatValue()) + y0);
            Float fontHeight = T.math.getSpecifiedTextHeight(item.getKey());
            // Adding half the text height lowers the baseline, so the text is centred vertically
            // on the computed point.
            canvas.drawText(item.getKey(), xMoveText, (yMoveText + fontHeight / 2.0f), paint);
        }
    }


    /**
     * One sector: key is its label, value its weight relative to the other items, and color a
     * string accepted by Color.parseColor.
     */
    public static class Item {

        private String key;
        private float value;
        private String color;//16进制颜色值

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }


    public void bindData(List<Item> itemList) {
        T.common.Log("initInputDatas");

        // The list is stored by reference, not copied.
        this.itemList = itemList;

        procedureCalculateWithInputParameters();

        invalidate();
    }


    //初始化数据,以及view固有的数据计算
    private void procedureCalculateWithInputParameters() {

        float tempSum = 0;
        for (int i = 0; i <= itemList.size() - 1; i++) {
            tempSum = tempSum + itemList.get(i).getValue();
        }

        sweepAngle = new float[itemList.size()];
        for (int i = 0; i <= itemList.size() - 1; i++) {
            float percentage = itemList.get(i).getValue() / tempSum;
            // Each sweep is the item's share of 360 degrees; values 1 and 3 sum to 4 and give
            // sweeps of 90 and 270.
            sweepAngle[i] = 360 * percentage;
        }

        //必须单独另计算一组，始点角度，并且第一个为0：
        startAngle = new float[itemList.size()];
        for (int i = 0; i <= itemList.size() - 1; i++) {
            if (i == 0) {
                startAngle[0] = 0;
            } else {
                // Each sector starts where the previous one ended, so the example gives start
                // angles 0 and 90, and the sectors together close the full circle.
                startAngle[i] = startAngle[i - 1] + sweepAngle[i - 1];
            }
        }

    }


}
