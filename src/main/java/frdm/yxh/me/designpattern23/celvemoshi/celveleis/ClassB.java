/*
 * Strategy that sorts the given array in place by descending getBianhao, then stores it.
 */
package frdm.yxh.me.designpattern23.celvemoshi.celveleis;

import frdm.yxh.me.designpattern23.celvemoshi.entity.Junren;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 
 * 派生Class类
 * 
 *
 */
public class ClassB extends Class {
	@Override
	public void order_line(Junren[] junrens) {
		System.out.println("我的B班的班长，我要按学号由大到小排队");
		Arrays.sort(junrens, new Comparator<Junren>() {
			@Override
			public int compare(Junren o1, Junren o2) {
				// Negating the ascending difference reverses the order; numbers 3,2,4 become
				// 4,3,2.
				return -(o1.getBianhao() - o2.getBianhao());
			}
		});

		super.setJunrens(junrens);
	}
}
