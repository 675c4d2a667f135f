/*
 * Tests the task screens: the pending, done and progress tabs and the task detail's follow-ups and
 * fees. It runs against the in-process backend, whose Store the tests read and change directly.
 * Data is added to server.store() before loginToMain so that the app fetches it. Actions go
 * through clicks, and results are compared as rows strings (fields joined by " | ") or as Store
 * fields after the app's requests. customerWithTasks seeds data. tasksTab, filter and month drive
 * the list. pullUp loads the next page. openTask enters the detail, where records and fees share
 * detailList.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.RenwudaibanxiangqingActivity;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.mycomponent.datetimescrollselector.WheelView;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** 任务: pending, done and progress lists, marking done and back, the task detail's follow-ups and fees. */
public class RenwuTest extends AppTest {

	// Seed: 杭州云帆贸易有限公司 has 记账 (done, 李娜), 纳税申报 (in progress, 李娜) and 年度汇算清缴 (not started, 王芳).
	static final String YUNFAN = "XT00001 杭州云帆贸易有限公司";

	/** A signed customer with a contract and n tasks of 张伟, made in the server's store (tasks come from the conversion). */
	private Store.Customer customerWithTasks(String name, int n, String start, String state) {
		// Each call takes fresh ids from st.id. CNumber reuses the part of the customer id after
		// its first three characters. The customer is marked signed and gets one contract; every
		// task points at both.
		Store st = server.store();
		Store.Customer c = new Store.Customer();
		c.CCustomerID = st.id("cus");
		c.CCompanyID = "co1";
		c.CNumber = "XT9" + c.CCustomerID.substring(3);
		c.CName = name;
		c.CServiceType = "2";
		c.CServiceID = "s3";
		c.CCreateUserID = "u1";
		c.signed = true;
		st.customers.add(c);
		Store.Contract ct = new Store.Contract();
		ct.CContractID = st.id("ct");
		ct.CCustomerID = c.CCustomerID;
		ct.CServiceType = "2";
		ct.CServiceID = "s3";
		ct.CIncomeNumber = "SR9";
		ct.CStartDate = start;
		st.contracts.add(ct);
		// Tasks are named 步骤1 to 步骤n and share the start date and state. Only state "3" gets an
		// end date, equal to the start; any other state leaves it null.
		for (int i = 1; i <= n; i++) {
			Store.Task t = new Store.Task();
			t.CTaskID = st.id("t");
			t.CContractID = ct.CContractID;
			t.CCustomerID = c.CCustomerID;
			t.CName = "步骤" + i;
			t.CUserID = "u1";
			t.CStartDate = start;
			t.CState = state;
			t.CEndDate = "3".equals(state) ? start : null;
			st.tasks.add(t);
		}
		return c;
	}

	private Store.Task task(String name) {
		// Returns the first task with that name, or null once it has been removed from the store.
		for (Store.Task t : server.store().tasks) if (t.CName.equals(name)) return t;
		return null;
	}

	private void tasksTab(int tab) {
		click(R.id.radiobutton1RB);
		// The pending list is what the tasks tab shows first, so only the other tabs need a second
		// click.
		if (tab != R.id.daibanRB) click(tab);
	}

	/** The row as the list shows it (laid out in the list). */
	private View row(int i) {
		// getChildAt counts only rows already laid out, not adapter items, and layout follows the
		// data asynchronously, so this waits until row i exists.
		waitUntil("row " + i + " laid out", () -> list().getChildCount() > i);
		return list().getChildAt(i);
	}

	@SuppressWarnings("unchecked")
	private void pullUp() throws Exception {
		PullToRefreshListView p = view(R.id.pulltorefreshlistviewPTRLV);
		// The private listener is read by reflection and called directly. This loads the next page
		// without simulating a drag.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(p)).onPullUpToRefresh(p);
		shadowIdle();
	}

	/** Opens the customer filter and returns its choices; picks the one at index pick if it is not -1. */
	private List<String> filter(int pick) {
		click(R.id.kejiankehuIV);
		// The customer filter opens as a popup window, found as the latest one the shadow
		// application recorded.
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pw.isShowing());
		ListView picks = pw.getContentView().findViewById(R.id.listviewLV);
		List<String> r = rows(picks);
		if (pick >= 0) {
			// Only the position matters here; the view is null and the id is 0.
			picks.performItemClick(null, pick, 0);
			shadowIdle();
		}
		return r;
	}

	/** Picks year and month on the date filter's wheels and confirms. */
	private void month(int year, int month) {
		click(R.id.riqiTV);
		Dialog d = ShadowDialog.getLatestDialog();
		// The year wheel starts 50 years before the current year, so the item is year - (now -
		// 50). For example, if now is 2025, 2024 is item 49. The month wheel is zero-based.
		int now = Calendar.getInstance().get(Calendar.YEAR);
		((WheelView) d.findViewById(R.id.yearWV)).setCurrentItem(year - (now - 50));
		((WheelView) d.findViewById(R.id.monthWV)).setCurrentItem(month - 1);
		d.findViewById(R.id.quedingTV).performClick();
		shadowIdle();
	}

	private static int colour(View v) {
		Drawable d = v.getBackground();
		// Backgrounds that are missing or not a plain colour give 0, so a comparison with YELLOW
		// is false for them.
		return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
	}

	/** Opens the detail of the i-th row of the current list. */
	private void openTask(int i) {
		row(i).performClick();
		assertTrue(follow() instanceof RenwudaibanxiangqingActivity);
	}

	private ListView detailList() {
		return view(R.id.listviewLV);
	}

	@Test
	public void pendingListPagesAndFiltersByCustomerAndMonth() throws Exception {
		// The 11 new tasks plus the seed's two open tasks make 13 pending. The first page holds
		// 10, pullUp brings the other 3, and a second pullUp finds nothing more.
		customerWithTasks("宁波海韵科技有限公司", 11, Store.today(), "1");
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(10);
		pullUp();
		waitForRows(13);
		assertEquals("杭州云帆贸易有限公司 | 进行中 | 2024-01-10 | 代理记账 | 小规模纳税人代理记账 | 纳税申报 | 李娜 | [完成时间] | 办理", rows(list()).get(0));
		assertEquals("宁波海韵科技有限公司 | 未开始 | " + Store.today() + " | 工商注册 | 公司注册 | 步骤11 | 张伟 | [完成时间] | 办理", rows(list()).get(12));
		pullUp();
		assertEquals("数据加载完毕", toast());

		// Two customers have pending tasks. Picking YUNFAN leaves its two tasks; field 5 of a row
		// is the task name.
		List<String> choices = filter(0);
		assertEquals(2, choices.size());
		assertEquals(YUNFAN, choices.get(0));
		assertEquals(YUNFAN, text(R.id.kejiankehuET));
		waitForRows(2);
		assertEquals("年度汇算清缴", rows(list()).get(1).split(" \\| ")[5]);

		// The seed's tasks are dated January 2024, so February shows none and January brings both
		// back.
		month(2024, 2);
		assertEquals("2024-02", text(R.id.riqiTV));
		waitForRows(0);
		month(2024, 1);
		waitForRows(2);
	}

	@Test
	public void markDoneThenReturnToPending() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		// While the request runs, the row's first child turns yellow. After success the task
		// leaves the list, and its store state becomes "3" with today's end date. The yellow must
		// not stay on the list or pass to the row that takes its place.
		ViewGroup first = (ViewGroup) row(0);
		first.findViewById(R.id.banliTV).performClick();
		assertEquals("the row being done is marked", Color.YELLOW, colour(first.getChildAt(0)));
		waitForToast("任务办理成功");
		waitForRows(1);
		assertEquals("3", task("纳税申报").CState);
		assertEquals(Store.today(), task("纳税申报").CEndDate);
		assertNotEquals("the list turned yellow", Color.YELLOW, colour((View) list().getParent()));
		assertNotEquals("the next task shows yellow", Color.YELLOW, colour(((ViewGroup) row(0)).getChildAt(0)));

		// The last pending task is removed from the store behind the app's back, so the next click
		// hits a missing task and the server's reply appears as a toast.
		server.store().tasks.remove(task("年度汇算清缴"));
		row(0).findViewById(R.id.banliTV).performClick();
		waitForToast("任务不存在");

		// The done list now holds the seed's done task plus the one just done, which is the second
		// row.
		click(R.id.yibanRB);
		waitForRows(2);
		assertEquals("杭州云帆贸易有限公司 | 已完成 | 2024-01-10 | 代理记账 | 小规模纳税人代理记账 | 纳税申报 | 李娜 | " + Store.today() + " | 返回待办",
				rows(list()).get(1));
		list().getAdapter().getView(1, null, list()).findViewById(R.id.fanhuidaibanTV).performClick();// 第二行在小屏上要滚动才看得到
		waitForToast("任务已返回待办");
		waitForRows(1);
		// Returning to pending sets the state back to "2" and clears the end date.
		assertEquals("2", task("纳税申报").CState);
		assertEquals(null, task("纳税申报").CEndDate);
	}

	@Test
	public void doneListFiltersByCustomerAndMonth() {
		// The new done task is dated today, so picking YUNFAN leaves only the seed's task.
		// Filtering by the current month then leaves none.
		customerWithTasks("宁波海韵科技有限公司", 1, Store.today(), "3");
		loginToMain();
		tasksTab(R.id.yibanRB);
		waitForRows(2);
		assertEquals("宁波海韵科技有限公司 | 已完成 | " + Store.today() + " | 工商注册 | 公司注册 | 步骤1 | 张伟 | " + Store.today() + " | 返回待办", rows(list()).get(1));
		assertEquals(YUNFAN, filter(0).get(0));
		waitForRows(1);
		assertEquals("杭州云帆贸易有限公司 | 已完成 | 2024-01-05 | 代理记账 | 小规模纳税人代理记账 | 记账 | 李娜 | 2024-01-10 | 返回待办", rows(list()).get(0));
		Calendar now = Calendar.getInstance();
		month(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
		waitForRows(0);
	}

	@Test
	public void progressExpandsPerCustomer() {
		customerWithTasks("宁波海韵科技有限公司", 2, Store.today(), "1");
		loginToMain();
		tasksTab(R.id.jinduRB);
		waitForRows(2);
		// A progress row has seven fields and shows the customer's current task, here 纳税申报.
		assertEquals("XT00001 | 杭州云帆贸易有限公司 | 代理记账 | 小规模纳税人代理记账 | SR00001 | 2024-01-05 | 纳税申报", rows(list()).get(0));
		assertEquals(2, filter(0).size());
		waitForRows(1);

		// The nested list stays hidden until the expand icon is clicked. The row is fetched again
		// after each idle, because the list may rebuild its row views.
		ListView inner = row(0).findViewById(R.id.renwujindu2gradeLV);
		assertEquals(View.GONE, inner.getVisibility());
		row(0).findViewById(R.id.shifouzhankaiIV).performClick();
		shadowIdle();
		inner = row(0).findViewById(R.id.renwujindu2gradeLV);
		assertEquals(View.VISIBLE, inner.getVisibility());
		// All three seed tasks of the customer are listed in order, with start date, end date or
		// placeholder, and state.
		assertEquals("[李娜 | 记账 | 2024-01-05 | 2024-01-10 | 已完成, 李娜 | 纳税申报 | 2024-01-10 | [完成日期] | 进行中, "
				+ "王芳 | 年度汇算清缴 | 2024-01-25 | [完成日期] | 未开始]", rows(inner).toString());
		row(0).findViewById(R.id.shifouzhankaiIV).performClick();
		shadowIdle();
		assertEquals(View.GONE, row(0).findViewById(R.id.renwujindu2gradeLV).getVisibility());
	}

	@Test
	public void followUpsListAndAdd() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		openTask(0);
		// The date defaults to today. Empty text is refused with a toast before any request.
		assertEquals(Store.today(), text(R.id.riqiTV));
		click(R.id.tianjiajiluTV);
		assertEquals("跟进内容不能为空", toast());
		type(R.id.genjinneirongET, "已催客户补交发票");
		click(R.id.tianjiajiluTV);
		waitUntil("the new record", () -> detailList().getAdapter() != null && detailList().getAdapter().getCount() == 1);
		assertEquals("[已催客户补交发票 | 张伟 | " + Store.today() + "]", rows(detailList()).toString());
		assertEquals("", text(R.id.genjinneirongET));
		// Index 1 is used because the seed already holds one follow-up, so the new one is second.
		Store.TaskFollow f = server.store().taskFollows.get(1);
		assertEquals(task("纳税申报").CTaskID, f.CTaskID);
		assertEquals(Store.today(), f.CFollowDate);
	}

	// Text with & and + reaches the server whole
	@Test
	public void followUpTextIsSentWhole() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		openTask(0);
		// & and + carry meaning in form-encoded bodies. Getting the exact text back shows the app
		// encodes them.
		type(R.id.genjinneirongET, "发票&收据 1+1");
		click(R.id.tianjiajiluTV);
		waitUntil("the new record", () -> detailList().getAdapter() != null && detailList().getAdapter().getCount() == 1);
		assertEquals("[发票&收据 1+1 | 张伟 | " + Store.today() + "]", rows(detailList()).toString());
	}

	@Test
	public void feesListAndAdd() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		openTask(0);
		click(R.id.feiyongRB);
		assertEquals(Store.today(), text(R.id.riqiTV));
		click(R.id.baocunTV);
		assertEquals("收费名称不能为空", toast());
		type(R.id.shoufeimingchengET, "工本费");
		click(R.id.baocunTV);
		// The amount is checked only after the name, and its refusal toast is the bare field
		// label.
		assertEquals("应收金额", toast());
		type(R.id.yingshoujineET, "150");
		// Turning the toggle on stores CIsAdvance true, which the row shows as 是.
		click(R.id.shifoudaidianTB);
		click(R.id.baocunTV);
		waitUntil("the new fee", () -> detailList().getAdapter() != null && detailList().getAdapter().getCount() == 1);
		assertEquals("[工本费 | 150.00 | 是 | " + Store.today() + "]", rows(detailList()).toString());
		assertEquals("", text(R.id.shoufeimingchengET));
		// After a save the amount field resets to "0.0", not to empty.
		assertEquals("0.0", text(R.id.yingshoujineET));
		Store.Cost k = server.store().costs.get(0);
		assertEquals(task("纳税申报").CTaskID, k.CCTaskID);
		assertEquals(150d, k.CReceivable, 0);
		assertTrue(k.CIsAdvance);
		assertEquals(Store.today(), k.CReceivableDate);
	}

	// An amount that is only a decimal point is refused
	@Test
	public void feeAmountMustBeANumber() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		openTask(0);
		click(R.id.feiyongRB);
		type(R.id.shoufeimingchengET, "工本费");
		// A lone decimal point is refused with the same toast, and no cost reaches the store.
		type(R.id.yingshoujineET, ".");
		click(R.id.baocunTV);
		assertEquals("应收金额", toast());
		assertTrue(server.store().costs.isEmpty());
	}

	// A done task's detail shows its records without the input block
	@Test
	public void doneTaskDetailIsReadOnly() {
		// The cost is attached to the seed's done task 记账 before login, so the done task's detail
		// has a fee to show.
		Store.Cost k = new Store.Cost();
		k.CCostID = "cost9";
		k.CCTaskID = task("记账").CTaskID;
		k.CName = "账本费";
		k.CReceivable = 200d;
		k.CIsAdvance = false;
		k.CReceivableDate = "2024-01-06";
		server.store().costs.add(k);
		loginToMain();
		tasksTab(R.id.yibanRB);
		waitForRows(1);
		openTask(0);
		// The input block stays hidden on both the records tab and the fees tab of a done task.
		assertEquals(View.GONE, view(R.id.shangkuaiLL).getVisibility());
		waitUntil("the records", () -> detailList().getAdapter() != null);
		// The middle column is matched loosely; only the record text and its date are fixed.
		assertTrue(rows(detailList()).get(0), rows(detailList()).get(0).matches("一月凭证已收齐，记账完成 \\| .* \\| 2024-01-10"));
		click(R.id.feiyongRB);
		assertEquals(View.GONE, view(R.id.shangkuaiLL).getVisibility());
		waitUntil("the fees", () -> detailList().getAdapter() != null);
		assertEquals("[账本费 | 200.00 | 否 | 2024-01-06]", rows(detailList()).toString());
		click(R.id.backIV);
		assertTrue(activity.isFinishing());
	}

	// A save that cannot reach the server says so and keeps what was typed
	@Test
	public void failedSavesKeepTheInput() {
		loginToMain();
		tasksTab(R.id.daibanRB);
		waitForRows(2);
		openTask(0);
		// Port 1 on localhost refuses connections, so every request from here on fails.
		HttpConfig.URL_DOMAIN = "http://127.0.0.1:1";// 网络不通（下次登录会重设地址）
		type(R.id.genjinneirongET, "电话未接通");
		// Toast counts are taken before each action, and the wait is for any new toast, not for a
		// particular text.
		int toasts = ShadowToast.shownToastCount();
		click(R.id.tianjiajiluTV);
		waitUntil("an error toast", () -> ShadowToast.shownToastCount() > toasts);
		assertEquals("电话未接通", text(R.id.genjinneirongET));
		int toasts1 = ShadowToast.shownToastCount();
		click(R.id.feiyongRB);
		waitUntil("the fee list to fail", () -> ShadowToast.shownToastCount() > toasts1);
		type(R.id.shoufeimingchengET, "工本费");
		type(R.id.yingshoujineET, "80");
		int toasts2 = ShadowToast.shownToastCount();
		click(R.id.baocunTV);
		waitUntil("an error toast", () -> ShadowToast.shownToastCount() > toasts2);
		assertEquals("工本费", text(R.id.shoufeimingchengET));
		assertEquals("80", text(R.id.yingshoujineET));
		// The store still holds only the seed's follow-up, and no cost was added.
		assertEquals(1, server.store().taskFollows.size());
		assertTrue(server.store().costs.isEmpty());
	}
}
