package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import backend.Store;

public class KehuQianzaiTest extends AppTest {

	private ListView list() {
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	/** n 个属于 uid 的潜在客户，名称 "<prefix>1".."<prefix>n" */
	private void seed(String prefix, int n, String uid) {
		for (int i = 1; i <= n; i++) {
			Store.Customer c = new Store.Customer();
			c.CCustomerID = "p" + prefix + i;
			c.CCompanyID = "co1";
			c.CNumber = String.format("XT%05d", 100 + i);
			c.CName = prefix + i;
			c.CServiceType = "1";
			c.CServiceID = "s1";
			c.CCreateUserID = uid;
			c.CDepartmentID = "d1";
			c.CCreateTime = Store.today();
			server.store().customers.add(c);
		}
	}

	@Test
	public void j14_list() {
		seed("测试公司", 12, "u1");
		loginToMain();
		click(R.id.radiobutton2RB);
		waitUntil("list", () -> list().getAdapter() != null);
		idleFor(500);
		System.out.println("SCREEN\n" + screen(root()) + " children " + list().getChildCount());
	}
}
