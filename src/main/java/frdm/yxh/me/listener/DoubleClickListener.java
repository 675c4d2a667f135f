/*
 * Detects a double tap by timing ACTION_DOWN events: a second down less than 300 ms after the
 * first calls onDoubleClick, which subclasses implement.
 */
package frdm.yxh.me.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击事件监听器
 * 
 */
public abstract class DoubleClickListener implements View.OnTouchListener {

	private long firstClick;
	private long lastClick;
	private int count;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 如果第一次点击时间距离大于300毫秒,则双击无效
			if (firstClick != 0
					&& System.currentTimeMillis() - firstClick > 300) {
				count = 0;
			}
			// A third quick tap raises count to 3, so nothing fires again until a tap more than
			// 300 ms after firstClick resets it.
			count++;
			if (count == 1) {
				// 记录第一次点击时间
				firstClick = System.currentTimeMillis();
			} else if (count == 2) {
				// 再次点击
				lastClick = System.currentTimeMillis();
				// 两次点击小于300毫秒,表示双击
				if (lastClick - firstClick < 300) {
					onDoubleClick(v);
				}
			}
			break;

		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

	public abstract void onDoubleClick(View v);
}
