package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzuActivity;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

public class KehuQianzaikehuzuTest extends AppTest {

	private ListView list() {
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	private int rows() {
		ListView lv = list();
		return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
	}

	private View row(int i) {
		ListView lv = list();
		lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		lv.layout(0, 0, 1080, 5000);
		return lv.getChildAt(i - lv.getFirstVisiblePosition());
	}

	private String rowText(int i, int id) {
		return ((TextView) row(i).findViewById(id)).getText().toString();
	}

	/** 潜在客户直接放进服务器的数据里（添加是第17项，不在此测） */
	private Store.Customer seed(String name, String type, String service) {
		Store st = server.store();
		Store.Customer c = new Store.Customer();
		c.CCustomerID = st.id("cus");
		c.CCompanyID = "co1";
		c.CNumber = "XT00009";
		c.CName = name;
		c.CServiceType = type;
		c.CServiceID = service;
		c.CCreateUserID = "u1";
		c.CDepartmentID = "d1";
		c.CBIRegionID = "b52";
		c.CBIIndustryID = "b61";
		c.CCreateTime = Store.today();
		st.customers.add(c);
		Store.Linkman l = new Store.Linkman();
		l.CCustomerID = c.CCustomerID;
		l.CName = "郑强";
		l.CPhone = "13911112222";
		l.CMain = true;
		st.addLinkman(l);
		return c;
	}

	/** 登录，客户页，点开第一个潜在客户 */
	private Store.Customer openCustomer(String tab) {
		Store.Customer c = seed("西湖茶饮有限公司", "1", "s1");
		loginToMain();
		click(R.id.radiobutton2RB);
		waitUntil("潜在客户", () -> rows() > 0);
		row(0).performClick();
		follow();
		assertTrue(activity instanceof QianzaikehuzuActivity);
		if (tab != null) {
			click(tab.equals("联系人") ? R.id.lianxirenRB : R.id.genjinjiluRB);
			waitUntil(tab, () -> rows() > 0);
		}
		return c;
	}

	@Test
	public void j22_jibenxinxi() {
		openCustomer(null);
		waitUntil("基本信息", () -> !text(R.id.mingchengTV).isEmpty());
		assertEquals("西湖茶饮有限公司", text(R.id.title2TV));
		assertEquals("XT00009", text(R.id.bianhaoTV));
		assertEquals("郑强", text(R.id.xingmingTV));
		assertEquals("13911112222", text(R.id.shoujihaoTV));
		assertEquals("张伟", text(R.id.suoshurenyuanTV));
		assertEquals("总经办", text(R.id.suoshubumenTV));
		assertEquals("滨江区", text(R.id.suozaiquyuTV));
		assertEquals("餐饮", text(R.id.kehuhangyeTV));
		assertEquals("代理记账", text(R.id.yewuleixingTV));
		assertEquals("小规模纳税人代理记账", text(R.id.banliyewuTV));
	}

	@Test
	public void j23_lianxiren() {
		server.store().friends.computeIfAbsent("u1", k -> new LinkedHashSet<>()).add("u2");
		Store.Customer c = openCustomer("联系人");
		assertEquals("郑强", rowText(0, R.id.xingmingTV));
		assertEquals("是", rowText(0, R.id.shifoukeyichazhangTV));
		// 添加：同事李娜
		click(R.id.tianjiaTV);
		assertEquals("添加潜在客户联系人", text(R.id.tianjiaxiugaiTV));
		type(R.id.xingmingET, "李娜");
		type(R.id.shoujiET, "13800000002");
		type(R.id.dianhuaET, "0571-8888");
		click(R.id.baocunTV);
		waitForToast("添加联系人成功");
		waitUntil("两个联系人", () -> rows() == 2);
		assertEquals("李娜", rowText(1, R.id.xingmingTV));
		assertEquals("否", rowText(1, R.id.shifoukeyichazhangTV));
		System.out.println(screen(root()));
	}
}
