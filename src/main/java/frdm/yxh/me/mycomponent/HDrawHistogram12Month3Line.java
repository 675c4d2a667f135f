/*
 * Plots three 12-point line series across a grid whose middle horizontal line is the zero level,
 * with y labels symmetric about it. onMeasure forces the height to half the width and splits the
 * view into 14 columns by 5 rows. bindData swaps in a new Item, and both then rerun the scale
 * calculation. onDraw reads the shared stepX, stepY, absolueYValueOfOnePixel and yAxisValue, so
 * the largest value in the data lands two rows above the zero line.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import frdm.yxh.me.tools.T;

import java.util.Arrays;

public class HDrawHistogram12Month3Line extends View{
	//基本可调整参数
	private String chengLine = "#FC5555";
	private String lanLine = "#3362E0";
	private String huangLine = "#FEBA74";

	//初次加载
	private float x1;
	private float y1;
	private float x2;
	private float y2;

	private float x0;
	private float y0;

	/**
	 * Data units per pixel; a value v is drawn at y0 - v / absolueYValueOfOnePixel.
	 */
	private float absolueYValueOfOnePixel;

	private float max;

	//重点参数
	private Item item = new Item();
	private float stepX;
	private float stepY;
	/**
	 * Top to bottom the labels are max, max/2, 0, -max/2 and -max, one per horizontal grid line.
	 */
	private float[] yAxisValue = new float[5];//y轴上的5个刻度值

	//构造函数
	public HDrawHistogram12Month3Line(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//设置Adapter中可以调用的该View的方法，实现View的内容的绑定。
	public void bindData(HDrawHistogram12Month3Line.Item _item){
		T.common.Log("1->bindData");
		this.item = _item;
		// If this runs before onMeasure, stepY is still 0 and the scale is not finite; onMeasure
		// recalculates it once step sizes exist.
		procedureCalculateWithInputParameters();
		invalidate();
	}

	//控件的高度要设为宽度的一半，所以要重写onMeasure方法，
	//但是在调用这个方法时候，x1, y1, x2, y2，还是没有被赋值的。所以只能在这个方法中，在重写了ViewdeMeasure方法给该控件的布局之后，在给x1, y1, x2, y2赋值。
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		T.common.Log("2->onMeasure");
		T.common.Log("this.getMeasuredWidth()= "+this.getMeasuredWidth());
		//每当控件的大小更改需要新的大小和间距测量的onMeasure()方法。要完成高度和测量的width的onMeasure()方法必须调用一般实现所有View类的方法setMeasuredDimension(int,int) 。
		//如果忽略此调用，结果异常setMeasuredDimension()抛出。
		setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth()/2);
		x1=0;
		y1=0;
		x2=this.getMeasuredWidth();
		y2=this.getMeasuredWidth()/2;
		x0=x1;
		// x0 is the left edge; y0 is the vertical middle, the zero level.
		y0=y2/2;

		// Integer division happens before conversion to float. For example, width 700 gives stepX
		// 50 and stepY 350/5 = 70.
		stepX = this.getMeasuredWidth()/(12+2);//2格留给坐标轴
		stepY = this.getMeasuredWidth()/2/(4+1);//1格露在坐标周的上方的半格和下方的半格。
		T.common.Log("stepX= "+stepX);
		T.common.Log("stepY= "+stepY);

		procedureCalculateWithInputParameters();
	}

	//重写draw()方法
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		T.common.Log("3->onDraw= ");
		String months[]={"01","02","03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
		Paint paint=new Paint();
		// 水平的线
		for (int i = 1; i <= (4+1); i++) {
			paint.reset();
			paint.setColor(Color.parseColor("#8000FF"));
			canvas.drawLine(this.x1+2*stepX, this.y1+(0+i-0.5f)*stepY,x2-stepX, this.y1+(0+i-0.5f)*stepY, paint);
			//只需要画最中间的一个月份文字就行了。
			if(i==3){
				for (int j = 0; j <= months.length-1; j++) {
					// 月份文字
					paint.setColor(Color.parseColor("#FFFFFF"));
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setTextSize(30);
					paint.setAntiAlias(true);
					// Month j is centred on column j+2, the same x as data point j.
					canvas.drawText(months[j], this.x0+(j+2)*stepX, (y0+stepY/3), paint);
				}
			}
		}

		// 垂直的线，柱状图开始的地方往前推进两个月，第一个月用来显示y轴的刻度，第二个月空出来。
		paint.reset();
		paint.setColor(Color.parseColor("#8000FF"));
		// The vertical axis sits at column 2 and spans from the first horizontal line to the last.
		canvas.drawLine(this.x1+2*stepX, this.y1+0.5f*stepY,this.x1+2*stepX, y2-0.5f*stepY, paint);

		// y轴上的数字
		paint.reset();
		paint.setColor(Color.parseColor("#FFFFFF"));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(20);
		paint.setAntiAlias(true);
		for (int i = 1; i <= (1+4); i++) {
			// Each label is centred in column 1 with its baseline on the matching grid line.
			canvas.drawText(T.math.convertFloatNumberToSpecifiedPrecision(this.yAxisValue[i-1], 2), this.x1+1*stepX, (this.y1+(i-0.5f)*stepY), paint);
		}

		// 成
		for (int i = 0; i <= (12-2); i++) {
			paint.reset();
			paint.setStrokeWidth(5);
			paint.setAntiAlias(true);
			paint.setColor(Color.parseColor(chengLine));
			// For example, max 100 and stepY 70 give about 0.714 units per pixel. A value of 100
			// is then drawn 140 px above y0 (175), at y 35, the top grid line.
			canvas.drawLine(x0 + (2+i)*stepX, y0-(this.item.getCheng()[i]/absolueYValueOfOnePixel), x0+(2+i+1)*stepX, y0-(this.item.getCheng()[i+1]/absolueYValueOfOnePixel), paint);
		}
		// 蓝
		for (int i = 0; i <= (12-2); i++) {
			paint.reset();
			paint.setStrokeWidth(5);
			paint.setAntiAlias(true);
			paint.setColor(Color.parseColor(lanLine));
			canvas.drawLine(x0 + (2+i)*stepX, y0-(this.item.getLan()[i]/absolueYValueOfOnePixel), x0+(2+i+1)*stepX, y0-(this.item.getLan()[i+1]/absolueYValueOfOnePixel), paint);
		}
		// 黄
		for (int i = 0; i <= (12-2); i++) {
			paint.reset();
			paint.setStrokeWidth(5);
			paint.setAntiAlias(true);
			paint.setColor(Color.parseColor(huangLine));
			canvas.drawLine(x0 + (2+i)*stepX, y0-(this.item.getHuang()[i]/absolueYValueOfOnePixel), x0+(2+i+1)*stepX, y0-(this.item.getHuang()[i+1]/absolueYValueOfOnePixel), paint);
		}
	}

	//data calculate methods----------------------------------------------------------------------------------------------------------------------
	private void procedureCalculateWithInputParameters(){
		// The single max over all three series sets one shared scale, so the series are
		// comparable.
		max = T.math.maxAbsOfAllMathNumber(item.getCheng(),item.getLan(),item.getHuang());
		T.common.Log("max= "+max);

		// A max of 0 would divide by zero; using 1 keeps all-zero data on the zero line.
		absolueYValueOfOnePixel = (max == 0) ? 1 : max/2/stepY;
		T.common.Log("this.absolueYValueOfOnePixel= "+absolueYValueOfOnePixel);

		yAxisValue[0]=max;
		yAxisValue[1]=max/2;
		yAxisValue[2]=0;
		yAxisValue[3]=-max/2;
		yAxisValue[4]=-max;
	}

	/**
	 * Holds the three 12-value series. The setters keep the caller's array itself, so later edits
	 * to it show on the next draw.
	 */
	public static class Item{
		private float cheng[] = new float[]{0,0,0,0,0,0,0,0,0,0,0,0};
		private float lan[] = new float[]{0,0,0,0,0,0,0,0,0,0,0,0};
		private float huang[] = new float[]{0,0,0,0,0,0,0,0,0,0,0,0};

		public float[] getCheng() {
			return cheng;
		}
		public void setCheng(float[] cheng) {
			this.cheng = cheng;
		}
		public float[] getLan() {
			return lan;
		}
		public void setLan(float[] lan) {
			this.lan = lan;
		}
		public float[] getHuang() {
			return huang;
		}
		public void setHuang(float[] huang) {
			this.huang = huang;
		}

		@Override
		public String toString() {
			return "Item [cheng=" + Arrays.toString(cheng) + ", lan="
					+ Arrays.toString(lan) + ", huang=" + Arrays.toString(huang)
					+ "]";
		}

	}

}
