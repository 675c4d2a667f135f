/*
 * Date and time helpers built on SimpleDateFormat with the default locale and time zone: format
 * the current time or a millisecond value, parse text to milliseconds, offset a parsed time by a
 * Calendar field, and reformat server time strings.
 */
package frdm.yxh.me.tools;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatetimeTool {

	private String getCurrentDT(String pattern) {
		// A new formatter on each call, so no SimpleDateFormat is shared between threads.
		return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
	}

	public String getCurrentYearyyyy() {
		return getCurrentDT("yyyy");
	}

	public String getCurrentMonthMM() {
		return getCurrentDT("MM");
	}

	public String getCurrentDatedd() {
		return getCurrentDT("dd");
	}

	public String getCurrentYearMonthDateyyyyMMdd() {
		return getCurrentDT("yyyyMMdd");
	}

	public String getCurrentYearMonthDateHourMinuteSecond() {
		return getCurrentDT("yyyy-MM-dd HH:mm:ss");
	}

	public String getDTByMilliseconds(String pattern, long milliseconds) {
		return new SimpleDateFormat(pattern).format(new Date(milliseconds));
	}

	public long getSpecifiedDTValueInmMilliseconds(String pattern, String dt) {
		try {
			return new SimpleDateFormat(pattern).parse(dt).getTime();
		} catch (ParseException e) {
			// A ParseException becomes an unchecked IllegalArgumentException, so callers need no
			// try block.
			throw new IllegalArgumentException(e);
		}
	}

	// 参考时刻dt按Calendar字段calendarField（如Calendar.MONTH）偏移offset后的毫秒数
	public long getOffsetMillisecondsByReferencedDT(String pattern, String dt, int offset, int calendarField) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(getSpecifiedDTValueInmMilliseconds(pattern, dt));
		calendar.add(calendarField, offset);
		return calendar.getTimeInMillis();
	}

	// 将服务器返回的时间（如"2017-03-07 17:20:10"或"2017-03-07T17:20:10"）格式化为pattern
	public String getTheFormatDate(String dt, String pattern) {
		// The ParsePosition overload returns null instead of throwing. The 'T' is replaced first,
		// so "2017-03-07T17:20:10" parses like "2017-03-07 17:20:10".
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt.replace('T', ' '), new ParsePosition(0));
		if (date == null) {
			// Date-only text such as "2017-03-07" fails the first pattern and is tried here.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(dt, new ParsePosition(0));
		}
		// Text that neither pattern reads is returned unchanged.
		return date == null ? dt : new SimpleDateFormat(pattern).format(date);
	}
}
