/*
 * Container that builds nine numbered points and a full-size line layer that shares them, then
 * places the points on a centered 3x3 grid. Child index i equals point number i because the line
 * layer is child 0. The line layer hit-tests the points by their bounds. That works because the
 * line layer is laid out at (0,0) and so uses this view's coordinates. setGroupView puts this view
 * into the FrameLayout given to the constructor, replacing that layout's children.
 */
package frdm.yxh.me.mycomponent.gusturelock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：子控件0为连线层GestureDrawline（铺满本控件），子控件1-9为编号1-9的点。
 * 边长side=min(宽,高)，每格block=side/3，九宫格在本控件中居中；
 * 编号n的点中心为 x=(宽-3*block)/2+((n-1)%3)*block+block/2, y=(高-3*block)/2+((n-1)/3)*block+block/2（整数运算），
 * 点的触摸范围为中心上下左右各block/3
 */
public class GestureContentView extends ViewGroup {

	private FrameLayout parentFL;
	private GestureDrawline gestureDrawline;

	public GestureContentView(FrameLayout parentFL, boolean isVerify, String password, GestureDrawline.GestureCallBack callBack) {
		super(parentFL.getContext());
		this.parentFL = parentFL;
		List<GestureDrawline.GesturePoint> points = new ArrayList<GestureDrawline.GesturePoint>();
		for (int i = 1; i <= 9; i++) {
			points.add(new GestureDrawline.GesturePoint(getContext(), i));
		}
		gestureDrawline = new GestureDrawline(getContext(), points, isVerify, password, callBack);
		// 连线层先加入，画在点的下面；点不消费触摸事件，触摸事件都交给连线层
		addView(gestureDrawline);
		for (View point : points) {
			addView(point);
		}
	}

	/**
	 * 替换父控件中原有的九宫格，铺满父控件
	 */
	public void setGroupView() {
		parentFL.removeAllViews();
		parentFL.addView(this, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void clearDrawlineState(long delayTime) {
		gestureDrawline.clearDrawlineState(delayTime);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// 高度不确定时取正方形
		int height = width;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			height = Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width, height);
		// The point size is two thirds of a cell, matching 2 * half in onLayout: a 900px side
		// gives cells of 300 and points of 200.
		int pointSize = Math.min(width, height) / 3 / 3 * 2;
		gestureDrawline.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		// Starts at 1 to skip the line layer.
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(pointSize, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(pointSize, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		int block = Math.min(width, height) / 3;
		int half = block / 3;
		gestureDrawline.layout(0, 0, width, height);
		for (int i = 1; i < getChildCount(); i++) {
			// Example: 900x1200 gives block 300. Point 5 is centered at x = 0 + 300 + 150 = 450
			// and y = 150 + 300 + 150 = 600.
			int cx = (width - 3 * block) / 2 + ((i - 1) % 3) * block + block / 2;
			int cy = (height - 3 * block) / 2 + ((i - 1) / 3) * block + block / 2;
			getChildAt(i).layout(cx - half, cy - half, cx + half, cy + half);
		}
	}
}
