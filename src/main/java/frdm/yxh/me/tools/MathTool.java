/*
 * Stateless string and number helpers: MD5 hex digest, phone and email pattern checks, half-up
 * rounding to a string, degree-to-radian conversion, min and max over float arrays, and text
 * height under a default Paint.
 */
package frdm.yxh.me.tools;

import android.graphics.Paint;
import android.graphics.Rect;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;

public class MathTool {

	// 32位小写十六进制的MD5
	public String MD5(String str) {
		StringBuilder sb = new StringBuilder();
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			for (byte b : digest) {
				// Masking with 0xFF keeps negative bytes from sign-extending, and %02x pads each
				// byte to two digits, giving 32 characters. On any exception the partial or empty
				// string is returned.
				sb.append(String.format("%02x", b & 0xFF));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	// 中国大陆11位手机号
	public boolean judgeTheMobilePhoneNumberIsLeagle(String mobilePhoneNumber) {
		// The pattern is 1, then a digit from 3 to 9, then nine more digits: eleven in all.
		return mobilePhoneNumber.matches("^1[3-9]\\d{9}$");
	}

	public boolean judgeTheEmailIsLeagle(String email) {
		return email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	}

	// 四舍五入保留scale位小数
	public String convertDoubleNumberToSpecifiedPrecision(Double number, int scale) {
		// BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 at scale 2
		// gives 2.68 rather than 2.67. A null number throws on unboxing.
		return BigDecimal.valueOf(number).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	public String convertFloatNumberToSpecifiedPrecision(float number, int scale) {
		// The float goes through String.valueOf for the same reason, which avoids its binary
		// expansion.
		return new BigDecimal(String.valueOf(number)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	// 角度转弧度
	public Float jiaoduConvertHudu(float jiaodu) {
		return (float) Math.toRadians(jiaodu);
	}

	public float minOfAllMathNumber(float[] numbers) {
		// An empty array throws. The first element is compared again, which does not change the
		// result.
		float min = numbers[0];
		for (float n : numbers) {
			min = Math.min(min, n);
		}
		return min;
	}

	public float maxOfAllMathNumber(float[] numbers) {
		float max = numbers[0];
		for (float n : numbers) {
			max = Math.max(max, n);
		}
		return max;
	}

	// 所有数组中绝对值的最大值
	public float maxAbsOfAllMathNumber(float[]... numbersArray) {
		// Starting at 0 makes the result 0 when no arrays, or only empty arrays, are passed.
		float max = 0;
		for (float[] numbers : numbersArray) {
			for (float n : numbers) {
				max = Math.max(max, Math.abs(n));
			}
		}
		return max;
	}

	// 默认画笔下文本的高度
	public Float getSpecifiedTextHeight(String text) {
		Rect bounds = new Rect();
		new Paint().getTextBounds(text, 0, text.length(), bounds);
		// This is the height of the glyphs actually drawn at the default text size, so "a"
		// measures less than "Ag".
		return (float) bounds.height();
	}
}
