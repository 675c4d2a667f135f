/*
 * Runs a pull-to-refresh list with both pulls on and accumulation on, plus a search field fed by a
 * drop-down, a badge on the reminder label and buttons for adding, allocating and resetting. bind
 * puts 0 on the badge, starts commands for the reminder count and the search entries, then fetches
 * page 1. When a command reports success under the reminder label's id, OnUICommandSuccessful
 * writes the view model's count into the badge. Picking a drop-down entry or pressing reset
 * changes the id and name in the view model, then reloads page 1 through
 * pullToRefreshListViewGetFirstBatchData. The constructor stores this instance in a static MainVM
 * field.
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
import com.talmeren.yundaizhangboss.a_ui.activity.KehuqianzaikehufenpeiActivity;
import com.talmeren.yundaizhangboss.a_ui.cell.QianzaikehuCell;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehutianjiaxiugaiqianzaikehuDialog;
import com.talmeren.yundaizhangboss.a_ui.popupwindow.KehuqianzaikehugenjinkehutixingPopupwindow;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianzaikehuCommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_HuoqugenjinkehutixingUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_HuoquJiansuoqianzaikehuliebiaoUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.b_application.pm.KehuqianzaikehugenjinkehutixingPM;
import com.talmeren.yundaizhangboss.b_application.vm.MainVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.BadgeView;

@AnnoView(viewId = R.layout.view_qianzaikehu)
public class QianzaikehuView extends HView<QianzaikehuVM> {

    @AnnoComponent(id = R.id.tianjiaTV)
    private TextView tianjiaTV;
    @AnnoComponent(id = R.id.kehufenpeiTV)
    private TextView kehufenpeiTV;
    @AnnoComponent(id = R.id.genjinkehutixingTV)
    private TextView genjinkehutixingTV;
    /**
     * Built in bind around genjinkehutixingTV and null before that, so badge updates in
     * OnUICommandSuccessful depend on bind having run.
     */
    private BadgeView genjinkehutixingBV;
    @AnnoComponent(id = R.id.qianzaikehuET)
    private EditText qianzaikehuET;
    @AnnoComponent(id = R.id.qianzaikehuIV)
    private ImageView qianzaikehuIV;
    @AnnoComponent(id = R.id.qianzaikehuLL)
    private LinearLayout qianzaikehuLL;
    /**
     * Created on the first tap of qianzaikehuIV and reused on later taps.
     */
    private MeSimpleListPopupwindow qianzaikehuMeSimpleListPopupwindow;
    @AnnoComponent(id = R.id.chongzhiTV)
    private TextView chongzhiTV;
    @AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
    private PullToRefreshListView pulltorefreshlistviewPTRLV;

    public QianzaikehuView(Context context) {
        super(context);
        // The static field holds whichever QianzaikehuView was constructed last.
        MainVM.qianzaikehuView = QianzaikehuView.this;
    }

    @Override
    public void bind(final QianzaikehuVM vm) {
        this.vm = vm;

        genjinkehutixingBV = new BadgeView(context, genjinkehutixingTV);

        // The badge shows 0 until the reminder command succeeds and its real count replaces this.
        T.ui.appendNumberStrTipToBadgeView(genjinkehutixingBV, "0");

        // This command's event id is genjinkehutixingTV's id, which is the case
        // OnUICommandSuccessful matches to refresh the badge.
        new Kehu_Select_HuoqugenjinkehutixingUICommand(R.id.genjinkehutixingTV, vm, QianzaikehuView.this).execute();
        // This command uses the layout id as its event id, which falls to the default branch, so
        // only the superclass reacts to its success.
        new Kehu_Select_Qianzaikehu_HuoquJiansuoqianzaikehuliebiaoUICommand(R.layout.view_qianzaikehu, vm, QianzaikehuView.this).execute();

        pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
        // The view's own comment says this controls accumulation; the pull-up check relies on
        // getCmList().size() counting every row loaded so far.
        vm.setAccumulated(true); // 控制数据是否累加

        new HuoquqianzaikehuCommand(R.id.pulltorefreshlistviewPTRLV, this.vm, this, QianzaikehuCell.class).execute();

        pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { // 下拉，刷新
                QianzaikehuView.this.vm.setPageIndex(1);
                new HuoquqianzaikehuCommand(R.id.pulltorefreshlistviewPTRLV, QianzaikehuView.this.vm, QianzaikehuView.this, QianzaikehuCell.class).execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { // 上拉，底部加载更多
                // Example: page size 10 with 30 rows gives 0 and the next page is fetched, while
                // 34 rows gives 4, so the done toast shows and onRefreshComplete stops the
                // spinner.
                if (QianzaikehuView.this.vm.getCmList().size() % QianzaikehuView.this.vm.getPageSize() != 0) {
                    T.ui.Toast("数据加载完毕");
                    pulltorefreshlistviewPTRLV.onRefreshComplete();
                } else {
                    new HuoquqianzaikehuCommand(R.id.pulltorefreshlistviewPTRLV, QianzaikehuView.this.vm, QianzaikehuView.this, QianzaikehuCell.class).execute();
                }
            }
        });

    }

    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
        // The superclass handling runs first, and then the event id decides any extra work for
        // this view.
        super.OnUICommandSuccessful(recentEventResId);

        switch (recentEventResId) {
            case R.id.genjinkehutixingTV:
                // The count is read from the view model when the reminder command finishes,
                // replacing the placeholder 0.
                T.ui.appendNumberStrTipToBadgeView(genjinkehutixingBV, String.valueOf(vm.getGenjinkehutixingsum()));
                break;
            default:
                break;
        }
    }

    /**
     * 重新获取pullToRefreshListView第一页的信息
     */
    public void pullToRefreshListViewGetFirstBatchData() {
        // The fetch uses whatever id and name filter the view model holds now, starting from the
        // first page.
        vm.setPageIndex(1);
        new HuoquqianzaikehuCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianzaikehuView.this, QianzaikehuCell.class).execute();
    }


    @ClickMethod(R.id.chongzhiTV)
    private void chongzhiTV(View v) { // 重置
        T.common.Log("chongzhiTV");
        // Clearing the id and name removes the filter, so the reload that follows fetches the
        // whole list again from page 1.
        vm.setQianzaikehuId(null);
        vm.setQianzaikehuName(null);
        qianzaikehuET.setTag("auto");
        qianzaikehuET.setText("");
        pullToRefreshListViewGetFirstBatchData();
    }

    @ClickMethod(R.id.qianzaikehuIV)
    private void qianzaikehuIV(View v) {
        T.common.Log("qianzaikehuIV");
        // The drop-down anchors to qianzaikehuLL and writes into qianzaikehuET, using the view
        // model's list of entries.
        if (qianzaikehuMeSimpleListPopupwindow == null) {
            qianzaikehuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, qianzaikehuLL, this, qianzaikehuET, vm.getQianzaikehuHCMList());
        }
        qianzaikehuMeSimpleListPopupwindow.show();
        // Notifying after show makes the drop-down reflect the view model's current entries, which
        // the search command may have filled after the popup was built.
        qianzaikehuMeSimpleListPopupwindow.notifyDataSetChanged();
        // A listener is set on every tap. Its callback copies the chosen entry's id and name into
        // the view model, then reloads page 1 with that filter.
        qianzaikehuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
            @Override
            public void OnIdAndNameCallback(HCM hCM) {
                vm.setQianzaikehuId(hCM.getId());
                vm.setQianzaikehuName(hCM.getName());
                T.common.Log("vm.getQianzaikehuId()= " + vm.getQianzaikehuId());
                T.common.Log("vm.getQianzaikehuName()= " + vm.getQianzaikehuName());
                pullToRefreshListViewGetFirstBatchData();
            }
        });
    }

    @ClickMethod(R.id.tianjiaTV)
    private void tianjiaTV(View v) {
        T.common.Log("tianjiaTV");
        KehutianjiaxiugaiqianzaikehuDM dm = new KehutianjiaxiugaiqianzaikehuDM();
        // HOperate.Add is set on the dialog model before bind, add and show, so the dialog starts
        // in add mode with a new, empty model.
        dm.sethOperate(HOperate.Add);
        KehutianjiaxiugaiqianzaikehuDialog dialog = new KehutianjiaxiugaiqianzaikehuDialog(this);
        dialog.bind(dm);
        dialog.add(dm);
        dialog.show();
    }

    @ClickMethod(R.id.kehufenpeiTV)
    private void kehufenpeiTV(View v) {
        T.common.Log("kehufenpeiTV");
        // The allocation screen opens for a result, and any result handler must match this request
        // code.
        T.ui.startActivityForResult(KehuqianzaikehufenpeiActivity.class, 33331);
    }

    @ClickMethod(R.id.genjinkehutixingTV)
    private void genjinkehutixingTV(View v) {
        T.common.Log("genjinkehutixingTV");
        // Each tap builds a new page model from the four reminder counts in the view model, so the
        // popup shows the values from the latest reminder fetch.
        KehuqianzaikehugenjinkehutixingPM kehuqianzaikehugenjinkehutixingPM = new KehuqianzaikehugenjinkehutixingPM();
        kehuqianzaikehugenjinkehutixingPM.setJinridaigenkehu(vm.getJinridaigenjinkehu());
        kehuqianzaikehugenjinkehutixingPM.setQiriweigenjinkehu(vm.getQiriweigenjinkehu());
        kehuqianzaikehugenjinkehutixingPM.setBanyueweigenjinkehu(vm.getBanyueweigenjinkehu());
        kehuqianzaikehugenjinkehutixingPM.setYiyueweigenjinkehu(vm.getYiyueweigenjinkehu());
        KehuqianzaikehugenjinkehutixingPopupwindow kehuqianzaikehugenjinkehutixingPopupwindow = new KehuqianzaikehugenjinkehutixingPopupwindow(context, genjinkehutixingTV, this);
        kehuqianzaikehugenjinkehutixingPopupwindow.bind(kehuqianzaikehugenjinkehutixingPM);
        kehuqianzaikehugenjinkehutixingPopupwindow.show();
    }

}
