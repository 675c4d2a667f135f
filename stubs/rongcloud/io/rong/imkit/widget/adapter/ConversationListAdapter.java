// Stand-in for the RongCloud IM SDK 2.x: rows of the conversation list (title, last message, unread count).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationListAdapter extends BaseAdapter {

	protected Context mContext;
	private List<Conversation> mConversations = new ArrayList<Conversation>();

	public ConversationListAdapter(Context context) {
		mContext = context;
	}

	public void setConversations(List<Conversation> conversations) {
		mConversations = conversations;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mConversations.size();
	}

	@Override
	public Conversation getItem(int position) {
		return mConversations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Row: text1 = title, text2 = last message, summary = unread count (gone when 0). */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows hold only the title, last text and unread count; the real SDK's rows also show a
		// portrait and the time of the last message.
		if (convertView == null) {
			LinearLayout row = new LinearLayout(mContext);
			row.setPadding(30, 20, 30, 20);
			LinearLayout texts = new LinearLayout(mContext);
			texts.setOrientation(LinearLayout.VERTICAL);
			TextView titleTV = new TextView(mContext);
			titleTV.setId(android.R.id.text1);
			titleTV.setTextSize(16);
			titleTV.setTextColor(Color.BLACK);
			TextView messageTV = new TextView(mContext);
			messageTV.setId(android.R.id.text2);
			messageTV.setSingleLine(true);
			texts.addView(titleTV);
			texts.addView(messageTV);
			row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			TextView unreadTV = new TextView(mContext);
			unreadTV.setId(android.R.id.summary);
			unreadTV.setTextColor(Color.WHITE);
			unreadTV.setBackgroundColor(Color.RED);
			unreadTV.setPadding(10, 0, 10, 0);
			row.addView(unreadTV);
			convertView = row;
		}
		Conversation conversation = getItem(position);
		List<Message> messages = conversation.getMessages();
		((TextView) convertView.findViewById(android.R.id.text1)).setText(RongIM.getInstance().getConversationTitle(conversation));
		((TextView) convertView.findViewById(android.R.id.text2)).setText(messages.isEmpty() ? "" : messages.get(messages.size() - 1).getContent());
		TextView unreadTV = (TextView) convertView.findViewById(android.R.id.summary);
		unreadTV.setText(String.valueOf(conversation.getUnreadMessageCount()));
		unreadTV.setVisibility(conversation.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
