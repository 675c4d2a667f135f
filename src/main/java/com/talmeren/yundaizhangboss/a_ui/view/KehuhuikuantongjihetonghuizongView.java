/*
 * Shows one summary screen. bind stores the view model and starts HuoquhetonghuizongCommand, and
 * on a successful result displayCurrentView copies the VM's totals into two text views and a
 * three-slice pie chart. Tapping riqiTV opens a date picker whose chosen value goes into the VM
 * and reruns the same command tagged with R.id.riqiTV, so the display redraws for the new date.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquhetonghuizongCommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjihetonghuizongVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.HDraw3pieChartView;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehuhuikuantongjihetonghuizong)
public class KehuhuikuantongjihetonghuizongView extends HView<KehuhuikuantongjihetonghuizongVM> {
	
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id = R.id.mouxianghuizongTV)
	private TextView mouxianghuizongTV;
	@AnnoComponent(id = R.id.tongjihuizongsHDCV)
	private HDraw3pieChartView tongjihuizongsHDCV;
	@AnnoComponent(id = R.id.mouxianghuizongjineTV)
	private TextView mouxianghuizongjineTV;

	public KehuhuikuantongjihetonghuizongView(Context context) {
		super(context);
	}
	@Override
	public void bind(KehuhuikuantongjihetonghuizongVM vm) {
		this.vm = vm;
		new HuoquhetonghuizongCommand(NO_RECENT_EVENT_RESID, this.vm, this).execute();
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		// Both branches call displayCurrentView, so any successful result, whether tagged
		// R.id.riqiTV or NO_RECENT_EVENT_RESID, refreshes the whole display.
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
		// The four arrays are index-aligned: slice i takes ns[i], keys[i], values[i] and
		// colors[i]. A jizhangfuwufei of 300.0 gives a first slice whose value text is "300.0元";
		// reordering one array without the others mislabels the slices.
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
				
				vm.setRiqi(stringResults[0]);
				// The label is set from the VM before the fetch starts, so it shows the new date
				// whatever the command's outcome.
				riqiTV.setText(vm.getRiqi());
				
				new HuoquhetonghuizongCommand(R.id.riqiTV, vm, KehuhuikuantongjihetonghuizongView.this).execute();
			}
		});
	}
}
