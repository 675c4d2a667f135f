/*
 * Hosts a tabbed statistics screen where a radio group picks one of four summaries and a frame
 * layout shows the matching sub-view. bind stores the view model, installs the radio listener and
 * fills the frame with the hetonghuizong sub-view. Each later selection builds a fresh VM and
 * sub-view, binds them, and swaps the sub-view in as the frame's only child, so the listener and
 * hetonghuizong share contentFL as their single output.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjiVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihetonghuizongVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihuikuanhuizongVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjiqiankuanhuizongVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjizengzhangliushiVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehuhuikuantongji)
public class KehuhuikuantongjiView extends HView<KehuhuikuantongjiVM> {

	@AnnoComponent(id = R.id.tongjiRG)
	private RadioGroup tongjiRG;
	@AnnoComponent(id = R.id.hetonghuizongRB)
	private RadioButton hetonghuizongRB;
	@AnnoComponent(id = R.id.huikuanhuizongRB)
	private RadioButton huikuanhuizongRB;
	@AnnoComponent(id = R.id.qiankuanhuizongRB)
	private RadioButton qiankuanhuizongRB;
	@AnnoComponent(id = R.id.zengzhangliushiRB)
	private RadioButton zengzhangliushiRB;
	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;
	
	public KehuhuikuantongjiView(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuhuikuantongjiVM viewModel) {
		this.vm = viewModel;
		// The listener goes in before the default content is shown; hetonghuizong never changes
		// the group's checked state, so filling the frame here fires no callback.
		tongjiRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
		//默认【合同汇总】
		hetonghuizong();
	} 
	/**
	 * Maps the checked radio id to a sub-view. Every branch creates a new VM, so a date picked
	 * inside one sub-view is lost when the user switches away and back, and binding the new
	 * sub-view starts its own data fetch.
	 */
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
			case R.id.hetonghuizongRB:
				T.common.Log("hetonghuizongRB");
				hetonghuizong();
				break;
			case R.id.huikuanhuizongRB:
				T.common.Log("huikuanhuizongRB");
				KehuhuikuantongjihuikuanhuizongVM huikuanhuizongVM = new KehuhuikuantongjihuikuanhuizongVM();
				KehuhuikuantongjihuikuanhuizongView huikuanhuizongView = (KehuhuikuantongjihuikuanhuizongView) T.ui.createView(KehuhuikuantongjihuikuanhuizongView.class);
				huikuanhuizongView.bind(huikuanhuizongVM);
				// Clearing first keeps exactly one sub-view in the frame; without it each tab
				// change would stack another view on top of the last.
				contentFL.removeAllViews();
				contentFL.addView(huikuanhuizongView);
				break;
			case R.id.qiankuanhuizongRB:
				T.common.Log("qiankuanhuizongRB");
				KehuhuikuantongjiqiankuanhuizongVM qiankuanhuizongVM = new KehuhuikuantongjiqiankuanhuizongVM();
				KehuhuikuantongjiqiankuanhuizongView qiankuanhuizongView = (KehuhuikuantongjiqiankuanhuizongView) T.ui.createView(KehuhuikuantongjiqiankuanhuizongView.class);
				qiankuanhuizongView.bind(qiankuanhuizongVM);
				contentFL.removeAllViews();
				contentFL.addView(qiankuanhuizongView);
				break;
			case R.id.zengzhangliushiRB:
				T.common.Log("zengzhangliushiRB");
				KehuhuikuantongjizengzhangliushiVM zengzhangliushiVM = new KehuhuikuantongjizengzhangliushiVM();
				KehuhuikuantongjizengzhangliushiView zengzhangliushiView = (KehuhuikuantongjizengzhangliushiView) T.ui.createView(KehuhuikuantongjizengzhangliushiView.class);
				zengzhangliushiView.bind(zengzhangliushiVM);
				contentFL.removeAllViews();
				contentFL.addView(zengzhangliushiView);
				break;
			// Ids outside the four buttons leave the current content unchanged.
			default:
				break;
			}
		}
		
	}
	
	/**
	 * Shared by bind and the hetonghuizongRB branch, so the initial screen and a later tap build
	 * this sub-view the same way.
	 */
	private void hetonghuizong() {
		KehuhuikuantongjihetonghuizongVM vm = new KehuhuikuantongjihetonghuizongVM();
		KehuhuikuantongjihetonghuizongView view = (KehuhuikuantongjihetonghuizongView) T.ui.createView(KehuhuikuantongjihetonghuizongView.class);
		view.bind(vm);
		contentFL.removeAllViews();
		contentFL.addView(view);
	}
}
