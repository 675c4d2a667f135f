/*
 * Vertical picker that draws adapter items around a centered selected row and changes the
 * selection by dragging. Touch moves add up into a pixel offset. Each full item height crossed
 * changes currentItem through setCurrentItem, which clamps the index and notifies
 * changingListeners. The remainder is drawn as scrollingOffset until release snaps the wheel to
 * the nearest item.
 */
package frdm.yxh.me.mycomponent.datetimescrollselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直显示5个条目，中间一条为当前条目（带label），上下拖动切换当前条目
 */
public class WheelView extends View {

	private WheelAdapter adapter;
	private int currentItem = 0;
	private static final int VISIBLE_ITEMS = 5;
	private String label;
	// 拖动中未满一个条目高度的偏移，向下为正
	private float scrollingOffset = 0;
	private float lastY;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(18 * getResources().getDisplayMetrics().density);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 超出范围时取最近的条目；条目变化时通知OnWheelChangedListener
	 */
	public void setCurrentItem(int index) {
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
		}
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/**
	 * The row height is twice the text size, so the 18dp text gives 36dp rows at any density.
	 */
	private float getItemHeight() {
		return paint.getTextSize() * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width fits the widest item plus the label and one spare character, counted in widths
		// of "0". With no adapter, 4 characters are assumed.
		int length = adapter == null || adapter.getMaximumLength() < 0 ? 4 : adapter.getMaximumLength();
		int width = (int) (paint.measureText("0") * (length + (label == null ? 0 : label.length() + 1)) + getPaddingLeft() + getPaddingRight());
		int height = (int) (getItemHeight() * VISIBLE_ITEMS);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		float itemHeight = getItemHeight();
		float centerY = getHeight() / 2f;
		// 当前条目上下的分隔线
		paint.setColor(Color.parseColor("#DDDDDD"));
		canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
		canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
		// half = 3 draws rows -3..3, one more than the five visible rows on each side, so rows
		// sliding in during a drag are already drawn.
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			String text = adapter.getItem(index);
			if (i == 0 && label != null) {
				text = text + label;
			}
			paint.setColor(i == 0 ? Color.parseColor("#222222") : Color.parseColor("#999999"));
			// The baseline is moved down a third of the text size so the text sits roughly
			// centered on its row.
			canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight + scrollingOffset + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		float itemHeight = getItemHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// lastY is reset on each down, so the first move is measured from the touch point.
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			scrollingOffset += event.getY() - lastY;
			lastY = event.getY();
			// 每拖过一个条目高度，当前条目移动一个
			int steps = (int) (scrollingOffset / itemHeight);
			if (steps != 0) {
				int old = currentItem;
				setCurrentItem(currentItem - steps);
				// Example with 72px rows: dragging down 80px gives steps 1, currentItem drops by
				// one and the offset becomes 8. Subtracting the actual change, not steps, keeps
				// the offset correct when setCurrentItem clamps at an end.
				scrollingOffset -= (old - currentItem) * itemHeight;
			}
			// 到达两端时不再偏移
			if ((currentItem == 0 && scrollingOffset > 0)
					|| (currentItem == adapter.getItemsCount() - 1 && scrollingOffset < 0)) {
				scrollingOffset = 0;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// 松开时停到最近的条目
			if (Math.abs(scrollingOffset) > itemHeight / 2) {
				// An offset of more than half a row moves one more item in the drag direction:
				// +40px with 72px rows selects the previous item.
				setCurrentItem(currentItem - (int) Math.signum(scrollingOffset));
			}
			scrollingOffset = 0;
			invalidate();
			break;
		}
		return true;
	}
}
