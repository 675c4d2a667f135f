/*
 * Strategy that sorts the given array in place by descending getAge, then stores it.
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
public class ClassD extends Class {
	@Override
	public void order_line(Junren[] junrens) {
		System.out.println("我的D班的班长，我按年龄由大到小排队");
		Arrays.sort(junrens, new Comparator<Junren>() {
			@Override
			public int compare(Junren o1, Junren o2) {
				// Ages 22 and 28 give -(22-28)=6, so the age 28 entry comes first.
				return -(o1.getAge() - o2.getAge());
			}
		});

		super.setJunrens(junrens);
	}
}
