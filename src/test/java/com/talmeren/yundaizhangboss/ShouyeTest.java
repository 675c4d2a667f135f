/*
 * Tests the home screen's figures against the backend Store. Before loginToMain it seeds potential
 * customers, signs contracts with the same saveqyinfo request the app sends, and adds payments.
 * Shown values are joined into strings by figures and pie, or read from chart views' private
 * fields through field. expect polls, because figures load asynchronously. All dates are relative
 * to TODAY, so some expectations are computed from the current date.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import frdm.yxh.me.mycomponent.HDraw2BarCharView;
import frdm.yxh.me.mycomponent.datetimescrollselector.WheelView;
import frdm.yxh.me.utils.HStaticVar;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** 首页: title, carousel and today's figures, this month's, the yearly summaries with the year picker, growth and loss. */
public class ShouyeTest extends AppTest {

	/**
	 * Seeds and expectations all use this one date, so they agree within a run.
	 */
	private static final LocalDate TODAY = LocalDate.now();

	/** Waits until what the screen shows equals expected, then asserts it. */
	private void expect(String expected, Supplier<String> shown) {
		// The message captures the shown value at call time. The final assert after polling
		// reports expected against actual.
		waitUntil(expected + ", shown " + shown.get(), () -> expected.equals(shown.get()));
		assertEquals(expected, shown.get());
	}

	/** The three rows (新增潜在客户数, 新签客户数, 回款金额) and the centre of the ring. */
	private String figures() {
		return text(R.id.xinzengqianzaikehushuTV) + " " + text(R.id.xinqiankehushuTV) + " " + text(R.id.huikuanjineTV) + " | "
				+ text(R.id.kehuhuikuanshuliangTV) + " " + text(R.id.huanneidanweiTV) + " " + text(R.id.kehuhuikuanmingchengTV);
	}

	/** A pie panel: its title, total, and the labels given to the chart. */
	private String pie() {
		// The chart's labels live in its private "values" array, read by reflection.
		return text(R.id.mouxianghuizongTV) + " " + text(R.id.mouxianghuizongjineTV) + " " + Arrays.toString((String[]) field(view(R.id.tongjihuizongsHDCV), "values"));
	}

	private static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// 直接录入服务端的潜在客户（代理记账）
	private String potential(LocalDate created) {
		Store.Customer c = new Store.Customer();
		c.CCustomerID = server.store().id("cus");
		c.CCompanyID = "co1";
		c.CNumber = "XT9" + c.CCustomerID.substring(3);
		// The name and CNumber are built from the fresh id, so repeated calls give distinct
		// customers.
		c.CName = "签约测试" + c.CCustomerID;
		c.CServiceType = "1";
		c.CServiceID = "s1";
		c.CCreateUserID = "u1";
		c.CCreateTime = created.toString();
		server.store().customers.add(c);
		return c.CCustomerID;
	}

	// 签约：照 app 的 saveqyinfo 请求发给服务端（转签约是客户模块的第 21 项，不在这里走界面）。合同为代理记账，一行"其它"费用
	private void sign(String cusid, LocalDate start, LocalDate end, double other) throws Exception {
		Store.Contract ct = new Store.Contract();
		ct.CCustomerID = cusid;
		ct.CServiceType = "1";
		ct.CServiceID = "s1";
		ct.CNumber = "HT" + cusid;
		ct.CStartDate = start.toString();
		ct.CEndDate = end.toString();
		ct.CMonthPrice = 300d;
		ct.CBooksPrice = 200d;
		ct.CPayMode = "1";
		ct.CPreway = true;
		ct.CBrokerage = "u1";
		// One cost row named 刻章 with amount other, dated at the contract start. The task list is
		// sent empty.
		String cost = BackendServer.GSON.toJson(new Object[]{BackendServer.m("CName", "刻章", "CReceivable", other,
				"CReceivableDate", start.toString(), "CCustomerID", cusid, "CIsAdvance", false)});
		String body = "action=saveqyinfo&uid=u1&cid=co1&jsonDatacon=" + BackendServer.GSON.toJson(ct) + "&jsonDatacost=" + cost + "&jsonDatatask=[]";
		// setDoOutput makes HttpURLConnection send a POST with the body. The whole reply is read
		// and must contain 签约成功.
		HttpURLConnection c = (HttpURLConnection) new URL(serverUrl() + BackendServer.API).openConnection();
		c.setDoOutput(true);
		try (OutputStream os = c.getOutputStream()) {
			os.write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("签约成功"));
	}

	// 收到一笔记账服务费（app 里没有录入回款的界面）
	private void pay(String cusid, double amount) {
		Store.Payment p = new Store.Payment();
		p.CPaymentID = server.store().id("pay");
		p.CCustomerID = cusid;
		// The payment takes the id of the customer's last contract in store order, or stays null
		// if the customer has none.
		for (Store.Contract ct : server.store().contracts) if (ct.CCustomerID.equals(cusid)) p.CContractID = ct.CContractID;
		p.CType = 1;
		p.CAmount = amount;
		p.CDate = TODAY.toString();
		server.store().payments.add(p);
	}

	private void pick(int position) {
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((ListView) pw.getContentView().findViewById(R.id.listviewLV)).performItemClick(null, position, 0);
		shadowIdle();
	}

	/** The carousel's dot that is lit, the picture shown. */
	private static int lit(LinearLayout dots) {
		int r = -1;
		// Returns the index of the one enabled dot, -1 if none is enabled and -2 if several are.
		// For example, dots 1 and 3 enabled give -2.
		for (int i = 0; i < dots.getChildCount(); i++) if (dots.getChildAt(i).isEnabled()) r = r == -1 ? i : -2;
		return r;
	}

	@Test
	public void todayFiguresMoveWhenAPotentialCustomerIsAdded() {
		loginToMain();
		assertEquals("云帆财税咨询有限公司", text(R.id.titleTV));
		click(R.id.titleTV);
		assertEquals(HStaticVar.UNDO_FUNCTION_DEFAULT_TIP, toast());
		LinearLayout dots = view(R.id.shuipingdianLL);
		assertEquals(4, dots.getChildCount());
		int shown = lit(dots);
		// The next picture wraps around: a lit dot at 3 must move to 0.
		waitUntil("the carousel turns to the next picture", () -> lit(dots) == (shown + 1) % 4);
		expect("0 0 0.0 | 0 家 新增潜在客户数", this::figures);

		click(R.id.radiobutton2RB);// 客户 › 潜在 › 添加
		click(R.id.tianjiaTV);
		waitUntil("the customer number", () -> !text(R.id.bianhaoET).isEmpty());
		type(R.id.mingchengET, "杭州新客商贸有限公司");
		type(R.id.lianxirenxingmingET, "郑好");
		type(R.id.lianxirenshoujiET, "13911112222");
		click(R.id.yewuleixingIV);
		// The second choice in the business-type popup is 工商注册, which the next assert checks.
		pick(1);
		assertEquals("工商注册", text(R.id.yewuleixingET));
		click(R.id.baocunTV);
		waitForToast("添加潜在客户成功");

		click(R.id.radiobutton0RB);
		expect("1 0 0.0 | 1 家 新增潜在客户数", this::figures);
		// Choosing a row puts that figure in the ring's centre, here 0 家 新签客户数.
		click(R.id.xinqiankehushuLL);
		assertEquals("0 家 新签客户数", figures().split(" \\| ")[1]);
		click(R.id.jizhangTV);// 这个客户是工商注册的，不在记账组里
		expect("0 0 0.0 | 0 家 新增潜在客户数", this::figures);
	}

	@Test
	public void monthFiguresCountThisMonthsCustomersSigningsAndPayments() throws Exception {
		// Of the two customers, only the one created this month counts. It is signed and paid 300.
		// The default group shows zeros until 记账 is chosen.
		potential(TODAY.withDayOfMonth(1).minusMonths(1));// 上月录入的不算
		String cus = potential(TODAY.withDayOfMonth(1));
		sign(cus, TODAY.withDayOfMonth(1), TODAY.withDayOfMonth(1).plusYears(1).minusDays(1), 0);
		pay(cus, 300);
		loginToMain();
		click(R.id.benyueRB);
		expect("0 0 0.0 | 0 家 新增潜在客户数", this::figures);
		click(R.id.jizhangTV);
		expect("1 1 300.0 | 1 家 新增潜在客户数", this::figures);
		click(R.id.huikuanjineLL);
		assertEquals("300.0 元 回款金额", figures().split(" \\| ")[1]);
		((SeekBar) view(R.id.seekbarSB)).setProgress(90);// 拖到"其他"
		expect("0 0 0.0 | 0 家 新增潜在客户数", this::figures);
	}

	@Test
	public void summariesOfContractsPaymentsAndArrearsPerYear() throws Exception {
		String cus = potential(TODAY);
		sign(cus, TODAY.withDayOfMonth(1), TODAY.withDayOfMonth(1).plusYears(1).minusDays(1), 100);// 12 个月 × 300 + 账本 200 + 其它 100
		pay(cus, 300);
		loginToMain();
		click(R.id.tongjiRB);
		expect("合同汇总 3900.0 [3600.0元, 200.0元, 100.0元]", this::pie);

		click(R.id.riqiTV);// 年份选 2024：种子客户那年的合同
		WheelView year = view(R.id.yearWV);
		// Moves the year wheel back by the years between now and 2024; for example, in 2026 that
		// is two items.
		year.setCurrentItem(year.getCurrentItem() - (TODAY.getYear() - 2024));
		click(R.id.quedingTV);
		assertEquals("2024", text(R.id.riqiTV));
		expect("合同汇总 3800.0 [3600.0元, 200.0元, 0.0元]", this::pie);

		click(R.id.huikuanhuizongRB);
		expect("回款汇总 300.0 [300.0元, 0.0元, 0.0元]", this::pie);
		click(R.id.qiankuanhuizongRB);
		// The arrears total 3600 splits as 3300 + 200 + 100.
		expect("欠款汇总 3600.0 [3300.0元, 200.0元, 100.0元]", this::pie);
	}

	@Test
	public void growthAndLossBarsPerMonthAndYear() throws Exception {
		String cus = potential(TODAY);
		sign(cus, TODAY, TODAY.plusYears(1), 0);
		LocalDate yesterday = TODAY.minusDays(1);// 合同昨天到期的客户：流失
		String lost = potential(yesterday.minusYears(1));
		sign(lost, yesterday.minusYears(1), yesterday, 0);
		// The lost customer's sign date is set in the store to a year before yesterday, matching
		// its contract start.
		server.store().customer(lost).CSignDate = yesterday.minusYears(1).toString();
		// lostMonth is 1 only if yesterday lies in this month, so it is 0 on the first of a month.
		// lostYear is 0 only on 1 January.
		int lostMonth = yesterday.getMonth() == TODAY.getMonth() ? 1 : 0, lostYear = yesterday.getYear() == TODAY.getYear() ? 1 : 0;
		loginToMain();
		click(R.id.tongjiRB);
		click(R.id.zengzhangliushiRB);
		HDraw2BarCharView bars = view(R.id.tiaoxingtuHDBCV);
		Supplier<String> shown = () -> text(R.id.xianzaifuwukehushuTV) + " " + text(R.id.bennianyuezengzhanglvTV) + " " + field(bars, "mainKey")
				+ " " + Arrays.toString((String[]) field(bars, "keys")) + " " + Arrays.toString((int[]) field(bars, "values"));
		// One new customer with one lost gives 0.00% net growth; one new with none lost gives
		// 100.00%.
		expect("1 本月净增率" + (lostMonth == 1 ? "0.00%" : "100.00%") + " 本月 [本月新增, 本月流失] [1, " + lostMonth + "]", shown);
		click(R.id.bennianRB);
		assertEquals("1 本年净增率" + (lostYear == 1 ? "0.00%" : "100.00%") + " 本年 [本年新增, 本年流失] [1, " + lostYear + "]", shown.get());
	}
}
