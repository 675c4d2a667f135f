/*
 * Strategy that keeps the caller's array order and only stores it for printing.
 */
package frdm.yxh.me.designpattern23.celvemoshi.celveleis;

import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

/**
 * 
 * 派生Class类
 * 
 *
 */
public class ClassC extends Class {
	@Override
	public void order_line(Junren[] junrens) {
		System.out.println("我的C班的班长，我要只要默认的排队");
		super.setJunrens(junrens);
	}
}
