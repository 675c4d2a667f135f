// Stand-in for the RongCloud IM SDK 2.x: a user's info; only the name is shown by the stand-in.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

	private String name;

	public UserInfo(String userId, String name, Uri portraitUri) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
