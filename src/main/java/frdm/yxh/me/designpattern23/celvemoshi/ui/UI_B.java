/*
 * Runs ClassB on three sample entries and prints them; numbers 3,2,4 print as 4,3,2.
 */
package frdm.yxh.me.designpattern23.celvemoshi.ui;

import frdm.yxh.me.designpattern23.celvemoshi.celveleis.ClassB;
import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 
 * 策略模式：测试B班排队情况
 * 
 *
 */
public class UI_B {
	public static void main(String[] args) {
		ClassB bb = new ClassB();
		Junren[] junrens = new Junren[] {// 初始顺序
		new Junren(3, "王小明", "M", 28),//
				new Junren(2, "李建国", "M", 27),//
				new Junren(4, "陈芳", "F", 22)//
		};

		// B：按学号由大到小排序
		bb.order_line(junrens);
		// Must follow order_line, the only step here that stores the array in the base class.
		bb.printArrayElementOneByOne();
	}
}
