// Stand-in for the RongCloud push SDK 2.x: a push, sent to PushMessageReceiver as the Serializable extra "message".
package io.rong.push.notification;

import java.io.Serializable;

import io.rong.push.RongPushClient;

/**
 * Serializable in this stub, whereas the RongCloud push SDK's class implements Parcelable and
 * carries more fields than these five.
 */
public class PushNotificationMessage implements Serializable {

	private RongPushClient.ConversationType conversationType;
	private String targetId;
	private String senderId;
	private String pushContent;
	private String pushData;

	public PushNotificationMessage(RongPushClient.ConversationType conversationType, String targetId, String senderId, String pushContent, String pushData) {
		this.conversationType = conversationType;
		this.targetId = targetId;
		this.senderId = senderId;
		this.pushContent = pushContent;
		this.pushData = pushData;
	}

	public RongPushClient.ConversationType getConversationType() {
		return conversationType;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getPushContent() {
		return pushContent;
	}

	public String getPushData() {
		return pushData;
	}
}
