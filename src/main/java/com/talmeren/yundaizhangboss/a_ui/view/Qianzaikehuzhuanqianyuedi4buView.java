/*
 * Shows the cm list of the VM as an editable list of rows drawn by
 * Qianzaikehuzhuanqianyuedi4buCell, and lets the user append rows, copy one fuzeren into every
 * row, and check the rows before they are collected. bind links each cm back to this view, numbers
 * it and hands the same list object to the adapter. Every later change edits that list in place
 * and then calls notifyDataSetChanged on the adapter read back from the list view. The back button
 * leaves only after the user confirms in a dialog.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.Qianzaikehuzhuanqianyuedi4buCell;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi4buVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.List;

@AnnoView(viewId=R.layout.view_qianzaikehuzhuanqianyuedi4bu)
public class Qianzaikehuzhuanqianyuedi4buView extends HView<Qianzaikehuzhuanqianyuedi4buVM>{
	@AnnoComponent(id=R.id.backIV)private ImageView backIV;
	@AnnoComponent(id=R.id.titleTV)private TextView titleTV;
	@AnnoComponent(id=R.id.imageviewIV)private ImageView imageviewIV;
	@AnnoComponent(id=R.id.pulltorefreshlistviewPTRLV)private PullToRefreshListView pulltorefreshlistviewPTRLV;
	@AnnoComponent(id=R.id.tongyifuzerenET)private EditText tongyifuzerenET;
	@AnnoComponent(id=R.id.tongyifuzerenIV)private ImageView tongyifuzerenIV;
	@AnnoComponent(id=R.id.tongyifuzerenLL)private LinearLayout tongyifuzerenLL;
	public Qianzaikehuzhuanqianyuedi4buView(Context context) {
		super(context);
		// The annotated fields must already be injected when super returns, since this
		// dereferences imageviewIV straight away.
		imageviewIV.setImageResource(R.drawable.ic_more);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi4buVM vm) {
		this.vm=vm;
		titleTV.setText("潜在客户转签约4/4");
		// Gives each cm a back-reference to this view and its position as shunxu; three rows get
		// 0, 1 and 2.
		for(int i=0;i<=vm.getCmList().size()-1;i++){
			Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM=vm.getCmList().get(i);
			qianzaikehuzhuanqianyuedi4buCM.setQianzaikehuzhuanqianyuedi4buView(this);
			qianzaikehuzhuanqianyuedi4buCM.setShunxu(i);
		}
		
		// The adapter wraps the VM's own list, so rows added to it later appear once
		// notifyDataSetChanged is called.
		HListViewAdapter HListViewAdapter1=new HListViewAdapter(Qianzaikehuzhuanqianyuedi4buCell.class, vm.getCmList());
		pulltorefreshlistviewPTRLV.setAdapter(HListViewAdapter1);
		
	}
	@ClickMethod(R.id.backIV)private void backIV(View v){
		T.common.Log("backIV");
		HDM hdm=new HDM();
		// Nothing happens unless the user confirms; only the confirm callback triggers the current
		// activity's back press.
		MeAppSimpleOperateDialog dialog=new MeAppSimpleOperateDialog("潜在客户转签约操作尚未完成，是否放弃?", this);
		dialog.bind(hdm);
		dialog.show();
		dialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog() {
			
			@Override
			public void OnQuedingClickListener() {
				HApplication.getInstance().getCurrentActivity().onBackPressed();
			}
		});
		
	}
	
	@ClickMethod(R.id.imageviewIV)private void imageviewIV(View v){
		T.common.Log("imageviewIV");
		// An empty list blocks adding, because a new row takes its start date from the last
		// existing row.
		if(vm.getCmList().size()==0){
			T.ui.Toast("没法添加任务了");
		}else if(vm.getCmList().size()==10){
			T.ui.Toast("最多添加10条");
		}else{
			// Every existing row must have renwumingcheng, kaishishijian, fuzerenName and xianshi
			// set. The first null field shows a toast and returns without adding. Rows checked
			// before that failing row have already had their hiding part collapsed.
			for(Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM2:vm.getCmList()){
				if(qianzaikehuzhuanqianyuedi4buCM2.getRenwumingcheng()==null){T.ui.Toast("任务名称不能为空");return;}
				if(qianzaikehuzhuanqianyuedi4buCM2.getKaishishijian()==null){T.ui.Toast("开始时间不能为空");return;}
				if(qianzaikehuzhuanqianyuedi4buCM2.getFuzerenName()==null){T.ui.Toast("负责人不能为空");return;}
				if(qianzaikehuzhuanqianyuedi4buCM2.getXianshi()==null){T.ui.Toast("限时不能为空");return;}
				qianzaikehuzhuanqianyuedi4buCM2.setIsDisplayHidingPartCompletely(false);
			}
			Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM=new Qianzaikehuzhuanqianyuedi4buCM();
			qianzaikehuzhuanqianyuedi4buCM.setCSerDetailsID(null);
			qianzaikehuzhuanqianyuedi4buCM.setRenwumingcheng(null);
			//跟着最后一个走
			List<Qianzaikehuzhuanqianyuedi4buCM> q4CMList=vm.getCmList();
			// The new row follows the last row: its kaishishijian is the last row's date shifted
			// by that row's xianshi.
			Qianzaikehuzhuanqianyuedi4buCM q4CM=q4CMList.get(q4CMList.size()-1);
			if(q4CM.getKaishishijian()==null&&q4CM.getXianshi()==null){
				qianzaikehuzhuanqianyuedi4buCM.setKaishishijian(null);
			}else{
				String previousDT=q4CM.getKaishishijian();
				// xianshi is rounded up before it is used as the offset; 1.5 becomes 2 and 3.0
				// stays 3.
				Integer previousXianshi=(int) Math.ceil(q4CM.getXianshi());
				long lo=T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", previousDT, previousXianshi, 6);
				qianzaikehuzhuanqianyuedi4buCM.setKaishishijian(T.datetime.getDTByMilliseconds("yyyy-MM-dd", lo));
			}
			
			qianzaikehuzhuanqianyuedi4buCM.setFuzerenId(null);
			qianzaikehuzhuanqianyuedi4buCM.setFuzerenName(null);
			qianzaikehuzhuanqianyuedi4buCM.setXianshi(null);
			qianzaikehuzhuanqianyuedi4buCM.setTicheng(null);
			// New rows default to pinlvId "0" with its matching display name.
			qianzaikehuzhuanqianyuedi4buCM.setPinlvId("0");
			qianzaikehuzhuanqianyuedi4buCM.setPinlvName("只一次");
			// shunxu is the list size before the add, which continues the 0-based numbering from
			// bind; with 4 rows the new one gets 4.
			qianzaikehuzhuanqianyuedi4buCM.setShunxu(vm.getCmList().size());
			qianzaikehuzhuanqianyuedi4buCM.setQianzaikehuzhuanqianyuedi4buView(this);
			vm.getCmList().add(qianzaikehuzhuanqianyuedi4buCM);
			// The adapter is read from the inner refreshable ListView, where bind's setAdapter
			// placed it.
			HListViewAdapter hListViewAdapter=(HListViewAdapter)pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
			hListViewAdapter.notifyDataSetChanged();
		}
	}
	
	@ClickMethod(R.id.tongyifuzerenIV)private void tongyifuzerenIV(View v){
		T.common.Log("tongyifuzerenIV");
		// The popup is built once, on the first click, and reused. Its callback is set again on
		// every click and replaces the previous one.
		if(tongyifuzerenMeSimpleListPopupwindow==null){
			tongyifuzerenMeSimpleListPopupwindow=new MeSimpleListPopupwindow(context, tongyifuzerenLL, this, tongyifuzerenET, vm.getTongyifuzerenHCMList());
		}
		tongyifuzerenMeSimpleListPopupwindow.show();
		tongyifuzerenMeSimpleListPopupwindow.notifyDataSetChanged();
		tongyifuzerenMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hcm) {
				// The chosen id and name go onto the VM and are then copied into every row,
				// overwriting any per-row fuzeren.
				vm.setTongyifuzerenId(hcm.getId());
				vm.setTongyifuzerenName(hcm.getName());
				T.common.Log("vm.getTongyifuzerenId()= "+vm.getTongyifuzerenId());
				T.common.Log("vm.getTongyifuzerenName()= "+vm.getTongyifuzerenName());
				for(int i=0;i<=vm.getCmList().size()-1;i++){
					Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM=vm.getCmList().get(i);
					qianzaikehuzhuanqianyuedi4buCM.setFuzerenId(vm.getTongyifuzerenId());
					qianzaikehuzhuanqianyuedi4buCM.setFuzerenName(vm.getTongyifuzerenName());
				}
				HListViewAdapter hListViewAdapter=(HListViewAdapter)pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
				hListViewAdapter.notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * Stays null until tongyifuzerenIV is first clicked.
	 */
	private MeSimpleListPopupwindow tongyifuzerenMeSimpleListPopupwindow;
	
	
	public PullToRefreshListView getPulltorefreshlistviewPTRLV() {
		return pulltorefreshlistviewPTRLV;
	}

	/**
	 * Applies the same four null checks as adding a row. It returns false at the first failure
	 * after showing its toast, and returns true for an empty list.
	 */
	public boolean collectViewData() {
		for(Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM2:vm.getCmList()){
			if(qianzaikehuzhuanqianyuedi4buCM2.getRenwumingcheng()==null){T.ui.Toast("任务名称不能为空");return false;}
			if(qianzaikehuzhuanqianyuedi4buCM2.getKaishishijian()==null){T.ui.Toast("开始时间不能为空");return false;}
			if(qianzaikehuzhuanqianyuedi4buCM2.getFuzerenName()==null){T.ui.Toast("负责人不能为空");return false;}
			if(qianzaikehuzhuanqianyuedi4buCM2.getXianshi()==null){T.ui.Toast("限时不能为空");return false;}
		}
		return true;
	}

}
