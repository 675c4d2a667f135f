// Stand-in for the RongCloud IM SDK 2.x: the current user's conversations; a row click opens the conversation.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;

public class ConversationListFragment extends Fragment {

	private ConversationListAdapter mAdapter;
	private Uri mUri;

	public static ConversationListFragment getInstance() {
		return new ConversationListFragment();
	}

	public void setAdapter(ConversationListAdapter adapter) {
		mAdapter = adapter;
	}

	/** rong://pkg/conversationlist?private=false&...: the query keys name the types listed. */
	public void setUri(Uri uri) {
		mUri = uri;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		listView.setId(android.R.id.list);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Conversation conversation = mAdapter.getItem(position);
				RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(), conversation.getTargetId(),
						RongIM.getInstance().getConversationTitle(conversation));
			}
		});
		return listView;
	}

	@Override
	public void onResume() {
		super.onResume();
		List<ConversationType> types = new ArrayList<ConversationType>();
		// Only the query keys are read; the real SDK also reads each value, where true shows that
		// type's conversations grouped into a single row.
		for (String name : mUri.getQueryParameterNames()) {
			types.add(ConversationType.valueOf(name.toUpperCase(Locale.ENGLISH)));
		}
		mAdapter.setConversations(RongIM.getInstance().getConversationList(types.toArray(new ConversationType[0])));
	}
}
