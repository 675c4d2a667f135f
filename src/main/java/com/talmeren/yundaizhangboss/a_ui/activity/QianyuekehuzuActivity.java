/*
 * Hosts the signed-customer screen for one company, with a RadioGroup of five tabs that swap pages
 * inside contentFL. onCreate reads the company id and name from the launch bundle into a
 * QianyuekehuzuVM, shows the name in the title, registers the tab listener and then shows the
 * basic-info page. Each tab selection builds a fresh tab VM seeded with the shared company id,
 * binds it to a newly created view and makes that view the only child of contentFL.
 */
package com.talmeren.yundaizhangboss.a_ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehuzuhetongView;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehuzujibenxinxiView;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehuzulianxirenView;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehuzurenwujinduView;
import com.talmeren.yundaizhangboss.a_ui.view.QianyuekehuzuziliaoView;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuhetongVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzujibenxinxiVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzulianxirenVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzurenwujinduVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuziliaoVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

//签约客户组
@AnnoActivity(activityId=R.layout.activity_qianyuekehuzu)
public class QianyuekehuzuActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id=R.id.title2TV) private TextView title2TV;
	@AnnoComponent(id=R.id.jibenxinxiRB) private RadioButton jibenxinxiRB;// 基本信息
    @AnnoComponent(id=R.id.lianxirenRB) private RadioButton lianxirenRB;// 联系人
    @AnnoComponent(id=R.id.renwujinduRB) private RadioButton renwujinduRB;// 任务进度
    @AnnoComponent(id=R.id.hetongRB) private RadioButton hetongRB;//合同
    @AnnoComponent(id=R.id.ziliaoRB) private RadioButton ziliaoRB;//资料
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	@AnnoComponent(id=R.id.radiogroupRG) private RadioGroup radiogroupRG;
	
	/**
	 * Holds the company id and name from the launch bundle; every tab page reads the company id
	 * from here when it is built.
	 */
	private QianyuekehuzuVM qianyuekehuzuVM;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching code must put a Bundle under "yxhBundle" carrying selectedCompanyId and
		// gongsimingcheng; if that bundle is absent, getBundleExtra returns null and the first
		// getString throws NullPointerException.
		qianyuekehuzuVM = new QianyuekehuzuVM();
		// 获得传递过来的Bundle
		Bundle b = this.getIntent().getBundleExtra("yxhBundle");
		// 组
		String selectedCompanyId = b.getString("selectedCompanyId");
		qianyuekehuzuVM.setSelectedCompanyId(selectedCompanyId);
		String gongsimingcheng = b.getString("gongsimingcheng");
		qianyuekehuzuVM.setSelectedCompanyName(gongsimingcheng);
		titleTV.setText("客户名称(签约):");
		// Reads the name back from the VM, so it shows the same gongsimingcheng value stored two
		// lines earlier.
		title2TV.setText(qianyuekehuzuVM.getSelectedCompanyName());
		radiogroupRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
		// The listener only fires when the checked button changes, so the basic-info page is
		// installed directly to give the frame content at startup.
		defaultClick();
	}
	
	/**
	 * Navigates back through whatever activity HApplication reports as current, rather than
	 * calling this activity's own back handling.
	 */
	@ClickMethod(R.id.backIV)
	private void backIV(View v){
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
	
	/**
	 * Shared by startup and the basic-info tab. It builds a new VM carrying only the company id,
	 * creates and binds the view, and replaces the frame's content, so reselecting the tab starts
	 * that page from a fresh VM.
	 */
	private void defaultClick(){
		// 具体组装绑定的操作
		QianyuekehuzujibenxinxiVM qianyuekehuzujibenxinxiVM = new QianyuekehuzujibenxinxiVM();
		// 组
		qianyuekehuzujibenxinxiVM.setSelectedCompanyId(qianyuekehuzuVM.getSelectedCompanyId());
		QianyuekehuzujibenxinxiView v = T.ui.createView(QianyuekehuzujibenxinxiView.class);
		v.bind(qianyuekehuzujibenxinxiVM);
		// Clearing first keeps exactly one page in the frame; without it, every tab switch would
		// stack another page on top of the previous ones.
		contentFL.removeAllViews();
		contentFL.addView(v);
	}
	
	/**
	 * Maps the checked RadioButton id to the page shown in contentFL; group is not used, only
	 * checkedId.
	 */
	private class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Every case repeats the same steps: new VM, copy the company id, create the view,
			// bind, then swap it into the frame. Nothing is cached, so going back to a tab
			// rebuilds its page. For example, picking the contacts tab and then basic info builds
			// two separate views. An id with no matching case leaves the current page as it is.
			switch(checkedId){
			// 基本信息
			case R.id.jibenxinxiRB:
				T.common.Log("jibenxinxiRB");
				defaultClick();
				break;
			// 联系人
			case R.id.lianxirenRB:
				T.common.Log("lianxirenRB");
				QianyuekehuzulianxirenVM qianyuekehuzulianxirenVM = new QianyuekehuzulianxirenVM();
				// 组
				qianyuekehuzulianxirenVM.setSelectedCompanyId(qianyuekehuzuVM.getSelectedCompanyId());
				QianyuekehuzulianxirenView qianyuekehuzulianxirenView = T.ui.createView(QianyuekehuzulianxirenView.class);
				qianyuekehuzulianxirenView.bind(qianyuekehuzulianxirenVM);
				contentFL.removeAllViews();
				contentFL.addView(qianyuekehuzulianxirenView);
				break;
			// 任务进度
			case R.id.renwujinduRB:
				T.common.Log("renwujinduRB");
				QianyuekehuzurenwujinduVM qianyuekehuzurenwujinduVM = new QianyuekehuzurenwujinduVM();
				// 组
				qianyuekehuzurenwujinduVM.setSelectedCompanyId(qianyuekehuzuVM.getSelectedCompanyId());
				// view
				QianyuekehuzurenwujinduView qianyuekehuzurenwujinduView = T.ui.createView(QianyuekehuzurenwujinduView.class);
				qianyuekehuzurenwujinduView.bind(qianyuekehuzurenwujinduVM);
				contentFL.removeAllViews();
				contentFL.addView(qianyuekehuzurenwujinduView);
				break;
			// 合同
			case R.id.hetongRB:
				T.common.Log("jibenxinxiRB");
				QianyuekehuzuhetongVM qianyuekehuzuhetongVM = new QianyuekehuzuhetongVM();
				// 组
				qianyuekehuzuhetongVM.setSelectedCompanyId(qianyuekehuzuVM.getSelectedCompanyId());
				QianyuekehuzuhetongView qianyuekehuzuhetongView = T.ui.createView(QianyuekehuzuhetongView.class);
				qianyuekehuzuhetongView.bind(qianyuekehuzuhetongVM);
				contentFL.removeAllViews();
				contentFL.addView(qianyuekehuzuhetongView);
				break;
			// 资料
			case R.id.ziliaoRB:
				T.common.Log("ziliaoRB");
				QianyuekehuzuziliaoVM qianyuekehuzuziliaoVM = new QianyuekehuzuziliaoVM();
				// 组
				qianyuekehuzuziliaoVM.setSelectedCompanyId(qianyuekehuzuVM.getSelectedCompanyId());
				QianyuekehuzuziliaoView qianyuekehuzuziliaoView = T.ui.createView(QianyuekehuzuziliaoView.class);
				qianyuekehuzuziliaoView.bind(qianyuekehuzuziliaoVM);
				contentFL.removeAllViews();
				contentFL.addView(qianyuekehuzuziliaoView);
				break;
			default:break;
			}
		}
		
	}
}
