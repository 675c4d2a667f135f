/*
 * Hosts a task screen with three radio tabs (pending, done, progress) above a FrameLayout that
 * holds the chosen tab's content. Each time a tab is checked, a new view model and view are
 * created for it, the view is bound, and it replaces whatever the frame held. bind registers the
 * listener and then shows the pending tab directly, so the frame has content before the user picks
 * anything.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.RenwuVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwujinduVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwuyibanVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * 任务
 *
 */
@AnnoView(viewId = R.layout.view_renwu)
public class RenwuView extends HView<RenwuVM> {
	public RenwuView(Context context) {
		super(context);
	}

	// 组件声明
	@AnnoComponent(id = R.id.radiogroupRG)
	private RadioGroup radiogroupRG;
	@AnnoComponent(id = R.id.daibanRB)
	private RadioButton daibanRB;
	@AnnoComponent(id = R.id.yibanRB)
	private RadioButton yibanRB;
	@AnnoComponent(id = R.id.jinduRB)
	private RadioButton jinduRB;
	// 内容
	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	// <editor-fold desc=数据加载>
	@Override
	public void bind(RenwuVM vm) {
		// The listener goes in before defaultClick, but defaultClick is called directly and does
		// not depend on a check-change event.
		this.vm = vm;
		radiogroupRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());// 注册OnCheckedChange事件监听器
		// 待办任务
		defaultClick();
	}

	// <editor-fold desc=RadioButton点击事件>
	// RadioButtonOnClick事件监听器
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Cases are matched on the checked button's resource id, and any other id leaves the
			// frame unchanged. Each tab view is created fresh, so switching away and back rebuilds
			// it and discards earlier state.
			switch (checkedId) {
			case R.id.daibanRB:
				// 待办任务
				T.common.Log("daibanRB");
				defaultClick();
				break;
			case R.id.yibanRB:
				// 已办任务
				T.common.Log("yibanRB");

				// Binding happens before the view is attached, so the view already holds its model
				// when it enters the frame.
				RenwuyibanVM renwuyibanVM = new RenwuyibanVM();
				RenwuyibanView renwuyibanView = (RenwuyibanView) T.ui.createView(RenwuyibanView.class);
				renwuyibanView.bind(renwuyibanVM);
				// The frame is emptied before adding, so it holds only one tab view at a time.
				RenwuView.this.contentFL.removeAllViews();
				RenwuView.this.contentFL.addView(renwuyibanView);
				break;
			case R.id.jinduRB:
				// 任务进度
				T.common.Log("jinduRB");
				RenwujinduVM renwujinduVM = new RenwujinduVM();
				RenwujinduView renwujinduView = (RenwujinduView) T.ui.createView(RenwujinduView.class);
				renwujinduView.bind(renwujinduVM);
				RenwuView.this.contentFL.removeAllViews();
				RenwuView.this.contentFL.addView(renwujinduView);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds and shows the pending-task tab; it is used both at bind time and when daibanRB is
	 * checked.
	 */
	private void defaultClick() {
		RenwudaibanVM renwudaibanVM = new RenwudaibanVM();
		RenwudaibanView renwudaibanView = (RenwudaibanView) T.ui.createView(RenwudaibanView.class);
		renwudaibanView.bind(renwudaibanVM);
		RenwuView.this.contentFL.removeAllViews();
		RenwuView.this.contentFL.addView(renwudaibanView);
	}
	// </editor-fold>
	// </editor-fold>
}
