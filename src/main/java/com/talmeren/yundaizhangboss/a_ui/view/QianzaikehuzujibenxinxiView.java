/*
 * Loads the details of the selected company and shows each field in its own TextView. bind starts
 * HuoquqianzaikehuzujibenxinxiCommand with the layout id as its event id and the selected company
 * id as its argument. When the command succeeds, OnUICommandSuccessful receives that same id and
 * copies every VM field into the matching TextView. The fields are filled only after that
 * callback, not in bind.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianzaikehuzujibenxinxiCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzujibenxinxiVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;

@AnnoView(viewId=R.layout.view_qianzaikehuzujibenxinxi)
public class QianzaikehuzujibenxinxiView extends HView<QianzaikehuzujibenxinxiVM>{
	@AnnoComponent(id=R.id.bianhaoTV)private TextView bianhaoTV;
	@AnnoComponent(id=R.id.mingchengTV)private TextView mingchengTV;
	@AnnoComponent(id=R.id.xingmingTV)private TextView xingmingTV;
	@AnnoComponent(id=R.id.dianhuaTV)private TextView dianhuaTV;
	@AnnoComponent(id=R.id.shoujihaoTV)private TextView shoujihaoTV;
	@AnnoComponent(id=R.id.beizhuTV)private TextView beizhuTV;
	@AnnoComponent(id=R.id.suoshurenyuanTV)private TextView suoshurenyuanTV;
	@AnnoComponent(id=R.id.suoshubumenTV)private TextView suoshubumenTV;
	@AnnoComponent(id=R.id.suozaiquyuTV)private TextView suozaiquyuTV;
	@AnnoComponent(id=R.id.kehuhangyeTV)private TextView kehuhangyeTV;
	@AnnoComponent(id=R.id.yewuleixingTV)private TextView yewuleixingTV;
	@AnnoComponent(id=R.id.kehulaiyuanTV)private TextView kehulaiyuanTV;
	@AnnoComponent(id=R.id.kehujibieTV)private TextView kehujibieTV;
	@AnnoComponent(id=R.id.kehuzhuangtaiTV)private TextView kehuzhuangtaiTV;
	@AnnoComponent(id=R.id.banliyewuTV)private TextView banliyewuTV;
	@AnnoComponent(id=R.id.youxiangTV)private TextView youxiangTV;
	@AnnoComponent(id=R.id.dizhiTV)private TextView dizhiTV;
	@AnnoComponent(id=R.id.kehubeizhuTV)private TextView kehubeizhuTV;
	
	public QianzaikehuzujibenxinxiView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianzaikehuzujibenxinxiVM vm) {
		this.vm=vm;
		// The layout id serves as the event id, so the success callback can tell this load apart
		// from other commands.
		new HuoquqianzaikehuzujibenxinxiCommand(R.layout.view_qianzaikehuzujibenxinxi, vm, this).execute(this.vm.getSelectedCompanyId());
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		case R.layout.view_qianzaikehuzujibenxinxi:
			bianhaoTV.setText(vm.getBianhao());
			mingchengTV.setText(vm.getMingcheng());
			xingmingTV.setText(vm.getXingming());
			dianhuaTV.setText(vm.getDianhua());
			shoujihaoTV.setText(vm.getShoujihao());
			beizhuTV.setText(vm.getBeizhu());
			suoshurenyuanTV.setText(vm.getSuoshurenyuan());
			suoshubumenTV.setText(vm.getSuoshubumen());
			suozaiquyuTV.setText(vm.getSuozaiquyu());
			kehuhangyeTV.setText(vm.getKehuhangye());
			yewuleixingTV.setText(vm.getYewuleixing());
			kehulaiyuanTV.setText(vm.getKehulaiyuan());
			kehujibieTV.setText(vm.getKehujibie());
			kehuzhuangtaiTV.setText(vm.getKehuzhuangtai());
			banliyewuTV.setText(vm.getBanliyewu());
			youxiangTV.setText(vm.getYouxiang());
			dizhiTV.setText(vm.getDizhi());
			kehubeizhuTV.setText(vm.getKehubeizhu());
			break;

		// Ids from other commands fall through without touching the fields.
		default:
			break;
		}
	}

}
