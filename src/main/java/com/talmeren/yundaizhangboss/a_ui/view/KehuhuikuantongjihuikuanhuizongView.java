/*
 * Shows the huikuanhuizong summary in the same shape as its sibling tabs. bind keeps the view
 * model and starts HuoquhuikuanhuizongCommand; each successful result runs displayCurrentView,
 * which fills two text views and a three-slice pie chart from the VM. Picking a date through
 * riqiTV stores it in the VM, updates the label and runs the command again on that same VM.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquhuikuanhuizongCommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihuikuanhuizongVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.HDraw3pieChartView;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehuhuikuantongjihuikuanhuizong)
public class KehuhuikuantongjihuikuanhuizongView extends HView<KehuhuikuantongjihuikuanhuizongVM> {
	
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id = R.id.mouxianghuizongTV)
	private TextView mouxianghuizongTV;
	@AnnoComponent(id = R.id.tongjihuizongsHDCV)
	private HDraw3pieChartView tongjihuizongsHDCV;
	@AnnoComponent(id = R.id.mouxianghuizongjineTV)
	private TextView mouxianghuizongjineTV;

	public KehuhuikuantongjihuikuanhuizongView(Context context) {
		super(context);
	}
	@Override
	public void bind(KehuhuikuantongjihuikuanhuizongVM vm) {
		this.vm = vm;
		new HuoquhuikuanhuizongCommand(NO_RECENT_EVENT_RESID, this.vm, this).execute();
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		// Both branches draw identically; the date reload below is tagged NO_RECENT_EVENT_RESID
		// and so reaches the default branch, with the same visible result as the riqiTV branch.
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
		// ns, keys, values and colors line up by index, one entry per slice. A zhangbenfei of 50.0
		// puts "50.0元" under the second key in the second colour; changing the length or order of
		// one array alone breaks that pairing.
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
				
				// The first picker string becomes the date; the command below receives this same
				// VM, so the new date travels with it.
				vm.setRiqi(stringResults[0]);
				riqiTV.setText(vm.getRiqi());
				
				// Passing this view as the callback target is what brings the result back to
				// OnUICommandSuccessful here.
				new HuoquhuikuanhuizongCommand(NO_RECENT_EVENT_RESID, vm, KehuhuikuantongjihuikuanhuizongView.this).execute();
			}
		});
	}
}
