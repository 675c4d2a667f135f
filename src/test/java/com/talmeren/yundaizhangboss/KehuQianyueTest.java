/*
 * Robolectric tests that seed signed customers straight into the in-process server's Store, log
 * in, open the signed-customer tab and check what the screens show. The server starts with one
 * signed customer, 杭州云帆贸易有限公司 (XT00001), which appears next to anything seeded here. The tests
 * cover the paged list and its one-customer filter, reloading a page after a failure, and the
 * keyword search. They also cover the five tabs of a customer's screen: details, contacts with
 * call and chat, task progress, contracts and documents. Each test seeds data first, because
 * logging in and opening the tab trigger the loads that the assertions wait for.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehusousuoActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehuzuActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** 客户 › 签约: the signed list with its filter, the keyword search and the customer screen's five tabs. */
public class KehuQianyueTest extends AppTest {

	// 直接在服务端数据里加一个客户（签约客户本由潜在客户转来）
	private Store.Customer customer(String name, String owner, boolean signed) {
		// Writes the customer into the server's store without any request, so it only shows up on
		// the app's next load; service type "2" with service "s3" renders as 工商注册 | 公司注册 in a row.
		Store st = server.store();
		Store.Customer c = new Store.Customer();
		c.CCustomerID = st.id("cus");
		c.CCompanyID = "co1";
		// The number keeps whatever follows the first three characters of the generated id, placed
		// after "XT1".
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
		// The bottom customer tab is clicked first and the signed sub-tab second, because the
		// sub-tab's load is what the tests wait on.
		click(R.id.radiobutton2RB);
		click(R.id.qianyuekehuRB);
	}

	/** What each row of the list shows. */
	private List<String> rows() {
		return rows(list());
	}

	/** The list's pull-up (or pull-down) gesture. */
	@SuppressWarnings("unchecked")
	private void pull(boolean up) throws Exception {
		PullToRefreshListView p = view(R.id.pulltorefreshlistviewPTRLV);
		// Gets the list's private OnRefreshListener2 by reflection and calls it directly, so the
		// app's paging callback runs without a touch gesture; shadowIdle then lets the posted work
		// finish.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		PullToRefreshBase.OnRefreshListener2<ListView> l = (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(p);
		if (up) l.onPullUpToRefresh(p);
		else l.onPullDownToRefresh(p);
		shadowIdle();
	}

	private void clickRow(int i) {
		// Builds a fresh row view from the adapter and clicks it, so this only works because the
		// adapter puts the click listener on each row it creates.
		list().getAdapter().getView(i, null, list()).performClick();
	}

	/** Taps a row: the signed customer's screen opens. */
	private void openRow(int i, String name) {
		clickRow(i);
		assertTrue(follow() instanceof QianyuekehuzuActivity);
		assertEquals("客户名称(签约):", text(R.id.titleTV));
		assertEquals(name, text(R.id.title2TV));
	}

	@Test
	public void signedListPagesAndFiltersByOneCustomer() throws Exception {
		// 14 seeded plus the server's own signed customer makes 15; the unsigned one must not be
		// counted. Page one shows 10 rows newest first (签约客户14 at the top), the pull-up adds the
		// last 5 ending with the oldest, XT00001, and a third pull finds nothing more.
		for (int i = 1; i <= 14; i++) customer("签约客户" + i, "u1", true);
		customer("潜在客户甲", "u1", false);
		loginToMain();
		openSignedTab();
		waitForRows(10);
		assertEquals("签约客户14 | 工商注册 | 公司注册", rows().get(0));
		pull(true);
		waitForRows(15);
		assertEquals("杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账", rows().get(14));
		pull(true);
		assertEquals("数据加载完毕", toast());

		// The filter popup lists all 15 signed customers, whatever page the list has reached;
		// picking position 14 puts its text in the field and reloads the list with that single
		// customer.
		click(R.id.qianyuekehuIV);
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView picks = pw.getContentView().findViewById(R.id.listviewLV);
		assertEquals(15, picks.getAdapter().getCount());
		assertEquals("XT00001 杭州云帆贸易有限公司", rows(picks).get(14));
		picks.performItemClick(null, 14, 0);
		shadowIdle();
		assertEquals("XT00001 杭州云帆贸易有限公司", text(R.id.qianyuekehuET));
		waitForRows(1);
		assertEquals("杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账", rows().get(0));

		// Reset empties the field and brings back the first page of 10.
		click(R.id.chongzhiTV);
		assertEquals("", text(R.id.qianyuekehuET));
		waitForRows(10);
	}

	// A page that fails to load is asked for again on the next pull-up, not skipped
	@Test
	public void failedPageIsLoadedAgain() throws Exception {
		// The first page (签约客户14..5) loads before the broken row exists, so only the second page
		// request fails.
		for (int i = 1; i <= 14; i++) customer("签约客户" + i, "u1", true);
		loginToMain();
		openSignedTab();
		waitForRows(10);
		Store.Customer broken = customer("坏数据", "u1", true);
		broken.CCompanyID = null;// the server answers status 500 while this row is stored
		// The toast count is taken before the pull, so the wait only ends on a toast raised by
		// this failure.
		int toasts = ShadowToast.shownToastCount();
		pull(true);
		waitUntil("the failure toast", () -> ShadowToast.shownToastCount() > toasts);
		assertEquals(10, rows().size());
		server.store().customers.remove(broken);
		pull(true);
		waitForRows(15);
		// Row 10 being 签约客户4 shows that the retry asked for page two again; had the failed page
		// been skipped, the rows would not begin where page one ended.
		assertEquals("签约客户4 | 工商注册 | 公司注册", rows().get(10));
	}

	@Test
	public void searchFindsSignedCustomersOnly() {
		// An unsigned customer whose name also contains 云帆 is added, so exactly one result proves
		// the search skips potential customers.
		customer("云帆科技有限公司", "u1", false);
		loginToMain();
		openSignedTab();
		click(R.id.chazhaoIV);
		assertTrue(follow() instanceof QianyuekehusousuoActivity);
		assertEquals("签约客户", text(R.id.titleTV));
		click(R.id.sousuoTV);
		assertEquals("请输入签约客户公司名称关键字", toast());
		type(R.id.qingshurugongsimingchengET, "云帆");
		click(R.id.sousuoTV);
		waitForRows(1);
		assertEquals("杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账", rows().get(0));
		// Lets the list lay out before its first child is read; getChildAt returns only views that
		// are already laid out.
		shadowIdle();
		View shown = list().getChildAt(0);
		assertTrue("the row is seen", shown != null && shown.isShown());
		shown.performClick();
		assertTrue(follow() instanceof QianyuekehuzuActivity);
		assertEquals("杭州云帆贸易有限公司", text(R.id.title2TV));
	}

	@Test
	public void basicBusinessAndTaxInformation() {
		loginToMain();
		openSignedTab();
		waitForRows(1);
		openRow(0, "杭州云帆贸易有限公司");
		// The detail fields fill in after an asynchronous load, so the test waits for the number
		// field before comparing the rest against the server's stored customer.
		waitUntil("the details", () -> text(R.id.bianhaoTV).length() > 0);
		assertEquals("XT00001", text(R.id.bianhaoTV));
		assertEquals("西湖区", text(R.id.suozaiquyuTV));
		assertEquals("零售", text(R.id.kehuhangyeTV));
		assertEquals("代理记账", text(R.id.yewuleixingTV));
		assertEquals("朋友介绍", text(R.id.kehulaiyuanTV));
		assertEquals("A类客户", text(R.id.kehujibieTV));
		assertEquals("小规模纳税人代理记账", text(R.id.banliyewuTV));
		assertEquals("330106000012345", text(R.id.gongshangzhucehaoTV));
		assertEquals("有限责任公司", text(R.id.zhuceleixingTV));
		assertEquals("周杰", text(R.id.farenTV));
		assertEquals("91330106MA2A000000", text(R.id.shuiwudengjizhenghaomaTV));
		assertEquals("国税", text(R.id.suodeshuiguanxiaTV));
		assertEquals("钱红", text(R.id.dishuizhuanguanyuanTV));
		assertEquals("0571-88880002", text(R.id.dishuilianxidianhuaTV));
	}

	@Test
	public void contactsTasksContractsAndDocuments() {
		// The contact is attached to cus1, the id of the server's existing signed customer, so it
		// becomes the third row after the two contacts already stored.
		Store.Linkman l = new Store.Linkman();// 联系人是本公司员工李娜，也是张伟的好友
		l.CCustomerID = "cus1";
		l.CName = "李娜";
		l.CPhone = "13800000002";
		l.CDuty = "会计";
		server.store().addLinkman(l);
		// Only u2 is made u1's friend, so chat works for 李娜 and is refused for 周杰.
		server.store().friends.put("u1", new HashSet<>(Arrays.asList("u2")));
		loginToMain();
		openSignedTab();
		waitForRows(1);
		openRow(0, "杭州云帆贸易有限公司");

		click(R.id.lianxirenRB);
		waitForRows(3);
		assertEquals(Arrays.asList("周杰 | 财务经理 | 13900000001 | [和他聊天]", "吴敏 | 出纳 | 13900000002 | [和他聊天]",
				"李娜 | 会计 | 13800000002 | [和他聊天]"), rows());
		View zhoujie = list().getAdapter().getView(0, null, list());
		// The first tap without CALL_PHONE only starts the system permission request; no call
		// intent is sent until the permission is granted and the number is tapped again.
		zhoujie.findViewById(R.id.shoujihaoTV).performClick();
		assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		zhoujie.findViewById(R.id.shoujihaoTV).performClick();
		Intent call = peekStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000001", call.getDataString());
		zhoujie.findViewById(R.id.hetaliaotianTV).performClick();
		assertEquals("好友列表中没有此人", toast());

		click(R.id.renwujinduRB);
		waitForRows(1);
		assertEquals("代理记账 | 小规模纳税人代理记账", rows().get(0));
		ListView steps = list().getAdapter().getView(0, null, list()).findViewById(R.id.jindu2gradeLV);
		// Steps without a finish date render the placeholder [完成日期], and each step shows its own
		// status.
		assertEquals(Arrays.asList("记账 | 李娜 | 2024-01-05 | 2024-01-10 | 已完成", "纳税申报 | 李娜 | 2024-01-10 | [完成日期] | 进行中",
				"年度汇算清缴 | 王芳 | 2024-01-25 | [完成日期] | 未开始"), rows(steps));

		click(R.id.hetongRB);
		waitForRows(1);
		assertEquals("代理记账 | 小规模纳税人代理记账 | SR00001 | HT2024001 | 2024-01-05 | 12个月 | 2024-12-31 | 300.00 | 200.00 | 0.00 | 3800.00"
				+ " | 季度结 | 是 | 张伟 | [备注] | 否 | [合同终止日期] | 是", rows().get(0));

		click(R.id.ziliaoRB);
		waitForRows(4);
		assertEquals("营业执照副本 | 1 | 份", rows().get(0));
		assertEquals("银行开户许可证 | 1 | 张", rows().get(3));

		click(R.id.lianxirenRB);
		waitForRows(3);
		list().getAdapter().getView(2, null, list()).findViewById(R.id.hetaliaotianTV).performClick();
		Intent chat = peekStarted();
		// The intent data is percent-encoded, so it is decoded before comparing; opening the chat
		// also finishes the customer screen.
		assertEquals("rong://com.talmeren.yundaizhangboss/conversation/private?targetId=u2&title=李娜", Uri.decode(chat.getDataString()));
		assertTrue(activity.isFinishing());
	}

	// A user with no signed customer yet; contacts and contracts need their authority, documents do not
	@Test
	public void contactsAndContractsNeedTheAuthority() throws Exception {
		// This login has no signed customers yet, so the filter picker's load fails and its toast
		// is awaited before seeding.
		login("13800000003", PASSWORD);
		waitUntil("the main screen", () -> peekStarted() != null);
		follow();
		openSignedTab();
		waitUntil("the failed picker list", () -> ShadowToast.showedToast("获取签约客户检索列表失败"));
		Store.Customer c = customer("王芳的签约客户", "u3", true);
		Store.Material m = new Store.Material();
		m.mingcheng = "公章";
		m.shuliang = 1;
		m.danwei = "枚";
		c.materials.add(m);
		// Pull-down reloads from page one, which picks up the customer seeded after the tab
		// opened.
		pull(false);
		waitForRows(1);
		openRow(0, "王芳的签约客户");
		click(R.id.lianxirenRB);
		waitForToast("此用户没有权限查看联系人");
		// A refused tab leaves its list empty rather than showing another tab's rows.
		assertTrue(rows().isEmpty());
		click(R.id.hetongRB);
		waitForToast("此用户没有权限查看合同");
		assertTrue(rows().isEmpty());
		click(R.id.ziliaoRB);
		waitForRows(1);
		assertEquals("公章 | 1 | 枚", rows().get(0));
	}
}
