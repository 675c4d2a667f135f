/*
 * Draws a filled circle that fills a square view, with a text centered inside, all taken from an M
 * configuration; a click logs and toasts that configuration. The constructor sizes the view to M's
 * side length through layout params and fixes the drawing box from them, and onDraw centers the
 * circle in that box and hands text centering to T.canvas. M supplies defaults through its field
 * initializers, but its only constructor overwrites every one of them.
 */
package frdm.yxh.me.mycomponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

/**
 * 
 * 带圆心文字的圆饼
 * 
 */
public class HCirclePieWithCenterText extends View {
	
	// 上下文
	private Context context;
	// 配置
	private M m;
		
    /**
     * x1,y1 to x2,y2 bound the drawing box and x3,y3 are its center.
     */
    private float x1,y1,x2,y2,x3,y3,stepValuePerPxX,stepValuePerPxY,stepValueX,stepValueY,stepPxX,stepPxY;
	
	//  x 坐标  步进的 x 坐标 组
	private float[] xCoordinatePoints;
	
	//  y 坐标 步进的 y 坐标 组
	private float[] yCoordinatePoints;
    
	public HCirclePieWithCenterText(Context context,M m) {
		super(context);
		this.context = context;
		this.m = m;
		/* 设置组件的最终尺寸 */
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(m.lengthOfASide, m.lengthOfASide);
		setLayoutParams(params);
		/* 定义坐标系 */
		x1 = 0;
		y1 = 0;
		// The box comes from the params at construction, so a size given later by layout does not
		// move where the circle is drawn.
		x2 = params.width;
		y2 = params.height;
		//点击事件
		setOnClickListener(new OnClickListenerImpl());
	}
	

	
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		x3  = (x1+x2)/2;
		y3 = (y1+y2)/2;
		/* 绘制 圆饼 */
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(m.circlePieColor));
		// Radius is half the side, so the circle touches all four edges; side 100 gives center
		// (50, 50) and radius 50.
		canvas.drawCircle(x3, y3, m.lengthOfASide/2, paint);
		// 绘制圆心文字
		paint.setTextSize(T.device.getDimenValueByDimenResourceId(m.textSizeDimenResourceId));
		paint.setColor(Color.parseColor(m.textColor));
		// The bounds span the whole square, so the text is centered on the full view.
		Rect bounds = new Rect(0, 0, m.lengthOfASide, m.lengthOfASide);
        T.canvas.drawTextAlignCenterH(canvas, paint, bounds, m.text);
	}
	
	private class OnClickListenerImpl implements android.view.View.OnClickListener{

		@Override
		public void onClick(View v) {
			// toString gives every setting in one line, used for both the log and the toast.
			T.common.Log("m.toString()= "+m.toString());
			T.ui.Toast("m.toString()= "+m.toString());
		}
	}
	

	/**
	 * 
	 * 圆饼配置
	 * 
	 */
	public static class M 
	{
		/** 每条边长度 */
		private int lengthOfASide = (int)T.device.getDimenValueByDimenResourceId(R.dimen.x50);
		/** 圆饼颜色 */
		private String circlePieColor = "#FFFF0000";
		/** 圆心文字 */
		private String text = "李四";
		/** 圆心文字颜色 */
		private String textColor = "#FFFFFFFF";
		/** 圆心文字大小 */
		private int textSizeDimenResourceId = R.dimen.x13;
		    
		/**
		 * 构造器
		 * @param lengthOfASide
		 * @param circlePieColor
		 * @param text
		 * @param textColor
		 * @param textSizeDimenResourceId
		 */
		public M(int lengthOfASide, String circlePieColor,
				String text, String textColor, int textSizeDimenResourceId) {
			// Field defaults, including the dimension lookup for lengthOfASide, run before these
			// assignments replace them.
			super();
			this.lengthOfASide = lengthOfASide;
			this.circlePieColor = circlePieColor;
			this.text = text;
			this.textColor = textColor;
			this.textSizeDimenResourceId = textSizeDimenResourceId;
		}
		
		@Override
		public String toString() {
			return "M [lengthOfASide=" + lengthOfASide + ", circlePieColor="
					+ circlePieColor + ", text=" + text + ", textColor="
					+ textColor + ", textSizeDimenResourceId="
					+ textSizeDimenResourceId + "]";
		}
	}
	
}
