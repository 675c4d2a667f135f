/*
 * Runs ClassA on three sample entries and prints them; numbers 3,2,4 print in the order 2,3,4.
 */
package frdm.yxh.me.designpattern23.celvemoshi.ui;

import frdm.yxh.me.designpattern23.celvemoshi.celveleis.ClassA;
import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 
 * 
 * 策略模式：测试A班排队情况
 * 
 *
 */
public class UI_A {
	public static void main(String[] args) {
		ClassA ca = new ClassA();
		Junren[] junrens = new Junren[] {// 初始顺序
		new Junren(3, "王小明", "M", 28),//
				new Junren(2, "李建国", "M", 27),//
				new Junren(4, "陈芳", "F", 22)//
		};

		// A：按学号由小到大排序
		ca.order_line(junrens);
		// Relies on order_line having stored the array; each element prints through its toString.
		ca.printArrayElementOneByOne();
	}
}
