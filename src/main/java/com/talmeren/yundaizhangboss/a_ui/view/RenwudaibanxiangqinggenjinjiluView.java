/*
 * Shows a task's follow-up records and lets the user add one. bind shows the VM's date and runs a
 * select command under request code 33333. OnUICommandSuccessful matches that code and rebuilds
 * the list from the VM. The add handler checks the input, copies the date and text into the VM,
 * and runs an insert command keyed by the button's resource id. When that insert succeeds, the
 * input is cleared and the select runs again, so the new record appears.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.RenwudaibanxiangqinggenjinjiluCell;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Insert_TianjiajiluCommand;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Select_RenwugenjinjiluCommand;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqinggenjinjiluVM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_renwudaibanxiangqinggenjinjilu)
public class RenwudaibanxiangqinggenjinjiluView extends HView<RenwudaibanxiangqinggenjinjiluVM>{

	@AnnoComponent(id = R.id.shangkuaiLL)
	private LinearLayout shangkuaiLL;
	@AnnoComponent(id = R.id.listviewLV)
	private ListView listviewLV;
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id = R.id.genjinneirongET)
	private EditText genjinneirongET;
	@AnnoComponent(id = R.id.tianjiajiluTV)
	private TextView tianjiajiluTV;
	


	public RenwudaibanxiangqinggenjinjiluView(Context context) 
	{
		super(context);

	}


	@Override
	public void bind(RenwudaibanxiangqinggenjinjiluVM vm)
	{
		this.vm = vm;
		riqiTV.setText(vm.getRiqi());
		// The 33333 request code is the only link to the list-filling case in
		// OnUICommandSuccessful, so both must change together.
		new Renwu_Select_RenwugenjinjiluCommand(33333, vm, this).execute();
	}
	
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) 
	{
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId)
		{
			case 33333:
				// A new adapter is built on every success, so the list shows exactly the VM's
				// current collection.
				HListViewAdapter hListViewAdapter = new HListViewAdapter(RenwudaibanxiangqinggenjinjiluCell.class, vm.getRenwudaibanxiangqinggenjinjiluCMList());
				listviewLV.setAdapter(hListViewAdapter);
				break;
				
			case R.id.tianjiajiluTV:
				// The VM is cleared first and its value then copied into the field, so both are
				// empty together before the reload.
				vm.setGenjinneirong("");
				genjinneirongET.setText(vm.getGenjinneirong());
				new Renwu_Select_RenwugenjinjiluCommand(33333, vm, this).execute();  
				break;

			default:
				break;
		}
	}

	

	
	@ClickMethod(R.id.riqiTV)
	private void riqiTV(View v)
	{
		T.common.Log("riqiTV");
	}  
	
	@ClickMethod(R.id.tianjiajiluTV)
	private void tianjiajiluTV(View v)
	{
		T.common.Log("tianjiajiluTV");
		// Empty input shows a toast and returns before the VM is touched, so no insert runs.
		if ( TextUtils.isEmpty(genjinneirongET.getText().toString()) ) {T.ui.Toast("跟进内容不能为空");return;}
		
		// The date comes from riqiTV's visible text, which bind filled from the VM.
		vm.setRiqi(riqiTV.getText().toString());
		vm.setGenjinneirong(genjinneirongET.getText().toString());
		new Renwu_Insert_TianjiajiluCommand(R.id.tianjiajiluTV, vm, this).execute();
		
	}  


	public void viewGoneShangkuai() 
	{
		shangkuaiLL.setVisibility(View.GONE);
	}	
	
	
	
}
