/*
 * Renders step 3 of 4 of a potential-customer-to-contract flow as a pull-to-refresh list of fee
 * rows held in the view model's cmList. On the first bind only, bind sets each row's defaults:
 * shifoudaidian from its fee name, and collection frequency from the step 1 business type. The add
 * icon validates the existing rows before it appends a new row seeded from steps 1 and 2.
 * collectViewData repeats the same null checks so the activity can gate moving on to the next
 * step.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.a_ui.cell.Qianzaikehuzhuanqianyuedi3buCell;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi3buVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianzaikehuzhuanqianyuedi3bu)
public class Qianzaikehuzhuanqianyuedi3buView extends HView<Qianzaikehuzhuanqianyuedi3buVM> {
	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;
	@AnnoComponent(id = R.id.imageviewIV)
	private ImageView imageviewIV;
	@AnnoComponent(id = R.id.shoukuanpinlvLL)
	private LinearLayout shoukuanpinlvLL;
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	

	public Qianzaikehuzhuanqianyuedi3buView(Context context) {
		super(context);
		// The same ImageView is the add-row button handled by imageviewIV below.
		imageviewIV.setImageResource(R.drawable.ic_more);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi3buVM m) {
		vm = m;
		titleTV.setText("潜在客户转签约3/4");
		for(int i=0;i<=vm.getCmList().size()-1;i++){
			Qianzaikehuzhuanqianyuedi3buCM cm=vm.getCmList().get(i);
			// Every row gets a back-reference to this view, even on a re-bind.
			cm.setQianzaikehuzhuanqianyuedi3buView(this);
			// The isInited guard stops a later bind from overwriting values the user has already
			// edited.
			if(!vm.getIsInited()){
				if(cm.getFeiyongmingcheng().equals("代垫官费")){
					cm.setShifoudaidian(true);
				}else if(cm.getFeiyongmingcheng().equals("服务费用")||cm.getFeiyongmingcheng().equals("其它费用")){
					cm.setShifoudaidian(false);
				}
				
				// default the collection frequency from the business type chosen in step 1
				QianzaikehuzhuanqianyueActivity activity=(QianzaikehuzhuanqianyueActivity)HApplication.getInstance().getCurrentActivity();
				QianzaikehuzhuanqianyueVM fvm=activity.getQianzaikehuzhuanqianyueView().getVm();
				// Business type 1 or 3 fixes the frequency at id "0", type 2 clears it for the
				// user to pick, and any other value leaves the row unchanged.
				switch(Integer.valueOf(fvm.getQianzaikehuzhuanqianyuedi1buVM().getYewuleixingId())) {
				case 1:
				case 3:
					cm.setShoukuanpinlvId("0");
					cm.setShoukuanpinlvName("只一次");
					break;
				case 2:
					cm.setShoukuanpinlvId(null);
					cm.setShoukuanpinlvName(null);
					break;
				}
			}
		}
		// This is set after the loop, so an empty list also counts as initialized.
		vm.setIsInited(true);
		// A new adapter is built on every bind over the live cmList, which imageviewIV later
		// appends to.
		HListViewAdapter adapter=new HListViewAdapter(Qianzaikehuzhuanqianyuedi3buCell.class,vm.getCmList());
		pulltorefreshlistviewPTRLV.setAdapter(adapter);
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		T.common.Log("backIV");
		HDM dm=new HDM();
		// The dialog only navigates back when the user confirms; dismissing it keeps the step
		// open.
		MeAppSimpleOperateDialog dialog=new MeAppSimpleOperateDialog("潜在客户转签约操作尚未完成，是否放弃?", this);
		dialog.bind(dm);
		dialog.show();
		dialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog() {
			
			@Override
			public void OnQuedingClickListener() {
				HApplication.getInstance().getCurrentActivity().onBackPressed();
			}
		});
	}

	@ClickMethod(R.id.imageviewIV)
	private void imageviewIV(View view){
		T.common.Log("imageviewIV");
		if(vm.getCmList().size()==0){
			T.ui.Toast("没法添加费用了");
		}else if(vm.getCmList().size()==10){
			T.ui.Toast("最多添加10条");
		}else{
			// The first row with a missing name, amount or date aborts the add. Rows before it
			// have already been collapsed by the time that happens.
			for(Qianzaikehuzhuanqianyuedi3buCM cm:vm.getCmList()){
				Qianzaikehuzhuanqianyuedi3buCM cm1=cm;
				if(cm1.getFeiyongmingcheng()==null){
					T.ui.Toast("费用名称不能为空");
					return;
				}else if(cm1.getFeiyongjine()==null){
					T.ui.Toast("费用金额不能为空");
					return;
				}else if(cm1.getYingshouriqi()==null){
					T.ui.Toast("应收日期不能为空");
					return;
				}
				cm1.setIsDisplayHidingPartCompletely(false);
			}
			
			Qianzaikehuzhuanqianyuedi3buCM cm=new Qianzaikehuzhuanqianyuedi3buCM();
			cm.setFeiyongmingcheng(null);
			cm.setFeiyongjine(null);
			QianzaikehuzhuanqianyueActivity activity=(QianzaikehuzhuanqianyueActivity)HApplication.getInstance().getCurrentActivity();
			QianzaikehuzhuanqianyueVM fvm=activity.getQianzaikehuzhuanqianyueView().getVm();
			// The new row's receivable date defaults to kaishiriqi from step 2, while its name and
			// amount stay null so the next add or collect forces the user to fill them.
			cm.setYingshouriqi(fvm.getQianzaikehuzhuanqianyuedi2buVM().getKaishiriqi());
			cm.setShifoudaidian(false);
			switch(Integer.valueOf(fvm.getQianzaikehuzhuanqianyuedi1buVM().getYewuleixingId())) {
			case 1:
			case 3:
				cm.setShoukuanpinlvId("0");
				cm.setShoukuanpinlvName("只一次");
				break;
			case 2:
				cm.setShoukuanpinlvId(null);
				cm.setShoukuanpinlvName(null);
				break;
			}
			cm.setQianzaikehuzhuanqianyuedi3buView(this);
			
			vm.getCmList().add(cm);
			
			// The adapter is read back from the inner ListView rather than rebuilt, so existing
			// rows keep their state.
			HListViewAdapter  lva=(HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
			lva.notifyDataSetChanged();
		}
		
	}


	public PullToRefreshListView getPulltorefreshlistviewPTRLV() {
		return pulltorefreshlistviewPTRLV;
	}
	
	/**
	 * Returns true for an empty list. Otherwise it shows the first missing field found, in the
	 * order name, amount, date, and returns false.
	 */
	public boolean collectViewData(){
		for(Qianzaikehuzhuanqianyuedi3buCM cm:vm.getCmList()){
			if(cm.getFeiyongmingcheng()==null){
				T.ui.Toast("费用名称不能为空");
				return false;
			}else if(cm.getFeiyongjine()==null){
				T.ui.Toast("费用金额不能为空");
				return false;
			}else if(cm.getYingshouriqi()==null){
				T.ui.Toast("应收日期不能为空");
				return false;
			}
		}
		
		return true;
	}
}
