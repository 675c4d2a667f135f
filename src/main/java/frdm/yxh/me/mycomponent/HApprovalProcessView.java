/*
 * Draws a horizontal row of colored circles, one per approver, each labelled with the approver's
 * name, with a gray arrow between neighbours. onMeasure fixes the height to a sixth of the width
 * and caches the radius and every circle and arrow X position; onDraw then paints circles, names
 * and arrows in three passes from those cached values. initInputDatas swaps in the names and
 * colors and requests a redraw. The position arrays hold six circles and five arrows, so at most
 * six approvers fit.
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
import frdm.yxh.me.utils.AppInfo;

/**
 * 
 * 审批进程展示组件
 * 
 */
public class HApprovalProcessView extends View {

	/**
	 * R is the circle radius, y3 the shared vertical center of circles, names and arrows, and
	 * stepPxX the distance between neighbouring circle centers.
	 */
	private float x1,y1,x2,y2,y3,stepValuePerPxX,stepValuePerPxY,stepValueX,stepValueY,stepPxX,stepPxY,R;

	// 审批人列表
	private String[] names = { "张三" };
	// 审批人头像颜色
	private String[] colors = { "#FF0000" };

	/** 每个头像圆形的X坐标 */
	private float[] circleCenterXPoints = new float[6];

	/** 箭头的X坐标 */
	private float[] arrowCenterXPoints = new float[5];

	public HApprovalProcessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		T.common.Log("onMeasure");
		T.common.Log("this.getMeasuredWidth()= "+this.getMeasuredWidth());
		T.common.Log("this.getMeasuredHeight()= "+this.getMeasuredHeight());
		
		/* 设置组件的最终尺寸 */
		
		// 高度 = 宽度 / 6
		if(names.length==0){
			// With no approvers there is nothing to draw, so the view takes no height.
			this.setMeasuredDimension(getMeasuredWidth(), 0);
		} else {
			// This runs for every non-empty list, so the height ends up as width / 6; for example, width
			// 720 gives 120.
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 6);
		}

		// Read after setMeasuredDimension so the values include the adjusted height.
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();

		T.common.Log("width= " + width);
		T.common.Log("height= " + height);

		/* 定义坐标系 */
		x1 = 0;
		y1 = 0;
		x2 = width;
		y2 = height;

		T.common.Log("x1= " + x1);
		T.common.Log("y1= " + y1);
		T.common.Log("x2= " + x2);
		T.common.Log("y2= " + y2);
		
		
		/** 半径 */
		R = x2 / 24;
		
		/** 每个圆形之间层叠的步数 */
		stepPxX = 4*R;
		
		/** 圆形Y坐标 */
		y3=y2/2;
		
		/* 初始化 圆形 文字 箭头 X坐标 */
		for (int i = 0; i <= 5; i++) {
			
			/** 圆形X坐标 */
			circleCenterXPoints[i] = R*2+i*stepPxX;
			
			/** 箭头X坐标 */
			if(i<5){
				// Circle centers are 4R apart starting at 2R, and each arrow sits 2R right of its
				// circle, halfway to the next; width 720 gives R 30, circles at 60, 180, 300 … 660
				// and arrows at 120, 240 … 600.
				arrowCenterXPoints[i] = circleCenterXPoints[i] + R*2;
			}
		}

	}

	/**
	 * 
	 * 方法主要功能描述:绘制<br>
	 * 
	 * @param canvas
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		T.common.Log("onDraw");

		// One Paint serves all three passes, reset between them so style and color from one pass
		// don't leak into the next.
		Paint paint = new Paint();

		
		/** 绘制 圆形  */
		paint.setAlpha(255);
		paint.setAntiAlias(true);
		
		paint.setStyle(Paint.Style.FILL);
		
		// colors is indexed by the same i as names, so it needs at least as many entries;
		// Color.parseColor throws on a string it cannot parse.
		for (int i = 0; i <= names.length-1; i++) {

			// 设置画笔颜色 为 相应审批人的颜色
			paint.setColor(Color.parseColor(colors[i]));

			canvas.drawCircle(circleCenterXPoints[i],
					y3, R, paint);

		}
		
		// Clears the FILL style and circle color before the white name pass.
		paint.reset();
		
		/** 绘制 姓名  */

		// 字体颜色
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);

		// 字体居中
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(AppInfo.SCREEN_DENSITY * 8);
		
		for (int i = 0; i <= names.length-1; i++) {

			String HValueString = names[i];

			// Half the text height is added to y3 because drawText places the baseline, which puts
			// the name visually centered in its circle.
			Float specifiedTextHeight = T.math
					.getSpecifiedTextHeight(HValueString);

			/* 文字为审批人姓名 */
			canvas.drawText(names[i], circleCenterXPoints[i],
					y3+specifiedTextHeight / 2, paint);

		}

		paint.reset();
		
		/** 绘制 箭头  */

		paint.setColor(Color.parseColor("#B6B6B6"));
		paint.setStrokeWidth(5);
		paint.setAntiAlias(true);
		
		
		for (int i = 0; i <= names.length-1; i++) {

			// Only the first n-1 positions get an arrow, so n names give n-1 arrows and a single
			// name gives none.
			if (names.length>1 && i<names.length-1) {

				// 绘制水平线
				float xj1 = arrowCenterXPoints[i]-R/2;
				float yj1 = y3;
				
				float xj2 = arrowCenterXPoints[i]+R/2;
				float yj2 = y3;
				
				// Each arrow is a horizontal line R long centered on its X, plus two short strokes
				// starting R/4 right of center and R/4 above and below, meeting at the line's
				// right end to form a right-pointing head.
				canvas.drawLine(xj1, yj1, xj2, yj2,
						paint);
				
				// 绘制 上 箭头
				float xj3 = arrowCenterXPoints[i]+R/4;
				float yj3 = y3-R/4;
				
				canvas.drawLine(xj3, yj3, xj2, yj2,
						paint);
				
				// 绘制 下 箭头
				float xj4 = arrowCenterXPoints[i]+R/4;
				float yj4 = y3+R/4;
				
				canvas.drawLine(xj4, yj4, xj2, yj2,
						paint);

			}

		}

	}

	/**
	 * 
	 * 方法主要功能描述:初始化真实数据<br>
	 * 
	 * @param names
	 * @param colors
	 */
	public void initInputDatas(String[] names,
			String[] colors) {

		T.common.Log("initInputDatas");		
			
		// The arrays are kept by reference, so later changes the caller makes to them show up on
		// the next draw.
		this.names = names;
		this.colors = colors;
		
		// 重新启动绘制
		invalidate();
	}
}
