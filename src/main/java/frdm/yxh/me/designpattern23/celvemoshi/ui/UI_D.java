/*
 * Runs ClassD on three sample entries; ages 28,27,22 already descend, so numbers still print as
 * 3,2,4.
 */
package frdm.yxh.me.designpattern23.celvemoshi.ui;

import frdm.yxh.me.designpattern23.celvemoshi.celveleis.ClassD;
import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 
 * 策略模式：测试D班排队情况
 * 
 *
 */
public class UI_D {
	public static void main(String[] args) {
		ClassD cd = new ClassD();
		Junren[] junrens = new Junren[] {// 初始顺序
		new Junren(3, "王小明", "M", 28),//
				new Junren(2, "李建国", "M", 27),//
				new Junren(4, "陈芳", "F", 22)//
		};

		// D：按年龄由大到小排序
		cd.order_line(junrens);
		// Must follow order_line, which sorts the array and stores it in the base class.
		cd.printArrayElementOneByOne();
	}
}
