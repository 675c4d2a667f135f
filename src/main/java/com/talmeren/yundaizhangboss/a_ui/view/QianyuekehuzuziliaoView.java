/*
 * Loads a list once into a pull-to-refresh list view whose pulling is disabled, with no
 * accumulation. bind issues a single fetch command that carries the list id, the view model, this
 * view and the cell class. The listener below repeats that command on refresh, or on load-more
 * while the row count divides evenly by the page size. Because both pulls are disabled, that
 * listener is never triggered.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianyuekehuzuziliaoCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuzuziliaoCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzuziliaoVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehuzuziliao)
public class QianyuekehuzuziliaoView extends HView<QianyuekehuzuziliaoVM> {

    @AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
    private PullToRefreshListView pulltorefreshlistviewPTRLV;

    public QianyuekehuzuziliaoView(Context context) {
        super(context);
    }

    @Override
    public void bind(QianyuekehuzuziliaoVM vm) {
        this.vm = vm;

        // With DISABLED neither gesture can start, so only the fetch in bind fills the list.
        pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
        // Accumulation is off for this single-load list, unlike the paged views that set it to
        // true.
        vm.setAccumulated(false);
        new HuoquqianyuekehuzuziliaoCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, QianyuekehuzuziliaoCell.class).execute();

        pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { // 下拉，刷新
                // Page index 1 makes the fetch start again from the first page.
                QianyuekehuzuziliaoView.this.vm.setPageIndex(1);
                new HuoquqianyuekehuzuziliaoCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzuziliaoView.this.vm, QianyuekehuzuziliaoView.this, QianyuekehuzuziliaoCell.class).execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { // 上拉，底部加载更多
                // For example, page size 15 with 30 rows leaves 0 and fetches more, while 31 rows
                // leaves 1, so the done toast shows and the spinner is closed by hand because no
                // fetch will close it.
                if (QianyuekehuzuziliaoView.this.vm.getCmList().size() % QianyuekehuzuziliaoView.this.vm.getPageSize() != 0) {
                    T.ui.Toast("数据加载完毕");
                    pulltorefreshlistviewPTRLV.onRefreshComplete();
                } else {
                    new HuoquqianyuekehuzuziliaoCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzuziliaoView.this.vm, QianyuekehuzuziliaoView.this, QianyuekehuzuziliaoCell.class).execute();
                }
            }
        });

    }

}
