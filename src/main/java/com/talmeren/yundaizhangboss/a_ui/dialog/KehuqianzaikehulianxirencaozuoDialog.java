/*
 * Shows edit, delete and cancel actions for one contact held in a
 * KehuqianzaikehulianxirenxiugaishanchuDM set by bind. Edit copies the contact into a new
 * Update-mode DM, opens KehuqianzailianxirentianjiaxiugaiDialog with it, and closes this dialog.
 * Delete is refused when the contact list has only one entry; otherwise it runs a delete command
 * tagged with R.id.shanchuTV. When that command succeeds, this dialog closes and the calling
 * QianzaikehuzulianxirenView reloads.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzulianxirenView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Delete_QianzaikehuilianxirenDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehulianxirenxiugaishanchuDM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzailianxirentianjiaxiugaiDM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehulianxirencaozuo)
public class KehuqianzaikehulianxirencaozuoDialog extends
		HDialog<KehuqianzaikehulianxirenxiugaishanchuDM> {

	@AnnoComponent(id = R.id.xiugaiTV)
	private TextView xiugaiTV;
	@AnnoComponent(id = R.id.shanchuTV)
	private TextView shanchuTV;
	@AnnoComponent(id = R.id.quxiaoTV)
	private TextView quxiaoTV;
	
	public KehuqianzaikehulianxirencaozuoDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}

	@Override
	public void bind(KehuqianzaikehulianxirenxiugaishanchuDM dm) {
		this.dm = dm;
	}

	/**
	 * Only the delete command's id has a case; the edit path gets no result here because this
	 * dialog closes right after opening the editor.
	 */
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);

		switch (recentEventResId) {
		// 删除潜在客户联系人
		case R.id.shanchuTV:
			// 关闭窗口
			cancel();
			// 刷新
			QianzaikehuzulianxirenView qianzaikehuzulianxirenView = (QianzaikehuzulianxirenView) fromWhichUI;
			// fromWhichUI must be a QianzaikehuzulianxirenView or the cast above throws.
			qianzaikehuzulianxirenView.pullToRefreshListViewGetFirstBatchData();
			break;
		}
	}
	
	/**
	 ** 修改潜在客户联系人
	 */
	@ClickMethod(value = R.id.xiugaiTV)
	private void xiugaiTV(View v) {
		T.common.Log("xiugaiTV");
		// 修改潜在客户联系人
		KehuqianzailianxirentianjiaxiugaiDM vm = new KehuqianzailianxirentianjiaxiugaiDM();
		vm.setCCustomerID(dm.getCCustomerID());
		vm.sethOperate(HOperate.Update);
		vm.setLianxirenId(dm.getLianxirenId());
		vm.setLianxirenName(dm.getLianxirenName());
		vm.setShouji(dm.getShouji());
		vm.setDianhua(dm.getDianhua());
		vm.setBeizhu(dm.getBeizhu());
		vm.setShifoukeyichazhang(dm.getShifoukeyichazhang());		
		// The editor gets the same fromWhichUI, so it refreshes the same list view; bind comes
		// before update so the DM is set before the fields are filled.
		KehuqianzailianxirentianjiaxiugaiDialog kehuqianzailianxirentianjiaxiugaiDialog = new KehuqianzailianxirentianjiaxiugaiDialog(
				fromWhichUI);
		kehuqianzailianxirentianjiaxiugaiDialog.bind(vm);		
		kehuqianzailianxirentianjiaxiugaiDialog.update(vm);
		kehuqianzailianxirentianjiaxiugaiDialog.show();		
		// 关闭窗口
		this.cancel();
	}

	/**
	 ** 删除潜在客户联系人
	 */
	@ClickMethod(value = R.id.shanchuTV)
	private void shanchuTV(View v) {
		T.common.Log("shanchuTV");
		// 至少保留一个联系人
		if (dm.getQianzaikehuzulianxirenVM().getCmList().size() == 1) {			
			this.cancel();
			T.ui.Toast("至少保留一个潜在用户联系人");
		} else {
			new Kehu_Delete_QianzaikehuilianxirenDUICommand(R.id.shanchuTV, dm,
					this).execute();
		}
	}
	
	/**
	 ** 取消
	 */
	@ClickMethod(value = R.id.quxiaoTV)
	private void quxiaoTV(View v) {
		T.common.Log("quxiaoTV");
		cancel();
	}
	
}
