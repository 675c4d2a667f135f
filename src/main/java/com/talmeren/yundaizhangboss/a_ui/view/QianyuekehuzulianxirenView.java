/*
 * Fills one pull-to-refresh list once, with pulling switched off. bind hands a fetch command the
 * list's resource id, the view model, this view and the cell class for each row. A refresh
 * listener is still registered. Pull down resets the view model's page index to 1 and fetches
 * again. Pull up fetches only when the row count is a whole multiple of the page size.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianyuekehuzulianxirenCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuzulianxirenCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzulianxirenVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehuzulianxiren)
public class QianyuekehuzulianxirenView extends HView<QianyuekehuzulianxirenVM> {

    @AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
    private PullToRefreshListView pulltorefreshlistviewPTRLV;

    public QianyuekehuzulianxirenView(Context context) {
        super(context);
    }

    @Override
    public void bind(QianyuekehuzulianxirenVM vm) {
        this.vm = vm;

        // DISABLED turns off both pull gestures, so the listener set below never fires and the
        // list shows only what the first fetch returns.
        pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
        // The sibling views' own comment says this flag controls whether fetched data accumulates;
        // here it is off.
        vm.setAccumulated(false);
        new HuoquqianyuekehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, QianyuekehuzulianxirenCell.class).execute();

        pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { // 下拉，刷新
                QianyuekehuzulianxirenView.this.vm.setPageIndex(1);
                new HuoquqianyuekehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzulianxirenView.this.vm, QianyuekehuzulianxirenView.this, QianyuekehuzulianxirenCell.class).execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { // 上拉，底部加载更多
                // A short last page means the end. With page size 10, 25 rows leaves 5, so the
                // toast shows and onRefreshComplete stops the spinner, while 20 rows leaves 0 and
                // a fetch runs. A page size of 0 would make this modulo throw.
                if (QianyuekehuzulianxirenView.this.vm.getCmList().size() % QianyuekehuzulianxirenView.this.vm.getPageSize() != 0) {
                    T.ui.Toast("数据加载完毕");
                    pulltorefreshlistviewPTRLV.onRefreshComplete();
                } else {
                    new HuoquqianyuekehuzulianxirenCommand(R.id.pulltorefreshlistviewPTRLV, QianyuekehuzulianxirenView.this.vm, QianyuekehuzulianxirenView.this, QianyuekehuzulianxirenCell.class).execute();
                }
            }
        });

    }

}
