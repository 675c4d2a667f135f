/*
 * Shows the contacts list for a potential-customer group and lets the user add a contact. bind
 * stores the view model, fills a pull-to-refresh list through HuoquqianzaikehuzulianxirenCommand,
 * which renders rows with QianzaikehuzulianxirenCell, and attaches pull handlers that reuse the
 * same command. The add button builds a dialog model in Add mode for the view model's selected
 * company and opens the add/edit dialog. bind must run before any handler here, because they all
 * read this.vm.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianzaikehuzulianxirenCell;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzailianxirentianjiaxiugaiDialog;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianzaikehuzulianxirenCommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzailianxirentianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzulianxirenVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * 潜在客户组 - 联系人
 *
 */
@AnnoView(viewId = R.layout.view_qianzaikehuzulianxiren)
public class QianzaikehuzulianxirenView extends HView<QianzaikehuzulianxirenVM> {
	public QianzaikehuzulianxirenView(Context context) {
		super(context);
	}

	// 组件声明
	// 下拉刷新列表
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	@AnnoComponent(id = R.id.tianjiaTV)
	private TextView tianjiaTV;
	// <editor-fold desc=数据加载>
	@Override
	public void bind(QianzaikehuzulianxirenVM vm) {
		// Stored first because the refresh listener, the public reload method and the add handler
		// all go through this.vm.
		this.vm = vm;
		// In DISABLED mode pull gestures are off, so the command executed just below is what fills
		// the list when the view is bound.
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);// Sets the Mode
															// disabling Pull-To-Refresh functionality
		// 不累积列表数据
		this.vm.setAccumulated(false);
		// 加载列表数据
		new HuoquqianzaikehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, QianzaikehuzulianxirenCell.class)
				.execute();
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageindex转成1
				QianzaikehuzulianxirenView.this.vm.setPageIndex(1);
				// 加载列表数据
				new HuoquqianzaikehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, QianzaikehuzulianxirenView.this.vm, QianzaikehuzulianxirenView.this,
						QianzaikehuzulianxirenCell.class).execute();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 判断列表数据是否加载完全
				if (QianzaikehuzulianxirenView.this.vm.getCmList().size() % QianzaikehuzulianxirenView.this.vm.getPageSize() != 0) {
					T.ui.Toast("数据加载完毕");
					// No command runs on this branch, so the widget's refreshing state has to be
					// ended here by hand.
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				} else {
					new HuoquqianzaikehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, QianzaikehuzulianxirenView.this.vm, QianzaikehuzulianxirenView.this,
							QianzaikehuzulianxirenCell.class).execute();
				}
			}
		});
	}

	/**
	 * Public reload entry: it resets paging to the first page and fetches again with the same
	 * command and cell class as bind.
	 */
	public void pullToRefreshListViewGetFirstBatchData() {
		vm.setPageIndex(1);
		new HuoquqianzaikehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, QianzaikehuzulianxirenCell.class)
				.execute();
	}
	// </editor-fold>

	// <editor-fold desc=事件定义>
	@ClickMethod(R.id.tianjiaTV)
	private void tianjiaTV(View view) {
		T.common.Log("tianjiaTV");
		// The dialog model takes the currently selected company id and the Add operation; the
		// dialog is bound to it, put into add mode and then shown, in that order.
		KehuqianzailianxirentianjiaxiugaiDM dm = new KehuqianzailianxirentianjiaxiugaiDM();
		dm.setCCustomerID(vm.getSelectedCompanyId());
		dm.sethOperate(HOperate.Add);
		KehuqianzailianxirentianjiaxiugaiDialog dialog = new KehuqianzailianxirentianjiaxiugaiDialog(this);
		dialog.bind(dm);
		dialog.add(dm);
		dialog.show();
	}
	// </editor-fold>
}
