/*
 * Lists pending tasks, with filters for visible customer and month. bind starts a command that
 * loads the customer choices, turns on accumulation, loads the first page of tasks with
 * HuoqurenwudaibanCommand rendered by RenwudaibanCell, and attaches pull-down and pull-up
 * handlers. Choosing a customer in the popup, or confirming a date in the picker, writes the
 * choice into the view model and calls pullToRefreshListViewGetFirstBatchData, which resets to
 * page 1 and reloads. The view model is the shared state: the filters, page index and loaded list
 * all live there and are read by the commands.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.RenwudaibanCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoqurenwudaibanCommand;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Select_huoqudaibankehuCommand;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

/**
 * 待办任务
 *
 */
@AnnoView(viewId = R.layout.view_renwudaiban)
public class RenwudaibanView extends HView<RenwudaibanVM> {
	public RenwudaibanView(Context context) {
		super(context);
	}

	// 组件声明
	// 可见客户
	@AnnoComponent(id = R.id.kejiankehuLL)
	private LinearLayout kejiankehuLL;
	@AnnoComponent(id = R.id.kejiankehuET)
	private EditText kejiankehuET;
	@AnnoComponent(id = R.id.kejiankehuIV)
	private ImageView kejiankehuIV;
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV; // 年，月，日期
	// 下拉刷新列表
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	// <editor-fold desc=数据加载>
	@Override
	public void bind(RenwudaibanVM vm) {
		this.vm = vm;
		// This command is keyed by the layout id, not a widget id, and receives the view model,
		// which the customer popup later reads its list from.
		new Renwu_Select_huoqudaibankehuCommand(R.layout.view_renwudaiban, this.vm, this).execute();
		// BOTH enables pull-down and pull-up, so the listener below runs in response to user
		// gestures.
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);// Sets the Mode for Pull-To-Refresh.
		// 累积列表数据
		this.vm.setAccumulated(true);
		// 加载列表数据
		new HuoqurenwudaibanCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, RenwudaibanCell.class).execute();
		// Pull-down restarts from page 1, and pull-up asks for the next page only while every
		// loaded page has been full.
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageindex转成1
				RenwudaibanView.this.vm.setPageIndex(1);
				// 加载列表数据
				new HuoqurenwudaibanCommand(R.id.pulltorefreshlistviewPTRLV, RenwudaibanView.this.vm, RenwudaibanView.this, RenwudaibanCell.class)
						.execute();
			}

			// Example: with a page size of 20, 40 items give 40 % 20 = 0, so another request is
			// sent, while 47 items give 7, so a toast is shown instead.
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 判断列表数据是否加载完全
				if (RenwudaibanView.this.vm.getCmList().size() % RenwudaibanView.this.vm.getPageSize() != 0) {
					T.ui.Toast("数据加载完毕");
					// Without this call the list would stay in its refreshing state, because no
					// command runs on this branch to end it.
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				} else {
					new HuoqurenwudaibanCommand(R.id.pulltorefreshlistviewPTRLV, RenwudaibanView.this.vm, RenwudaibanView.this,
							RenwudaibanCell.class).execute();
				}
			}
		});
	}

	/**
	 * Shared reload used after a filter change, so a new customer or date always starts from page
	 * 1.
	 */
	public void pullToRefreshListViewGetFirstBatchData() {
		vm.setPageIndex(1);
		new HuoqurenwudaibanCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, RenwudaibanCell.class).execute();
	}
	// </editor-fold>
	// <editor-fold desc=控件的弹出框集>
	// 可见客户
	private MeSimpleListPopupwindow kejiankehuMeSimpleListPopupwindow;

	// </editor-fold>
	// <editor-fold desc=事件定义>
	// 可见客户
	@ClickMethod(R.id.kejiankehuIV)
	private void kejiankehuIV(View view) {
		T.common.Log("kejiankehuIV");
		// The popup is created only once, with the list object returned by getKejiankehuHCMList at
		// that moment, so later clicks reuse that same popup and list.
		if (kejiankehuMeSimpleListPopupwindow == null) {
			kejiankehuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, kejiankehuLL, this, kejiankehuET, vm.getKejiankehuHCMList());
		}
		kejiankehuMeSimpleListPopupwindow.show();
		// Called after show so the popup redraws whatever the view model's list currently holds.
		kejiankehuMeSimpleListPopupwindow.notifyDataSetChanged();
		// Each click installs a new callback, replacing the previous one on the popup.
		kejiankehuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {

			@Override
			public void OnIdAndNameCallback(HCM hcm) {
				// The chosen id and name are stored before the reload, so the command run next
				// sees the new customer filter.
				vm.setKejiankehuId(hcm.getId());
				vm.setKejiankehuName(hcm.getName());
				T.common.Log("vm.getKejiankehuId()= " + vm.getKejiankehuId());
				T.common.Log("vm.getKejiankehuName()= " + vm.getKejiankehuName());
				pullToRefreshListViewGetFirstBatchData();
			}
		});
	}

	// 日期选择
	@ClickMethod(R.id.riqiTV)
	private void riqiTV(View view) {
		T.common.Log("riqiTV");
		// Opens the date-time picker with these fixed constructor arguments.
		HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0, 0, 0, 8,
				8, 8);
		hDatetimeScrollSelectorDialog.show();
		hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener() {
			@Override
			public void onQueding(String[] s, Integer[] i) {
				// 设置日期
				vm.setRiqi(s[0] + "-" + s[1]);
				// The first two parts of the picked value are joined with a hyphen, stored in the
				// view model, and then shown in riqiTV.
				RenwudaibanView.this.riqiTV.setText(vm.getRiqi());
				// 重新加载列表数据
				HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Posted to the current activity's UI thread, so the reload runs there
						// whichever thread calls onQueding.
						pullToRefreshListViewGetFirstBatchData();
					}
				});
			}
		});
	}
	// </editor-fold>
}
