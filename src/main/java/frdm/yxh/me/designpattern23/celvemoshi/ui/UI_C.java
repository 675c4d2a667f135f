/*
 * Runs ClassC on three sample entries; with no sort, they print in the given order 3,2,4.
 */
package frdm.yxh.me.designpattern23.celvemoshi.ui;

import frdm.yxh.me.designpattern23.celvemoshi.celveleis.ClassC;
import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 
 * 策略模式：测试C班排队情况
 * 
 *
 */
public class UI_C {
	public static void main(String[] args) {
		ClassC cb = new ClassC();
		Junren[] junrens = new Junren[] {// 初始顺序
		new Junren(3, "王小明", "M", 28),//
				new Junren(2, "李建国", "M", 27),//
				new Junren(4, "陈芳", "F", 22)//
		};

		// C：保持原样
		cb.order_line(junrens);
		// Must follow order_line, which stores the unchanged array in the base class.
		cb.printArrayElementOneByOne();
	}
}
