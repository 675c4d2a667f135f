/*
 * Tests the chat features end to end. Logging in connects the RongIM client and syncs friends; the
 * tests then cover the conversation list and unread badge, the friend list's letter bar and
 * filter, friend search, requests and deletion, group creation with a photo, and a two-user
 * exchange ending in a push click. Friendships and requests go straight into the server store,
 * while another user's messages are sent by connecting the client as that user. Users are switched
 * by logging out and in again, and earlier screens are returned to through backTo.
 */
package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.a_ui.activity.MainActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QingqiutianjiahaoyoujiluActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.ChuangjianqunzuActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.ConversationActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TianjiahaoyouActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunluActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunlucaozuoActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.XuanzehaoyoujianqunActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import frdm.yxh.me.utils.BadgeView;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

/** 聊天: IM connect and friends, the conversation list, friends, requests, group chat and the conversation screen. */
public class LiaotianTest extends AppTest {

	// 融云替身的会话是进程内静态的，每个测试从空的开始
	@Before
	public void clearIm() throws Exception {
		// RongIM keeps conversations and discussion members in static maps, which outlive a single
		// test in the same process. Both are emptied by reflection before each test so that lists
		// and unread counts start at zero.
		for (String f : new String[] {"sConversations", "sDiscussionMembers"}) {
			Field field = RongIM.class.getDeclaredField(f);
			field.setAccessible(true);
			((Map<?, ?>) field.get(null)).clear();
		}
	}

	private void befriend(String a, String b) {
		Store st = server.store();
		// Both sets are updated, and the delete test later expects both to end empty.
		st.friends.computeIfAbsent(a, k -> new java.util.LinkedHashSet<>()).add(b);
		st.friends.computeIfAbsent(b, k -> new java.util.LinkedHashSet<>()).add(a);
	}

	/** Logs in from the app's start and waits for the IM connect and the friends sync. */
	private Activity loginAs(String phone) {
		// Toasts are cleared so that the connect toast awaited in connected() comes from this
		// login and not from an earlier session.
		ShadowToast.reset();
		login(phone, PASSWORD);
		// The login screen is done once it has started another screen, which follow then opens.
		waitUntil("the main screen", () -> peekStarted() != null);
		follow();
		return connected();
	}

	/** 我的 › 退出登录 › 确定 on the main screen: the account is forgotten and the app exits. */
	private void logout(Activity main) {
		// The given main screen is made current first because activity may still point at a screen
		// opened later. Confirming the logout is expected to exit the app.
		activity = main;
		click(R.id.radiobutton4RB);
		click(R.id.tuchudengluTV);
		expectExit(() -> click(R.id.quedingTV));
	}

	private Activity connected() {
		// Returns once the connect toast has shown and the pending network calls, such as the
		// friends sync, are done.
		waitForToast("融云服务端连接成功!");
		waitForNetwork();
		idleFor(600);
		return activity;
	}

	/** The other user's phone: sends over the IM as that user (the IM stand-in is shared by all). */
	private void imSend(String from, ConversationType type, String to, String text) {
		// Connecting with the other user's token switches the client to that user, and shadowIdle
		// lets the connection finish before the send. The callbacks stay empty because the outcome
		// is not checked, and the test user reconnects later through loginAs.
		RongIM.connect(RongIM.getToken(from), new RongIMClient.ConnectCallback() {
			@Override public void onTokenIncorrect() {}
			@Override public void onSuccess(String s) {}
			@Override public void onError(RongIMClient.ErrorCode e) {}
		});
		shadowIdle();
		RongIM.getInstance().sendTextMessage(type, to, text);
	}

	/**
	 * Maps each opened screen to its controller so that backTo can drive that screen's lifecycle.
	 */
	private final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

	// 同 AppTest.open，另记下每个界面的 controller，好在回到它时恢复它
	@Override
	protected Activity open(Intent intent) {
		try {
			// The class comes from the intent's component, and setup runs the screen through
			// create and resume. The controller is stored before the screen becomes current.
			ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			screens.put(c.get(), c);
			activity = c.get();
			shadowIdle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Back to an earlier screen, which the system resumes. */
	private void backTo(Activity a) {
		activity = a;
		// The screen must have been opened through open, or it has no controller. Pausing and
		// resuming replays a return from another screen, so screens that reload on resume refresh
		// their lists.
		screens.get(a).pause().resume();
		shadowIdle();
	}

	private void chatTab() {
		click(R.id.radiobutton3RB);
	}

	/** Opens a row of the chat tab's "more" menu. */
	private Activity more(int row) {
		// The popup must be showing after the menu tap, and the row tap must both dismiss it and
		// start the next screen, which follow returns.
		click(R.id.imageviewIV);
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pw.isShowing());
		pw.getContentView().findViewById(row).performClick();
		assertTrue(!pw.isShowing());
		return follow();
	}

	private String chatBadge() {
		// The badge is a BadgeView added beside the chat tab's layout, so the parent's children
		// are scanned. Null means no badge was found, and an empty text means the count was
		// cleared.
		ViewGroup tab = (ViewGroup) view(R.id.linearlayout3LL).getParent();
		for (int i = 0; i < tab.getChildCount(); i++) {
			if (tab.getChildAt(i) instanceof BadgeView) return ((TextView) tab.getChildAt(i)).getText().toString();
		}
		return null;
	}

	private ListView list(int id) {
		View v = view(id);
		// Pull-to-refresh lists wrap the real ListView, which is unwrapped so that callers treat
		// both kinds alike.
		return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
	}

	private View row(ListView lv, int i) {
		// Builds a new row view from the adapter without any layout, so a view held in a variable
		// can be clicked more than once.
		return lv.getAdapter().getView(i, null, lv);
	}

	private void clickIn(View row, int id) {
		row.findViewById(id).performClick();
		shadowIdle();
	}

	private Activity openFriend(String name) {
		ListView lv = list(R.id.listviewLV);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Rows are matched when their visible text contains the name, and the first such row
			// wins.
			if (screen(row(lv, i)).contains(name)) {
				row(lv, i).performClick();
				return follow();
			}
		}
		throw new AssertionError("no " + name + " in " + rows(lv));
	}

	private void send(String text) {
		// The conversation screen uses the platform edit and button1 ids for its input field and
		// send button.
		type(android.R.id.edit, text);
		click(android.R.id.button1);
	}

	private List<String> messages() {
		return rows(list(android.R.id.list));
	}

	@Test
	public void loginConnectsTheImSyncsFriendsAndBadgesUnread() {
		befriend("u1", "u2");
		imSend("u2", ConversationType.PRIVATE, "u1", "下午开会");
		loginAs(PHONE);
		assertEquals("1", chatBadge());
		chatTab();
		more(R.id.haoyouliebiaoRL);
		// Only u2 was befriended, so there is one row, under the letter header L.
		assertEquals(Arrays.asList("L | 李娜"), rows(list(R.id.listviewLV)));

		// 登录后设个手势密码；再启动就直接进主界面，又连一次、同步一次好友
		drawGesture(1, 2, 3, 6);
		// Drawing the same pattern twice sets it. The relaunch then goes straight to the main
		// screen, connects again, asks for the pattern, and shows the friends synced once more.
		drawGesture(1, 2, 3, 6);
		assertEquals("设置 手势密码 成功", toast());
		ShadowToast.reset();
		assertTrue(launch() instanceof MainActivity);
		connected();
		drawGesture(1, 2, 3, 6);
		assertEquals("验证 手势密码 成功", toast());
		chatTab();
		more(R.id.haoyouliebiaoRL);
		assertEquals(Arrays.asList("L | 李娜"), rows(list(R.id.listviewLV)));
	}

	@Test
	public void chatTabListsConversationsAndItsMoreMenuOpensTheFriendScreens() {
		befriend("u1", "u2");
		imSend("u2", ConversationType.PRIVATE, "u1", "下午开会");
		Activity main = loginAs(PHONE);
		chatTab();
		assertEquals("消息", text(R.id.titleTV));
		ListView lv = list(android.R.id.list);
		assertEquals(Arrays.asList("李娜 | 下午开会 | 1"), rows(lv));
		// Opening the conversation reads it, so back on main the row loses its count and the badge
		// text is empty.
		lv.performItemClick(row(lv, 0), 0, 0);
		assertTrue(follow() instanceof ConversationActivity);
		assertEquals("李娜", text(R.id.titleTV));
		click(R.id.backIV);
		backTo(main);
		assertEquals(Arrays.asList("李娜 | 下午开会"), rows(list(android.R.id.list)));
		assertEquals("", chatBadge());

		// Each menu row starts its own screen, and the test returns to main before each next one
		// because more taps on the current screen.
		assertTrue(more(R.id.tianjiahaoyouRL) instanceof TianjiahaoyouActivity);
		assertEquals("添加好友", text(R.id.titleTV));
		backTo(main);
		assertTrue(more(R.id.haoyouliebiaoRL) instanceof TongxunluActivity);
		assertEquals("通讯录", text(R.id.titleTV));
		backTo(main);
		assertTrue(more(R.id.faqiqunliaoRL) instanceof XuanzehaoyoujianqunActivity);
		assertEquals("选择群组成员", text(R.id.titleTV));
	}

	@Test
	public void friendsListJumpsByLetterAndFilters() {
		befriend("u1", "u2");
		befriend("u1", "u3");
		befriend("u1", "u4");
		loginAs(PHONE);
		chatTab();
		more(R.id.haoyouliebiaoRL);
		ListView lv = list(R.id.listviewLV);
		assertEquals(Arrays.asList("L | 李娜", "刘洋", "W | 王芳"), rows(lv));
		View bar = view(R.id.sidrbarSB);
		// The touch lands in the middle of W's slot. The bar is split into 27 equal slots with A
		// first, and W is 22 slots after A, so its centre is at height times 22.5 over 27. The
		// selection jumps to position 2, the first row under W.
		long t = SystemClock.uptimeMillis();
		float y = bar.getHeight() * ('W' - 'A' + 0.5f) / 27;
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		assertEquals("W", text(R.id.zutishiTV));
		assertEquals(View.VISIBLE, view(R.id.zutishiTV).getVisibility());
		assertEquals(2, lv.getSelectedItemPosition());
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
		assertEquals(View.INVISIBLE, view(R.id.zutishiTV).getVisibility());

		// Typing 王 keeps only the W row, typing li keeps both rows under L, and clearing the text
		// restores all three.
		type(R.id.chazhaoET, "王");
		assertEquals(Arrays.asList("W | 王芳"), rows(lv));
		type(R.id.chazhaoET, "li");
		assertEquals(Arrays.asList("L | 李娜", "刘洋"), rows(lv));
		type(R.id.chazhaoET, "");
		assertEquals(3, rows(lv).size());
	}

	@Test
	public void friendScreenStartsAChatAndDeletesTheFriend() {
		befriend("u1", "u2");
		loginAs(PHONE);
		chatTab();
		Activity tongxunlu = more(R.id.haoyouliebiaoRL);
		Activity friend = openFriend("李娜");
		assertTrue(friend instanceof TongxunlucaozuoActivity);
		assertEquals("李娜", text(R.id.xingmingTV));
		assertEquals("13800000002", text(R.id.shoujihaoTV));
		// Starting a chat finishes the friend screen and opens the conversation.
		click(R.id.faqiliaotianTV);
		assertTrue(friend.isFinishing());
		assertTrue(follow() instanceof ConversationActivity);
		assertEquals("李娜", text(R.id.titleTV));

		backTo(tongxunlu);
		openFriend("李娜");
		click(R.id.shanchuhaoyouTV);
		waitForToast("删除好友 李娜 的请求发送成功!");
		assertTrue(activity.isFinishing());
		// The deletion result is passed by hand to the contacts screen, using the intent it
		// started for a result and the code the friend screen set. backTo then reloads the list,
		// and both friend sets end empty.
		shadowOf(tongxunlu).receiveResult(shadowOf(tongxunlu).getNextStartedActivityForResult().intent, shadowOf(activity).getResultCode(), null);
		backTo(tongxunlu);
		assertEquals(Arrays.asList(), rows(list(R.id.listviewLV)));
		assertTrue(server.store().friends.get("u1").isEmpty());
		assertTrue(server.store().friends.get("u2").isEmpty());
	}

	@Test
	public void addFriendSearchesByPhoneAndSendsARequest() {
		Activity main = loginAs(PHONE);
		chatTab();
		// With no friends, the group entry shows a toast, and main is returned to before the next
		// menu entry.
		more(R.id.faqiqunliaoRL);
		assertEquals("您目前没有自己的好友,请去添加好友!", toast());
		backTo(main);
		more(R.id.tianjiahaoyouRL);
		// An 11-digit number that fails the phone check is refused at once, while a valid one
		// searches and lists the match with an add button.
		type(R.id.shoujihaoET, "12345678901");
		assertEquals("非法手机号", toast());
		type(R.id.shoujihaoET, "13800000002");
		waitUntil("the search", () -> rows(list(R.id.pulltorefreshlistviewPTRLV)).equals(Arrays.asList("李娜 | 添加")));
		clickIn(row(list(R.id.pulltorefreshlistviewPTRLV), 0), R.id.tianjiaTV);
		waitForToast("给 李娜 发送添加好友请求成功!");
		assertEquals(1, server.store().friendRequests.size());
		Store.FriendRequest q = server.store().friendRequests.get(0);
		// The stored request goes from u1 to u2 with status 0.
		assertEquals("u1 u2 0", q.fromId + " " + q.toId + " " + q.zhuangtai);

		// Searching one's own number still lists the user, but adding is refused. An unknown
		// number empties the list.
		type(R.id.shoujihaoET, "13800000001");
		waitUntil("the search", () -> rows(list(R.id.pulltorefreshlistviewPTRLV)).equals(Arrays.asList("张伟 | 添加")));
		clickIn(row(list(R.id.pulltorefreshlistviewPTRLV), 0), R.id.tianjiaTV);
		waitForToast("不能添加自己为好友");
		type(R.id.shoujihaoET, "13900000000");
		waitUntil("no one", () -> rows(list(R.id.pulltorefreshlistviewPTRLV)).isEmpty());
	}

	@Test
	public void friendRequestIsAcceptedFromTheNoticesAndBothSeeEachOther() {
		// A pending request from u1 to u2 is planted, and the second user logs in to find it under
		// the notices.
		server.store().friendRequests.add(request("u1", "u2"));
		Activity main = loginAs("13800000002");
		click(R.id.radiobutton4RB);
		click(R.id.tongzhiTV);
		assertTrue(follow() instanceof QingqiutianjiahaoyoujiluActivity);
		assertEquals("请求添加好友记录", text(R.id.titleTV));
		ListView lv = list(R.id.pulltorefreshlistviewPTRLV);
		waitUntil("the requests", () -> rows(lv).size() == 1);
		assertEquals("张伟 | 我是张伟，请求添加您为好友 | 同意 | 拒绝", rows(lv).get(0));
		View r = row(lv, 0);
		// The same row view is clicked twice: refusing only shows a not-ready toast, then
		// accepting adds u1 to u2's friends.
		clickIn(r, R.id.jujueTV);
		assertEquals("此功能暂时还没有做 ，敬请期待!", toast());
		clickIn(r, R.id.tongyiTV);
		waitForToast("已添加 张伟 为好友");
		assertEquals(Arrays.asList("u1"), new ArrayList<>(server.store().friends.get("u2")));
		backTo(main);
		click(R.id.tongzhiTV);
		follow();
		// Reopening the notices shows the row as already added instead of the two buttons.
		waitUntil("the requests", () -> rows(list(R.id.pulltorefreshlistviewPTRLV)).equals(Arrays.asList("张伟 | 我是张伟，请求添加您为好友 | 已添加")));

		// Each side then logs in in turn, to check that the friendship shows on both friend lists.
		logout(main);
		main = loginAs(PHONE);
		chatTab();
		more(R.id.haoyouliebiaoRL);
		assertEquals(Arrays.asList("L | 李娜"), rows(list(R.id.listviewLV)));
		logout(main);
		loginAs("13800000002");
		chatTab();
		more(R.id.haoyouliebiaoRL);
		assertEquals(Arrays.asList("Z | 张伟"), rows(list(R.id.listviewLV)));
	}

	private static Store.FriendRequest request(String from, String to) {
		// Status 0 marks a request still pending, which the notices show with accept and refuse
		// buttons.
		Store.FriendRequest q = new Store.FriendRequest();
		q.fromId = from;
		q.toId = to;
		q.xiaoxi = "我是张伟，请求添加您为好友";
		q.CCreateTime = "2024-03-01 09:00:00";
		q.zhuangtai = 0;
		return q;
	}

	@Test
	public void newGroupChatPicksFriendsTakesANameAndPhotoAndOpensTheDiscussion() {
		befriend("u1", "u2");
		befriend("u1", "u3");
		Activity main = loginAs(PHONE);
		chatTab();
		more(R.id.faqiqunliaoRL);
		ListView lv = list(R.id.listviewLV);
		assertEquals(Arrays.asList("L | 李娜", "W | 王芳"), rows(lv));
		// The confirm title refuses an empty selection and shows the count once friends are
		// ticked.
		click(R.id.title2TV);
		assertEquals("请至少选择一个好友", toast());
		clickIn(row(lv, 0), R.id.shifouxuanzhongzhuangtaiCB);
		clickIn(row(lv, 1), R.id.shifouxuanzhongzhuangtaiCB);
		assertEquals("确定(2)", text(R.id.title2TV));
		click(R.id.title2TV);
		Activity group = follow();
		assertTrue(group instanceof ChuangjianqunzuActivity);
		assertEquals("创建群组", text(R.id.titleTV));
		click(R.id.querenTV);
		assertEquals("群组昵称不能为空", toast());

		// External storage is reported mounted before the camera entry is tapped. The camera
		// result leads to a crop of the file the camera was told to write, the gallery pick also
		// leads to a crop, and the crop result carries a 250 by 250 bitmap under data.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(R.id.quntouxiangHCIV);
		click(R.id.paizhaoTV);
		Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(group).receiveResult(camera, Activity.RESULT_OK, null);
		Intent cropPhoto = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", cropPhoto.getAction());
		assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), cropPhoto.getData());
		click(R.id.quntouxiangHCIV);
		click(R.id.congxiangcexuanzeTV);
		Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(group).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(group).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)));

		type(R.id.qunmingchengET, "项目组");
		// Confirming with a name finishes this screen and opens the new group's conversation,
		// titled with that name.
		click(R.id.querenTV);
		assertTrue(group.isFinishing());
		assertTrue(follow() instanceof ConversationActivity);
		assertEquals("项目组", text(R.id.titleTV));
		send("大家好");
		assertEquals(Arrays.asList("张伟: 大家好"), messages());
		// The other member then logs in and sees the group with one unread message.
		logout(main);
		loginAs("13800000003");
		assertEquals("1", chatBadge());
		chatTab();
		assertEquals(Arrays.asList("项目组 | 大家好 | 1"), rows(list(android.R.id.list)));
	}

	@Test
	public void conversationShowsAndSendsMessagesBothWaysAndPushOpensIt() {
		befriend("u1", "u2");
		Activity main = loginAs(PHONE);
		chatTab();
		more(R.id.haoyouliebiaoRL);
		openFriend("李娜");
		click(R.id.faqiliaotianTV);
		follow();
		// Messages are listed as the sender's name, a colon and the text.
		send("你好，李娜");
		assertEquals(Arrays.asList("张伟: 你好，李娜"), messages());

		logout(main);
		// The receiver logs in, opens the conversation from the list and replies, so both messages
		// appear in order.
		main = loginAs("13800000002");
		assertEquals("1", chatBadge());
		chatTab();
		ListView lv = list(android.R.id.list);
		assertEquals(Arrays.asList("张伟 | 你好，李娜 | 1"), rows(lv));
		lv.performItemClick(row(lv, 0), 0, 0);
		follow();
		assertEquals("张伟", text(R.id.titleTV));
		send("收到，张伟");
		assertEquals(Arrays.asList("张伟: 你好，李娜", "李娜: 收到，张伟"), messages());

		logout(main);
		loginAs(PHONE);
		assertEquals("1", chatBadge());
		// 点开推送通知：MyPushNotificationReceiver 不拦，打开那个会话
		Intent push = new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(RuntimeEnvironment.getApplication().getPackageName())
				.putExtra("message", new PushNotificationMessage(RongPushClient.ConversationType.PRIVATE, "u2", "u2", "收到，张伟", null));
		// The broadcast is sent to this app's package and carries a private-conversation message
		// from u2. Both earlier messages must show in the conversation it opens.
		RuntimeEnvironment.getApplication().sendBroadcast(push);
		assertTrue(follow() instanceof ConversationActivity);
		assertEquals(Arrays.asList("张伟: 你好，李娜", "李娜: 收到，张伟"), messages());
	}
}
