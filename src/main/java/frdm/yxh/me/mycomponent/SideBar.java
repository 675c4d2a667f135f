/*
 * Vertical index bar of 27 entries, A to Z then #, each drawn in an equal slice of the view
 * height. A touch maps the finger's y to a slice, highlights it through choose, reports it to the
 * listener and shows it in the optional TextView. Lifting or cancelling the touch clears choose,
 * removes the background tint and hides the TextView.
 */
package frdm.yxh.me.mycomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：A-Z和#竖直排列，触摸时回调所触字母并在提示TextView中显示，松开时隐藏提示
 */
public class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	/**
	 * Index of the highlighted letter, or -1 when no touch is active.
	 */
	private int choose = -1;
	private Paint paint = new Paint();
	private TextView textView;
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float singleHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.reset();
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			// The text size is 80% of the smaller of the slice height and the view width, so each
			// letter fits both ways.
			paint.setTextSize(Math.min(singleHeight * 0.8f, getWidth() * 0.8f));
			paint.setTextAlign(Paint.Align.CENTER);
			// 选中的字母高亮
			paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.rgb(33, 65, 98));
			canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - singleHeight * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: a height of 540 gives 20px slices, and y = 45 maps to (int) 2.25 = 2, "C". The
		// cast truncates toward zero, so a y just above the top still gives 0. Values of 27 or
		// more are ignored by the range check below.
		int c = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setBackgroundColor(Color.TRANSPARENT);
			choose = -1;
			if (textView != null) {
				textView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			break;
		default:
			setBackgroundColor(Color.parseColor("#40000000"));
			// The listener and the TextView are updated only when the letter changes, not on every
			// move within one slice.
			if (c != choose && c >= 0 && c < LETTERS.length) {
				choose = c;
				if (onTouchingLetterChangedListener != null) {
					onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
				}
				if (textView != null) {
					textView.setText(LETTERS[c]);
					textView.setVisibility(View.VISIBLE);
				}
				invalidate();
			}
			break;
		}
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
