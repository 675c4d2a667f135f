/*
 * Draws a three-segment ring chart. Each segment is a thick stroked arc on a circle whose radius
 * is a quarter of the view's shorter side. Each segment also gets a radial leader line from its
 * mid-angle out to a horizontal underline, with the value written above and the key below.
 * initInputDatas must run before anything is drawn: it turns the three inputs into arc angles and
 * mid-angle radians, computes geometry, and clears isFirstOnDraw. Until then onDraw only records
 * the view bounds, and afterwards it recomputes geometry whenever the size differs from the stored
 * bounds.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import frdm.yxh.me.tools.T;

public class HDraw3pieChartView extends View{
	/**
	 * Per-segment arc start and sweep in degrees, both filled by initInputDatas; leibanhu holds
	 * each segment's mid-angle in radians for the leader lines.
	 */
	private float[] startAngle;
	private float[] sweepAngle;
	private float[] leibanhu;
	/**
	 * While true, onDraw draws nothing, because the angle arrays and colors are still null;
	 * initInputDatas sets it to false.
	 */
	private boolean isFirstOnDraw = true;
	//图形的宽和高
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
	private float x7;
	private float y7;
	private float xKey;
	private float yKey;
	private float xValue;
	private float yValue;
	//图形的初始状态下，会根据图形的宽和高先进行初始化的值。
	private float x0;
	private float y0;
	private float R;
	private float r1;
	private float r2;
	private float r3;
	//题目中输入的数据
	private float jiao1;
	private float jiao2;
	private float jiao3;
	private String[] keys;
	private String[] values;
	private String[] colors;
	//杂
	private float leibanhu1;
	private float leibanhu2;
	private float leibanhu3;

	//构造函数------------------------------------------------------------------------------------------------------
	public HDraw3pieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//重写draw()方法------------------------------------------------------------------------------------------------------
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		T.common.Log("onDraw");
		Paint paint=new Paint();
		if(isFirstOnDraw){
			int width = getWidth();
			int height = getHeight();
			T.common.Log("width= " + width);
			T.common.Log("height= " + height);
			x1 = 0;
			y1 = 0;
			x2 = width;
			y2 = height;
		}else{
			// x2/y2 hold the size the geometry was last computed for. If initInputDatas ran before
			// layout they are still 0, so the first real draw also lands here and recomputes.
			if(x2 != getWidth() || y2 != getHeight()){
				x1 = 0;
				y1 = 0;
				x2 = getWidth();
				y2 = getHeight();
				computeCircles();
			}
			// The rectangle bounds the circle of radius r1. The 20 px stroke is centred on that
			// circle, so the ring covers roughly r1-10 to r1+10.
			RectF arcBounds=new RectF(x3, y3, x4, y4); 
			// The loop is fixed at three, so colors, keys and values must each hold at least three
			// entries.
			for(int i=0; i<=2; i++){
				paint.reset();
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(20);
				paint.setColor(Color.parseColor(colors[i]));
				canvas.drawArc(arcBounds, startAngle[i], sweepAngle[i], false, paint);
				
				// The leader line runs along the mid-angle from r2 (20 px outside the arc circle)
				// to r3 (50 px outside). Canvas y grows downward, so angles go clockwise, matching
				// drawArc.
				x5 = (float) (x0+r2*Math.cos(leibanhu[i]));
				y5 = (float) (y0+r2*Math.sin(leibanhu[i]));
				x6 = (float) (x0+r3*Math.cos(leibanhu[i]));
				y6 = (float) (y0+r3*Math.sin(leibanhu[i]));
				
				//直线
				paint.reset();
				paint.setColor(Color.parseColor(colors[i]));
				paint.setAntiAlias(true);
				paint.setStrokeWidth(4);
				canvas.drawLine(x5, y5, x6, y6, paint);
				// Segments whose leader points right get a 180 px underline to the right, the
				// others to the left. For example, mid-angle 0 gives x6-x5 = 30, which is at least
				// 0, so the underline goes right.
				if((x6-x5)>=0){
					x7 = x6+180;
					y7 = y6;
				}else{
					x7 = x6-180;
					y7 = y6;
				}
				//微调
				xKey = (x6+x7)/2;
				// Both labels are centred on the underline's midpoint: the value baseline is 10 px
				// above it and the key baseline 25 px below.
				yKey = y6+25;
				xValue = (x6+x7)/2;
				yValue = y6-10;
				
				//字
				canvas.drawLine(x6, y6, x7, y7, paint);
				paint.reset();
				paint.setColor(Color.BLACK);
				paint.setTypeface(Typeface.SANS_SERIF);
				paint.setTextSize(20);
				paint.setTextAlign(Paint.Align.CENTER);
				canvas.drawText(values[i], xValue, yValue, paint);
				canvas.drawText(keys[i], xKey, yKey, paint);
			}
		}
	}

	//数据初始化,Initialize Inpute Datas
	public void initInputDatas(float[] jiaoduSum, String[] _keys, String[] _values, String[] _colors){
		// Every entry is summed but only the first three become angles, so they fill 360° only
		// when exactly three are passed. For example, {1,1,2} gives sum 4 and angles 90, 90, 180.
		// A zero sum makes the angles non-finite.
		float sum = 0 ;
		for (float jiao : jiaoduSum) {
			sum+=jiao;
		}
		jiao1 =( jiaoduSum[0]/sum ) * 360;
		jiao2 =( jiaoduSum[1]/sum ) * 360;
		jiao3 =( jiaoduSum[2]/sum ) * 360;
		keys = _keys;
		values = _values;
		colors = _colors;
		
		// Continuing the example, the mid-angles are 45°, 135° and 270°. They are converted here
		// because onDraw passes them to Math.cos/sin.
		leibanhu1 = T.math.jiaoduConvertHudu(jiao1/2);//第一部分的中间点的弧度
		leibanhu2 = T.math.jiaoduConvertHudu(jiao1+jiao2/2);//第一部分+第二部分的中间点的弧度
		leibanhu3 = T.math.jiaoduConvertHudu(jiao1+jiao2+jiao3/2);//第一部分+第二部分+第三部分的中间点的弧度
		leibanhu = new float[3];
		leibanhu[0] = leibanhu1;
		leibanhu[1] = leibanhu2;
		leibanhu[2] = leibanhu3;
		
		// x1..y2 are still 0 if the view has not drawn yet, so these values are provisional until
		// onDraw sees the real size.
		computeCircles();
		
		T.common.Log("x1= "+x1);
		T.common.Log("y1= "+y1);
		T.common.Log("x2= "+x2);
		T.common.Log("y2= "+y2);
		T.common.Log("x0= "+x0);
		T.common.Log("y0= "+y0);
		T.common.Log("R = "+R);
		T.common.Log("r1= "+r1);
		T.common.Log("r2= "+r2);
		T.common.Log("r3= "+r3);
		T.common.Log("x3= "+x3);
		T.common.Log("y3= "+y3);
		T.common.Log("x4= "+x4);
		T.common.Log("y4= "+y4);
		T.common.Log("x5= "+x5);
		T.common.Log("y5= "+y5);
		T.common.Log("x6= "+x6);
		T.common.Log("y6= "+y6);
		T.common.Log("jiao1= "+jiao1);
		T.common.Log("jiao2= "+jiao2);
		T.common.Log("jiao3= "+jiao3);
		T.common.Log("aimhu1= "+leibanhu1);
		T.common.Log("aimhu2= "+leibanhu2);
		T.common.Log("aimhu3= "+leibanhu3);
		
		// Each start angle is the sum of the sweeps before it, so the arcs tile the circle
		// clockwise from 0° (the right-hand side).
		startAngle = new float[3];
		startAngle[0] = 0;
		startAngle[1] = 0+jiao1;
		startAngle[2] = jiao1+jiao2;
		sweepAngle = new float[3];
		sweepAngle[0] = jiao1;
		sweepAngle[1] = jiao2;
		sweepAngle[2] = jiao3;
		
		// Clearing the flag and invalidating makes the next onDraw take the drawing branch.
		isFirstOnDraw=false;
		invalidate();
	}

	// 用于绘制图形的计算，Computing parameters for tanslating
	private void computeCircles(){
		x0=(x1+x2)/2;
		y0=(y1+y2)/2;
		// R is half the shorter side so the full circle fits. For example, a 400x300 view gives R
		// 150, r1 75, r2 95 and r3 125.
		R= T.math.minOfAllMathNumber(new float[]{Math.abs(y1-y2), Math.abs(x1-x2)})/2;//大圆半径
		r1=R*1/2;//中间的白色区域的半径
		r2=r1 + 20;
		r3=r2 + 30;
		// x3,y3 to x4,y4 is the square around the arc circle, used as the drawArc bounds.
		x3 = (x0 - r1);
		y3 = (y0 - r1);
		x4 = (x0 + r1);
		y4 = (y0 + r1);
	}

}
