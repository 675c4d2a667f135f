/*
 * Shows details for one item, identified by a "tid" passed in the intent, with two radio tabs that
 * swap content inside one container. onCreate reads "tid" and "from" from the "yxhBundle" extra.
 * It gives the same tid to a parent VM and to the two child VMs that the parent holds. It then
 * shows the follow-up tab (genjinjilu) and listens on the radio group. Each tab switch creates a
 * new view, binds it to the matching child VM kept in the parent, and replaces contentFL's
 * content. When "from" equals "RenwuyibanCell", each new view has viewGoneShangkuai called on it
 * before binding.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.RenwudaibanxiangqingfeiyongView;
import com.talmeren.yundaizhangboss.a_ui.view.RenwudaibanxiangqinggenjinjiluView;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqingVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqingfeiyongVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqinggenjinjiluVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId=R.layout.activity_renwudaibanxiangqing) 
public class RenwudaibanxiangqingActivity extends ProBaseActivity {

//	ICON	-START-------------------------------------------
	@AnnoComponent(id=R.id.backIV)
	private ImageView backIV;
//	ICON	---END--------------------------------------------
//	RADIOBUTTON	-START--------------------------------------
	@AnnoComponent(id=R.id.radiogroupRG)
	private RadioGroup radiogroupRG;
	@AnnoComponent(id=R.id.genjinjiluRB)
	private RadioButton genjinjiluRB;
	@AnnoComponent(id=R.id.feiyongRB)
	private RadioButton feiyongRB;
//	RADIOBUTTON	---END---------------------------------------
	@AnnoComponent(id=R.id.contentFL) 
	private FrameLayout contentFL;
	/**
	 * Created once in onCreate. Its two child VMs outlive tab switches, so each switch binds a
	 * fresh view to the same VM instance.
	 */
	private RenwudaibanxiangqingVM vm;
	/**
	 * Set once in onCreate and compared with equals on every tab display, so it must not be null:
	 * the starting intent has to carry "from" inside "yxhBundle".
	 */
	private String from;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getBundleExtra returns null when the extra is absent, and the next line would then
		// throw, so callers must supply "yxhBundle".
		Bundle bundle=getIntent().getBundleExtra("yxhBundle");
		String tid=bundle.getString("tid");
		from=bundle.getString("from");
		
//		VM初始化
		this.vm=new RenwudaibanxiangqingVM();
		this.vm.setTid(tid);
		
		RenwudaibanxiangqinggenjinjiluVM renwudaibanxiangqinggenjinjiluVM=new RenwudaibanxiangqinggenjinjiluVM();
		renwudaibanxiangqinggenjinjiluVM.setTid(tid);
		this.vm.setRenwudaibanxiangqinggenjinjiluVM(renwudaibanxiangqinggenjinjiluVM);
		
		RenwudaibanxiangqingfeiyongVM renwudaibanxiangqingfeiyongVM=new RenwudaibanxiangqingfeiyongVM();
		renwudaibanxiangqingfeiyongVM.setTid(tid);
		this.vm.setRenwudaibanxiangqingfeiyongVM(renwudaibanxiangqingfeiyongVM);
		
		
//		RadioButton
		this.defaultDisplayRB();
		radiogroupRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) { 
				// Any id other than feiyongRB's falls through to the follow-up view, including -1,
				// which the group returns when nothing is checked.
				switch (RenwudaibanxiangqingActivity.this.radiogroupRG.getCheckedRadioButtonId()) {
					case R.id.genjinjiluRB:
						RenwudaibanxiangqingActivity.this.defaultDisplayRB();
						break;
					case R.id.feiyongRB:
						RenwudaibanxiangqingfeiyongView renwudaibanxiangqingfeiyongView=(RenwudaibanxiangqingfeiyongView)T.ui.createView(RenwudaibanxiangqingfeiyongView.class);
						if(from.equals("RenwuyibanCell")){
							renwudaibanxiangqingfeiyongView.viewGoneShangkuai();
						}
						renwudaibanxiangqingfeiyongView.bind(RenwudaibanxiangqingActivity.this.vm.getRenwudaibanxiangqingfeiyongVM());
						
						RenwudaibanxiangqingActivity.this.contentFL.removeAllViews();
						RenwudaibanxiangqingActivity.this.contentFL.addView(renwudaibanxiangqingfeiyongView);
						break;
					default:
						RenwudaibanxiangqingActivity.this.defaultDisplayRB();
						break;
				}
			}
			
		});
	}
	
	
	
	/**
	 * Builds a new follow-up view on every call rather than reusing one, and binds it to the same
	 * child VM. It is used at start, for genjinjiluRB, and for the default case.
	 */
	private void defaultDisplayRB(){
		RenwudaibanxiangqinggenjinjiluView renwudaibanxiangqinggenjinjiluView=(RenwudaibanxiangqinggenjinjiluView)T.ui.createView(RenwudaibanxiangqinggenjinjiluView.class);
		if(from.equals("RenwuyibanCell")){
			renwudaibanxiangqinggenjinjiluView.viewGoneShangkuai();
		}
		renwudaibanxiangqinggenjinjiluView.bind(this.vm.getRenwudaibanxiangqinggenjinjiluVM());
		
		// Removing all children before adding keeps exactly one tab view in contentFL.
		RenwudaibanxiangqingActivity.this.contentFL.removeAllViews();
		RenwudaibanxiangqingActivity.this.contentFL.addView(renwudaibanxiangqinggenjinjiluView);
	}
	
	@ClickMethod(R.id.backIV)
	private void backIV(View view){
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
	
}
