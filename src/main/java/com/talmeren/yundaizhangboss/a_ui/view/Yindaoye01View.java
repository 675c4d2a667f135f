/*
 * One guide page whose only action is the qudengluTV tap. That tap opens DengluActivity and
 * finishes whatever activity HApplication reports as current. bind takes an untyped Object and
 * ignores it.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.DengluActivity;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_yindaoye01)
public class Yindaoye01View extends HView {

	@AnnoComponent(id = R.id.qudengluTV)
	private TextView qudengluTV;

	public Yindaoye01View(Context context) { super(context); }

	@Override public void bind(Object vmObj) {
	}

	@ClickMethod(R.id.qudengluTV) private void qudengluTV(View view){
		T.common.Log("qudengluTV");

		// DengluActivity is launched first, and only then is the current activity finished.
		T.ui.startActivity(DengluActivity.class);
		HApplication.getInstance().getCurrentActivity().finish();
	}

}
