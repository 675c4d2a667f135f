/*
 * Shows the pending follow-up details for a potential customer, with a close button. bind stores
 * the model and starts a load command keyed by this dialog's layout id. On success the model's row
 * list is put into the pull-to-refresh list; on failure a view with the model's failure message is
 * added beside the list. Each call to bind starts a new load.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.KehuqianzaikehudaigenjinxiangqingCell;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_DaigenjinxiangqingDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehudaigenjinxiangqingDM;

import frdm.yxh.me.a_ui.view.custom.FailedView;
import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.b_application.vm.FailedVM;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehudaigenjinxiangqing)
public class KehuqianzaikehudaigenjinxiangqingDialog extends HDialog<KehuqianzaikehudaigenjinxiangqingDM> {
	public KehuqianzaikehudaigenjinxiangqingDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}
	@AnnoComponent(id=R.id.guanbiTV) private TextView guanbiTV;
	@AnnoComponent(id=R.id.pulltorefreshlistviewPTRLV) private PullToRefreshListView pulltorefreshlistviewPTRLV;

	@Override
	public void bind(KehuqianzaikehudaigenjinxiangqingDM dm) {
		this.dm = dm;
		// The layout id passed here is the key both result callbacks switch on to recognise this
		// load.
		new Kehu_Select_Qianzaikehu_DaigenjinxiangqingDUICommand(R.layout.dialog_kehuqianzaikehudaigenjinxiangqing, dm, this).execute();
	}
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		case R.layout.dialog_kehuqianzaikehudaigenjinxiangqing:
			//加载数据成功
			HListViewAdapter hListViewAdapter = new HListViewAdapter(KehuqianzaikehudaigenjinxiangqingCell.class, ((KehuqianzaikehudaigenjinxiangqingDM) dm).getKehuqianzaikehudaigenjinxiangqingCM());
			pulltorefreshlistviewPTRLV.setAdapter(hListViewAdapter);
			//不设置空提示视图
			break;
		default:
			break;
		}
	}
	@Override
	public void OnUICommandFailed(Integer recentEventResId) {
		super.OnUICommandFailed(recentEventResId);
		switch (recentEventResId) {
		case R.layout.dialog_kehuqianzaikehudaigenjinxiangqing:
			//加载数据失败
			FrameLayout fl = (FrameLayout) pulltorefreshlistviewPTRLV.getRefreshableView().getParent();
			FailedVM vm = new FailedVM();
			vm.setTupianResId(R.drawable.me_icon_pulltorefreshbase_failed);
			// The message comes from the model and is shown under a fixed failure image.
			vm.setTishixinxi(dm.getFailedMessage());
			FailedView failedView = (FailedView) T.ui.createView(FailedView.class);
			failedView.bind(vm);
			fl.addView(failedView);
			break;
		default:
			break;
		}
	}
	@ClickMethod(R.id.guanbiTV)
	private void guanbiTV(View v) {
		T.common.Log("guanbiTV");
		cancel();
	}
}
