/*
 * Strategy base: a subclass's order_line stores its arranged array via setJunrens, and
 * printArrayElementOneByOne prints it.
 */
package frdm.yxh.me.designpattern23.celvemoshi.celveleis;

import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 班级抽象类
 * 
 *
 */
public abstract class Class {
	// 成员变量：一个班级对应班级成员数组
	private Junren[] junrens;

	public void setJunrens(Junren[] junrens) {
		this.junrens = junrens;
	}

	// 打印排好顺序的班级成员数组：独立与班长的排队方式
	public void printArrayElementOneByOne() {
		// The array starts null, so order_line or setJunrens must run before this.
		for (int i = 0; i <= junrens.length - 1; i++) {
			System.out.println(junrens[i]);
		}
	}

	// 抽象方法：由各班决定排队方式
	public abstract void order_line(Junren[] junrens);
}
