/*
 * Hosts the potential-customer screen for one company, with three tabs (basic info, contacts,
 * follow-up records) that swap pages inside contentFL. onCreate titles the screen, reads the
 * company id and name from the launch bundle into a QianzaikehuzuVM, shows the basic-info page and
 * then registers the tab listener. Each tab selection builds a new tab VM seeded with the shared
 * company id, binds it to a freshly created view and makes that view the frame's only child.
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
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzugenjinjiluView;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzujibenxinxiView;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzulianxirenView;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzuVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzugenjinjiluVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzujibenxinxiVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzulianxirenVM;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoActivity(activityId=R.layout.activity_qianzaikehuzu)
public class QianzaikehuzuActivity extends ProBaseActivity {
	@AnnoComponent(id=R.id.backIV) private ImageView backIV;
	@AnnoComponent(id=R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id=R.id.title2TV) private TextView title2TV;
	@AnnoComponent(id=R.id.jibenxinxiRB) private RadioButton jibenxinxiRB;// 基本信息
    @AnnoComponent(id=R.id.lianxirenRB) private RadioButton lianxirenRB;// 联系人
    @AnnoComponent(id=R.id.genjinjiluRB) private RadioButton genjinjiluRB;//跟进记录
	@AnnoComponent(id=R.id.contentFL) private FrameLayout contentFL;
	@AnnoComponent(id=R.id.radiogroupRG) private RadioGroup radiogroupRG;
	
	/**
	 * Holds the company id and name for this screen; every tab page copies the company id from
	 * here when it is built.
	 */
	private QianzaikehuzuVM qianzaikehuzuVM;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTV.setText("客户名称(潜在):");
		// The caller must supply a Bundle under "yxhBundle" holding selectedCompanyId and
		// gongsimingcheng. Without it, b is null and getString throws NullPointerException.
		qianzaikehuzuVM = new QianzaikehuzuVM();
		// 获得传递过来的Bundle
		Bundle b = this.getIntent().getBundleExtra("yxhBundle");
		// 组
		String selectedCompanyId = b.getString("selectedCompanyId");
		qianzaikehuzuVM.setSelectedCompanyId(selectedCompanyId);
		String gongsimingcheng = b.getString("gongsimingcheng");
		qianzaikehuzuVM.setSelectedCompanyName(gongsimingcheng);
		// The title uses the local name string directly, which is the same value just stored in
		// the VM.
		title2TV.setText(gongsimingcheng);
		// Because the listener is registered only afterwards, installing the first page here
		// cannot trigger it. The page is set explicitly, since the listener fires only when the
		// checked button changes.
		defaultClick();
		radiogroupRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
	}
	
	/**
	 * Goes back through the activity HApplication reports as current.
	 */
	@ClickMethod(R.id.backIV)
	private void backIV(View v){
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}
	
	/**
	 * Used at startup and by the basic-info tab. It creates a new VM with only the company id and
	 * a new view, so any earlier state on this page is not carried over.
	 */
	private void defaultClick(){
		// 具体组装绑定的操作
		QianzaikehuzujibenxinxiVM qianzaikehuzujibenxinxiVM = new QianzaikehuzujibenxinxiVM();
		// 组
		qianzaikehuzujibenxinxiVM.setSelectedCompanyId(qianzaikehuzuVM.getSelectedCompanyId());
		QianzaikehuzujibenxinxiView v = T.ui.createView(QianzaikehuzujibenxinxiView.class);
		v.bind(qianzaikehuzujibenxinxiVM);
		// Removing the old page first keeps a single page in the frame; otherwise pages would pile
		// up with each switch.
		contentFL.removeAllViews();
		contentFL.addView(v);
	}
	
	/**
	 * Translates the checked RadioButton id into the page shown in contentFL.
	 */
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each case follows the same steps: new VM, copy the company id, create the view,
			// bind, then replace the frame content. Pages are rebuilt on every selection, and an
			// unmatched id leaves the current page in place.
			switch(checkedId){
			// 基本信息
			case R.id.jibenxinxiRB:
				T.common.Log("jibenxinxiRB");
				defaultClick();
				break;
			// 联系人
			case R.id.lianxirenRB:
				T.common.Log("lianxirenRB");
				QianzaikehuzulianxirenVM qianzaikehuzulianxirenVM = new QianzaikehuzulianxirenVM();
				// 组
				qianzaikehuzulianxirenVM.setSelectedCompanyId(qianzaikehuzuVM.getSelectedCompanyId());
				QianzaikehuzulianxirenView qianzaikehuzulianxirenView = T.ui.createView(QianzaikehuzulianxirenView.class);
				qianzaikehuzulianxirenView.bind(qianzaikehuzulianxirenVM);
				contentFL.removeAllViews();
				contentFL.addView(qianzaikehuzulianxirenView);
				break;
			// 跟进记录
			case R.id.genjinjiluRB:
				T.common.Log("genjinjiluRB");
				QianzaikehuzugenjinjiluVM qianzaikehuzugenjinjiluVM = new QianzaikehuzugenjinjiluVM();
				// 组
				qianzaikehuzugenjinjiluVM.setSelectedCompanyId(qianzaikehuzuVM.getSelectedCompanyId());
				QianzaikehuzugenjinjiluView qianzaikehuzugenjinjiluView = T.ui.createView(QianzaikehuzugenjinjiluView.class);
				qianzaikehuzugenjinjiluView.bind(qianzaikehuzugenjinjiluVM);
				contentFL.removeAllViews();
				contentFL.addView(qianzaikehuzugenjinjiluView);
				break;
			default:break;
			}
		}
		
	}
	
}
