/*
 * Dialog with six numeric wheels, from year to second, each starting at the current date and time.
 * Each wheel's value is minValues[i] plus its current item index, as read by getValue. A change on
 * the year or month wheel rebuilds the day wheel's adapter for that month's length. Pressing the
 * confirm view dismisses the dialog and passes all six values, visible or not, to the listener as
 * padded strings and as integers.
 */
package frdm.yxh.me.mycomponent.datetimescrollselector;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import frdm.yxh.me.R;
import frdm.yxh.me.init.HApplication;

import java.util.Calendar;

/**
 * 年、月、日、时、分、秒 滚轮选择对话框，各滚轮的可见性由构造参数决定（View.VISIBLE/GONE），初始为当前时间。
 * 点击“确定”时回调 OnHDatetimeViewClickListener.onQueding：
 * stringResults 为 年(yyyy)、月(MM)、日(dd)、时(HH)、分(mm)、秒(ss)，integerResults 为对应的数值
 */
public class HDatetimeScrollSelectorDialog extends Dialog {

	private WheelView[] wheels;
	private int[] minValues;
	private OnHDatetimeViewClickListener onHDatetimeViewClickListener;

	public HDatetimeScrollSelectorDialog(int yearVisibility, int monthVisibility, int dayVisibility,
			int hourVisibility, int minuteVisibility, int secondVisibility) {
		// Context取自当前的Activity
		super(HApplication.getInstance().getCurrentActivity(), R.style.meDialogStyle);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.h_dialog_datetime_scroll_selector);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		final WheelView yearWV = (WheelView) findViewById(R.id.yearWV);
		final WheelView monthWV = (WheelView) findViewById(R.id.monthWV);
		final WheelView dayWV = (WheelView) findViewById(R.id.dayWV);
		wheels = new WheelView[] { yearWV, monthWV, dayWV, (WheelView) findViewById(R.id.hourWV),
				(WheelView) findViewById(R.id.minuteWV), (WheelView) findViewById(R.id.secondWV) };

		// 年份范围：当前年份前后50年
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Item 0 of the year wheel is year - 50, so the current year sits at index 50. Month and
		// day start at 1, and the time fields start at 0.
		minValues = new int[] { year - 50, 1, 1, 0, 0, 0 };
		// The day wheel's first range is the length of the current month; later ranges come from
		// dayUpdater.
		int[] maxValues = { year + 50, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59 };
		int[] currentValues = { year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
				calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND) };
		String[] labels = { "年", "月", "日", "时", "分", "秒" };
		int[] visibilities = { yearVisibility, monthVisibility, dayVisibility, hourVisibility, minuteVisibility, secondVisibility };
		for (int i = 0; i < wheels.length; i++) {
			// setAdapter must come before setCurrentItem, which clamps the index against the
			// adapter's item count.
			wheels[i].setAdapter(new NumericWheelAdapter(minValues[i], maxValues[i], i == 0 ? "%d" : "%02d"));
			wheels[i].setLabel(labels[i]);
			wheels[i].setCurrentItem(currentValues[i] - minValues[i]);
			wheels[i].setVisibility(visibilities[i]);
		}

		// 年、月变化时更新当月的天数
		OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				Calendar c = Calendar.getInstance();
				c.clear();
				// Sets day 1 of the selected year and month, with the month made 0-based for
				// Calendar. clear() first drops the current time fields.
				c.set(getValue(0), getValue(1) - 1, 1);
				dayWV.setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
				// Setting the same index again clamps it to the new count. For example, day 31
				// (index 30) becomes index 27, day 28, when February of a non-leap year is chosen.
				dayWV.setCurrentItem(dayWV.getCurrentItem());
			}
		};
		// The listeners are added after the initial setCurrentItem calls, so building the wheels
		// does not trigger dayUpdater.
		yearWV.addChangingListener(dayUpdater);
		monthWV.addChangingListener(dayUpdater);

		findViewById(R.id.quedingTV).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				String[] stringResults = new String[wheels.length];
				Integer[] integerResults = new Integer[wheels.length];
				for (int i = 0; i < wheels.length; i++) {
					integerResults[i] = getValue(i);
					// The year is not padded; the other fields are zero-padded to two digits, so 7
					// becomes "07".
					stringResults[i] = String.format(i == 0 ? "%d" : "%02d", integerResults[i]);
				}
				// 监听器在show()之后才设置，所以在点击时读取
				if (onHDatetimeViewClickListener != null) {
					onHDatetimeViewClickListener.onQueding(stringResults, integerResults);
				}
			}
		});
	}

	private int getValue(int wheelIndex) {
		return minValues[wheelIndex] + wheels[wheelIndex].getCurrentItem();
	}

	public void setOnHDatetimeViewClickListener(OnHDatetimeViewClickListener onHDatetimeViewClickListener) {
		this.onHDatetimeViewClickListener = onHDatetimeViewClickListener;
	}

	public interface OnHDatetimeViewClickListener {
		void onQueding(String[] stringResults, Integer[] integerResults);
	}

	/**
	 * 从minValue到maxValue的整数条目
	 */
	private static class NumericWheelAdapter implements WheelAdapter {
		private int minValue;
		private int maxValue;
		private String format;

		NumericWheelAdapter(int minValue, int maxValue, String format) {
			this.minValue = minValue;
			this.maxValue = maxValue;
			this.format = format;
		}

		@Override
		public int getItemsCount() {
			// The range is inclusive: 0..59 gives 60 items, and index i shows minValue + i.
			return maxValue - minValue + 1;
		}

		@Override
		public String getItem(int index) {
			return String.format(format, minValue + index);
		}

		@Override
		public int getMaximumLength() {
			// Digit count of maxValue, which WheelView uses to work out its measured width.
			return String.valueOf(maxValue).length();
		}
	}
}
