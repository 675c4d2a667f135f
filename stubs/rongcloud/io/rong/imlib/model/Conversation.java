// Stand-in for the RongCloud IM SDK 2.x: one user's view of a conversation, with its messages.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Conversation {

	public enum ConversationType {
		PRIVATE, DISCUSSION, GROUP, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE;

		/** "private", "app_public_service", ...: the Uri segment and query key. */
		public String getName() {
			return name().toLowerCase(Locale.ENGLISH);
		}
	}

	private ConversationType conversationType;
	private String targetId;
	private String conversationTitle;
	private int unreadMessageCount;
	private List<Message> messages = new ArrayList<Message>();

	public Conversation(ConversationType conversationType, String targetId) {
		this.conversationType = conversationType;
		this.targetId = targetId;
	}

	public ConversationType getConversationType() {
		return conversationType;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getConversationTitle() {
		return conversationTitle;
	}

	public void setConversationTitle(String conversationTitle) {
		this.conversationTitle = conversationTitle;
	}

	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(int unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	/**
	 * The real Conversation carries only its latest message, not the whole message list.
	 */
	public List<Message> getMessages() {
		return messages;
	}
}
