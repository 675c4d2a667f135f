/*
 * Shows the qiankuanhuizong summary using the same pattern as the other pie-chart tabs. bind keeps
 * the view model and fires HuoquqiankuanhuizongCommand, and every successful callback redraws two
 * text views and the pie chart from the VM through displayCurrentView. The riqiTV click handler
 * lets the user pick a date, writes it into the VM and the label, then reruns the command so the
 * chart reflects that date.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqiankuanhuizongCommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjiqiankuanhuizongVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.HDraw3pieChartView;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehuhuikuantongjiqiankuanhuizong)
public class KehuhuikuantongjiqiankuanhuizongView extends HView<KehuhuikuantongjiqiankuanhuizongVM> {
	
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id = R.id.mouxianghuizongTV)
	private TextView mouxianghuizongTV;
	@AnnoComponent(id = R.id.tongjihuizongsHDCV)
	private HDraw3pieChartView tongjihuizongsHDCV;
	@AnnoComponent(id = R.id.mouxianghuizongjineTV)
	private TextView mouxianghuizongjineTV;

	public KehuhuikuantongjiqiankuanhuizongView(Context context) {
		super(context);
	}
	@Override
	public void bind(KehuhuikuantongjiqiankuanhuizongVM vm) {
		this.vm = vm;
		new HuoquqiankuanhuizongCommand(NO_RECENT_EVENT_RESID, this.vm, this).execute();
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		// The riqiTV case and the default case do the same thing, so every successful result
		// redraws regardless of its tag.
		switch (recentEventResId) {
		case R.id.riqiTV:
			displayCurrentView();
			break;
		default:
			displayCurrentView();
			break;
		}
	}
	
	private void displayCurrentView() {
		//相关表现:
		mouxianghuizongTV.setText(vm.getMouxianghuizong());
		mouxianghuizongjineTV.setText(vm.getMouxianghuizongjine());
		// Each slice is built from the same index in all four arrays; for a qita of 12.5 the third
		// slice gets value 12.5, text "12.5元" and the third colour. Adding a category means
		// extending all four arrays together.
		float[] ns = new float[]{vm.getJizhangfuwufei(),vm.getZhangbenfei(),vm.getQita()};
		String[] keys = new String[]{"记账服务费","账本费","其它"};
		String[] values = new String[]{vm.getJizhangfuwufei()+"元",vm.getZhangbenfei()+"元",vm.getQita()+"元"};
		String[] colors = new String[]{"#FEB557" , "#1ACD90"	, "#F65B5B"		};
		tongjihuizongsHDCV.initInputDatas(		ns		,keys, values		,colors);
	}
	
	@ClickMethod(value = {R.id.riqiTV})
	private void riqiTV(View view) {
		T.common.Log("riqiTV");
		HDatetimeScrollSelectorDialog dialog = new HDatetimeScrollSelectorDialog(
				0,
				View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
		
		dialog.show();
		dialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener() {
			@Override
			public void onQueding(String[] stringResults, Integer[] integerResults) {
				
				// Only stringResults[0] is read; the VM stores it before the refetch so the
				// command, which receives this VM, has the new date.
				vm.setRiqi(stringResults[0]);
				riqiTV.setText(vm.getRiqi());
				
				// The reload is tagged NO_RECENT_EVENT_RESID and is handled by the default branch
				// of OnUICommandSuccessful.
				new HuoquqiankuanhuizongCommand(NO_RECENT_EVENT_RESID, vm, KehuhuikuantongjiqiankuanhuizongView.this).execute();
			}
		});
	}
}
