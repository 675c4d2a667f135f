/*
 * Drives the potential-customer screens end to end in Robolectric against the in-process server
 * store. A customer and its one main linkman are written straight into the store. The user logs in
 * and opens the customer tab, then either taps the row to reach the detail screen or long-presses
 * it to start the four-step signing wizard. Tests check the detail fields, the linkman and
 * follow-up lists with their form checks and round trips, and every wizard step against what the
 * server stored. The row helpers read whichever screen is current, so they run only after the
 * screen under test is showing.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzuActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.ConversationActivity;

import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.mycomponent.datetimescrollselector.WheelView;

import java.util.Calendar;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

public class KehuQianzaikehuzuTest extends AppTest {

	/**
	 * Counts the items in the current screen's list, and a list whose adapter is not set yet
	 * counts as zero, so waits on rows() > 0 keep polling until the data arrives.
	 */
	private int rows() {
		ListView lv = list();
		return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
	}

	private View row(int i) {
		ListView lv = list();
		// A ListView creates child views only after measure and layout, so it is laid out at a
		// fixed 1080 by 5000 pixels, tall enough for every row these tests create. Children are
		// indexed from the first visible position, so with position 0 on top, row 2 is child 2.
		lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		lv.layout(0, 0, 1080, 5000);
		return lv.getChildAt(i - lv.getFirstVisiblePosition());
	}

	private String rowText(int i, int id) {
		// Throws if row i has no view with that id, so callers must pass ids from the row layout
		// of the list now on screen.
		return ((TextView) row(i).findViewById(id)).getText().toString();
	}

	/** 潜在客户直接放进服务器的数据里（添加是第17项，不在此测） */
	private Store.Customer seed(String type, String service) {
		// Only the store is touched and no request is made, so the customer appears the next time
		// the app loads its list. The fixed name and number are what the detail screen and the
		// wizard's first step read back.
		Store st = server.store();
		Store.Customer c = new Store.Customer();
		c.CCustomerID = st.id("cus");
		c.CCompanyID = "co1";
		c.CNumber = "XT00009";
		c.CName = "西湖茶饮有限公司";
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
		// The seeded customer is the only one, so row 0 is it. For a tab, toasts are cleared first
		// because the wait ends on rows or on a new toast, and an empty follow-up list can end the
		// wait only through the toast condition.
		Store.Customer c = seed("1", "s1");
		loginToMain();
		click(R.id.radiobutton2RB);
		waitUntil("潜在客户", () -> rows() > 0);
		row(0).performClick();
		follow();
		assertTrue(activity instanceof QianzaikehuzuActivity);
		if (tab != null) {
			ShadowToast.reset();
			click(tab.equals("联系人") ? R.id.lianxirenRB : R.id.genjinjiluRB);
			waitUntil(tab, () -> rows() > 0 || ShadowToast.getTextOfLatestToast() != null);
		}
		return c;
	}

	@Test
	public void jibenxinxi() {
		openCustomer(null);
		// The name field fills only after the detail request returns, so it is awaited before any
		// field is read. The person, department, region, industry and service fields show names
		// for the seeded ids.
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
	public void lianxiren() {
		// Only u1's set gets u2, in one direction. The seeded linkman 郑强 has no friend entry, so
		// the chat tap on him is refused and no screen starts.
		server.store().friends.computeIfAbsent("u1", k -> new LinkedHashSet<>()).add("u2");
		Store.Customer c = openCustomer("联系人");
		assertEquals("郑强", rowText(0, R.id.xingmingTV));
		assertEquals("是", rowText(0, R.id.shifoukeyichazhangTV));
		// 不是同事的联系人不能聊天
		row(0).findViewById(R.id.hetaliaotianTV).performClick();
		assertEquals("好友列表中没有此人", toast());
		assertEquals(null, peekStarted());
		// 添加同事李娜，先过表单检查
		click(R.id.tianjiaTV);
		assertEquals("添加潜在客户联系人", text(R.id.tianjiaxiugaiTV));
		// Saving an empty form walks the checks in order: name, then phone presence, then phone
		// format. A 7-digit number fails the format check and an 11-digit one passes. The optional
		// landline is filled so the edit form can be checked to load it back.
		click(R.id.baocunTV);
		assertEquals("姓名不能为空", toast());
		type(R.id.xingmingET, "李娜");
		click(R.id.baocunTV);
		assertEquals("手机不能为空", toast());
		type(R.id.shoujiET, "1380000");
		click(R.id.baocunTV);
		assertEquals("手机号码不合法", toast());
		type(R.id.shoujiET, "13800000002");
		type(R.id.dianhuaET, "0571-8888");
		click(R.id.baocunTV);
		waitForToast("添加联系人成功");
		waitUntil("两个联系人", () -> rows() == 2);
		assertEquals("李娜", rowText(1, R.id.xingmingTV));
		// A new linkman starts with the ledger-check flag unset, and the checkbox tap in the edit
		// form sets it.
		assertEquals("否", rowText(1, R.id.shifoukeyichazhangTV));
		// 修改
		row(1).performClick();
		click(R.id.xiugaiTV);
		assertEquals("修改潜在客户联系人", text(R.id.tianjiaxiugaiTV));
		assertEquals("0571-8888", text(R.id.dianhuaET));
		type(R.id.beizhuET, "会计");
		click(R.id.shifoukeyichazhangCB);
		click(R.id.baocunTV);
		waitForToast("修改联系人成功");
		waitUntil("修改后的联系人", () -> rowText(1, R.id.beizhuTV).equals("会计"));
		assertEquals("是", rowText(1, R.id.shifoukeyichazhangTV));
		// 删除郑强；剩下的最后一个不能删
		row(0).performClick();
		// Deleting the first row moves 李娜 to index 0. The second delete is refused with a toast,
		// and after idling both the list and the store still hold one linkman.
		click(R.id.shanchuTV);
		waitForToast("删除联系人成功");
		waitUntil("一个联系人", () -> rows() == 1);
		assertEquals("李娜", rowText(0, R.id.xingmingTV));
		row(0).performClick();
		click(R.id.shanchuTV);
		assertEquals("至少保留一个潜在用户联系人", toast());
		idleFor(300);
		assertEquals(1, rows());
		assertEquals(1, server.store().linkmen(c.CCustomerID).size());
		// 打电话
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		// CALL_PHONE is granted before the tap, and the started intent must be an ACTION_CALL for
		// the remaining linkman's number.
		row(0).findViewById(R.id.shoujiTV).performClick();
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800000002", call.getDataString());
		// 和同事聊天：融云会话页
		Activity zu = activity;
		// Tapping chat on 李娜's row starts a rong conversation URI and finishes this screen, which
		// zu keeps so it can be checked afterwards.
		row(0).findViewById(R.id.hetaliaotianTV).performClick();
		Uri rong = peekStarted().getData();
		// The query string is stripped so the path is compared on its own, and targetId must be
		// u2, the id added to u1's friends at the start.
		assertEquals("rong://com.talmeren.yundaizhangboss/conversation/private", rong.toString().replaceAll("\\?.*", ""));
		assertEquals("u2", rong.getQueryParameter("targetId"));
		assertEquals("李娜", rong.getQueryParameter("title"));
		follow();
		assertTrue(activity instanceof ConversationActivity);
		assertTrue(zu.isFinishing());
	}

	/** 点开下拉框，选中名为 name 的一项 */
	private void pick(int iv, String name) {
		click(iv);
		// The latest popup is the drop-down just opened by the click, and its items are HCM
		// objects matched on getName.
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView lv = pw.getContentView().findViewById(R.id.listviewLV);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			if (name.equals(((HCM) lv.getAdapter().getItem(i)).getName())) {
				// The item click passes a null view with position and id both i. shadowIdle lets
				// the selection reach the form before returning, and a name missing from the list
				// fails the test.
				lv.performItemClick(null, i, i);
				shadowIdle();
				return;
			}
		}
		throw new AssertionError("no " + name + " in the list");
	}

	/** 点开日期框，滚到 y-m-d，确定 */
	private void pickDate(int tv, int y, int m, int d) {
		click(tv);
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg instanceof HDatetimeScrollSelectorDialog);
		// The year wheel is indexed so that the current year sits at 50, which gives y minus the
		// current year plus 50. With the clock in year Y, Y is index 50 and Y+1 is 51. The month
		// and day wheels are zero-based, so month 3 is index 2.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		((WheelView) dlg.findViewById(R.id.yearWV)).setCurrentItem(y - year + 50);
		((WheelView) dlg.findViewById(R.id.monthWV)).setCurrentItem(m - 1);
		((WheelView) dlg.findViewById(R.id.dayWV)).setCurrentItem(d - 1);
		dlg.findViewById(R.id.quedingTV).performClick();
		shadowIdle();
	}

	@Test
	public void genjinjilu() {
		Store.Customer c = openCustomer("跟进记录");
		// A freshly seeded customer has no follow-ups, so the tab wait in openCustomer ended on a
		// toast.
		assertEquals(0, rows());
		// 添加，先过表单检查；跟进人员默认是自己
		click(R.id.tianjiaTV);
		// The add form loads its pick lists over the network, and the follower field is prefilled
		// with the logged-in user.
		waitForNetwork();
		assertEquals("添加潜在客户跟进记录", text(R.id.tianjiaxiugaiTV));
		assertEquals("张伟", text(R.id.genjinrenyuanET));
		// The checks run in order: linkman, method, content, then contact date. The next-contact
		// date is not asked for by any check here, but it is set so the list row is complete.
		click(R.id.baocunTV);
		assertEquals("客户联系人不能为空", toast());
		pick(R.id.kehulianxirenIV, "郑强");
		click(R.id.baocunTV);
		assertEquals("跟进方式不能为空", toast());
		pick(R.id.genjinfangshiIV, "电话");
		click(R.id.baocunTV);
		assertEquals("跟进内容不能为空", toast());
		type(R.id.genjinneirongET, "介绍记账套餐");
		click(R.id.baocunTV);
		assertEquals("联系日期不能为空", toast());
		pickDate(R.id.lianxiriqiTV, 2025, 3, 5);
		pickDate(R.id.xiacilianxiriqiTV, 2025, 3, 12);
		click(R.id.baocunTV);
		waitForToast("添加跟进记录成功");
		waitUntil("一条跟进", () -> rows() == 1);
		// rowTexts joins the six fields with single spaces: linkman, method, content, follower,
		// contact date and next contact date.
		assertEquals("郑强 电话 介绍记账套餐 张伟 2025-03-05 2025-03-12", rowTexts(0, R.id.kehulianxirenTV, R.id.genjinfangshiTV,
				R.id.genjinneirongTV, R.id.genjinrenyuanTV, R.id.lianxiriqiTV, R.id.xiacilianxiriqiTV));
		// 修改：只改内容和联系日期，跟进方式沿用
		row(0).performClick();
		click(R.id.xiugaiTV);
		assertEquals("修改潜在客户跟进记录", text(R.id.tianjiaxiugaiTV));
		assertEquals("电话", text(R.id.genjinfangshiET));
		type(R.id.genjinneirongET, "已发报价单");
		pickDate(R.id.lianxiriqiTV, 2025, 3, 6);
		click(R.id.baocunTV);
		waitForToast("修改跟进记录成功");
		waitUntil("修改后的跟进", () -> rowText(0, R.id.genjinneirongTV).equals("已发报价单"));
		assertEquals("2025-03-06", rowText(0, R.id.lianxiriqiTV));
		assertEquals("电话", rowText(0, R.id.genjinfangshiTV));
		// The store holds a single follow-up, so index 0 is the edited one. Its method and linkman
		// are unchanged, which shows the edit kept the fields it did not touch.
		Store.Follow f = server.store().follows.get(0);
		assertEquals(c.CCustomerID + " 已发报价单 电话 郑强", f.khid + " " + f.gjnr + " " + f.gjfs + " " + f.lxr);
		// 删除
		row(0).performClick();
		click(R.id.shanchuTV);
		// showedToast searches every toast shown so far rather than only the latest.
		waitUntil("删除的提示", () -> ShadowToast.showedToast("删除跟进记录成功"));
		waitUntil("没有跟进", () -> rows() == 0);
		assertTrue(server.store().follows.isEmpty());
	}

	/**
	 * Set by openWizard so that zhuanqianyue can hand the finished wizard's result back to the
	 * main screen.
	 */
	private Activity main;

	/** 登录，客户页，长按潜在客户，转到签约 */
	private Store.Customer openWizard(String type, String service) {
		// type and service go into the seeded customer, so passing null for both leaves the
		// wizard's first step empty. The long press opens a row menu whose entry starts the
		// wizard, and the final wait lets its first step load.
		Store.Customer c = seed(type, service);
		main = loginToMain();
		click(R.id.radiobutton2RB);
		waitUntil("潜在客户", () -> rows() > 0);
		row(0).performLongClick();
		click(R.id.zhuandaoqianyueTV);
		follow();
		assertTrue(activity instanceof QianzaikehuzhuanqianyueActivity);
		waitForNetwork();
		return c;
	}

	/** 第 i 行的这些文字，空格隔开 */
	private String rowTexts(int i, int... ids) {
		StringBuilder sb = new StringBuilder();
		// Each text after the first is preceded by a space, and an empty text still takes its
		// slot, which is why some expected strings contain a double space.
		for (int id : ids) sb.append(sb.length() == 0 ? "" : " ").append(rowText(i, id));
		return sb.toString();
	}

	/**
	 * Fee row fields in order: name, amount, receivable date, advance flag, frequency.
	 */
	private String fee(int i) {
		return rowTexts(i, R.id.feiyongmingchengTV, R.id.feiyongjineTV, R.id.yingshouriqiTV, R.id.shifoudaidianTV, R.id.shoukuanpinlvTV);
	}

	private String task(int i) {
		return rowTexts(i, R.id.renwumingchengTV, R.id.kaishishijianTV, R.id.fuzerenTV, R.id.xianshiTV, R.id.tichengTV, R.id.pinlvTV);
	}

	private void next() {
		click(R.id.xiayibuhuobaocunTV);
	}

	@Test
	public void zhuanqianyue() {
		// Service type 3 with service s5 fills step 1 from the seeded customer. The introducer and
		// the 150 commission picked here show up later on the stored contract.
		Store.Customer c = openWizard("3", "s5");
		// 1/4 业务和介绍人
		assertEquals("潜在客户转签约1/4", text(R.id.titleTV));
		assertEquals("西湖茶饮有限公司 其它业务 商标注册", text(R.id.hetongkehuTV) + " " + text(R.id.yewuleixingET) + " " + text(R.id.yewumingchengET));
		pick(R.id.jieshaorenIV, "陈明");
		type(R.id.tichengjineET, "150");
		next();
		// 2/4 经手人、合同号、日期（其它业务没有月费和支付方式）
		assertEquals("潜在客户转签约2/4", text(R.id.titleTV));
		// For this business type step 2 shows an end date but hides the monthly fee and the
		// payment method, and the stored contract later has null pay mode and prepay.
		assertTrue(view(R.id.jieshuriqiTV).isShown());
		assertTrue(!view(R.id.yuefuwufeiET).isShown() && !view(R.id.zhifufangshiET).isShown());
		pick(R.id.jingshourenIV, "李娜");
		type(R.id.hetonghaoET, "HT2025007");
		pickDate(R.id.kaishiriqiTV, 2025, 1, 1);
		pickDate(R.id.jieshuriqiTV, 2026, 12, 31);
		type(R.id.beizhuET, "加急");
		next();
		// 3/4 费用：业务带来的三项，应收日期是开始日期
		assertEquals("潜在客户转签约3/4", text(R.id.titleTV));
		// The three fees come from the service, and each is due on the start date chosen in step
		// 2.
		assertEquals(3, rows());
		assertEquals("代垫官费 300.0 2025-01-01 是 只一次", fee(0));
		assertEquals("服务费用 800.0 2025-01-01 否 只一次", fee(1));
		assertEquals("其它费用 100.0 2025-01-01 否 只一次", fee(2));
		// 服务费改成每年收，到结束日期前生成后续应收
		row(1).findViewById(R.id.bianjiTV).performClick();
		assertEquals("潜在客户转签约第3步修改", text(R.id.qianzaikehuzhuanqianyuedi3buTV));
		// Switching the service fee to yearly, with a start and an end two years apart, adds one
		// more row due a year after the start, which makes 4 rows. That row shows no frequency, so
		// fee(3) ends in a space that trim removes.
		type(R.id.feiyongjineET, "900");
		pick(R.id.shoukuanpinlvIV, "每年一次");
		click(R.id.baocunTV);
		assertEquals(4, rows());
		assertEquals("服务费用 900.0 2025-01-01 否 每年一次", fee(1));
		assertEquals("服务费用 900.0 2026-01-01 否", fee(3).trim());
		// 删掉其它费用，加一项
		row(2).findViewById(R.id.shanchuTV).performClick();
		// Deleting the third fee leaves 3 rows. The add button appends a blank fee that needs a
		// name and an amount, and its date defaults to the start date.
		assertEquals(3, rows());
		click(R.id.imageviewIV);
		assertEquals(4, rows());
		row(3).findViewById(R.id.bianjiTV).performClick();
		click(R.id.baocunTV);
		assertEquals("费用名称不能为空", toast());
		type(R.id.feiyongmingchengET, "加急费");
		click(R.id.baocunTV);
		assertEquals("费用金额不能为空", toast());
		type(R.id.feiyongjineET, "50");
		click(R.id.baocunTV);
		assertEquals("加急费 50.0 2025-01-01 否 只一次", fee(3));
		next();
		// 4/4 任务：开始时间按限时（天）接续
		assertEquals("潜在客户转签约4/4", text(R.id.titleTV));
		assertEquals("保存", text(R.id.xiayibuhuobaocunTV));
		// Tasks come from the service, and each start is the previous start plus the previous
		// task's limit in days: a first start on day 1 with a 2-day limit puts the second on day
		// 3. The empty slot before the limit is the unset responsible person.
		assertEquals("商标查询 2025-01-01  2.0 20.0 只一次", task(0));
		assertEquals("提交申请 2025-01-03  10.0 50.0 只一次", task(1));
		next();
		// Saving is refused until a person is set, and the shared-person picker fills every row at
		// once, as row 1 shows.
		assertEquals("负责人不能为空", toast());
		pick(R.id.tongyifuzerenIV, "王芳");
		assertEquals("提交申请 2025-01-03 王芳 10.0 50.0 只一次", task(1));
		click(R.id.imageviewIV);
		// An appended task starts after the last one: day 3 plus the 10-day limit gives day 13.
		assertEquals("2025-01-13", rowText(2, R.id.kaishishijianTV));
		row(2).findViewById(R.id.bianjiTV).performClick();
		assertEquals("潜在客户转签约第4步修改", text(R.id.qianzaikehuzhuanqianyuedi3buTV));
		click(R.id.baocunTV);
		assertEquals("任务名称不能为空", toast());
		type(R.id.renwumingchengET, "领取商标证书");
		click(R.id.baocunTV);
		assertEquals("负责人不能为空", toast());
		pick(R.id.fuzerenIV, "刘洋");
		click(R.id.baocunTV);
		assertEquals("限时不能为空", toast());
		type(R.id.xianshiET, "3");
		pick(R.id.pinlvIV, "每年一次");
		// The commission may stay empty, which leaves its slot in the row blank.
		click(R.id.baocunTV);// 提成可空
		assertEquals("领取商标证书 2025-01-13 刘洋 3.0  每年一次", task(2));
		// 删掉第一项，把新任务上移到最前
		row(0).findViewById(R.id.shanchuTV).performClick();
		// After row 0 is deleted the new task sits at index 1, and moving it up puts it first,
		// which becomes order 0 in the store.
		row(1).findViewById(R.id.shangyiTV).performClick();
		assertEquals("领取商标证书", rowText(0, R.id.renwumingchengTV));
		assertEquals("提交申请", rowText(1, R.id.renwumingchengTV));
		Activity wizard = activity;
		next();
		// Saving shows the toast, finishes the wizard with RESULT_OK and leaves the signed
		// customer out of the reloaded list.
		waitUntil("签约成功", () -> ShadowToast.showedToast("签约成功"));
		assertTrue(wizard.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
		// 回到主页，潜在客户列表里已没有它
		shadowOf(main).receiveResult(wizard.getIntent(), Activity.RESULT_OK, null);
		// The result is delivered to main by hand, and main is made current again so rows() reads
		// its list.
		activity = main;
		waitUntil("潜在客户列表刷新", () -> rows() == 0);
		// 服务器存下的合同、费用、任务
		Store st = server.store();
		assertTrue(c.signed);
		// The new contract is the last one in the store. Broker u2 is the handler picked in step
		// 2, 150.0 is the commission from step 1, and pay mode and prepay stay null for this
		// business type.
		Store.Contract ct = st.contracts.get(st.contracts.size() - 1);
		assertEquals(c.CCustomerID + " 3 s5 HT2025007 2025-01-01 2026-12-31 u2 150.0 null null 加急",
				String.join(" ", ct.CCustomerID, ct.CServiceType, ct.CServiceID, ct.CNumber, ct.CStartDate, ct.CEndDate, ct.CBrokerage,
						String.valueOf(ct.CIntroducerAmount), ct.CPayMode, String.valueOf(ct.CPreway), ct.CRemarks));
		assertEquals(st.introducers.get(0).CIntroducerID, ct.CIntroducerID);
		StringBuilder costs = new StringBuilder();
		// Costs are gathered in store order for this contract only. The advance flag is true for
		// the first cost alone, and the added yearly row is stored like the others.
		for (Store.Cost k : st.costs) if (ct.CContractID.equals(k.CContractID)) costs.append(k.CName + " " + k.CReceivable + " " + k.CReceivableDate + " " + k.CIsAdvance + "; ");
		assertEquals("代垫官费 300.0 2025-01-01 true; 服务费用 900.0 2025-01-01 false; 服务费用 900.0 2026-01-01 false; 加急费 50.0 2025-01-01 false; ", costs.toString());
		StringBuilder tasks = new StringBuilder();
		for (Store.Task t : st.tasks) if (ct.CContractID.equals(t.CContractID))
			tasks.append(t.COrder + " " + t.CName + " " + t.CUserID + " " + t.CStartDate + " " + t.CLimit + " " + t.CCommission + " " + t.CFrequency + "; ");
		// Frequency is stored as 12 for the yearly pick and 0 for once, and the empty commission
		// is stored as null.
		assertEquals("0 领取商标证书 u4 2025-01-13 3.0 null 12; 1 提交申请 u3 2025-01-03 10.0 50.0 0; ", tasks.toString());
	}

	@Test
	public void zhuanqianyueChecks() {
		// A null type and service leave step 1 to the picks below, and picking the service starts
		// a load that is awaited before moving on.
		openWizard(null, null);
		// 1/4 业务类型、业务名称必选
		next();
		assertEquals("业务类型不能为空", toast());
		pick(R.id.yewuleixingIV, "代理记账");
		next();
		assertEquals("业务名称不能为空", toast());
		pick(R.id.yewumingchengIV, "小规模纳税人代理记账");
		waitForNetwork();
		next();
		// 2/4 代理记账：月费、账本费来自业务，支付方式默认月结，默认预付
		assertEquals("300.0 200.0 月结", text(R.id.yuefuwufeiET) + " " + text(R.id.zhangbenfeiET) + " " + text(R.id.zhifufangshiET));
		assertTrue(((CheckBox) view(R.id.shifouyufuCB)).isChecked());
		next();
		assertEquals("经手人不能为空", toast());
		pick(R.id.jingshourenIV, "李娜");
		next();
		assertEquals("开始日期不能为空", toast());
		pickDate(R.id.kaishiriqiTV, 2025, 3, 1);
		next();
		assertEquals("结束日期不能为空", toast());
		// An end date before the start is caught only once both dates are set, and it has its own
		// message.
		pickDate(R.id.jieshuriqiTV, 2025, 2, 28);
		next();
		assertEquals("开始日期不能大于结束日期", toast());
		pickDate(R.id.jieshuriqiTV, 2026, 2, 28);
		// Clearing the monthly fee is refused, while clearing the book fee and unticking prepay
		// are both accepted.
		type(R.id.yuefuwufeiET, "");
		next();
		assertEquals("月服务费不能为空", toast());
		type(R.id.yuefuwufeiET, "350");
		type(R.id.zhangbenfeiET, "");
		click(R.id.shifouyufuCB);
		next();
		assertEquals("潜在客户转签约3/4", text(R.id.titleTV));
		// 去掉勾选的“是否预付”、清空的账本费随合同保存
		assertEquals(Boolean.FALSE, ((QianzaikehuzhuanqianyueActivity) activity).getQianzaikehuzhuanqianyueView().getVm().getQianzaikehuzhuanqianyuedi2buVM().getShifouyufu());
		// Both values are read from the step-2 view model on the activity: prepay is FALSE and the
		// cleared book fee is null, not empty or zero.
		assertNull(((QianzaikehuzhuanqianyueActivity) activity).getQianzaikehuzhuanqianyueView().getVm().getQianzaikehuzhuanqianyuedi2buVM().getZhangbenfei());
		// Starts chain from the start date by each task's limit, which here is 5 days and then 15
		// days.
		next();
		// 4/4 开始时间：第一项是开始日期，其后每项接上一项加限时天数
		assertEquals("记账 2025-03-01 纳税申报 2025-03-06 年度汇算清缴 2025-03-21", rowTexts(0, R.id.renwumingchengTV, R.id.kaishishijianTV)
				+ " " + rowTexts(1, R.id.renwumingchengTV, R.id.kaishishijianTV) + " " + rowTexts(2, R.id.renwumingchengTV, R.id.kaishishijianTV));
		// 回到第2步改开始日期，任务随之重排
		click(R.id.shangyibuTV);
		// Two back taps return from step 4 to step 2 with its values kept. A start date one month
		// later shifts every task start by that same month.
		click(R.id.shangyibuTV);
		assertEquals("潜在客户转签约2/4", text(R.id.titleTV));
		assertEquals("李娜 350.0 2025-03-01 2026-02-28", text(R.id.jingshourenET) + " " + text(R.id.yuefuwufeiET) + " " + text(R.id.kaishiriqiTV) + " " + text(R.id.jieshuriqiTV));
		pickDate(R.id.kaishiriqiTV, 2025, 4, 1);
		next();
		next();
		assertEquals("2025-04-01 2025-04-06 2025-04-21", rowText(0, R.id.kaishishijianTV) + " " + rowText(1, R.id.kaishishijianTV) + " " + rowText(2, R.id.kaishishijianTV));
		// Moving the first row up or the last row down is refused with a toast.
		row(0).findViewById(R.id.shangyiTV).performClick();
		assertEquals("已经是最顶部了", toast());
		row(2).findViewById(R.id.xiayiTV).performClick();
		assertEquals("已经是最底部了", toast());
		// 新加的任务未填就不能保存
		pick(R.id.tongyifuzerenIV, "王芳");
		// With a shared person set, the appended task starts 30 days after the third, the third
		// task's limit. It still blocks saving because it has no name.
		click(R.id.imageviewIV);
		assertEquals("2025-05-21", rowText(3, R.id.kaishishijianTV));
		next();
		assertEquals("任务名称不能为空", toast());
		// 返回键先问是否放弃
		Activity wizard = activity;
		// The back key and the title back button both ask first, and only confirming finishes the
		// wizard. The store still holds one contract, so nothing was saved.
		back(wizard);
		assertTrue(screen(root()).contains("潜在客户转签约操作尚未完成，是否放弃?"));
		assertTrue(!wizard.isFinishing());
		click(R.id.quxiaoTV);
		assertTrue(!wizard.isFinishing());
		click(R.id.backIV);
		click(R.id.quedingTV);
		assertTrue(wizard.isFinishing());
		assertTrue(server.store().contracts.size() == 1);
	}
}
