/*
 * Strategy that sorts the given array in place by ascending getBianhao, then stores it.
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
public class ClassA extends Class {
	@Override
	public void order_line(Junren[] junrens) {
		System.out.println("我的A班的副班长，我要按学号由小到大排队");
		Arrays.sort(junrens, new Comparator<Junren>() {
			@Override
			public int compare(Junren o1, Junren o2) {
				// Negative when o1's number is smaller; numbers 3,2,4 become 2,3,4.
				return o1.getBianhao() - o2.getBianhao();
			}
		});

		super.setJunrens(junrens);
	}
}
