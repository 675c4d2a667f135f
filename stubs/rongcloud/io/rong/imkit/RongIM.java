// Stand-in for the RongCloud IM SDK 2.x: a small IM kept in this process's memory, no network.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

	private static final String TOKEN_PREFIX = "rongtoken-";
	private static final RongIM sInstance = new RongIM();
	private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

	private static UserInfoProvider sUserInfoProvider;
	private static String sCurrentUserId;
	/** Each user's conversations, keyed by type name + ":" + target id, oldest activity first. */
	private static final Map<String, LinkedHashMap<String, Conversation>> sConversations = new HashMap<String, LinkedHashMap<String, Conversation>>();
	/** Members of each discussion id. */
	private static final Map<String, List<String>> sDiscussionMembers = new HashMap<String, List<String>>();

	private OnReceiveUnreadCountChangedListener mUnreadListener;
	private ConversationType[] mUnreadTypes;

	public interface UserInfoProvider {
		UserInfo getUserInfo(String userId);
	}

	public interface OnReceiveUnreadCountChangedListener {
		void onMessageIncreased(int count);
	}

	/**
	 * The app key is ignored here; the real SDK uses it to identify the app to the RongCloud
	 * server.
	 */
	public static void init(Context context, String appKey) {
		RongContext.init(context);
	}

	public static RongIM getInstance() {
		return sInstance;
	}

	/** The token the IM server issues for a user: connect with it reports that user id. */
	public static String getToken(String userId) {
		return TOKEN_PREFIX + userId;
	}

	/**
	 * Any token made by getToken connects without a server check; the real SDK sends the token to
	 * the server, which validates it.
	 */
	public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
		sMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
					callback.onTokenIncorrect();
					return;
				}
				sCurrentUserId = token.substring(TOKEN_PREFIX.length());
				callback.onSuccess(sCurrentUserId);
				sInstance.notifyUnreadCount();
			}
		});
		return sInstance;
	}

	/**
	 * The isCacheUserInfo flag is ignored, so the provider is asked on every lookup; the real SDK
	 * caches the provider's results when the flag is true.
	 */
	public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
		sUserInfoProvider = provider;
	}

	/** The provider's name for the user, or null when it has none or fails (the app's provider needs a current activity). */
	public String getUserName(String userId) {
		try {
			return sUserInfoProvider.getUserInfo(userId).getName();
		} catch (Exception e) {
			return null;
		}
	}

	/** Title of a row or screen: the user's name for a private chat, else the stored title. */
	public String getConversationTitle(Conversation conversation) {
		String title = conversation.getConversationType() == ConversationType.PRIVATE ? getUserName(conversation.getTargetId()) : null;
		if (title == null) {
			title = conversation.getConversationTitle();
		}
		return title != null ? title : conversation.getTargetId();
	}

	public void startConversation(Context context, ConversationType conversationType, String targetId, String title) {
		if (title != null) {
			getConversation(sCurrentUserId, conversationType, targetId).setConversationTitle(title);
		}
		String packageName = context.getApplicationInfo().packageName;
		Uri uri = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(conversationType.getName())
				.appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(packageName);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public void createDiscussionChat(Context context, List<String> targetUserIds, String title) {
		String discussionId = "discussion_" + UUID.randomUUID();
		List<String> members = new ArrayList<String>(targetUserIds);
		if (!members.contains(sCurrentUserId)) {
			members.add(sCurrentUserId);
		}
		sDiscussionMembers.put(discussionId, members);
		for (String member : members) {
			getConversation(member, ConversationType.DISCUSSION, discussionId).setConversationTitle(title);
		}
		startConversation(context, ConversationType.DISCUSSION, discussionId, title);
	}

	public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener, ConversationType... conversationTypes) {
		mUnreadListener = listener;
		mUnreadTypes = conversationTypes;
		notifyUnreadCount();
	}

	/** The current user's conversations of those types, latest activity first. */
	public List<Conversation> getConversationList(ConversationType... conversationTypes) {
		List<Conversation> list = new ArrayList<Conversation>();
		LinkedHashMap<String, Conversation> conversations = sConversations.get(sCurrentUserId);
		if (conversations != null) {
			for (Conversation conversation : conversations.values()) {
				if (Arrays.asList(conversationTypes).contains(conversation.getConversationType())) {
					list.add(0, conversation);
				}
			}
		}
		return list;
	}

	public Conversation getConversation(ConversationType conversationType, String targetId) {
		return getConversation(sCurrentUserId, conversationType, targetId);
	}

	/**
	 * Sends a text from the current user: it is stored in the sender's conversation, read, and in
	 * the conversation of each receiver (the private target, or the other discussion members), unread.
	 */
	public void sendTextMessage(ConversationType conversationType, String targetId, String text) {
		Message message = new Message(sCurrentUserId, text);
		deliver(sCurrentUserId, conversationType, targetId, message, false);
		if (conversationType == ConversationType.PRIVATE && !targetId.equals(sCurrentUserId)) {
			Conversation received = deliver(targetId, conversationType, sCurrentUserId, message, true);
			if (received.getConversationTitle() == null) {
				received.setConversationTitle(getUserName(sCurrentUserId));
			}
		} else if (conversationType == ConversationType.DISCUSSION && sDiscussionMembers.get(targetId) != null) {
			for (String member : sDiscussionMembers.get(targetId)) {
				if (!member.equals(sCurrentUserId)) {
					deliver(member, conversationType, targetId, message, true);
				}
			}
		}
		notifyUnreadCount();
	}

	public void clearMessagesUnreadStatus(ConversationType conversationType, String targetId) {
		getConversation(conversationType, targetId).setUnreadMessageCount(0);
		notifyUnreadCount();
	}

	private Conversation deliver(String userId, ConversationType conversationType, String targetId, Message message, boolean unread) {
		Conversation conversation = getConversation(userId, conversationType, targetId);
		LinkedHashMap<String, Conversation> conversations = sConversations.get(userId);
		conversations.remove(conversationType.getName() + ":" + targetId);
		conversations.put(conversationType.getName() + ":" + targetId, conversation);
		conversation.getMessages().add(message);
		if (unread) {
			conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
		}
		return conversation;
	}

	private static Conversation getConversation(String userId, ConversationType conversationType, String targetId) {
		LinkedHashMap<String, Conversation> conversations = sConversations.get(userId);
		if (conversations == null) {
			conversations = new LinkedHashMap<String, Conversation>();
			sConversations.put(userId, conversations);
		}
		String key = conversationType.getName() + ":" + targetId;
		Conversation conversation = conversations.get(key);
		if (conversation == null) {
			conversation = new Conversation(conversationType, targetId);
			conversations.put(key, conversation);
		}
		return conversation;
	}

	private void notifyUnreadCount() {
		if (mUnreadListener == null) {
			return;
		}
		final OnReceiveUnreadCountChangedListener listener = mUnreadListener;
		int count = 0;
		for (Conversation conversation : getConversationList(mUnreadTypes)) {
			count += conversation.getUnreadMessageCount();
		}
		final int total = count;
		sMainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onMessageIncreased(total);
			}
		});
	}
}
