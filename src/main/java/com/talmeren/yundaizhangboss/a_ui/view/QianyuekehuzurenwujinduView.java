/*
 * Shows a paged pull-to-refresh list with both pull directions on and accumulation on. bind starts
 * the first fetch through a command that gets the list's id, the view model, this view and the row
 * cell class. Pulling down sets the page index back to 1 and fetches again. Pulling up fetches the
 * next batch until the loaded count stops being a multiple of the page size.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.Qianyuekehuzurenwujindu2gradeCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuzurenwujinduCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzurenwujinduVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehuzurenwujindu)
public class QianyuekehuzurenwujinduView extends HView<QianyuekehuzurenwujinduVM> {

    @AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
    private PullToRefreshListView pulltorefreshlistviewPTRLV;

    public QianyuekehuzurenwujinduView(Context context) {
        super(context);
    }

    @Override
    public void bind(QianyuekehuzurenwujinduVM vm) {
        this.vm = vm;

        // BOTH enables pull down and pull up, so both callbacks in the listener below are
        // reachable.
        pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
        // Set before the first fetch so that even page 1 runs with accumulation on; the pull-up
        // check reads getCmList().size() as the total loaded so far.
        vm.setAccumulated(true); // 控制数据是否累加
        new HuoquqianyuekehuzurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, Qianyuekehuzurenwujindu2gradeCell.class).execute();

        pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { // 下拉，刷新
                // Without this reset a refresh would carry on from the current page index instead
                // of starting again at page 1.
                QianyuekehuzurenwujinduView.this.vm.setPageIndex(1);
                new HuoquqianyuekehuzurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzurenwujinduView.this.vm, QianyuekehuzurenwujinduView.this, Qianyuekehuzurenwujindu2gradeCell.class).execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { // 上拉，底部加载更多
                // Example: with page size 20, 40 rows gives 0 and another page is requested, while
                // 47 rows gives 7, so loading is reported as done. If the total is an exact
                // multiple, one more fetch happens before the end is detected.
                if (QianyuekehuzurenwujinduView.this.vm.getCmList().size() % QianyuekehuzurenwujinduView.this.vm.getPageSize() != 0) {
                    T.ui.Toast("数据加载完毕");
                    pulltorefreshlistviewPTRLV.onRefreshComplete();
                } else {
                    new HuoquqianyuekehuzurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzurenwujinduView.this.vm, QianyuekehuzurenwujinduView.this, Qianyuekehuzurenwujindu2gradeCell.class).execute();
                }
            }
        });

    }

}
