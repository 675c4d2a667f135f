/*
 * Draws a ring gauge: a gray full circle as the track, a colored arc covering the given fraction
 * of the ring, starting at the bottom and running clockwise, and that fraction as a percentage
 * text in the center. onMeasure records the view box and derives the center and radius from it;
 * bindData replaces the Info and recomputes them before redrawing. The constructor installs a red,
 * 50% default so the view has something to draw before any data is bound.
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

/**
 * 
 * 带百分比的圆形组件
 * 
 */
public class HCircleWithInnerPercentage extends View {

	/**
	 * x1,y1 to x2,y2 bound the view, x0,y0 is the circle center and R the radius, taken as half
	 * the height.
	 */
	private float x0,y0,x1,y1,x2,y2,R;
	
	// 外界传入的信息
	private Info info;
	
	public HCircleWithInnerPercentage(Context context, AttributeSet attrs){
		super(context, attrs);  
		// 设置外界传入的信息
		Info info = new Info();
		info.setColor("#FF0000");//红色
		info.setPercentage(0.50f);
		this.info = info;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		//获取宽高
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();
		T.common.Log("width= "+width);
		T.common.Log("height= "+height);
		x1 = 0;
		y1 = 0;
		x2 = width;
		y2 = height;
		
		T.common.Log("x1= "+x1);
		T.common.Log("y1= "+y1);
		T.common.Log("x2= "+x2);
		T.common.Log("y2= "+y2);
		//根据外界传入的信息  计算相关参数
		procedureCalculateWithInputParameters();
	}
	
	@SuppressLint({ "DrawAllocation", "NewApi" })
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		/*第一个Paint 绘制底色 灰色*/
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#CECECE"));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);  
		paint.setStrokeWidth(5*AppInfo.SCREEN_DENSITY);
		// The track radius is R minus the stroke width, matching the arc oval below, which is
		// inset by the same amount from each edge.
		canvas.drawCircle(x0, y0, R-5*AppInfo.SCREEN_DENSITY, paint);
		
		//重置画笔 准备绘制百分比弧形
		paint.reset();
		//抗锯齿
		paint.setAntiAlias(true);
		//画笔风格 空心
		paint.setStyle(Paint.Style.STROKE);
		//画笔宽度
		paint.setStrokeWidth(5*AppInfo.SCREEN_DENSITY);
		//画笔颜色
		paint.setColor(Color.parseColor(info.getColor()));
		//弧形所在的矩形
		RectF  rectF = new RectF(x1+5*AppInfo.SCREEN_DENSITY,y1+5*AppInfo.SCREEN_DENSITY, x2-5*AppInfo.SCREEN_DENSITY, y2-5*AppInfo.SCREEN_DENSITY);
		// Sweep is 360 × percentage degrees from 90 (the bottom), clockwise; 0.5 draws the half
		// ring from the bottom up the left side to the top. percentage must be set, since a null
		// Float throws when unboxed.
		canvas.drawArc(rectF, 90, 360*info.getPercentage(), false, paint);
		
		
		/*绘制百分比文字*/
		
		//重置画笔 准备绘制百分比文字
		paint.reset();
		//画笔颜色
		paint.setColor(Color.parseColor("#333333"));
		//画笔字体居中
		paint.setTextAlign(Paint.Align.CENTER);
		//抗锯齿
		paint.setAntiAlias(true);
		//轮廓大小
		paint.setStrokeWidth(2.0f);
		//文字大小  注意  单位是像素
		paint.setTextSize(25.0f);
		//拼接 百分比字符串
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		// "#.##" keeps up to two decimals and drops trailing zeros: 0.5 becomes "50%", 0.1234
		// becomes "12.34%".
		String percentageString = decimalFormat.format(info.getPercentage()*100)+"%";
		/*以外界传入的指定的文本   X坐标为  X圆心*/
		canvas.drawText(percentageString,x0,y0+T.math.getSpecifiedTextHeight(percentageString)/2, paint);
	}
	
	/**
	 * 
	 * 方法主要功能描述:绑定数据<br>
	 *
	 * @param info
	 */
	public void bindData(Info info){
		T.common.Log("initInputDatas");		
		this.info = info;
		// Uses the box from the last onMeasure; x1 to y2 change nowhere else.
		procedureCalculateWithInputParameters();
		// 重新启动绘制
		invalidate();
	}
	
	
	/**
	 * 
	 * 方法主要功能描述:<br>
	 * 根据外界传入的信息  计算相关参数  这些参数都是绘制时需要参考的值
	 *
	 */
	private void procedureCalculateWithInputParameters(){
		/*圆心X坐标 */
		x0 = x2/2;
		/*圆心Y坐标*/
		y0 = y2/2;
		/*半径*/
		R = y0;
	}
	
	/**
	 * 
	 * 该外界传入的信息类定义
	 *
	 */
	public static class Info {
		
		/** 百分之几 */
		private Float percentage;
		/** 弧形颜色 */
		private String color;
				
		/**
		 * @return the percentage
		 */
		public Float getPercentage() {
			// A fraction from 0 to 1, not 0 to 100, since onDraw multiplies it by 360 for the
			// sweep and by 100 for the text.
			return percentage;
		}
		/**
		 * @param percentage the percentage to set
		 */
		public void setPercentage(Float percentage) {
			this.percentage = percentage;
		}
		/**
		 * @return the color
		 */
		public String getColor() {
			return color;
		}
		/**
		 * @param color the color to set
		 */
		public void setColor(String color) {
			this.color = color;
		}
	}
}
