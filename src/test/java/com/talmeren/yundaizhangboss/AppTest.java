/*
 * Abstract base for Robolectric tests that drive the app through its screens like a user. Each
 * test gets a fresh BackendServer on a free port, then runs the launcher activity and each
 * activity the app starts. The activity field holds the screen last opened by open(), and view
 * lookups search the topmost non-progress dialog first, then that activity. Network work runs on
 * real threads, so waitUntil, waitForNetwork and click keep idling the main looper until results
 * show. expectExit, gesture drawing and screen text dumps cover the remaining interactions.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.DengluActivity;

import frdm.yxh.me.mycomponent.gusturelock.GestureContentView;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Runs the app as a phone would: the launcher activity from the manifest, then each activity the
 * app itself starts, against the company server's replacement started in-process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Credentials that loginToMain types into the login form.
	 */
	public static final String PHONE = "13800000001";
	public static final String PASSWORD = "123456";

	protected BackendServer server;
	protected Activity activity;

	@Before
	public void startServer() throws Exception {
		// Port 0 asks for any free port, and serverUrl reads the real one back.
		server = BackendServer.start(0);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected String serverUrl() {
		return "http://127.0.0.1:" + server.port();
	}

	/** Waits, running the main looper, until the condition holds (network calls run on real threads). */
	protected void waitUntil(String what, BooleanSupplier condition) {
		// Sets a 15-second wall-clock deadline. Each pass runs pending main-looper work first, so
		// results posted from background threads are seen.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws, which ends the loop.
				fail("timed out waiting for " + what);
			}
			try {
				// The short sleep gives the network threads time to run between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected void idleFor(long millis) {
		// Advances the paused main looper's clock, firing delayed posts that fall due within that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	protected void shadowIdle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected Intent launcherIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	}

	protected Intent peekStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	/** Starts the app from its launcher activity and lets the splash screen run out. */
	protected Activity launch() {
		// 3100 ms of simulated time let the splash screen's delayed posts fire before the next
		// started activity is followed.
		open(launcherIntent());
		idleFor(3100);
		return follow();
	}

	/** Builds and shows the activity of the intent, as the system would. */
	protected Activity open(Intent intent) {
		try {
			// The intent must name a component class, which is why follow() resolves implicit
			// intents first.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() takes the activity through create, start, resume and becoming visible.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
			activity = controller.get();
			shadowOf(Looper.getMainLooper()).idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Opens the activity that the app started last, if any; the current one otherwise. */
	protected Activity follow() {
		shadowOf(Looper.getMainLooper()).idle();
		// Takes the intent off the started-activities record, so it is not followed twice.
		// peekStarted only looks.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next == null) {
			return activity;
		}
		if (next.getComponent() == null) {
			// An implicit intent is resolved through the package manager so open() can name the
			// class. If no activity matches, resolveActivity returns null.
			next.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
					.resolveActivity(next, 0).getComponentInfo().getComponentName());
		}
		return open(next);
	}

	/** Fills the login form with the seed account and the server's address and logs in. */
	protected Activity login(String phone, String password) {
		Activity denglu = launch();
		if (denglu instanceof com.talmeren.yundaizhangboss.a_ui.activity.YindaoyeActivity) {// 首次运行先过引导页
			click(R.id.qudengluTV);
			denglu = follow();
		}
		assertTrue("expected the login screen, got " + denglu, denglu instanceof DengluActivity);
		type(R.id.shoujihaoET, phone);
		type(R.id.mimaET, password);
		type(R.id.siyouyundengludizhiET, serverUrl());
		click(R.id.dengluTV);
		// Returns without waiting for the login reply. loginToMain waits for the next screen.
		return activity;
	}

	protected Activity loginToMain() {
		login(PHONE, PASSWORD);
		// Any recorded activity start counts as success, so a login that stays on the form times
		// out here.
		waitUntil("the main screen", () -> peekStarted() != null);
		return follow();
	}

	/** The topmost dialog still showing, other than the waiting dialogs; null if none. */
	protected Dialog topDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Searches newest first and skips ProgressDialogs, so a waiting spinner never hides the
		// real dialog.
		for (int i = shown.size() - 1; i >= 0; i--) {
			Dialog dialog = shown.get(i);
			if (dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
				return dialog;
			}
		}
		return null;
	}

	protected View root() {
		Dialog dialog = topDialog();
		return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
	}

	@SuppressWarnings("unchecked")
	protected <V extends View> V view(int id) {
		// A view missing from the dialog is looked up in the activity, so activity views stay
		// reachable while a dialog is up.
		View v = root().findViewById(id);
		if (v == null) {
			v = activity.findViewById(id);
		}
		// The failure message names the id's resource entry, not its number.
		assertTrue("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), v != null);
		return (V) v;
	}

	protected void type(int id, String text) {
		EditText et = view(id);
		et.setText(text);
	}

	/** Waits until no "正在请求网络" dialog covers the screen, as a person must. */
	protected void waitForNetwork() {
		waitUntil("the network", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
	}

	protected void click(int id) {
		// A person cannot tap through the waiting dialog, so the click first waits for it to
		// close, then asserts that the view is actually shown.
		waitForNetwork();
		View v = view(id);
		assertTrue("click on a hidden " + v, v.isShown());
		v.performClick();
		// Runs the work the click posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	protected String toast() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	protected void waitForToast(String expected) {
		waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(expected, ShadowToast.getTextOfLatestToast());
	}

	/** The pull-to-refresh list of the screen. */
	protected ListView list() {
		// The pull-to-refresh widget wraps the ListView that holds the adapter.
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	/** What each row of the list shows. */
	protected static List<String> rows(ListView lv) {
		List<String> r = new ArrayList<>();
		ListAdapter a = lv.getAdapter();
		// A null convertView makes the adapter build each row fresh. The two-space line prefixes
		// from dump become separators, so "  Name\n  Amount\n" turns into "Name | Amount".
		for (int i = 0; a != null && i < a.getCount(); i++) r.add(screen(a.getView(i, null, lv)).trim().replace("\n  ", " | "));
		return r;
	}

	protected void waitForRows(int n) {
		// The message is built once, with the rows as they are at the call, not at the timeout.
		waitUntil(n + " rows, have " + rows(list()), () -> rows(list()).size() == n);
	}

	protected void back(Activity a) {
		// Both down and up are sent, as a real key press has both, so handlers acting on either
		// one see it.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowIdle();
	}

	/** Runs a click that leaves the app: its System.exit is refused so that the test goes on. */
	@SuppressWarnings("removal")
	protected static void expectExit(Runnable click) {
		// The status starts at -1, so the assertion fails if the click never calls System.exit.
		int[] status = { -1 };
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int s) {
				status[0] = s;
				// The status is recorded first. Throwing then stops the exit, so the JVM and the
				// test keep running.
				throw new SecurityException("exit refused by the test");
			}
		});
		try {
			click.run();
		} finally {
			// The previous manager is restored even when the click throws.
			System.setSecurityManager(old);
		}
		assertEquals("the app exits", 0, status[0]);
	}

	protected HGestruePasswordDialog gestureDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i) instanceof HGestruePasswordDialog && shown.get(i).isShowing()) {
				return (HGestruePasswordDialog) shown.get(i);
			}
		}
		return null;
	}

	/** Draws through the points numbered 1-9 row by row, touching each point's centre as laid out by GestureContentView. */
	protected void drawGesture(int... points) {
		HGestruePasswordDialog d = gestureDialog();
		assertNotNull("no gesture dialog", d);
		GestureContentView g = d.mGestureContentView;
		long t = SystemClock.uptimeMillis();
		// The loop runs one step past the last point: DOWN on the first, MOVE on each following
		// one, then UP on the last again. For example, child indexes {0, 1, 2} give DOWN@0,
		// MOVE@1, MOVE@2, UP@2.
		for (int i = 0; i <= points.length; i++) {
			View p = g.getChildAt(points[Math.min(i, points.length - 1)]);
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < points.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			// Each event hits the centre of the child's layout bounds, in the gesture view's
			// coordinates. All events share one timestamp.
			g.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (p.getLeft() + p.getRight()) / 2f, (p.getTop() + p.getBottom()) / 2f, 0));
		}
		shadowIdle();
	}

	/** Every text a person sees on the screen, one line per view. */
	protected static String screen(View v) {
		StringBuilder sb = new StringBuilder();
		dump(v, sb);
		return sb.toString();
	}

	private static void dump(View v, StringBuilder sb) {
		// Views that are not VISIBLE are skipped together with their whole subtree.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			// Empty text falls back to the hint in brackets, such as "[hint]". With neither,
			// nothing is written.
			String s = tv.getText().length() > 0 ? tv.getText().toString()
					: tv.getHint() != null ? "[" + tv.getHint() + "]" : "";
			if (!s.isEmpty()) {
				// EditText lines get an "input:" marker, and newlines become spaces, which keeps
				// one line per view.
				sb.append(v instanceof EditText ? "  input: " : "  ").append(s.replace('\n', ' ')).append('\n');
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				dump(g.getChildAt(i), sb);
			}
		}
	}
}
