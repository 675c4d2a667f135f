/*
 * Drives the app through start-up, login and the main screen under Robolectric, using the AppTest
 * helpers against the backend those helpers run. Each test begins from the launcher, from launch
 * or from loginToMain. Screens are checked by the activity that follow returns, by toasts and by
 * views. Login results are checked by what is saved under "currentUserInfoBean" and "meInfoBean"
 * in T.store, compared with PHONE, PASSWORD and serverUrl.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.talmeren.yundaizhangboss.a_ui.activity.DengluActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.MainActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QidongyeActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.YindaoyeActivity;
import com.talmeren.yundaizhangboss.a_ui.view.KehuView;
import com.talmeren.yundaizhangboss.a_ui.view.LiaotianView;
import com.talmeren.yundaizhangboss.a_ui.view.RenwuView;
import com.talmeren.yundaizhangboss.a_ui.view.ShouyeView;
import com.talmeren.yundaizhangboss.a_ui.view.WodeView;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.tools.T;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start, the login and the main screen. */
public class QidongDengluTest extends AppTest {

	@Test
	public void qidong() {
		Activity splash = open(launcherIntent());
		assertTrue(splash instanceof QidongyeActivity);
		// Advances the scheduler by 3100 ms so the splash's delayed start of the guide has run;
		// only after that does follow return the guide activity.
		idleFor(3100);
		assertTrue(follow() instanceof YindaoyeActivity);
		assertTrue(splash.isFinishing());
		ViewPager pager = view(R.id.viewpagerVP);
		assertEquals(5, pager.getAdapter().getCount());
		// Index 4 is the fifth and last of the five guide pages; the idle lets the scroll to it
		// settle.
		pager.setCurrentItem(4);
		idleFor(500);
		// The pager keeps neighbouring pages as children too. The page on screen is the child
		// whose left edge equals the pager's scroll offset, so only that page's button is clicked.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				pager.getChildAt(i).findViewById(R.id.qudengluTV).performClick();
			}
		}
		assertTrue(follow() instanceof DengluActivity);

		// a later start skips the guide
		assertTrue(launch() instanceof DengluActivity);
	}

	@Test
	public void denglu() {
		login(PHONE, PASSWORD);
		waitForToast("登录成功!");
		assertTrue(follow() instanceof MainActivity);
		// Whitespace is stripped from the bottom bar's text, so the five tab labels must appear in
		// exactly this order.
		assertEquals("首页任务客户聊天我的", screen(view(R.id.dibubiaoqianlanContentFL)).replaceAll("\\s", ""));
		CurrentUserInfoBean user = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		assertEquals("张伟", user.getUserRealName());
		assertEquals(serverUrl(), user.getURL_DOMAIN());
		// The saved token must be "rongtoken-" followed by the saved user id, which ties it to the
		// user the backend returned.
		assertEquals("rongtoken-" + user.getUserId(), user.getRongcloudToken());
		assertEquals(PHONE, ((MeInfoBean) T.store.getSerializedObject("meInfoBean")).getAppLoginAccount());
	}

	@Test
	public void dengluRefused() {
		launch();
		click(R.id.qudengluTV);
		follow();
		click(R.id.dengluTV);
		// The checks run in order: empty phone, malformed phone, then empty password. Each is
		// refused with a toast before any request is sent.
		assertEquals("手机号不能为空!", toast());
		click(R.id.wangjimimaTV);
		assertEquals("手机号不能为空!", toast());
		type(R.id.shoujihaoET, "1380000");
		click(R.id.dengluTV);
		assertEquals("请输入合法的手机号!", toast());
		type(R.id.shoujihaoET, PHONE);
		click(R.id.dengluTV);
		assertEquals("密码不能为空!", toast());
		click(R.id.wangjimimaTV);
		assertEquals("请让管理员帮您重置密码!", toast());
		type(R.id.mimaET, "654321");
		type(R.id.siyouyundengludizhiET, serverUrl());
		click(R.id.dengluTV);
		// A wrong password does reach the server, and its reply appears as a toast. No activity is
		// started, and the saved login account stays empty.
		waitForToast("密码错误");
		assertNull(peekStarted());
		assertEquals("", ((MeInfoBean) T.store.getSerializedObject("meInfoBean")).getAppLoginAccount());
	}

	@Test
	public void dengluKeepsThePasswordOutOfTheUrl() throws Exception {
		// The handler runs on the HTTP server's threads while the test thread reads the list,
		// hence a thread-safe list.
		List<String> requests = new CopyOnWriteArrayList<>();
		// Port 0 lets the system choose a free port, which is read back from getAddress when the
		// login address is typed.
		HttpServer spy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		spy.createContext("/", ex -> {
			requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
			// A length of -1 sends an empty 200 response with no body.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		spy.start();
		try {
			launch();
			click(R.id.qudengluTV);
			follow();
			type(R.id.shoujihaoET, PHONE);
			type(R.id.mimaET, PASSWORD);
			type(R.id.siyouyundengludizhiET, "http://127.0.0.1:" + spy.getAddress().getPort());
			click(R.id.dengluTV);
			// Only the first request is checked. Its method and full URI, query included, must be
			// exactly "POST /app/API.ashx", so phone and password cannot appear in the request
			// line.
			waitUntil("the login request", () -> !requests.isEmpty());
			assertEquals("POST /app/API.ashx", requests.get(0));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			spy.stop(0);
		}
	}

	@Test
	public void zhujiemian() {
		Activity main = loginToMain();
		// tabs and pages are parallel arrays: clicking tabs[i] must show pages[i]. The home tab
		// comes last, so every click changes the page.
		int[] tabs = { R.id.radiobutton1RB, R.id.radiobutton2RB, R.id.radiobutton3RB, R.id.radiobutton4RB, R.id.radiobutton0RB };
		Class<?>[] pages = { RenwuView.class, KehuView.class, LiaotianView.class, WodeView.class, ShouyeView.class };
		FrameLayout content = view(R.id.contentMainFL);
		assertTrue(content.getChildAt(0) instanceof ShouyeView);
		for (int i = 0; i < tabs.length; i++) {
			click(tabs[i]);
			// Exactly one child must remain after each switch; a page left behind from the
			// previous tab would fail here.
			assertEquals(1, content.getChildCount());
			assertTrue(content.getChildAt(0).getClass().getSimpleName(), pages[i].isInstance(content.getChildAt(0)));
		}

		// The first back only opens the confirm dialog, and cancelling closes it. The second back
		// followed by confirm is expected to exit and clear the saved login account.
		back(main);
		assertEquals("是否退出应用?", text(R.id.caozuohuashuTV));
		assertFalse("back asks before leaving", main.isFinishing());
		click(R.id.quxiaoTV);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		back(main);
		expectExit(() -> click(R.id.quedingTV));
		assertTrue(main.isFinishing());
		assertEquals("", ((MeInfoBean) T.store.getSerializedObject("meInfoBean")).getAppLoginAccount());
	}
}
