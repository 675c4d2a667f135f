/*
 * Touch layer for the pattern lock. It records the points the finger crosses, in order, draws
 * lines between them and reports the resulting code when the finger lifts. The points are views
 * owned by the parent container; this view only changes their state and reads their bounds and
 * num. After a result, clearDrawlineState either clears at once or shows the wrong state and
 * clears after a delay. A new touch cancels any pending clear.
 */
package frdm.yxh.me.mycomponent.gusturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import frdm.yxh.me.utils.HStaticVar;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码的连线层：按下、移动经过的点依次选中，松开时得到由点的编号(1-9)组成的手势码，
 * 验证模式下与密码比较后回调checkedSuccess/checkedFail，否则回调onGestureCodeInput
 */
public class GestureDrawline extends View {

	/**
	 * The nine points in number order, so points.get(n - 1) is point n; selectPointAt relies on
	 * this.
	 */
	private List<GesturePoint> points;
	private boolean isVerify;
	private String password;
	private GestureCallBack callBack;
	// 已选中的点，按选中顺序
	private List<GesturePoint> selectedPoints = new ArrayList<GesturePoint>();
	private float moveX, moveY;
	private boolean isTouching = false;
	private boolean isWrong = false;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Kept in a field so ACTION_DOWN can remove it from the message queue.
	 */
	private Runnable clearStateRunnable = new Runnable() {
		@Override
		public void run() {
			clearState();
		}
	};

	public GestureDrawline(Context context, List<GesturePoint> points, boolean isVerify, String password, GestureCallBack callBack) {
		super(context);
		this.points = points;
		this.isVerify = isVerify;
		this.password = password;
		this.callBack = callBack;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		moveX = event.getX();
		moveY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 新的手势开始时清除上一次的状态
			removeCallbacks(clearStateRunnable);
			// The pending delayed clear was removed just before this, so it cannot wipe the new
			// pattern mid-drag.
			clearState();
			isTouching = true;
			selectPointAt(moveX, moveY);
			break;
		case MotionEvent.ACTION_MOVE:
			selectPointAt(moveX, moveY);
			break;
		case MotionEvent.ACTION_UP:
			isTouching = false;
			// 没有经过任何点不算一次输入
			if (!selectedPoints.isEmpty()) {
				StringBuilder code = new StringBuilder();
				for (GesturePoint p : selectedPoints) {
					// The code is the point numbers in selection order, for example "1235" for a
					// drag from 1 across 2 and 3, then down to 5.
					code.append(p.num);
				}
				if (!isVerify) {
					callBack.onGestureCodeInput(code.toString());
				} else if (password.equals(code.toString())) {
					callBack.checkedSuccess();
				} else {
					callBack.checkedFail();
				}
			}
			break;
		}
		// Redrawing on every event moves the trailing line along with the finger.
		invalidate();
		return true;
	}

	/**
	 * 选中(x,y)所在的未选中点；若与上一个点之间隔着一个未选中的点（如1与3之间的2），先选中中间点
	 */
	private void selectPointAt(float x, float y) {
		for (GesturePoint p : points) {
			// Only unselected points can be hit, so each number appears at most once in a code.
			if (p.state == HStaticVar.POINT_STATE_NORMAL
					&& x >= p.getLeft() && x < p.getRight() && y >= p.getTop() && y < p.getBottom()) {
				if (!selectedPoints.isEmpty()) {
					GesturePoint last = selectedPoints.get(selectedPoints.size() - 1);
					// The summed rows and columns are both even only when a grid point lies
					// exactly halfway. From 1 to 3 gives row 0, col 2, index 1 (point 2). From 1
					// to 9 gives row 2, col 2, index 4 (point 5). Neighbors such as 1 and 2 give
					// an odd sum.
					int row = (last.num - 1) / 3 + (p.num - 1) / 3;
					int col = (last.num - 1) % 3 + (p.num - 1) % 3;
					if (row % 2 == 0 && col % 2 == 0) {
						GesturePoint between = points.get(row / 2 * 3 + col / 2);
						if (between.state == HStaticVar.POINT_STATE_NORMAL) {
							select(between);
						}
					}
				}
				select(p);
				return;
			}
		}
	}

	private void select(GesturePoint p) {
		p.setState(HStaticVar.POINT_STATE_SELECTED);
		selectedPoints.add(p);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Lines use the same color as selected points, and turn red once clearDrawlineState has
		// marked the pattern wrong.
		paint.setColor(isWrong ? Color.RED : GesturePoint.COLOR_SELECTED);
		for (int i = 1; i < selectedPoints.size(); i++) {
			GesturePoint a = selectedPoints.get(i - 1);
			GesturePoint b = selectedPoints.get(i);
			canvas.drawLine(a.centerX(), a.centerY(), b.centerX(), b.centerY(), paint);
		}
		// 最后一个点到手指的位置
		if (isTouching && !selectedPoints.isEmpty()) {
			GesturePoint last = selectedPoints.get(selectedPoints.size() - 1);
			canvas.drawLine(last.centerX(), last.centerY(), moveX, moveY, paint);
		}
	}

	/**
	 * delayTime大于0时先将已选中的点和连线显示为错误状态，延迟delayTime毫秒后清除；否则立即清除
	 */
	public void clearDrawlineState(long delayTime) {
		if (delayTime > 0) {
			isWrong = true;
			for (GesturePoint p : selectedPoints) {
				p.setState(HStaticVar.POINT_STATE_WRONG);
			}
			invalidate();
			postDelayed(clearStateRunnable, delayTime);
		} else {
			clearState();
		}
	}

	/**
	 * Resets only the selected points and the wrong flag; the points repaint themselves through
	 * setState.
	 */
	private void clearState() {
		for (GesturePoint p : selectedPoints) {
			p.setState(HStaticVar.POINT_STATE_NORMAL);
		}
		selectedPoints.clear();
		isWrong = false;
		invalidate();
	}

	public interface GestureCallBack {
		/** 设置手势密码时，输入的手势码 */
		void onGestureCodeInput(String inputCode);

		/** 验证手势密码成功 */
		void checkedSuccess();

		/** 验证手势密码失败 */
		void checkedFail();
	}

	/**
	 * 九宫格中的一个点，编号1-9，按状态画成 灰色圆环 / 选中的圆环加实心圆 / 红色的错误状态
	 */
	static class GesturePoint extends View {
		static final int COLOR_SELECTED = Color.parseColor("#FF7A00");
		final int num;
		int state = HStaticVar.POINT_STATE_NORMAL;
		private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		GesturePoint(Context context, int num) {
			super(context);
			this.num = num;
		}

		void setState(int state) {
			this.state = state;
			invalidate();
		}

		float centerX() {
			return (getLeft() + getRight()) / 2f;
		}

		float centerY() {
			return (getTop() + getBottom()) / 2f;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The ring is inset by its stroke width so it is not clipped. The selected and wrong
			// states add a filled dot with one third of the ring radius.
			float stroke = 2 * getResources().getDisplayMetrics().density;
			float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
			int color = state == HStaticVar.POINT_STATE_NORMAL ? Color.GRAY
					: state == HStaticVar.POINT_STATE_SELECTED ? COLOR_SELECTED : Color.RED;
			paint.setColor(color);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(stroke);
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
			if (state != HStaticVar.POINT_STATE_NORMAL) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r / 3, paint);
			}
		}
	}
}
