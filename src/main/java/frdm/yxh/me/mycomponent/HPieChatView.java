/*
 * Draws a filled pie chart centred in a view whose measured size is forced to 2:1, with the
 * circle's diameter equal to the height. procedureCalculateWithInputParameters turns the items
 * into proportional sweep angles and cumulative start angles, and it runs from both onMeasure and
 * bindData. onDraw fills each wedge, then draws white lines from the centre to each wedge's start
 * edge. Until bindData is called, one default item worth 360 fills the whole circle.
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

public class HPieChatView extends View{
	//第一次加载变量
	private float x1;
	private float y1;
	private float x2;
	private float y2;
	//图形的初始状态下，会根据图形的宽和高先进行初始化的值。
	private float x0;
	private float y0;
	private float R;
	private float x4;
	private float y4;
	private float x5;
	private float y5;
	//课题技术点的添加变量。
	private float[] xCoordinatePoints;
	private float[] yCoordinatePoints;
	//重点参数
	private float[] startAngle;
	private float[] sweepAngle;
	private float stepPxX;
	private float stepPxY;
	private float stepValueX;
	private float stepValueY;
	private float stepValuePerPxX;
	private float stepValuePerPxY;
	//init Data
	private List<Item> itemList = new ArrayList<>();

	//构造函数------------------------------------------------------------------------------------------------------
	public HPieChatView(Context context, AttributeSet attrs) {
		super(context, attrs);	
		Item item1 = new Item();
		item1.setKey("key1");
		item1.setValue((float) (360));
		item1.setColor("#F0F0F0");
		itemList.add(item1);
	}
	
	//控件的宽度为大圆直径的2倍，高度为大圆直径，所以要重写onMeasure方法，
	//但是在调用这个方法时候，x1, y1, x2, y2，还是没有被赋值的。所以只能在这个方法中，在重写了ViewdeMeasure方法给该控件的布局之后，在给x1, y1, x2, y2赋值。
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();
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
		
		//参数计算
		R = x2/4;//大圆的半径
		x4 = R;//矩形左上角的顶点坐标
		y4 = y1;
		x5 = 3*R;//矩形右下角的顶点坐标
		y5 = 2*R;
		x0 = 2*R;//大圆圆心坐标
		y0 = R;
		
		//getMeasuremnetWidth/Height()	返回已经设置的模拟的宽度
		//getWidth/Height()	返回android系统为view分配的最终的宽度
		setMeasuredDimension((int) R*4, (int) R*2);
		procedureCalculateWithInputParameters();
	}
	
	//重写draw()方法------------------------------------------------------------------------------------------------------
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint=new Paint();
		RectF arcBounds=new RectF(x4, y4, x5, y5);
		for (int i = 0; i <= this.itemList.size()-1; i++) {
			Item item = this.itemList.get(i);
			paint.reset();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(0);
			paint.setColor(Color.parseColor(item.getColor()));
			// useCenter true closes each arc through the centre, giving filled wedges.
			canvas.drawArc(arcBounds, startAngle[i], sweepAngle[i], true, paint);
		}
		//画直线
		paint.reset();
		paint.setColor(Color.parseColor("#FFFFFF"));
		paint.setAntiAlias(true);
		paint.setStrokeWidth(3);
		for(int n=0; n<= this.itemList.size()-1; n++){
			// Start angles are in degrees and are converted for cos/sin. Canvas angles run
			// clockwise, matching drawArc, so each line lies on a wedge's first edge.
			float x3 = (float) (x0+R*Math.cos(T.math.jiaoduConvertHudu(this.startAngle[n])));//扇形起始边在圆上的端点
			float y3 = (float) (y0+R*Math.sin(T.math.jiaoduConvertHudu(this.startAngle[n])));
			canvas.drawLine(x0, y0, x3, y3, paint);
		}
	}
	
	
	//绑定数据并重新计算角度
	public void bindData(List<Item> itemList){
		T.common.Log("initInputDatas");
		// The angle arrays are sized from this list here, so onDraw depends on it not changing
		// size without another bindData.
		this.itemList = itemList;
		procedureCalculateWithInputParameters();
		invalidate();
	}
	
	//data calculate methods----------------------------------------------------------------------------------------------------------------------
	private void procedureCalculateWithInputParameters(){
		//get sweepAngle
		float tempSum = 0;
		for (int i = 0; i <= this.itemList.size()-1; i++) {
			tempSum +=this.itemList.get(i).getValue();
		}
		this.sweepAngle = new float[this.itemList.size()];
		for (int i = 0; i <= this.itemList.size()-1; i++) {
			// A zero total gives zero sweeps instead of NaN. For example, values 1 and 3 give sum
			// 4, sweeps 90 and 270, and starts 0 and 90.
			float percentage = tempSum == 0 ? 0f : (float)(this.itemList.get(i).getValue())/tempSum;
			this.sweepAngle[i] = percentage*360;
		}
		//get startAngle
		this.startAngle = new float[this.itemList.size()];
		for (int i = 0; i <= this.itemList.size()-1; i++) {
			if(i==0){
				this.startAngle[0] = 0f;
			}else{
				this.startAngle[i] = this.startAngle[i-1]+this.sweepAngle[i-1];
			}
		}
	}
	
	
	//inner class
	public static class Item{
		private String key;
		private float value;
		private String color;
		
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
	
	
}
