// Stand-in for the RongCloud IM SDK 2.x: a text message of a conversation.
package io.rong.imlib.model;

public class Message {

	private String senderUserId;
	private String content;

	public Message(String senderUserId, String content) {
		this.senderUserId = senderUserId;
		this.content = content;
	}

	public String getSenderUserId() {
		return senderUserId;
	}

	public String getContent() {
		return content;
	}
}
