package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehusousuoActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehuzuActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** 客户 › 签约: the signed list with its filter, the keyword search and the customer screen's five tabs (jobs 25–28). */
public class KehuQianyueTest extends AppTest {

	// 直接在服务端数据里加一个客户（签约客户本由潜在客户转来）
	private Store.Customer customer(String name, String owner, boolean signed) {
		Store st = server.store();
		Store.Customer c = new Store.Customer();
		c.CCustomerID = st.id("cus");
		c.CCompanyID = "co1";
		c.CNumber = "XT1" + c.CCustomerID.substring(3);
		c.CName = name;
		c.CServiceType = "2";
		c.CServiceID = "s3";
		c.CCreateUserID = owner;
		c.CCreateTime = Store.today();
		c.signed = signed;
		st.customers.add(c);
		return c;
	}

	private void openSignedTab() {
		click(R.id.radiobutton2RB);
		click(R.id.qianyuekehuRB);
	}

	private ListView list() {
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	/** What each row of the list shows. */
	private List<String> rows() {
		List<String> r = new ArrayList<>();
		ListAdapter a = list().getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) r.add(screen(a.getView(i, null, list())).trim().replace("\n  ", " | "));
		return r;
	}

	private void waitForRows(int n) {
		waitUntil(n + " rows, have " + rows(), () -> rows().size() == n);
	}

	@SuppressWarnings("unchecked")
	private void pullUp() throws Exception {
		PullToRefreshListView p = view(R.id.pulltorefreshlistviewPTRLV);
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(p)).onPullUpToRefresh(p);
		shadowIdle();
	}

	private void clickRow(int i) {
		list().getAdapter().getView(i, null, list()).performClick();
	}

	private void tab(int id) {
		click(id);
	}

	/** Opens the signed customer of that row and returns its screen. */
	private void openRow(int i, String name) {
		clickRow(i);
		assertTrue(follow() instanceof QianyuekehuzuActivity);
		assertEquals("客户名称(签约):", text(R.id.titleTV));
		assertEquals(name, text(R.id.title2TV));
	}

	// 25
	@Test
	public void signedListPagesAndFiltersByOneCustomer() throws Exception {
		for (int i = 1; i <= 14; i++) customer("签约客户" + i, "u1", true);
		customer("潜在客户甲", "u1", false);
		loginToMain();
		openSignedTab();
		waitForRows(10);
		assertEquals("签约客户14 | 工商注册 | 公司注册", rows().get(0));
		pullUp();
		waitForRows(15);
		assertEquals("杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账", rows().get(14));
		pullUp();
		assertEquals("数据加载完毕", toast());

		click(R.id.qianyuekehuIV);
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView picks = pw.getContentView().findViewById(R.id.listviewLV);
		assertEquals(15, picks.getAdapter().getCount());
		assertEquals("XT00001 杭州云帆贸易有限公司", name(picks, 14));
		picks.performItemClick(null, 14, 0);
		shadowIdle();
		assertEquals("XT00001 杭州云帆贸易有限公司", text(R.id.qianyuekehuET));
		waitForRows(1);
		assertEquals("杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账", rows().get(0));

		click(R.id.chongzhiTV);
		assertEquals("", text(R.id.qianyuekehuET));
		waitForRows(10);
	}

	private static String name(ListView lv, int i) {
		return screen(lv.getAdapter().getView(i, null, lv)).trim();
	}
}
