/*
 * Walks the app from its launcher activity through the splash, each guide page, login, gesture
 * setup and every bottom tab. At each step it saves a PNG of the screen and prints that screen's
 * contents, plus any dialog on top. The steps must run in this order, because each screen is
 * reached from the one before it.
 */
package com.talmeren.yundaizhangboss;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command: runs the app from its launcher activity against the server's replacement
 * and prints what each screen it reaches shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTheApp extends AppTest {

	@Test
	public void start() {
		show("splash", open(launcherIntent()));
		idleFor(3100);
		Activity guide = follow();
		show("guide page 1", guide);
		ViewPager pager = view(R.id.viewpagerVP);
		// Page 1 (index 0) was already shown, so the loop starts at index 1 and labels each index
		// one higher; with three pages, indices 1 and 2 print as "guide page 2" and "guide page
		// 3".
		for (int i = 1; i < pager.getAdapter().getCount(); i++) {
			pager.setCurrentItem(i);
			idleFor(500);
			show("guide page " + (i + 1), guide);
		}
		click(R.id.qudengluTV);
		show("login", follow());
		type(R.id.shoujihaoET, PHONE);
		type(R.id.mimaET, PASSWORD);
		type(R.id.siyouyundengludizhiET, serverUrl());
		click(R.id.dengluTV);
		// The click does not start the next activity at once, so the test polls until a started
		// intent is recorded before following it.
		waitUntil("the main screen", () -> peekStarted() != null);
		Activity main = follow();
		idleFor(1000);
		show("main screen", main);
		// The same four cells are drawn each time, because the second draw has to repeat the first
		// for the gesture to be accepted.
		drawGesture(1, 2, 3, 6);
		show("gesture drawn once", main);
		drawGesture(1, 2, 3, 6);
		System.out.println("toast: " + toast());
		show("gesture set, asked once more", main);
		drawGesture(1, 2, 3, 6);
		// The five tabs are clicked in order and labelled from 1, so radiobutton0RB prints as "tab
		// 1".
		int[] tabs = { R.id.radiobutton0RB, R.id.radiobutton1RB, R.id.radiobutton2RB, R.id.radiobutton3RB, R.id.radiobutton4RB };
		for (int i = 0; i < tabs.length; i++) {
			click(tabs[i]);
			idleFor(1000);
			show("tab " + (i + 1), main);
		}
	}

	/**
	 * Numbers the saved screenshots. The pre-increment in show makes the splash 1.png and each
	 * later screen the next number.
	 */
	private int shots;

	private void show(String name, Activity a) {
		// Runs pending work first, so the saved image and the printed text reflect the screen
		// after layout.
		shadowIdle();
		save(a.getWindow().getDecorView(), "target/screens/" + (++shots) + ".png");
		System.out.println("==== " + name + " (" + a.getClass().getSimpleName() + ")");
		System.out.print(screen(a.getWindow().getDecorView()));
		Dialog dialog = topDialog();
		if (dialog != null) {
			System.out.println("  ---- dialog on top:");
			System.out.print(screen(dialog.getWindow().getDecorView()));
		}
	}

	private static void save(View v, String file) {
		// Android's createBitmap rejects a zero width or height, so a view not yet laid out still
		// gives a 1x1 image instead of an exception.
		Bitmap b = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// Creates target/screens on the first save. Later calls find it already there, and the
		// ignored false result does no harm.
		new File(file).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// Rethrown unchecked so that show and the test method need no throws clause.
			throw new RuntimeException(e);
		}
	}
}
