// Stand-in for the RongCloud IM SDK 2.x: the messages of the conversation named by the activity's intent Uri, and an input bar.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {

	private ConversationType mConversationType;
	private String mTargetId;
	private ArrayAdapter<String> mAdapter;

	/** list = messages ("name: text"), edit = input, button1 = 发送. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Uri uri = getActivity().getIntent().getData();
		mTargetId = uri.getQueryParameter("targetId");
		mConversationType = ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ENGLISH));
		Context context = getActivity();
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		ListView listView = new ListView(context);
		listView.setId(android.R.id.list);
		listView.setStackFromBottom(true);
		mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		listView.setAdapter(mAdapter);
		root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout inputBar = new LinearLayout(context);
		final EditText editText = new EditText(context);
		editText.setId(android.R.id.edit);
		inputBar.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button sendButton = new Button(context);
		sendButton.setId(android.R.id.button1);
		sendButton.setText("发送");
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = editText.getText().toString();
				if (text.trim().length() > 0) {
					// Only plain text can be typed and sent here; the real SDK's input bar also
					// offers voice and plugin panels such as pictures.
					RongIM.getInstance().sendTextMessage(mConversationType, mTargetId, text);
					editText.setText("");
					refresh();
				}
			}
		});
		inputBar.addView(sendButton);
		root.addView(inputBar);
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		RongIM.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
		refresh();
	}

	private void refresh() {
		mAdapter.clear();
		for (Message message : RongIM.getInstance().getConversation(mConversationType, mTargetId).getMessages()) {
			String name = RongIM.getInstance().getUserName(message.getSenderUserId());
			mAdapter.add((name != null ? name : message.getSenderUserId()) + ": " + message.getContent());
		}
	}
}
