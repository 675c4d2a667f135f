/*
 * Tests the gesture password dialog: setting it after login, checking it on return and on a later
 * start, the settings toggle, changing it, and resetting it after forgetting. Gestures are drawn
 * as point numbers with drawGesture and stored as digit strings, Z as "1235789" and L as "1478".
 * Going to the background is simulated by stopping every activity recorded by the open override.
 * Coming back starts and resumes the current activity. The MeInfoBean read by me() holds the
 * gesture and whether it is in use.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.talmeren.yundaizhangboss.a_ui.activity.MainActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.ShezhishoushimimaActivity;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.mycomponent.gusturelock.WangjishoushimimaActivity;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The gesture password setting and the check at start: the gesture password dialogs driven with touches. */
public class ShoushimimaTest extends AppTest {

	/**
	 * Z joins seven points. L joins four, the fewest the dialog accepts, since three points are
	 * refused.
	 */
	private static final int[] Z = { 1, 2, 3, 5, 7, 8, 9 };
	private static final int[] L = { 1, 4, 7, 8 };

	/**
	 * Activities opened since the last toBackground; toBackground stops these.
	 */
	private final List<Activity> started = new ArrayList<>();

	@Test
	public void shezhiAfterLogin() {
		loginToMain();
		HGestruePasswordDialog d = gestureDialog();
		assertEquals("设置 手势密码", d.caozuoTV.getText().toString());
		assertEquals(View.VISIBLE, d.quxiaoTV.getVisibility());
		assertEquals(View.INVISIBLE, d.wangjishoushimimaTV.getVisibility());
		// Three points are refused with a toast, and the dialog stays on the set step.
		drawGesture(1, 2, 3);
		assertEquals("最少链接4个点, 请重新输入", toast());
		assertEquals("设置 手势密码", d.caozuoTV.getText().toString());
		drawGesture(Z);
		assertEquals("请再次输入 手势密码", d.caozuoTV.getText().toString());
		drawGesture(L);
		assertEquals("再次输入的手势密码 必须与第一次设置的一致", toast());
		// The repeat must match the first drawing. The dialog then switches to verify and needs
		// one more correct drawing before it closes.
		drawGesture(Z);
		assertEquals("设置 手势密码 成功", toast());
		assertEquals("验证 手势密码", d.caozuoTV.getText().toString());
		assertEquals("1235789", me().getGestruePassword());
		assertTrue(me().getIsUseGestruePassword());
		drawGesture(Z);
		assertEquals("验证 手势密码 成功", toast());
		assertNull(gestureDialog());
	}

	@Test
	public void yanzhengOnReturnAndLaterStart() {
		setAtLogin(Z);
		toBackground();
		toForeground();
		// On return the dialog only verifies and offers no cancel; a wrong gesture keeps it open.
		HGestruePasswordDialog d = gestureDialog();
		assertEquals("验证 手势密码", d.caozuoTV.getText().toString());
		assertEquals(View.INVISIBLE, d.quxiaoTV.getVisibility());
		drawGesture(L);
		assertEquals("验证 手势密码 失败", toast());
		assertTrue(d.isShowing());
		drawGesture(Z);
		assertEquals("验证 手势密码 成功", toast());
		assertNull(gestureDialog());

		// the app is left without logging out, then started again from the launcher
		toBackground();
		// A new start from the launcher shows no dialog on the splash. The main screen asks once,
		// after the splash's delay.
		open(launcherIntent());
		assertNull("no gesture asked on the splash", gestureDialog());
		idleFor(3100);
		assertTrue(follow() instanceof MainActivity);
		d = gestureDialog();
		assertEquals("验证 手势密码", d.caozuoTV.getText().toString());
		drawGesture(Z);
		assertEquals("验证 手势密码 成功", toast());
		assertNull("asked only once", gestureDialog());
	}

	@Test
	public void shezhiScreenToggle() {
		loginToMain();
		// Cancels the set dialog that the main screen opens after login.
		gestureDialog().quxiaoTV.performClick();
		click(R.id.radiobutton4RB);
		click(R.id.shoushimimaTV);
		assertTrue(follow() instanceof ShezhishoushimimaActivity);
		assertEquals("设置手势密码", text(R.id.titleTV));
		assertEquals("设置手势密码", text(R.id.shezhihuokaiqishoushimimaTV));
		assertEquals(View.INVISIBLE, view(R.id.xiugaishoushimimaTV).getVisibility());
		ToggleButton toggle = view(R.id.kaiqishoushiTB);
		assertFalse(toggle.isChecked());

		// turned on, then the set dialog cancelled: it stays off and nothing is asked later
		click(R.id.kaiqishoushiTB);
		assertEquals("设置 手势密码", gestureDialog().caozuoTV.getText().toString());
		// Cancelling the set dialog turns the toggle back off, and gesture use stays false.
		gestureDialog().quxiaoTV.performClick();
		shadowIdle();
		assertFalse(toggle.isChecked());
		assertFalse(me().getIsUseGestruePassword());
		toBackground();
		toForeground();
		assertNull(gestureDialog());

		// L is drawn three times: set, repeat, and the final verify that closes the dialog.
		click(R.id.kaiqishoushiTB);
		drawGesture(L);
		drawGesture(L);
		assertEquals("设置 手势密码 成功", toast());
		drawGesture(L);
		assertNull(gestureDialog());
		assertTrue(toggle.isChecked());
		assertEquals(View.VISIBLE, view(R.id.xiugaishoushimimaTV).getVisibility());

		// turned off: no gesture on return; turned on again: the stored one is verified
		click(R.id.kaiqishoushiTB);
		assertFalse(me().getIsUseGestruePassword());
		toBackground();
		toForeground();
		assertNull(gestureDialog());
		// Turning the toggle on again verifies the stored L instead of asking for a new gesture.
		click(R.id.kaiqishoushiTB);
		assertEquals("验证 手势密码", gestureDialog().caozuoTV.getText().toString());
		drawGesture(L);
		assertEquals("验证 手势密码 成功", toast());
		assertTrue(me().getIsUseGestruePassword());
		assertEquals("1478", me().getGestruePassword());
	}

	@Test
	public void xiugai() {
		setAtLogin(Z);
		click(R.id.radiobutton4RB);
		click(R.id.shoushimimaTV);
		follow();
		// Changing requires the old gesture first, then the new one twice. The final verify
		// accepts only the new gesture.
		click(R.id.xiugaishoushimimaTV);
		HGestruePasswordDialog d = gestureDialog();
		assertEquals("请先验证 旧的 手势密码", d.caozuoTV.getText().toString());
		assertEquals(View.VISIBLE, d.quxiaoTV.getVisibility());
		drawGesture(L);
		assertEquals("验证 旧的 手势密码 失败", toast());
		drawGesture(Z);
		assertEquals("验证 旧的 手势密码 成功", toast());
		assertEquals("请输入 新的 手势密码", d.caozuoTV.getText().toString());
		drawGesture(L);
		assertEquals("请再次输入 新的 手势密码", d.caozuoTV.getText().toString());
		drawGesture(Z);
		assertEquals("与修改手势密码时 第一次设置的新手势密码不一致", toast());
		drawGesture(L);
		assertEquals("新的 手势密码 修改成功", toast());
		drawGesture(Z);
		assertEquals("验证 手势密码 失败", toast());
		drawGesture(L);
		assertEquals("验证 手势密码 成功", toast());
		assertNull(gestureDialog());
		assertEquals("1478", me().getGestruePassword());
	}

	@Test
	public void wangjiShoushimima() {
		setAtLogin(Z);
		toBackground();
		toForeground();
		// The forgot link opens the reset activity and closes the dialog. Reset needs the login
		// password, and a wrong one clears the field.
		gestureDialog().wangjishoushimimaTV.performClick();
		Activity wangji = follow();
		assertTrue(wangji instanceof WangjishoushimimaActivity);
		assertNull(gestureDialog());
		click(R.id.chongzhishoushimimaTV);
		assertEquals("请输入登录密码", toast());
		type(R.id.appLogindPwdET, "654321");
		click(R.id.chongzhishoushimimaTV);
		assertEquals("登录密码错误", toast());
		assertEquals("", text(R.id.appLogindPwdET));
		type(R.id.appLogindPwdET, PASSWORD);
		click(R.id.chongzhishoushimimaTV);
		// After a correct password the set dialog has no cancel. Completing set, repeat and verify
		// finishes the reset activity.
		HGestruePasswordDialog d = gestureDialog();
		assertEquals("设置 手势密码", d.caozuoTV.getText().toString());
		assertEquals(View.INVISIBLE, d.quxiaoTV.getVisibility());
		drawGesture(L);
		drawGesture(L);
		assertEquals("设置 手势密码 成功", toast());
		drawGesture(L);
		assertEquals("验证 手势密码 成功", toast());
		assertTrue(wangji.isFinishing());
		assertEquals("1478", me().getGestruePassword());
	}

	/** Logs in and sets the gesture in the dialog the main screen opens. */
	private void setAtLogin(int... gesture) {
		// Three drawings: set, repeat, then the verify the dialog asks for right after setting.
		loginToMain();
		drawGesture(gesture);
		drawGesture(gesture);
		drawGesture(gesture);
		assertNull(gestureDialog());
	}

	private MeInfoBean me() {
		return (MeInfoBean) T.store.getSerializedObject("meInfoBean");
	}

	@Override
	protected Activity open(Intent intent) {
		Activity a = super.open(intent);
		started.add(a);
		return a;
	}

	/** The home key: every activity of the app stops (finished ones are gone for good). */
	private void toBackground() {
		// Stops each recorded activity, then keeps only the current one. A later toBackground
		// therefore stops it and anything opened after.
		for (Activity a : started) {
			InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
		}
		started.clear();
		started.add(activity);
	}

	private void toForeground() {
		// Start comes before resume, matching the lifecycle order, and the idle lets any dialog
		// the resume opens appear.
		InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
		shadowIdle();
	}
}
