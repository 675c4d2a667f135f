/*
 * Switches among three sub-views (jinri, benyue and tongji) shown in one FrameLayout, according to
 * a three-button RadioGroup. Every selection makes a new VM and view through T.ui.createView,
 * binds them, clears the frame and adds the new view, so no sub-view state survives a switch. bind
 * attaches the listener first and then shows the jinri view directly.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanjinriVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjiVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehuhuikuan)
public class KehuhuikuanView extends HView<KehuhuikuanVM> {
	@AnnoComponent(id = R.id.jinriRB)
	private RadioButton jinriRB;
	@AnnoComponent(id = R.id.benyueRB)
	private RadioButton benyueRB;
	@AnnoComponent(id = R.id.tongjiRB)
	private RadioButton tongjiRB;
	@AnnoComponent(id = R.id.kehuhuikuanRG)
	private RadioGroup kehuhuikuanRG;
	@AnnoComponent(id = R.id.kehuhuikuanfenleicontentFL)
	private FrameLayout kehuhuikuanfenleicontentFL;

	public KehuhuikuanView(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuhuikuanVM vm) {
		this.vm = vm;

		// clickJinri only fills the frame and never changes the checked button, so attaching the
		// listener first causes no extra event during bind.
		kehuhuikuanRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());

		clickJinri();
	}

	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Example: checking tongjiRB builds a KehuhuikuantongjiView with a new
			// KehuhuikuantongjiVM and makes it the only child of the frame; checking jinriRB goes
			// through the same helper as bind.
			switch (checkedId) {
			case R.id.jinriRB:
				T.common.Log("jinriRB");
				clickJinri();
				break;
			case R.id.benyueRB:
				T.common.Log("benyueRB");
				KehuhuikuanbenyueVM kehuhuikuanbenyueVM = new KehuhuikuanbenyueVM();
				KehuhuikuanbenyueView kehuhuikuanbenyueView = (KehuhuikuanbenyueView) T.ui
						.createView(KehuhuikuanbenyueView.class);
				kehuhuikuanbenyueView.bind(kehuhuikuanbenyueVM);
				kehuhuikuanfenleicontentFL.removeAllViews();
				kehuhuikuanfenleicontentFL.addView(kehuhuikuanbenyueView);
				break;
			case R.id.tongjiRB:
				T.common.Log("tongjiRB");
				KehuhuikuantongjiVM kehuhuikuantongjiVM = new KehuhuikuantongjiVM();
				KehuhuikuantongjiView kehuhuikuantongjiView = (KehuhuikuantongjiView) T.ui
						.createView(KehuhuikuantongjiView.class);
				kehuhuikuantongjiView.bind(kehuhuikuantongjiVM);
				kehuhuikuanfenleicontentFL.removeAllViews();
				kehuhuikuanfenleicontentFL.addView(kehuhuikuantongjiView);

				break;

			default:
				break;
			}
		}

	}

	/**
	 * Used at bind and for jinriRB. Clearing before adding leaves only the new jinri view in the
	 * frame, and a fresh VM means earlier data is not reused.
	 */
	private void clickJinri() {
		KehuhuikuanjinriVM kehuhuikuanjinriVM = new KehuhuikuanjinriVM();
		KehuhuikuanjinriView kehuhuikuanjinriView = (KehuhuikuanjinriView) T.ui
				.createView(KehuhuikuanjinriView.class);
		kehuhuikuanjinriView.bind(kehuhuikuanjinriVM);
		kehuhuikuanfenleicontentFL.removeAllViews();
		kehuhuikuanfenleicontentFL.addView(kehuhuikuanjinriView);
	}
}
