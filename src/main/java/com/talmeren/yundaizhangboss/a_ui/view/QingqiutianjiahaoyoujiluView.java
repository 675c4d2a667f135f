/*
 * Shows a paged list of friend-request records. bind stores the view model, turns off
 * accumulation, loads the first page with HuoquqingqitianjiahaoyoujiluCommand and renders rows
 * with QingqiutianjiahaoyoujiluCell. The pull handlers it attaches reuse that command: pull-down
 * restarts at page 1, and pull-up either stops or asks for another page. Gestures are switched
 * off, so the load inside bind fills the list.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QingqiutianjiahaoyoujiluCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqingqitianjiahaoyoujiluCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QingqiutianjiahaoyoujiluVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * 请求添加好友记录
 *
 */
@AnnoView(viewId = R.layout.view_qingqiutianjiahaoyoujilu)
public class QingqiutianjiahaoyoujiluView extends HView<QingqiutianjiahaoyoujiluVM> {
	public QingqiutianjiahaoyoujiluView(Context context) {
		super(context);
	}

	// 组件声明
	// 下拉刷新列表
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	// <editor-fold desc=数据加载>
	@Override
	public void bind(QingqiutianjiahaoyoujiluVM vm) {
		// Kept in the inherited field because the anonymous listener reads it back through
		// QingqiutianjiahaoyoujiluView.this.vm.
		this.vm = vm;
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);// Sets the Mode
															// disabling Pull-To-Refresh functionality
		// 不累积列表数据
		this.vm.setAccumulated(false);
		// 加载列表数据
		new HuoquqingqitianjiahaoyoujiluCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, QingqiutianjiahaoyoujiluCell.class)
				.execute();
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageindex转成1
				QingqiutianjiahaoyoujiluView.this.vm.setPageIndex(1);
				// 加载列表数据
				new HuoquqingqitianjiahaoyoujiluCommand(R.id.pulltorefreshlistviewPTRLV, QingqiutianjiahaoyoujiluView.this.vm, QingqiutianjiahaoyoujiluView.this,
						QingqiutianjiahaoyoujiluCell.class).execute();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 判断列表数据是否加载完全
				if (QingqiutianjiahaoyoujiluView.this.vm.getCmList().size() % QingqiutianjiahaoyoujiluView.this.vm.getPageSize() != 0) {
					T.ui.Toast("数据加载完毕");
					// Ends the refresh state directly, since no command is started on this branch.
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				} else {
					// The page index is not changed here before the command runs.
					new HuoquqingqitianjiahaoyoujiluCommand(R.id.pulltorefreshlistviewPTRLV, QingqiutianjiahaoyoujiluView.this.vm, QingqiutianjiahaoyoujiluView.this,
							QingqiutianjiahaoyoujiluCell.class).execute();
				}
			}
		});
	}
	// </editor-fold>
}
