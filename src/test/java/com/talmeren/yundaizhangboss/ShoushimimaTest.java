package com.talmeren.yundaizhangboss;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import frdm.yxh.me.mycomponent.gusturelock.GestureContentView;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShoushimimaTest extends AppTest {

	@Test
	public void probe() {
		loginToMain();
		HGestruePasswordDialog d = gestureDialog();
		System.out.println("DLG " + d + " " + d.caozuoTV.getText());
		GestureContentView g = d.mGestureContentView;
		System.out.println("SIZE " + g.getWidth() + "x" + g.getHeight() + " child1 " + g.getChildAt(1).getLeft() + "," + g.getChildAt(1).getTop() + " " + g.getChildAt(1).getWidth());
		draw(1, 2, 3);
		System.out.println("T " + toast());
		draw(1, 2, 3, 6);
		System.out.println("T " + toast() + " " + d.caozuoTV.getText());
		draw(1, 2, 3, 6);
		System.out.println("T " + toast() + " " + d.caozuoTV.getText());
		draw(1, 2, 3, 6);
		System.out.println("T " + toast() + " " + d.isShowing());
	}

	private HGestruePasswordDialog gestureDialog() {
		java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i) instanceof HGestruePasswordDialog && shown.get(i).isShowing()) {
				return (HGestruePasswordDialog) shown.get(i);
			}
		}
		return null;
	}

	/** Draws a gesture through the points numbered 1-9 (row by row) of the showing gesture dialog. */
	private void draw(int... nums) {
		GestureContentView g = gestureDialog().mGestureContentView;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < nums.length; i++) {
			View p = g.getChildAt(nums[i]);
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			g.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (p.getLeft() + p.getRight()) / 2f, (p.getTop() + p.getBottom()) / 2f, 0));
		}
		View last = g.getChildAt(nums[nums.length - 1]);
		g.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (last.getLeft() + last.getRight()) / 2f, (last.getTop() + last.getBottom()) / 2f, 0));
		shadowIdle();
	}
}
