/*
 * Drives a four-step form for turning a prospective customer into a signed one, hosting one step
 * view at a time in contentFL. Each swap calls removeAllViews before addView, so the step is
 * always read from the child at index 0. Every step view is created fresh and bound to the
 * matching sub-VM of the parent vm. The next/save button first checks the current step with
 * collectViewData and advances only on true; after step 4 it runs the save command.
 * OnUICommandSuccessful closes the activity with RESULT_OK once that save reports success. The
 * previous button steps back without collecting.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Insert_Qianzaikehuzhuanqianyue_BaocunUICommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianzaikehuzhuanqianyue)
public class QianzaikehuzhuanqianyueView extends HView<QianzaikehuzhuanqianyueVM>{
	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;
	
	@AnnoComponent(id = R.id.shangyibuTV)
	private TextView shangyibuTV;

	@AnnoComponent(id = R.id.xiayibuhuobaocunTV)
	private TextView xiayibuhuobaocunTV;

	/**
	 * Its id doubles as the event id passed to the save command and matched in
	 * OnUICommandSuccessful.
	 */
	@AnnoComponent(id = R.id.baocunTV)
	private TextView baocunTV;

	public QianzaikehuzhuanqianyueView(Context context) {
		super(context);
	}

	@Override
	public void bind(QianzaikehuzhuanqianyueVM vm) {
		this.vm = vm;
		
		Qianzaikehuzhuanqianyuedi1buView qianzaikehuzhuanqianyuedi1buView = T.ui.createView(Qianzaikehuzhuanqianyuedi1buView.class);
		// The step view is new but the sub-VM is the parent's own object, so each visit to a step
		// binds the same VM instance.
		qianzaikehuzhuanqianyuedi1buView.bind(vm.getQianzaikehuzhuanqianyuedi1buVM());
		contentFL.removeAllViews();
		contentFL.addView(qianzaikehuzhuanqianyuedi1buView);
		// Must follow each swap so the buttons match the step now shown.
		setPreviousNextSaveByCurrentStep(1);
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		
		// Only the save event is handled here; any other id gets only the base handling.
		switch (recentEventResId) {
			case R.id.baocunTV:
				// The result is set before finish so the calling activity receives RESULT_OK.
				HApplication.getInstance().getCurrentActivity().setResult(Activity.RESULT_OK);
				HApplication.getInstance().getCurrentActivity().finish();
				break;
		}
		
	}

	@ClickMethod(R.id.shangyibuTV)
	private void shangyibuTV(View v) {
		T.common.Log("shangyibuTV");
		
		// Step 1 has no previous step, so nothing happens; its previous button is GONE in any
		// case.
		if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi1buView){
			
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi2buView){
			Qianzaikehuzhuanqianyuedi1buView qianzaikehuzhuanqianyuedi1buView = T.ui.createView(Qianzaikehuzhuanqianyuedi1buView.class);
			qianzaikehuzhuanqianyuedi1buView.bind(vm.getQianzaikehuzhuanqianyuedi1buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi1buView);
			setPreviousNextSaveByCurrentStep(1);
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi3buView){
			Qianzaikehuzhuanqianyuedi2buView qianzaikehuzhuanqianyuedi2buView = T.ui.createView(Qianzaikehuzhuanqianyuedi2buView.class);
			qianzaikehuzhuanqianyuedi2buView.bind(vm.getQianzaikehuzhuanqianyuedi2buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi2buView);
			setPreviousNextSaveByCurrentStep(2);
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi4buView){
			Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView = T.ui.createView(Qianzaikehuzhuanqianyuedi3buView.class);
			qianzaikehuzhuanqianyuedi3buView.bind(vm.getQianzaikehuzhuanqianyuedi3buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi3buView);
			setPreviousNextSaveByCurrentStep(3);
		}
	}
	
	@ClickMethod(R.id.xiayibuhuobaocunTV)
	private void xiayibuhuobaocunTV(View v) {
		T.common.Log("xiayibuhuobaocunTV");
		
		if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi1buView){
			// A false result keeps the current step on screen and shows no next step.
			boolean is_valid = ((Qianzaikehuzhuanqianyuedi1buView)contentFL.getChildAt(0)).collectViewData();
			if(!is_valid){
				return;
			}
			
			Qianzaikehuzhuanqianyuedi2buView qianzaikehuzhuanqianyuedi2buView = T.ui.createView(Qianzaikehuzhuanqianyuedi2buView.class);
			qianzaikehuzhuanqianyuedi2buView.bind(vm.getQianzaikehuzhuanqianyuedi2buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi2buView);
			setPreviousNextSaveByCurrentStep(2);
			
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi2buView){
			boolean is_valid = ((Qianzaikehuzhuanqianyuedi2buView)contentFL.getChildAt(0)).collectViewData();
			if(!is_valid){
				return;
			}
			
			Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView = T.ui.createView(Qianzaikehuzhuanqianyuedi3buView.class);
			qianzaikehuzhuanqianyuedi3buView.bind(vm.getQianzaikehuzhuanqianyuedi3buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi3buView);
			setPreviousNextSaveByCurrentStep(3);
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi3buView){
			boolean is_valid = ((Qianzaikehuzhuanqianyuedi3buView)contentFL.getChildAt(0)).collectViewData();
			if(!is_valid){
				return;
			}
			
			Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = T.ui.createView(Qianzaikehuzhuanqianyuedi4buView.class);
			qianzaikehuzhuanqianyuedi4buView.bind(vm.getQianzaikehuzhuanqianyuedi4buVM());
			contentFL.removeAllViews();
			contentFL.addView(qianzaikehuzhuanqianyuedi4buView);
			setPreviousNextSaveByCurrentStep(4);
		}else if(contentFL.getChildAt(0) instanceof Qianzaikehuzhuanqianyuedi4buView){
			boolean is_valid = ((Qianzaikehuzhuanqianyuedi4buView)contentFL.getChildAt(0)).collectViewData();
			if(!is_valid){
				return;
			}
			
			// This runs only after step 4 validates. Success comes back through
			// OnUICommandSuccessful under R.id.baocunTV, which finishes the activity.
			new Kehu_Insert_Qianzaikehuzhuanqianyue_BaocunUICommand(R.id.baocunTV, vm, this).execute();
		}
	}
	
	/**
	 * 根据当前步骤设置上一步/下一步或者保存
	 * @param currentStep
	 */
	private void setPreviousNextSaveByCurrentStep(int currentStep) {
		// Step 1 hides the previous button. Steps 2 and 3 show both buttons with the next label.
		// Step 4 relabels the right button to the save text, and its click then runs the save
		// branch. Other values leave the buttons unchanged.
		switch (currentStep) {
		case 1:
			this.shangyibuTV.setVisibility(View.GONE);
			this.xiayibuhuobaocunTV.setVisibility(View.VISIBLE);
			this.xiayibuhuobaocunTV.setText("下一步");
			break;
		case 2:
		case 3:
			this.shangyibuTV.setVisibility(View.VISIBLE);
			this.xiayibuhuobaocunTV.setVisibility(View.VISIBLE);
			this.xiayibuhuobaocunTV.setText("下一步");
			break;
		case 4:
			this.shangyibuTV.setVisibility(View.VISIBLE);
			this.xiayibuhuobaocunTV.setVisibility(View.VISIBLE);
			this.xiayibuhuobaocunTV.setText("保存");
			break;
		}
	}
}
