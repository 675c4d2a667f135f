/*
 * Runs the step that converts a potential customer into a signed one. onCreate copies six id and
 * name strings from the launch bundle into the first-step VM inside a QianzaikehuzhuanqianyueVM,
 * then binds a new view to it and places that view in contentFL. The view is kept in a field for
 * other code to reach. The hardware back key is intercepted so that leaving requires confirmation
 * in a dialog.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzhuanqianyueView;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

//潜在客户组 > 潜在客户转签约
@AnnoActivity(activityId=R.layout.activity_qianzaikehuzhuanqianyue)
public class QianzaikehuzhuanqianyueActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	
	/**
	 * Set in onCreate and returned by the getter; it stays null until onCreate has run.
	 */
	private QianzaikehuzhuanqianyueView qianzaikehuzhuanqianyueView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QianzaikehuzhuanqianyueVM qianzaikehuzhuanqianyueVM = new QianzaikehuzhuanqianyueVM();
		// 从传递过来的Bundle数据中,将数据设置到qianzaikehuzhuanqianyueVM对象中
		// 获得传递过来的Bundle
		Bundle b = this.getIntent().getBundleExtra("yxhBundle");
		// The values for the contract customer, business type and business name go into the VM
		// from getQianzaikehuzhuanqianyuedi1buVM. A missing key stores null, and a missing
		// "yxhBundle" makes b null, so these calls throw NullPointerException.
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setHetongkehuId(b.getString("hetongkehuId"));
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setHetongkehuName(b.getString("hetongkehuName"));
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setYewuleixingId(b.getString("yewuleixingId"));
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setYewuleixingName(b.getString("yewuleixingName"));
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setYewumingchengId(b.getString("yewumingchengId"));
		qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi1buVM().setYewumingchengName(b.getString("yewumingchengName"));
		qianzaikehuzhuanqianyueView = T.ui.createView(QianzaikehuzhuanqianyueView.class);
		qianzaikehuzhuanqianyueView.bind(qianzaikehuzhuanqianyueVM);
		contentFL.removeAllViews();
		contentFL.addView(qianzaikehuzhuanqianyueView);
	}
	
	/**
	 * Gives other code access to the hosted view, for example to read its state; it returns null
	 * before onCreate.
	 */
	public QianzaikehuzhuanqianyueView getQianzaikehuzhuanqianyueView() {
		return qianzaikehuzhuanqianyueView;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted; every other key falls through to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			HDM dm = new HDM();
			MeAppSimpleOperateDialog d = new MeAppSimpleOperateDialog("潜在客户转签约操作尚未完成，是否放弃?", this);
			d.bind(dm);
			d.show();
			// On confirmation, back navigation is triggered by calling onBackPressed directly
			// instead of sending another back key event, so this onKeyDown does not run again and
			// the dialog does not reappear.
			d.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog() {
				@Override
				public void OnQuedingClickListener() {
					HApplication.getInstance().getCurrentActivity().onBackPressed();
				}
				
			});
			// Returning true consumes the back event, so the default handling does not leave the
			// page. If the dialog is not confirmed, the user stays on this step.
			return true;
		}
		// Other keys are passed on to the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
