/*
 * Minimal view for the view_test layout: bind only stores the TestVM in the inherited vm field and
 * touches no widgets.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.TestVM;

import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;

@AnnoView(viewId = R.layout.view_test)
public class TestView extends HView<TestVM> {

	public TestView(Context context) { super(context); }

	@Override public void bind(TestVM vm) {
		this.vm = vm;
	}

}
