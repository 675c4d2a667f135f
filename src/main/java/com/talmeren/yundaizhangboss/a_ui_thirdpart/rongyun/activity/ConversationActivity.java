/*
 * Shows a chat screen whose target, title and conversation type are parsed from the launching
 * Intent's data URI. Only the title is displayed, in titleTV, and the back button delegates to the
 * application's current activity.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

@AnnoActivity(activityId = R.layout.conversation)
public class ConversationActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV) private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV) private TextView titleTV;

	/**
	 * Taken from the URI's "targetId" query parameter; stays null when the Intent carries no data
	 * URI.
	 */
	private String targetId;

	/**
	 * 开启会话界面的标题。
	 */
    private String title;

    /**
     * 会话的类型，点对点会话或者群聊会话。
     */
    private Conversation.ConversationType conversationType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		T.common.Log("ConversationActivity->onCreate");
		Intent intent = getIntent();
		T.common.Log("intent= " + intent);
		if (intent != null && intent.getData() != null) {
			this.targetId = intent.getData().getQueryParameter("targetId");
			this.title = intent.getData().getQueryParameter("title");
			// The last path segment is upper-cased with Locale.US to match the enum constant
			// names, e.g. "private" becomes PRIVATE; an unknown segment makes valueOf throw
			// IllegalArgumentException.
			this.conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
			T.common.Log("targetId= " + targetId);
			T.common.Log("title= " + title);
			T.common.Log("conversationType= " + conversationType);

			titleTV.setText(title);

		}
	}



	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
}
