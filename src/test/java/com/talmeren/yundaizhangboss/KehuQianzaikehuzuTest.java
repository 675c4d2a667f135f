package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

	private ListView list() {
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	private int rows() {
		ListView lv = list();
		return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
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
			ShadowToast.reset();
			click(tab.equals("联系人") ? R.id.lianxirenRB : R.id.genjinjiluRB);
			waitUntil(tab, () -> rows() > 0 || ShadowToast.getTextOfLatestToast() != null);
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
		// 不是同事的联系人不能聊天
		row(0).findViewById(R.id.hetaliaotianTV).performClick();
		assertEquals("好友列表中没有此人", toast());
		assertEquals(null, peekStarted());
		// 添加同事李娜，先过表单检查
		click(R.id.tianjiaTV);
		assertEquals("添加潜在客户联系人", text(R.id.tianjiaxiugaiTV));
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
		row(0).findViewById(R.id.shoujiTV).performClick();
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800000002", call.getDataString());
		// 和同事聊天：融云会话页
		Activity zu = activity;
		row(0).findViewById(R.id.hetaliaotianTV).performClick();
		Uri rong = peekStarted().getData();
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
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView lv = pw.getContentView().findViewById(R.id.listviewLV);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			if (name.equals(((HCM) lv.getAdapter().getItem(i)).getName())) {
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
		int year = Calendar.getInstance().get(Calendar.YEAR);
		((WheelView) dlg.findViewById(R.id.yearWV)).setCurrentItem(y - year + 50);
		((WheelView) dlg.findViewById(R.id.monthWV)).setCurrentItem(m - 1);
		((WheelView) dlg.findViewById(R.id.dayWV)).setCurrentItem(d - 1);
		dlg.findViewById(R.id.quedingTV).performClick();
		shadowIdle();
	}

	@Test
	public void j24_genjinjilu() {
		Store.Customer c = openCustomer("跟进记录");
		assertEquals(0, rows());
		// 添加，先过表单检查；跟进人员默认是自己
		click(R.id.tianjiaTV);
		assertEquals("添加潜在客户跟进记录", text(R.id.tianjiaxiugaiTV));
		assertEquals("张伟", text(R.id.genjinrenyuanET));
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
		assertEquals("郑强 电话 介绍记账套餐 张伟 2025-03-05 2025-03-12", String.join(" ", rowText(0, R.id.kehulianxirenTV),
				rowText(0, R.id.genjinfangshiTV), rowText(0, R.id.genjinneirongTV), rowText(0, R.id.genjinrenyuanTV),
				rowText(0, R.id.lianxiriqiTV), rowText(0, R.id.xiacilianxiriqiTV)));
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
		Store.Follow f = server.store().follows.get(0);
		assertEquals(c.CCustomerID + " 已发报价单 电话 郑强", f.khid + " " + f.gjnr + " " + f.gjfs + " " + f.lxr);
		// 删除
		row(0).performClick();
		click(R.id.shanchuTV);
		waitUntil("删除的提示", () -> ShadowToast.showedToast("删除跟进记录成功"));
		waitUntil("没有跟进", () -> rows() == 0);
		assertTrue(server.store().follows.isEmpty());
	}
	/** 登录，客户页，长按潜在客户，转到签约 */
	private Store.Customer openWizard(String type, String service) {
		Store.Customer c = seed("西湖茶饮有限公司", type, service);
		loginToMain();
		click(R.id.radiobutton2RB);
		waitUntil("潜在客户", () -> rows() > 0);
		row(0).performLongClick();
		click(R.id.zhuandaoqianyueTV);
		follow();
		assertTrue(activity instanceof QianzaikehuzhuanqianyueActivity);
		return c;
	}

	@Test
	public void j21_zhuanqianyue() {
		Store.Customer c = openWizard("3", "s5");
		idleFor(500);
		System.out.println(screen(activity.getWindow().getDecorView()));
		pick(R.id.jieshaorenIV, "陈明");
		type(R.id.tichengjineET, "150");
		click(R.id.xiayibuhuobaocunTV);
		System.out.println(screen(activity.getWindow().getDecorView()));
		pick(R.id.jingshourenIV, "李娜");
		pickDate(R.id.kaishiriqiTV, 2025, 1, 1);
		pickDate(R.id.jieshuriqiTV, 2025, 12, 31);
		type(R.id.hetonghaoET, "HT2025007");
		click(R.id.xiayibuhuobaocunTV);
		System.out.println(screen(activity.getWindow().getDecorView()));
		click(R.id.xiayibuhuobaocunTV);
		System.out.println(screen(activity.getWindow().getDecorView()));
		pick(R.id.tongyifuzerenIV, "王芳");
		System.out.println(screen(activity.getWindow().getDecorView()));
		click(R.id.xiayibuhuobaocunTV);
		idleFor(2000);
		System.out.println(toast());
	}
}
