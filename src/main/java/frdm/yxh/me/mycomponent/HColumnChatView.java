/*
 * Draws a bar chart around a horizontal axis at mid-height: each ColumnItem becomes a bar rising
 * above the axis for positive values or hanging below it for negative ones, with its key on the
 * other side of the axis and its value at the bar's outer end. onMeasure only records the view
 * box; onDraw recomputes bar spacing and the vertical scale from the current items on every draw.
 * initInputDatas copies the items in, switches the label text size and redraws; the constructor
 * seeds one sample item so the view draws before data arrives.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 柱状图
 * 
 */
public class HColumnChatView extends View {

	/**
	 * x1,y1 to x2,y2 bound the view, y3 is the axis height, stepPxX the horizontal slot width and
	 * stepValuePerPxY the value each vertical pixel stands for.
	 */
	private float x1,y1,x2,y2,y3,stepValuePerPxX,stepValuePerPxY,stepValueX,stepValueY,stepPxX,stepPxY;
	
	/** X轴刻度上的文字大小 */
	private float textSize; 
	
	
	//X坐标 步进的X坐标 组
	private float[] xCoordinatePoints;
	
	//Y坐标 步进的Y坐标 组
	private float[] yCoordinatePoints;
	
	// 柱状条
	private List<ColumnItem> columnItemList = new ArrayList<ColumnItem>();


	public HColumnChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		ColumnItem columnItem = new ColumnItem();
		columnItem.setKey("项目1");
		columnItem.setValue(100);
		columnItemList.add(columnItem);
		
		/** 设置X轴刻度上的文字大小 */
		textSize = T.device.convertPx2Dp(getContext(), 40);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		//获取宽高
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();
		T.common.Log("width= "+width);
		T.common.Log("height= "+height);
		
		/* 定义坐标系 */
		x1 = 0;
		y1 = 0;
		x2 = width;
		y2 = height;
		
		T.common.Log("x1= "+x1);
		T.common.Log("y1= "+y1);
		T.common.Log("x2= "+x2);
		T.common.Log("y2= "+y2);
		
		
		T.common.Log("columnItemList.size()= "+columnItemList.size());
	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// 绘制 与 步进值 无关 的 坐标系 
		y3 = y2/2;
		
		// The axis sits at half the height, so positive and negative bars each get half of it.
		T.common.Log("y3= "+y3);
		
		// 根据 柱状条个数 平均分为   n+1 份
		stepPxX = x2/(columnItemList.size()+1);
		
		T.common.Log("stepPxX= "+stepPxX);
		
		/* 初始化 所有步进柱状条坐标值 */
		
		// 步进  表坐标系 设置X坐标值                            
		xCoordinatePoints = new float[columnItemList.size()+1];// 创建 x 坐标  步进的 x 坐标 组
		
		// Slot i is at i × stepPxX; slot 0 is the left edge and gets no bar, so item k is drawn at
		// slot k+1. Width 600 with 2 items gives stepPxX 200 and bars centered at 200 and 400.
		for (int i = 0; i <= columnItemList.size(); i++) {
			xCoordinatePoints[i] = stepPxX * i;
		}
		
		// 打印X轴坐标值
		for (int i = 0; i <= xCoordinatePoints.length - 1; i++) {
			T.common.Log("xCoordinatePoints[" + i + "]= "
					+ xCoordinatePoints[i]);
		}
		
		// 记录所有  传入值
		float[] tempValues = new float[columnItemList.size()];
		for (int i = 0; i <= columnItemList.size()-1; i++) {
			// Absolute values make the scale cover negative bars as well as positive ones.
			tempValues[i] = Math.abs(columnItemList.get(i).getValue());
		}
		T.common.Log("T.math.maxOfAllMathNumber(tempValues)= "+T.math.maxOfAllMathNumber(tempValues));
		// 记录最大值 的特定倍数 作为Y轴刻度
		float t = T.math.maxOfAllMathNumber(tempValues)*6/4 ;
		
		T.common.Log("t= "+t);
		
		// t is 1.5 × the largest absolute value and half the height stands for t, so the longest
		// bar reaches two thirds of the way from axis to edge; height 400 and max 100 give t 150,
		// 0.75 per pixel and a 133 px bar out of 200.
		stepValuePerPxY = (2*t)/y2;
		
		T.common.Log("stepValuePerPxY= "+stepValuePerPxY);
		
		/* 绘制 与 步进值 无关 的 曲线 */
		Paint paint = new Paint();

		/* 绘制 坐标系 */
		paint.setColor(Color.parseColor("#DDDDDD"));
		paint.setStrokeWidth(1);
		// The axis line is drawn 20 px in from each side.
		paint.setAntiAlias(true);
		// 绘制X坐标系
		canvas.drawLine(x1+20, y3, x2-20, y3, paint);


		/* 绘制 与 步进值 有关 的 曲线*/
		paint.reset();
		// 柱状条颜色
		paint.setColor(Color.parseColor("#F9F4AF"));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(5);
		paint.setAntiAlias(true);
		// Bars, keys and values each skip slot 0 and read item i-1.
		for (int i = 0; i <= xCoordinatePoints.length-1; i++) {

			if (i >= 1) {
				
				// Bars are two fifths of a slot wide, centered on the slot, extending stepPxX/5 to
				// each side.
				float xi1 = xCoordinatePoints[i] - stepPxX /5;
				float xi2 = xCoordinatePoints[i] + stepPxX /5;
				
				// When every value is zero the scale is zero, and bars get zero height instead of
				// dividing by it.
				float tempPxY = stepValuePerPxY == 0 ? 0 : columnItemList.get(i-1).getValue()/stepValuePerPxY;
				
				float yi1 ;
				float yi2 ;
				// Edges are ordered so yi1 is always the upper one: positive bars run up from the
				// axis, negative ones down.
				if(tempPxY>=0){
					yi1 = y3 - tempPxY;
					yi2 = y3;
				}else{
					yi1 = y3;
					yi2 = y3 - tempPxY;
				}
				

				canvas.drawRect(xi1, yi1, xi2, yi2, paint);

			}

		}
		
		/* 绘制 X轴项目名称 */
		paint.reset();
		// 字体颜色
		paint.setColor(Color.parseColor("#666666"));
		paint.setStrokeWidth(5);
		paint.setTextSize(textSize);
		// 字体居中
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		
		for (int i = 0; i <= xCoordinatePoints.length-1; i++) {
			
			if (i >= 1) {
				
				// Keys go on the opposite side from the bar: baseline 40 px below the axis for
				// positive values, 15 px above it for negative ones.
				if(columnItemList.get(i-1).getValue()>=0){
					canvas.drawText(columnItemList.get(i - 1).getKey(),
							xCoordinatePoints[i], y3+40, paint);
				}else{
					canvas.drawText(columnItemList.get(i - 1).getKey(),
							xCoordinatePoints[i], y3-15, paint);
				}
			}
			
		}
		
		/* 绘制 柱状条数值 */
		paint.reset();
		// 字体颜色
		paint.setColor(Color.parseColor("#FF000000"));
		paint.setStrokeWidth(5);
		paint.setTextSize(textSize);
		// 字体居中
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		for (int i = 0; i <= xCoordinatePoints.length-1; i++) {
			
			if (i >= 1) {
				
				T.common.Log("columnItemList.get(" + i + "-1).getValue()= "
						+ columnItemList.get(i - 1).getValue());
				
				// deltPxY is the bar's pixel length; the value text sits 5 px past a positive
				// bar's top, or 25 px past a negative bar's bottom, since text extends upward from
				// its baseline.
				float deltPxY = stepValuePerPxY == 0 ? 0 : Math.abs(columnItemList.get(i - 1).getValue() / stepValuePerPxY);
				
				if(columnItemList.get(i-1).getValue()>=0){
					canvas.drawText(
							T.math.convertFloatNumberToSpecifiedPrecision(columnItemList.get(i-1).getValue(), 2),
							xCoordinatePoints[i], y3-deltPxY-5, paint);
				}else{
					canvas.drawText(
							T.math.convertFloatNumberToSpecifiedPrecision(columnItemList.get(i-1).getValue(), 2),
							xCoordinatePoints[i], y3+deltPxY+25, paint);
				}
				
			}
			
		}
		
	}

	/**
	 * 
	 * 方法主要功能描述:初始化真实数据<br>
	 * 
	 * @param columnItemList
	 */
	public void initInputDatas(List<ColumnItem> columnItemList ) {
		// Items are copied into the view's own list, so later adds or removes on the caller's list
		// do not change the chart until this runs again.
		this.columnItemList.clear();
		this.columnItemList.addAll(columnItemList);
		// 重新设置 X轴 刻度的 textSize
		textSize = T.device.getTextSizeOfDimenPx2Dp(getContext(),
				R.dimen.x15);
		// 重新启动绘制
		invalidate();
	}

	/**
	 * 
	 * 柱状条对象
	 * 
	 */
	public static class ColumnItem {
		/** 值键 */
		private String key;
		/** 值大小 */
		private float value;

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
	}

}
