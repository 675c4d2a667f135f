/*
 * Loads rows drawn with QianyuekehuzuhetongCell into a pull-to-refresh list as soon as a VM is
 * bound. bind turns pulling off, sets the VM's accumulated flag to false, runs HuoquhetongCommand
 * once, and registers a page-1 reload handler and an end-of-data handler for pulls.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianyuekehuzuhetongCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquhetongCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuhetongVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehuzuhetong)
public class QianyuekehuzuhetongView extends HView<QianyuekehuzuhetongVM> {

	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;

	public QianyuekehuzuhetongView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianyuekehuzuhetongVM vm) {
		this.vm =vm;
		
		// Pull mode and the accumulated flag are set before the first command is built, so it sees
		// these settings.
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
		vm.setAccumulated(false);
		new HuoquhetongCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, QianyuekehuzuhetongView.this, QianyuekehuzuhetongCell.class).execute();
		
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				vm.setPageIndex(1);
				new HuoquhetongCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuzuhetongView.this, QianyuekehuzuhetongCell.class).execute();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A size that is not a multiple of pageSize, such as 13 with pageSize 10, means
				// the last page was short, so loading stops with a toast; 20 would fetch again.
				if(vm.getCmList().size()%vm.getPageSize()!=0){
					T.ui.Toast("数据加载完毕");
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				}else{
					new HuoquhetongCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuzuhetongView.this, QianyuekehuzuhetongCell.class).execute();
				}
			}
		});
		
	}
}
