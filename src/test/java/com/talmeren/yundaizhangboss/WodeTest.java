/*
 * Logs in and checks the Me tab: the profile fields, the personal detail screen, log out with its
 * cancel and confirm paths, and the version check. The version check is tested both from the Me
 * tab and from the background version service. Both version tests change the server's published
 * version mid-test with publishVersion, then poll until the app reacts. The service test stops the
 * service's looping thread itself before destroying the service.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talmeren.yundaizhangboss.a_ui.activity.DengluActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.GerenxingqingActivity;
import com.talmeren.yundaizhangboss.d_fundation.service.DetectTheLlatestVersionService;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.BadgeView;
import frdm.yxh.me.utils.HStaticVar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The Me tab, the personal information screen, log out and the version check. */
public class WodeTest extends AppTest {

	@Test
	public void wodeGerenxinxiTuichu() {
		// The main activity is kept here because follow() later moves the inherited activity to
		// the detail screen.
		Activity main = loginToMain();
		click(R.id.radiobutton4RB);
		assertEquals("我的", text(R.id.titleTV));
		assertEquals("张伟", text(R.id.mingchengTV));
		assertEquals(PHONE, text(R.id.shoujihaoTV));

		click(R.id.yonghuxinxiLL);
		Activity geren = follow();
		assertTrue(geren instanceof GerenxingqingActivity);
		assertEquals("个人详情", text(R.id.titleTV));
		assertEquals("张伟", text(R.id.zhenshixingmingTV));
		assertEquals("zhangwei", text(R.id.mingchengTV));
		assertEquals(PHONE, text(R.id.dianhuaTV));
		assertEquals("男", text(R.id.xingbieTV));
		assertEquals("7", text(R.id.tianshuTV));
		assertEquals("administrator", text(R.id.quanxianTV));
		click(R.id.backIV);
		assertTrue(geren.isFinishing());

		// Clicks and text lookups act on the inherited activity field, which follow() moved to the
		// detail screen, so it is pointed back at the main screen.
		activity = main;
		click(R.id.tuchudengluTV);
		assertEquals("是否退出应用?", text(R.id.caozuohuashuTV));
		click(R.id.quxiaoTV);
		// Cancelling must leave the stored login account untouched.
		assertEquals(PHONE, me().getAppLoginAccount());
		click(R.id.tuchudengluTV);
		// Confirming log out is expected to exit the app, so the click runs inside expectExit.
		expectExit(() -> click(R.id.quedingTV));
		assertTrue(main.isFinishing());
		// Log out clears the stored account and password to empty strings, which is why the next
		// launch lands on the login activity.
		assertEquals("", me().getAppLoginAccount());
		assertEquals("", me().getAppLoginPassword());
		assertTrue("a later start asks to log in", launch() instanceof DengluActivity);
	}

	@Test
	public void banbenOnWode() throws Exception {
		loginToMain();
		click(R.id.radiobutton4RB);
		// The version check answers asynchronously, so the test waits for the Me tab to show its
		// result.
		waitUntil("the version", () -> text(R.id.banbenxinxiTV).equals("当前已是最新版本"));
		click(R.id.banbenxinxiTV);
		// Without storage permission the first click only asks for it; the test then grants read
		// and write so that the second click runs the check.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		click(R.id.banbenxinxiTV);
		assertEquals("当前已是最新版本", toast());

		// The published version rises to code 2, name "1.1". Leaving and re-entering the Me tab
		// makes the app check again.
		server.publishVersion(2, "1.1");
		click(R.id.radiobutton0RB);
		click(R.id.radiobutton4RB);
		waitUntil("the new version", () -> text(R.id.banbenxinxiTV).equals(HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG));
		// The version text must equal both the HStaticVar constant and this literal, so by now the
		// constant holds the installed version name 1.0.
		assertEquals("当前版本名称：1.0", text(R.id.banbenxinxiTV));
		// The badge is taken as the second child of the version text's parent, and it must be a
		// BadgeView that is showing.
		View badge = ((ViewGroup) view(R.id.banbenxinxiTV).getParent()).getChildAt(1);
		assertTrue(badge instanceof BadgeView && badge.isShown());
		click(R.id.banbenxinxiTV);
		assertEquals("是否下载最新版本？", text(R.id.caozuohuashuTV));
		click(R.id.quedingTV);
		waitUntil("the installer", () -> peekStarted() != null);
		Intent install = peekStarted();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file named by the installer intent must hold exactly the bytes the server returns
		// for the APK download.
		assertEquals("stand-in APK of the company's server", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
	}

	@Test
	public void banbenInService() throws Exception {
		loginToMain();
		Intent start = null;
		// Keeps the last started service intent whose component is the version service; it stays
		// null if login started none.
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
			start = DetectTheLlatestVersionService.class.getName().equals(i.getComponent().getClassName()) ? i : start;
		}
		assertTrue("the login screen starts the version service", start != null);
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Runs the service as Robolectric would, create and then startCommand with flags 0 and
		// start id 1, using the intent the app itself sent.
		ServiceController<DetectTheLlatestVersionService> service = Robolectric.buildService(DetectTheLlatestVersionService.class, start).create().startCommand(0, 1);
		try {
			// Uses waitUntil as a plain 500 ms wall-clock wait, so that the service can run a few
			// checks against the unchanged version.
			long until = System.currentTimeMillis() + 500;
			waitUntil("some checks", () -> System.currentTimeMillis() > until);
			assertTrue("the same version gives no notification", shadowOf(nm).getAllNotifications().isEmpty());
			server.publishVersion(2, "1.1");
			waitUntil("the notification", () -> !shadowOf(nm).getAllNotifications().isEmpty());
		} finally {
			// Runs in finally so the service thread is ended even when an assertion above fails.
			// It is ended before destroy, because destroy alone does not end that thread.
			stopServiceThread();
			service.destroy();
		}
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("有新版本啦！", n.tickerText.toString());
		// The notification text must end with the new version name from publishVersion, prefixed "
		// V ".
		assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" V 1.1"));
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// Tapping the notification opens the APK download address on the same server URL the app
		// logged in with.
		assertEquals(serverUrl() + "/app/CloudLedger.apk", open.getDataString());
	}

	/** The service checks forever; its thread is ended once the test has seen what it needs. */
	@SuppressWarnings({ "deprecation", "removal" })
	private static void stopServiceThread() throws InterruptedException {
		// Checks the stack of every live thread for a frame of the service class. The break only
		// leaves the inner loop, so each thread running the service is stopped, waited on for up
		// to 5000 ms, and asserted dead.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(DetectTheLlatestVersionService.class.getName())) {
					t.stop();
					t.join(5000);
					assertFalse(t.isAlive());
					break;
				}
			}
		}
	}

	private MeInfoBean me() {
		// Reads the login record the app serialized under the key "meInfoBean", so the test can
		// check which credentials are stored.
		return (MeInfoBean) T.store.getSerializedObject("meInfoBean");
	}
}
