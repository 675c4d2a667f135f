package com.talmeren.yundaizhangboss;

import org.junit.Test;

public class ShouyeTest extends AppTest {

	@Test
	public void explore() {
		loginToMain();
		idleFor(1000);
		waitUntil("figures", () -> !text(R.id.xinzengqianzaikehushuTV).isEmpty());
		idleFor(500);
		System.out.println("SCREEN\n" + screen(root()));
		click(R.id.benyueRB);
		idleFor(1500);
		System.out.println("SCREEN2\n" + screen(root()));
		click(R.id.tongjiRB);
		idleFor(1500);
		System.out.println("SCREEN3\n" + screen(root()));
	}
}
