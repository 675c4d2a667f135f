/*
 * Robolectric tests for the potential-customer tab, run against the in-process server's Store.
 * They cover paging, the empty state, the one-customer filter, the follow-up reminder badge,
 * keyword search, the add/edit form with its checks, delete, transfer to another person and batch
 * assignment. Unlike the signed-list tests, these helpers drive the list with real touch events
 * and scroll row by row, because a ListView only creates views for rows that are on screen. Each
 * test seeds customers (and sometimes linkmen or follow-ups) before openTab, because logging in
 * starts the first load. Results are checked both on screen and by reading the stored customers
 * back.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.KehuqianzaikehufenpeiActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehusousuoActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzuActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** 客户 › 潜在: the potential customer list, its filter and reminders, search, the form, transfer and batch assignment. */
public class KehuQianzaiTest extends AppTest {

	// ---- helpers

	/** n 个属于 uid 的潜在客户，名称 prefix1..prefixN，编号 XT00101.. */
	private void seed(String prefix, int n, String uid) {
		// Each customer's id equals its name, so stored(name) and linkmen(name) can find it.
		// Numbers run from 100+i (i=1 gives XT00101), and the phone ends in i%10 (i=1 gives
		// 13900000101, i=10 gives 13900000100). Service type "1" with "s1" renders as 代理记账.
		for (int i = 1; i <= n; i++) {
			Store.Customer c = new Store.Customer();
			c.CCustomerID = prefix + i;
			c.CCompanyID = "co1";
			c.CNumber = String.format("XT%05d", 100 + i);
			c.CName = prefix + i;
			c.CServiceType = "1";
			c.CServiceID = "s1";
			c.CCreateUserID = uid;
			c.CDepartmentID = "d1";
			c.CCreateTime = Store.today();
			server.store().customers.add(c);
			Store.Linkman l = new Store.Linkman();
			l.CCustomerID = c.CCustomerID;
			l.CName = "联系人" + i;
			l.CPhone = "1390000010" + (i % 10);
			server.store().addLinkman(l);
		}
	}

	/** 登录后进 客户 tab（先关掉设置手势密码的提示） */
	private void openTab() {
		loginToMain();
		// The prompt must be dismissed before the tab click, or the tab button is not reached.
		click(R.id.quxiaoTV);
		click(R.id.radiobutton2RB);
	}

	private PullToRefreshListView ptr() {
		// Looked up on the current activity's decor view each time, so after follow() it finds the
		// list of whichever screen is now in front.
		return (PullToRefreshListView) activity.getWindow().getDecorView().findViewById(R.id.pulltorefreshlistviewPTRLV);
	}

	/** 等列表载入 n 行 */
	private void waitRows(int n) {
		// The adapter check stops a wait for 0 rows from passing before any data has been set.
		waitUntil(n + " rows", () -> ptr().getRefreshableView().getAdapter() != null && ptr().getRefreshableView().getCount() == n);
	}

	/** 列表各行显示的公司名（逐行滚动到可见再读） */
	private List<String> names(int nameId) {
		ListView lv = ptr().getRefreshableView();
		List<String> r = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++) {
			// setSelection scrolls row i into view. The child index is i minus the first visible
			// position, because getChildAt counts only laid-out rows; for example, row 11 with row
			// 8 first on screen is child 3.
			lv.setSelection(i);
			shadowIdle();
			r.add(((android.widget.TextView) lv.getChildAt(i - lv.getFirstVisiblePosition()).findViewById(nameId)).getText().toString());
		}
		return r;
	}

	private static View row(ListView lv, String text) {
		for (int i = 0; i < lv.getChildCount(); i++) {
			// Only rows currently laid out are checked; the caller must scroll first, and null
			// means no visible row matched.
			if (screen(lv.getChildAt(i)).contains(text)) return lv.getChildAt(i);
		}
		return null;
	}

	/** 当前屏幕列表里显示 text 的那一行 */
	private View listRow(String text) {
		ListView lv = ptr().getRefreshableView();
		// Scrolls to each position in turn until a row with the text is laid out, failing the test
		// if none ever is.
		for (int i = 0; i < lv.getCount(); i++) {
			lv.setSelection(i);
			shadowIdle();
			View r = row(lv, text);
			if (r != null) return r;
		}
		throw new AssertionError("no row " + text);
	}

	private PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** 在最近弹出的选择列表里点显示 text 的一行 */
	private void pick(String text) {
		ListView lv = popup().getContentView().findViewById(R.id.listviewLV);
		// Popup lists can fill asynchronously, so the row is awaited before its position and item
		// id are used for the click.
		waitUntil("row " + text, () -> row(lv, text) != null);
		View r = row(lv, text);
		int pos = lv.getPositionForView(r);
		lv.performItemClick(r, pos, lv.getItemIdAtPosition(pos));
		shadowIdle();
	}

	/** 手指在列表上拖动：up=true 在底部上拉，false 在顶部下拉 */
	private void pull(boolean up) {
		PullToRefreshListView p = ptr();
		// The list is first scrolled to its last row (pull-up) or its first row (pull-down), since
		// the widget only starts a pull at the matching edge.
		p.getRefreshableView().setSelection(up ? p.getRefreshableView().getCount() - 1 : 0);
		shadowIdle();
		long t = SystemClock.uptimeMillis();
		// d is the per-step finger move: -60 moves up for a pull-up and 60 moves down for a
		// pull-down. Ten moves 20 ms apart give 600 px in total, and the finger lifts at 220 ms.
		float x = p.getWidth() / 2f, y = p.getHeight() / 2f, d = up ? -60 : 60;
		p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			p.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + d * i, 0));
		}
		p.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + d * 10, 0));
		shadowIdle();
	}

	private void longPress(String name) {
		// A long press opens the row's action popup, whose edit, delete and transfer buttons the
		// tests tap next.
		listRow(name).performLongClick();
		shadowIdle();
	}

	private Store.Customer stored(String name) {
		// Linear search by name; null is how a deletion is confirmed.
		for (Store.Customer c : server.store().customers) if (c.CName.equals(name)) return c;
		return null;
	}

	// ---- screens

	/** 10 a page, pull-up loads the rest, then "数据加载完毕"; pull-down starts again at page 1 */
	@Test
	public void pagedList() {
		// All twelve share today's date, yet the test expects reverse insertion order: 甲公司12 first
		// and, after the pull-up, 甲公司1 at index 11.
		seed("甲公司", 12, "u1");
		openTab();
		waitRows(10);
		assertEquals("甲公司12", names(R.id.gongsimingchengTV).get(0));
		assertTrue(screen(listRow("甲公司12")).contains("代理记账"));
		pull(true);
		waitRows(12);
		assertEquals("甲公司1", names(R.id.gongsimingchengTV).get(11));
		// The third pull finds no more data, so the toast appears and the count stays at 12;
		// pull-down then starts again from page one.
		pull(true);
		waitForToast("数据加载完毕");
		assertEquals(12, ptr().getRefreshableView().getCount());
		pull(false);
		waitRows(10);
	}

	/** A user with no potential customers gets the failure toast and an empty list */
	@Test
	public void emptyList() {
		openTab();
		waitForToast("获取潜在客户失败");
		assertEquals(0, ptr().getRefreshableView().getCount());
		// The two children are the empty list and the failure view laid over it.
		assertEquals(2, ((ViewGroup) ptr().getRefreshableView().getParent()).getChildCount());// 空列表上盖着失败视图
	}

	/** Pick one customer in the filter, then reset */
	@Test
	public void filter() {
		seed("乙公司", 3, "u1");
		openTab();
		waitRows(3);
		click(R.id.qianzaikehuIV);
		// i=2 in seed gives XT00102; the filter shows number and name together.
		pick("XT00102 乙公司2");
		assertEquals("XT00102 乙公司2", text(R.id.qianzaikehuET));
		waitRows(1);
		assertEquals("乙公司2", names(R.id.gongsimingchengTV).get(0));
		click(R.id.chongzhiTV);
		assertEquals("", text(R.id.qianzaikehuET));
		waitRows(3);
	}

	/** The badge sums the four counts; an entry with 0 opens nothing; one-month opens its list */
	@Test
	public void followReminder() {
		seed("丙公司", 3, "u1");
		// 40 and 35 days old puts both in the one-month group. The follow-up on 丙公司3 is due today,
		// so the badge reads 1 + 0 + 0 + 2 = 3.
		server.store().customer("丙公司1").CCreateTime = LocalDate.now().minusDays(40).toString();
		server.store().customer("丙公司2").CCreateTime = LocalDate.now().minusDays(35).toString();
		Store.Follow f = new Store.Follow();
		f.gjid = "gj1";
		f.khid = "丙公司3";
		f.lxr = "联系人3";
		f.gjsj = LocalDate.now().minusDays(2).toString();
		f.xcgjsj = LocalDate.now().toString();
		server.store().follows.add(f);
		openTab();
		// The badge is taken to be the second child of the reminder label's parent.
		View badge = ((ViewGroup) view(R.id.genjinkehutixingTV).getParent()).getChildAt(1);
		waitUntil("badge", () -> "3".equals(((android.widget.TextView) badge).getText().toString()) && badge.isShown());
		click(R.id.genjinkehutixingTV);
		View p = popup().getContentView();
		assertTrue(popup().isShowing());
		// Counts appear only under entries that have any; the seven-day and half-month entries
		// have none.
		assertEquals("  今日待跟客户\n  1\n  七日未跟进客户\n  半月未跟进客户\n  一月未跟进客户\n  2\n", screen(p));
		// The dialog count is taken first, so tapping the empty seven-day entry can be shown to
		// close the popup without opening a dialog.
		int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
		p.findViewById(R.id.qiriweigenjinkehuTV).performClick();
		shadowIdle();
		assertFalse(popup().isShowing());
		assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
		click(R.id.genjinkehutixingTV);
		popup().getContentView().findViewById(R.id.yiyueweigenjinkehuTV).performClick();
		ListView lv = ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
		// The one-month list shows both old customers and their contacts, marked 未跟进; the today
		// list shows the follow-up's customer, contact and date.
		waitUntil("detail rows", () -> lv.getAdapter() != null && lv.getChildCount() == 2);
		String s = screen(root());
		assertTrue(s, s.contains("丙公司2") && s.contains("丙公司1") && s.contains("联系人1") && s.contains("未跟进"));
		click(R.id.guanbiTV);
		click(R.id.genjinkehutixingTV);
		popup().getContentView().findViewById(R.id.jinridaigenkehuTV).performClick();
		ListView lv2 = ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
		waitUntil("today rows", () -> lv2.getAdapter() != null && lv2.getChildCount() == 1);
		s = screen(root());
		assertTrue(s, s.contains("丙公司3") && s.contains("联系人3") && s.contains(LocalDate.now().toString()));
	}

	/** Empty keyword refused; a keyword lists the matches; a tap opens the customer */
	@Test
	public void search() {
		seed("丁公司", 2, "u1");
		seed("戊商行", 1, "u1");
		openTab();
		click(R.id.chazhaoIV);
		assertTrue(follow() instanceof QianzaikehusousuoActivity);
		assertEquals("潜在客户", text(R.id.titleTV));
		click(R.id.sousuoTV);
		assertEquals("请输入潜在客户公司名称关键字", toast());
		type(R.id.qingshurugongsimingchengET, "丁公司");
		click(R.id.sousuoTV);
		waitRows(2);
		// Only the two 丁公司 match; 戊商行 is left out, newest first.
		assertEquals("[丁公司2, 丁公司1]", names(R.id.gongsimingchengTV).toString());
		type(R.id.qingshurugongsimingchengET, "");
		// Clearing the keyword hides the result list.
		assertFalse(ptr().isShown());
		type(R.id.qingshurugongsimingchengET, "己");// 再搜一次，没有匹配
		click(R.id.sousuoTV);
		// A search with no match shows the empty overlay, the second child of the list's parent.
		waitUntil("no match", () -> ((ViewGroup) ptr().getRefreshableView().getParent()).getChildCount() == 2);
		assertEquals(0, ptr().getRefreshableView().getCount());
		type(R.id.qingshurugongsimingchengET, "");// 清空后搜索按钮才回来
		type(R.id.qingshurugongsimingchengET, "丁公司");
		click(R.id.sousuoTV);
		waitRows(2);// 第三次
		View shown = listRow("丁公司1");
		assertTrue("the row is seen", shown.isShown());
		shown.performClick();
		assertTrue(follow() instanceof QianzaikehuzuActivity);
	}

	/** Add with every option list and the department tree; the new row heads the list */
	@Test
	public void add() {
		openTab();
		click(R.id.tianjiaTV);
		assertEquals("潜在客户添加", text(R.id.qianzaikehutianjiaxiugaiTV));
		assertEquals("张伟", text(R.id.suoshurenyuanET));
		assertEquals("总经办", text(R.id.suoshubumenET));
		// The number is fetched from the server and its field is locked; it comes after the
		// server's existing XT00001.
		waitUntil("number", () -> text(R.id.bianhaoET).equals("XT00002"));
		assertFalse(view(R.id.bianhaoET).isEnabled());
		type(R.id.mingchengET, "杭州新程科技有限公司");
		type(R.id.lianxirenxingmingET, "孙悦");
		type(R.id.lianxirenshoujiET, "13912345678");
		type(R.id.lianxirendianhuaET, "0571-8888");
		click(R.id.yewuleixingIV);
		pick("代理记账");
		click(R.id.banliyewuIV);
		pick("一般纳税人代理记账");
		click(R.id.suoshurenyuanIV);
		pick("李娜");
		click(R.id.suoshubumenIV);
		ListView tree = popup().getContentView().findViewById(R.id.listviewLV);
		waitUntil("departments", () -> row(tree, "财务部") != null);
		View caiwu = row(tree, "财务部");
		// Tapping a department row only expands it; the choice is made with the xuanze button on
		// the child row.
		tree.performItemClick(caiwu, tree.getPositionForView(caiwu), 0);// 展开
		shadowIdle();
		row(tree, "记账一部").findViewById(R.id.xuanzeTV).performClick();
		shadowIdle();
		assertEquals("记账一部", text(R.id.suoshubumenET));
		click(R.id.kehudengjiIV);
		pick("A类客户");
		click(R.id.kehuzhuangtaiIV);
		pick("意向强烈");
		click(R.id.kehulaiyuanIV);
		pick("朋友介绍");
		click(R.id.suozaiquyuIV);
		pick("滨江区");
		click(R.id.hangyeleixingIV);
		pick("软件和信息技术");
		type(R.id.youxiangET, "xc@example.com");
		type(R.id.dizhiET, "滨江区网商路1号");
		click(R.id.baocunTV);
		waitForToast("添加潜在客户成功");
		waitRows(1);
		assertEquals("杭州新程科技有限公司", names(R.id.gongsimingchengTV).get(0));
		Store.Customer c = stored("杭州新程科技有限公司");
		// Each picked label is saved as its id: 代理记账→1, 一般纳税人代理记账→s2, 李娜→u2, 记账一部→d3, A类客户→b11,
		// 意向强烈→b21, 朋友介绍→b32, 滨江区→b52, 软件和信息技术→b63.
		assertEquals("XT00002 1 s2 u2 d3 b11 b21 b32 b52 b63 xc@example.com 滨江区网商路1号",
				String.join(" ", c.CNumber, c.CServiceType, c.CServiceID, c.CCreateUserID, c.CDepartmentID, c.CBIGradeID, c.CBIStateID,
						c.CBISourceID, c.CBIRegionID, c.CBIIndustryID, c.CEmail, c.CAddress));
		// The contact fields are stored as a separate linkman under the new customer's id.
		Store.Linkman l = server.store().linkmen(c.CCustomerID).get(0);
		assertEquals("孙悦 13912345678 0571-8888", l.CName + " " + l.CPhone + " " + l.CTelephone);
		// 第二个客户：编号接着排
		click(R.id.tianjiaTV);
		waitUntil("number", () -> text(R.id.bianhaoET).equals("XT00003"));
		type(R.id.mingchengET, "杭州远山餐饮管理有限公司");
		type(R.id.lianxirenxingmingET, "周琪");
		type(R.id.lianxirenshoujiET, "13700001111");
		click(R.id.baocunTV);
		waitForToast("添加潜在客户成功");
		waitRows(2);
		// The newer customer heads the list.
		assertEquals("[杭州远山餐饮管理有限公司, 杭州新程科技有限公司]", names(R.id.gongsimingchengTV).toString());
	}

	/** The form's checks, each with its message, in the order they are made */
	@Test
	public void formChecks() {
		seed("己公司", 1, "u1");
		// A number not in the generated XT form keeps the number field editable in the edit form,
		// unlike XT00101 in editAndDelete.
		server.store().customer("己公司1").CNumber = "KH-01";// 手工编号可改
		openTab();
		waitRows(1);
		longPress("己公司1");
		click(R.id.xiugaiTV);
		waitUntil("form", () -> text(R.id.bianhaoET).equals("KH-01"));
		assertTrue(view(R.id.bianhaoET).isEnabled());
		// Each step breaks exactly one field and keeps all earlier ones valid, so the toast shows
		// which check fails. The phone is refused when empty, 10 digits long, or starting with 2.
		String[][] steps = {
				{"", "KH-01", "联系人1", "13900000101", "", "名称不能为空"},
				{"己公司1", "", "联系人1", "13900000101", "", "编号不能为空"},
				{"己公司1", "KH-01", "", "13900000101", "", "联系人姓名不能为空"},
				{"己公司1", "KH-01", "联系人1", "", "", "联系人手机不合法"},
				{"己公司1", "KH-01", "联系人1", "1390000010", "", "联系人手机不合法"},
				{"己公司1", "KH-01", "联系人1", "23900000101", "", "联系人手机不合法"},
				{"己公司1", "KH-01", "联系人1", "13900000101", "a@b", "邮箱不合法"}};
		for (String[] s : steps) {
			type(R.id.mingchengET, s[0]);
			type(R.id.bianhaoET, s[1]);
			type(R.id.lianxirenxingmingET, s[2]);
			type(R.id.lianxirenshoujiET, s[3]);
			type(R.id.youxiangET, s[4]);
			click(R.id.baocunTV);
			assertEquals(s[5], toast());
			// The form title stays, so a failed save leaves the edit form open.
			assertEquals("潜在客户修改", text(R.id.qianzaikehutianjiaxiugaiTV));
		}
		// None of the failed saves reached the server.
		assertEquals("KH-01", server.store().customer("己公司1").CNumber);
		click(R.id.guanbiTV);
		assertNull(root().findViewById(R.id.qianzaikehutianjiaxiugaiTV));
	}

	/** Edit shows the stored values and saves the changes; delete removes the customer */
	@Test
	public void editAndDelete() {
		seed("庚公司", 2, "u1");
		Store.Customer c1 = server.store().customer("庚公司1");
		c1.CBIGradeID = "b12";
		c1.CEmail = "old@example.com";
		openTab();
		waitRows(2);
		longPress("庚公司1");
		click(R.id.xiugaiTV);
		assertEquals("潜在客户修改", text(R.id.qianzaikehutianjiaxiugaiTV));
		waitUntil("form", () -> text(R.id.mingchengET).equals("庚公司1"));
		assertEquals("XT00101", text(R.id.bianhaoET));
		assertFalse(view(R.id.bianhaoET).isEnabled());
		// Stored ids are shown as labels, for example b12 as B类客户.
		assertEquals("联系人1 13900000101 代理记账 小规模纳税人代理记账 张伟 总经办 B类客户 old@example.com",
				String.join(" ", text(R.id.lianxirenxingmingET), text(R.id.lianxirenshoujiET), text(R.id.yewuleixingET), text(R.id.banliyewuET),
						text(R.id.suoshurenyuanET), text(R.id.suoshubumenET), text(R.id.kehudengjiET), text(R.id.youxiangET)));
		type(R.id.mingchengET, "庚公司一号");
		type(R.id.lianxirenshoujiET, "13600002222");
		click(R.id.yewuleixingIV);
		pick("工商注册");
		// Changing 业务类型 clears 办理业务, which must then be picked again.
		assertEquals("", text(R.id.banliyewuET));
		click(R.id.banliyewuIV);
		pick("公司注册");
		type(R.id.youxiangET, "");
		click(R.id.baocunTV);
		waitForToast("修改潜在客户成功");
		waitUntil("renamed", () -> names(R.id.gongsimingchengTV).contains("庚公司一号"));
		assertTrue(screen(listRow("庚公司一号")).contains("工商注册"));
		// Type 2 / s3 are the new picks, the grade keeps b12 because it was not touched, and the
		// emptied email is stored as "".
		assertEquals("2 s3 b12", c1.CServiceType + " " + c1.CServiceID + " " + c1.CBIGradeID);
		assertEquals("", c1.CEmail);
		assertEquals("13600002222", server.store().linkmen(c1.CCustomerID).get(0).CPhone);

		longPress("庚公司2");
		click(R.id.shanchuTV);
		waitForToast("删除潜在客户成功");
		waitRows(1);
		assertEquals("[庚公司一号]", names(R.id.gongsimingchengTV).toString());
		assertNull(stored("庚公司2"));
		// The customer's id is its name, so this checks that its linkmen were deleted with it.
		assertTrue(server.store().linkmen("庚公司2").isEmpty());

		longPress("庚公司一号");// 删掉最后一个，列表里不再留行
		click(R.id.shanchuTV);
		waitForToast("删除潜在客户成功");
		waitUntil("empty state", () -> ((ViewGroup) ptr().getRefreshableView().getParent()).getChildCount() == 2);
		shadowIdle();
		// After the last delete no row views remain, only the empty overlay.
		assertEquals(0, ptr().getRefreshableView().getChildCount());
	}

	/** Transfer needs a reason; the customer then belongs to the picked person */
	@Test
	public void transfer() {
		seed("辛公司", 1, "u2");
		openTab();
		waitRows(1);
		longPress("辛公司1");
		click(R.id.kehuzhuanyiTV);
		// The form opens with the customer and its current owner (u2, shown as 李娜).
		assertEquals("辛公司1", text(R.id.kehuET));
		assertEquals("李娜", text(R.id.renyuanET));
		click(R.id.zhuanyiTV);
		assertEquals("转移原因不能为空", toast());
		click(R.id.renyuanIV);
		pick("王芳");
		assertEquals("王芳", text(R.id.renyuanET));
		type(R.id.zhuanyiyuanyinET, "李娜调岗");
		click(R.id.zhuanyiTV);
		waitForToast("客户转移成功");
		// 王芳 maps to user u3 in department d4, so the transfer changes both owner and department.
		assertEquals("u3 d4", stored("辛公司1").CCreateUserID + " " + stored("辛公司1").CDepartmentID);
		// Success closes the transfer form.
		assertNull(root().findViewById(R.id.zhuanyiTV));
	}

	/** Batch assign checks target, reason and a ticked row, then moves the ticked customers */
	@Test
	public void batchAssign() {
		seed("壬公司", 3, "u1");
		seed("癸公司", 1, "u2");
		openTab();
		waitRows(4);
		click(R.id.kehufenpeiTV);
		assertTrue(follow() instanceof KehuqianzaikehufenpeiActivity);
		assertEquals("潜在客户分配", text(R.id.titleTV));
		// The assign screen lists customers of every owner, three of u1's and one of u2's.
		waitRows(4);
		// 原所属人员 + 名称 筛选
		click(R.id.yuansuoshurenyuanIV);
		pick("李娜");
		click(R.id.chaxunTV);
		waitRows(1);
		assertEquals("[癸公司1]", names(R.id.mingchengTV).toString());
		type(R.id.kehumingchengjiansuoET, "壬公司");
		click(R.id.quxiaoTV);
		// Cancel clears the owner filter and reloads all four rows.
		assertEquals("", text(R.id.yuansuoshurenyuanET));
		waitRows(4);
		type(R.id.kehumingchengjiansuoET, "壬公司");
		click(R.id.chaxunTV);
		waitRows(3);

		click(R.id.zhuanruTV);
		// The checks run in this order: target person, reason, then at least one ticked row.
		assertEquals("请选择转入人", toast());
		click(R.id.yaozhuadaodesuoshurenyuanIV);
		pick("王芳");
		click(R.id.zhuanruTV);
		assertEquals("请填写转入原因", toast());
		type(R.id.zhuanruyuanyinET, "按区域重新分配");
		click(R.id.zhuanruTV);
		assertEquals("未选择客户", toast());
		((CheckBox) listRow("壬公司3").findViewById(R.id.shifouxuanzhongCB)).performClick();
		((CheckBox) listRow("壬公司1").findViewById(R.id.shifouxuanzhongCB)).performClick();
		click(R.id.zhuanruTV);
		waitForToast("成功分配2个客户给王芳");
		// Only the ticked 壬公司1 and 壬公司3 move to u3; 壬公司2 stays with u1.
		assertEquals("u3 u1 u3", stored("壬公司1").CCreateUserID + " " + stored("壬公司2").CCreateUserID + " " + stored("壬公司3").CCreateUserID);
		// After a successful assignment the ticks are cleared and the row shows the new owner.
		waitUntil("unticked", () -> !((CheckBox) listRow("壬公司1").findViewById(R.id.shifouxuanzhongCB)).isChecked());
		assertTrue(screen(listRow("壬公司1")).contains("王芳"));

		// 全选后转给刘洋
		click(R.id.shifouquanxuanCB);
		assertEquals(3, countTicked());
		click(R.id.yaozhuadaodesuoshurenyuanIV);
		pick("刘洋");
		click(R.id.zhuanruTV);
		waitForToast("成功分配3个客户给刘洋");
		waitUntil("unticked", () -> countTicked() == 0);
		assertEquals("u4", stored("壬公司2").CCreateUserID);
		click(R.id.backIV);
		// Back returns RESULT_OK so the caller can refresh, then finishes.
		assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	private int countTicked() {
		// Scrolls each row into view before reading its checkbox, because only laid-out rows have
		// views.
		int n = 0;
		ListView lv = ptr().getRefreshableView();
		for (int i = 0; i < lv.getCount(); i++) {
			lv.setSelection(i);
			shadowIdle();
			if (((CheckBox) lv.getChildAt(i - lv.getFirstVisiblePosition()).findViewById(R.id.shifouxuanzhongCB)).isChecked()) n++;
		}
		return n;
	}
}
