/*
 * Shows step 1 of 4 of the form for turning a prospective customer into a signed one. The user
 * picks a business type, a business name and an introducer from popup lists and types a commission
 * amount, all kept in the view model. bind fills the fields from the view model and starts three
 * commands. When the command keyed by the business-name list id succeeds, OnUICommandSuccessful
 * starts the task-list command if a business type is set, and that command's success starts the
 * command for handler and responsible persons. collectViewData checks the choices and stores the
 * commission.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehuzhuanqianyue_HuoqujieshaorenxinxiliebiaoUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehuzhuanqianyue_HuoqurenwuliebiaoxinxiUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewuleixingliebiaoCommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewumingchengliebiaoUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Step2jingshouren_Step4tongyifuzeren_Step4fuzerenUICommand;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi1buVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianzaikehuzhuanqianyuedi1bu)
public class Qianzaikehuzhuanqianyuedi1buView extends HView<Qianzaikehuzhuanqianyuedi1buVM>{
	
	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;
	
	@AnnoComponent(id = R.id.hetongkehuTV)
	private TextView hetongkehuTV;
	
	@AnnoComponent(id = R.id.yewuleixingIV)
	private ImageView yewuleixingIV;
	@AnnoComponent(id = R.id.yewuleixingLL)
	private LinearLayout yewuleixingLL;
	@AnnoComponent(id = R.id.yewuleixingET)
	private EditText yewuleixingET;
	/**
	 * Built on the first click of yewuleixingIV, not in bind, so it takes the list the view model
	 * returns at that moment; later clicks reuse it.
	 */
	private MeSimpleListPopupwindow yewuleixingMeSimpleListPopupwindow;
	
	@AnnoComponent(id = R.id.yewumingchengIV)
	private ImageView yewumingchengIV;
	@AnnoComponent(id = R.id.yewumingchengLL)
	private LinearLayout yewumingchengLL;
	@AnnoComponent(id = R.id.yewumingchengET)
	private EditText yewumingchengET;
	private MeSimpleListPopupwindow yewumingchengMeSimpleListPopupwindow;

	/**
	 * Its id is also the key that OnUICommandSuccessful matches to tell that the business-name
	 * list command finished.
	 */
	@AnnoComponent(id = R.id.yewumingchengliebiaoTV)
	private TextView yewumingchengliebiaoTV;
	@AnnoComponent(id = R.id.huoqurenwuliebiaoxinxiTV)
	private TextView huoqurenwuliebiaoxinxiTV;

	@AnnoComponent(id = R.id.jieshaorenIV)
	private ImageView jieshaorenIV;
	@AnnoComponent(id = R.id.jieshaorenLL)
	private LinearLayout jieshaorenLL;
	@AnnoComponent(id = R.id.jieshaorenET)
	private EditText jieshaorenET;
	private MeSimpleListPopupwindow jieshaorenMeSimpleListPopupwindow;
	
	@AnnoComponent(id = R.id.tichengjineET)
	private EditText tichengjineET;
	
	
	public Qianzaikehuzhuanqianyuedi1buView(Context context) {
		super(context);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi1buVM vm) {
		// Assigned before anything else because the commands started below receive it and every
		// click handler in this class reads it.
		this.vm = vm;
		
		titleTV.setText("潜在客户转签约1/4");
		hetongkehuTV.setText(vm.getHetongkehuName());
		yewuleixingET.setText(vm.getYewuleixingName());
		yewumingchengET.setText(vm.getYewumingchengName());
		
		//获取业务类型列表的Command执行
		new Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewuleixingliebiaoCommand(R.layout.view_qianzaikehuzhuanqianyuedi1bu, vm, this).execute();
		//调用获取业务名称列表的UI更新Command
		new Kehu_Select_Qianzaikehuzhuanqianyue_Step1_YewumingchengliebiaoUICommand(R.id.yewumingchengliebiaoTV, vm, this).execute();
		//调用获取介绍人信息列表的UI更新Command
		new Kehu_Select_Qianzaikehuzhuanqianyue_HuoqujieshaorenxinxiliebiaoUICommand(R.layout.view_qianzaikehuzhuanqianyuedi1bu, vm, this).execute();
		
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		
		// The two cases form a chain: business-name list command, then task-list command, then
		// handler and responsible-person command; any other id, including the layout id given to
		// the other commands, falls through to default.
		switch(recentEventResId){
			case R.id.yewumingchengliebiaoTV:
				//调用获取或取任务列表信息的UI更新Command
				if(! TextUtils.isEmpty(vm.getYewuleixingId())){
					// Reached only when a business type id is set; TextUtils.isEmpty treats null
					// and "" alike, so without a type the chain stops here.
					new Kehu_Select_Qianzaikehuzhuanqianyue_HuoqurenwuliebiaoxinxiUICommand(R.id.huoqurenwuliebiaoxinxiTV, vm, this).execute();
				}
				break;
			// Runs after each successful task-list command, whether it was started by the case
			// above or by the business-name picker.
			case R.id.huoqurenwuliebiaoxinxiTV:
				//调用获取经手人、同意负责人、负责人的UI更新Command
				new Kehu_Select_Step2jingshouren_Step4tongyifuzeren_Step4fuzerenUICommand(R.layout.view_qianzaikehuzhuanqianyuedi1bu, vm, this).execute();
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * Asks for confirmation first; only the confirm button leads back, through the current
	 * activity's onBackPressed, and no other button is handled here.
	 */
	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		T.common.Log("backIV");
		HDM hdm = new HDM();
		MeAppSimpleOperateDialog dialog = new MeAppSimpleOperateDialog("潜在客户转签约操作尚未完成，是否放弃?", this);
		dialog.bind(hdm);
		dialog.show();
		dialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog() {
			@Override
			public void OnQuedingClickListener() {
				HApplication.getInstance().getCurrentActivity().onBackPressed();
			}
		});
	}
	
	//业务类型相关的监听器
	@ClickMethod(R.id.yewuleixingIV)
	private void yewuleixingIV(View view){
		T.common.Log("yewuleixingIV");
		// The popup is built once; each later click reuses it and only refreshes its rows with
		// notifyDataSetChanged.
		if(yewuleixingMeSimpleListPopupwindow == null){
			yewuleixingMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, yewuleixingLL, this, yewuleixingET, vm.getYewuleixingHCMList(), true);
		}
		yewuleixingMeSimpleListPopupwindow.show();
		yewuleixingMeSimpleListPopupwindow.notifyDataSetChanged();
		//获取回传的选中的信息的id和name
		if(yewuleixingMeSimpleListPopupwindow.getOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() == null){
			// Attached only on the first open, so this one listener handles every later pick,
			// unlike the business-name and introducer pickers, which set a new listener on each
			// click.
			yewuleixingMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
				@Override
				public void OnIdAndNameCallback(HCM hCM) {
					// A null id means no type was chosen: the selected business name is cleared
					// and the name list is rebuilt with null.
					if(hCM.getId() == null){
						T.common.Log("回传过来的id为null");
						yewumingchengET.setTag("auto");
						yewumingchengET.setText("");
						vm.setYewumingchengId(null);
						vm.setYewumingchengName(null);
						//根据业务类型id来获取业务名称列表
						vm.constructYewumingchengData(null);
					}else{
						// Compared with the id stored by the previous pick, which is overwritten
						// only at the end of this callback. Example: stored "A", pick "B": name
						// cleared, list rebuilt for "B", popup dismissed, then "B" stored; pick
						// "A" while "A" is stored: nothing is cleared.
						if(! hCM.getId().equals(vm.getYewuleixingId())){
							T.common.Log("回传过来的id与当前界面的id不等");
							yewumingchengET.setTag("auto");
							yewumingchengET.setText("");
							vm.setYewumingchengId(null);
							vm.setYewumingchengName(null);
							//根据业务类型id来获取业务名称列表
							vm.constructYewumingchengData(hCM.getId());
							
							// This callback dismisses the popup only for a changed non-null id;
							// picking the same type leaves it alone.
							if(yewuleixingMeSimpleListPopupwindow != null && yewuleixingMeSimpleListPopupwindow.isShowing()){
								yewuleixingMeSimpleListPopupwindow.dismiss();
							}
						}else{
							T.common.Log("回传过来的id与当前界面的id相等");
						}
						
					}
					// Runs after the branches in all three cases, so a null pick stores a null
					// type id too.
					vm.setYewuleixingId(hCM.getId());
					vm.setYewuleixingName(hCM.getName());
				}
			});
		}
	}
	
	//业务名称相关的监听器
	@ClickMethod(R.id.yewumingchengIV)
	private void yewumingchengIV(View view){
		T.common.Log("yewumingchengIV");
		if(yewumingchengMeSimpleListPopupwindow == null){
			yewumingchengMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, yewumingchengLL, this, yewumingchengET, vm.getYewumingchengHCMList(), true);
		}
		yewumingchengMeSimpleListPopupwindow.show();
		yewumingchengMeSimpleListPopupwindow.notifyDataSetChanged();
		//获取回传的选中的信息的id和name
		yewumingchengMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				// Each pick stores the name and then reruns the task-list command, using the outer
				// view as its target because this inside the listener is the listener. Its success
				// leads through OnUICommandSuccessful to the handler and responsible-person
				// command.
				vm.setYewumingchengId(hCM.getId());
				vm.setYewumingchengName(hCM.getName());
				T.common.Log("vm.getChengyuanId()= " + vm.getYewumingchengId());
				T.common.Log("vm.getChengyuanName()= " + vm.getYewumingchengName());
				
				//调用获取或取任务列表信息的UI更新Command
				new Kehu_Select_Qianzaikehuzhuanqianyue_HuoqurenwuliebiaoxinxiUICommand(R.id.huoqurenwuliebiaoxinxiTV, vm, Qianzaikehuzhuanqianyuedi1buView.this).execute();
			}
		});
	}
	
	//与介绍人、介绍人姓名相关的监听器
	@ClickMethod(R.id.jieshaorenIV)
	private void jieshaorenIV(View view){
		T.common.Log("jieshaorenIV");
		if(jieshaorenMeSimpleListPopupwindow == null){
			jieshaorenMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, jieshaorenLL, this, jieshaorenET, vm.getJieshaorenHCMList(), true);
		}
		jieshaorenMeSimpleListPopupwindow.show();
		jieshaorenMeSimpleListPopupwindow.notifyDataSetChanged();
		//获取回传的选中的信息的id和name
		jieshaorenMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				// An introducer pick only updates the view model; no command follows it.
				vm.setJieshaorenId(hCM.getId());
				vm.setJieshaorenName(hCM.getName());
				T.common.Log("vm.getJieshaorenId()= " + vm.getJieshaorenId());
				T.common.Log("vm.getJieshaorenName()= " + vm.getJieshaorenName());
			}
		});
	}
	
	
	/**
	 * Checks run in order and stop at the first gap, so at most one toast appears. For example,
	 * with the customer set but no business type, only the business-type toast is shown.
	 */
	public boolean collectViewData() {
		boolean result = true;
		
		// Each pair needs both id and name to be non-null; a set id with a null name still fails.
		if(vm.getHetongkehuId() == null || vm.getHetongkehuName() == null){
			T.ui.Toast("合同客户不能为空");
			result = false;
		}else if(vm.getYewuleixingId() == null || vm.getYewuleixingName() == null){
			T.ui.Toast("业务类型不能为空");
			result = false;
		}else if(vm.getYewumingchengId() == null || vm.getYewumingchengName() == null){
			T.ui.Toast("业务名称不能为空");
			result = false;
		}else{
			// The commission is only written when all three checks pass. Empty text stores null,
			// and "12.5" becomes 12.5. Text that is not a number shows a toast and returns
			// false.
			try{
				vm.setTichengjine(TextUtils.isEmpty(tichengjineET.getText()) ? null : Double.valueOf(tichengjineET.getText().toString()));
			}catch(NumberFormatException e){
				T.ui.Toast("提成金额格式不正确");
				result = false;
			}
		}
		
		// true only when all three choices are present and the commission text is empty or parses
		// as a double.
		return result;
	}

}
