/*
 * Lets the user move selected customers from their current owner to another owner, using a paged
 * pull-to-refresh list. The view model is the shared state: it holds the search name, the chosen
 * ids and names, the transfer reason, the page index and the row models, whose selection flags
 * decide which customers are sent. Every list load goes through the same query command, which is
 * given the view model and the row cell class. A successful transfer comes back through
 * OnUICommandSuccessful, which clears select-all and reloads page one. bind must run first,
 * because every handler reads vm.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.KehuqianzaikehufenpeiCell;
import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehufenpeiCM;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehufenpei_YuansuoshurenyuanUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Update_Qianzaikehufenpei_ZhuanruUICommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuqianzaikehufenpeiVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * The constructor uses shifouquanxuanCB straight after super(context), so the base constructor
 * must already have inflated this layout and filled the AnnoComponent fields by then.
 */
@AnnoView(viewId = R.layout.view_kehuqianzaikehufenpei)
public class KehuqianzaikehufenpeiView extends HView<KehuqianzaikehufenpeiVM> {


    @AnnoComponent(id = R.id.shifouquanxuanCB)
    private CheckBox shifouquanxuanCB;
    @AnnoComponent(id = R.id.lururiqiTV)
    private TextView lururiqiTV;
    @AnnoComponent(id = R.id.mingchengTV)
    private TextView mingchengTV;
    @AnnoComponent(id = R.id.kehumingchengjiansuoET)
    private EditText kehumingchengjiansuoET;
    @AnnoComponent(id = R.id.yuansuoshurenyuanET)
    private EditText yuansuoshurenyuanET;
    @AnnoComponent(id = R.id.yuansuoshurenyuanLL)
    private LinearLayout yuansuoshurenyuanLL;
    @AnnoComponent(id = R.id.yuansuoshurenyuanIV)
    private ImageView yuansuoshurenyuanIV;
    @AnnoComponent(id = R.id.suoshurenyuanTV)
    private TextView suoshurenyuanTV;
    @AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
    private PullToRefreshListView pulltorefreshlistviewPTRLV;
    @AnnoComponent(id = R.id.yaozhuadaodesuoshurenyuanET)
    private EditText yaozhuadaodesuoshurenyuanET;
    @AnnoComponent(id = R.id.yaozhuadaodesuoshurenyuanLL)
    private LinearLayout yaozhuadaodesuoshurenyuanLL;
    @AnnoComponent(id = R.id.zhuanruTV)
    private TextView zhuanruTV;
    @AnnoComponent(id = R.id.zhuanruyuanyinET)
    private EditText zhuanruyuanyinET;
    @AnnoComponent(id = R.id.quxiaoTV)
    private TextView quxiaoTV;
    @AnnoComponent(id = R.id.chaxunTV)
    private TextView chaxunTV;
    /**
     * Built on the first tap of yuansuoshurenyuanIV and reused afterwards, so it gets whatever
     * vm.getYuansuoshurenyuanHCMList() returns at that moment.
     */
    private MeSimpleListPopupwindow yuansuoshurenyuanMeSimpleListPopupwindow;
    @AnnoComponent(id = R.id.yaozhuadaodesuoshurenyuanIV)
    private ImageView yaozhuadaodesuoshurenyuanIV;
    private MeSimpleListPopupwindow yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow;


    public KehuqianzaikehufenpeiView(Context context) {
        super(context);
        // Attached once, here. It also fires when OnUICommandSuccessful calls setChecked(false) on
        // a checked box, because the listener only runs when the checked state actually changes;
        // every row is then unticked as well.
        shifouquanxuanCB.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
    }

    @Override
    public void bind(KehuqianzaikehufenpeiVM vm) {
        // vm is set before anything else because both commands and all the listeners below read
        // it.
        this.vm = vm;
        //获得原所属人员选项列表
        new
                Kehu_Select_Qianzaikehufenpei_YuansuoshurenyuanUICommand(R.layout.view_kehuqianzaikehufenpei,
                vm, KehuqianzaikehufenpeiView.this
        ).execute();

        //pulltoListView事件
        pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
        ((KehuqianzaikehufenpeiVM) vm).setAccumulated(true);
        // The first page loads straight away with pull in both directions enabled;
        // setAccumulated(true) is set on the view model before this first request.
        new
                Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand(R.id.pulltorefreshlistviewPTRLV
                , (KehuqianzaikehufenpeiVM) vm, KehuqianzaikehufenpeiView.this,
                KehuqianzaikehufenpeiCell.class
        ).execute();

        // Pull-down sets the page index back to 1 and queries again. Pull-up does not change the
        // page index here, so moving on to the next page is left to the command and the view
        // model.
        pulltorefreshlistviewPTRLV.setOnRefreshListener
                (new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                        ((KehuqianzaikehufenpeiVM) KehuqianzaikehufenpeiView.this.vm).setPageIndex(1);
                        new
                                Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand
                                (R.id.pulltorefreshlistviewPTRLV, (KehuqianzaikehufenpeiVM) KehuqianzaikehufenpeiView.this.vm,
                                        KehuqianzaikehufenpeiView.this, KehuqianzaikehufenpeiCell
                                        .class
                                ).execute();

                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // A short last page means nothing more is left. With a page size of 20, 45
                        // rows gives 45 % 20 = 5, so the toast shows and no request is made; 40
                        // rows gives 0, so another page is requested. An empty list, or a total
                        // that is an exact multiple of the page size, still triggers one more
                        // request.
                        if (((KehuqianzaikehufenpeiVM) KehuqianzaikehufenpeiView.this.vm).getCmList().size() %
                                ((KehuqianzaikehufenpeiVM) KehuqianzaikehufenpeiView.this.vm).getPageSize() != 0) {
                            T.ui.Toast("数据加载完毕");
                            // No command runs on this path, so the refresh header has to be closed
                            // by hand or it keeps spinning.
                            pulltorefreshlistviewPTRLV.onRefreshComplete();
                        } else {
                            new
                                    Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand
                                    (R.id.pulltorefreshlistviewPTRLV, (KehuqianzaikehufenpeiVM)
                                            KehuqianzaikehufenpeiView.this.vm, KehuqianzaikehufenpeiView.this,
                                            KehuqianzaikehufenpeiCell.class
                                    ).execute();
                        }

                    }

                });
    }


    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
        super.OnUICommandSuccessful(recentEventResId);
        // recentEventResId is compared against the id passed to each command. zhuanruTV passes
        // R.id.zhuanruTV to the transfer command, so only a successful transfer reaches the first
        // case; the list and owner commands fall to default.
        switch (recentEventResId) {
            case R.id.zhuanruTV:
                // Clearing select-all first keeps the box from showing as checked over the
                // reloaded rows.
                shifouquanxuanCB.setChecked(false);
                pullToRefreshListViewGetFirstBatchData();
                break;

            default:

                break;
        }
    }

    /**
     * Copies the select-all state into every row's selection flag, then redraws the list. When the
     * list is empty nothing changes, but the box still toggles.
     */
    private class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            switch (buttonView.getId()) {
                case R.id.shifouquanxuanCB:
                    if (vm.getCmList().size() > 0) {
                        for (KehuqianzaikehufenpeiCM cm : vm.getCmList()) {
                            cm.setShifouxuanzhong(shifouquanxuanCB.isChecked());
                        }
                        // The cast assumes the list command has installed an HListViewAdapter on
                        // the inner ListView.
                        HListViewAdapter hListViewAdapter = (HListViewAdapter)
                                ((ListView) pulltorefreshlistviewPTRLV.getRefreshableView())
                                        .getAdapter();
                        hListViewAdapter.notifyDataSetChanged();
                    }
                    break;
                default:

                    break;
            }
        }
    }


    //原所属人员icon
    @ClickMethod(R.id.yuansuoshurenyuanIV)
    private void yuansuoshurenyuanIV(View v) {
        T.common.Log("yuansuoshurenyuanIV");
        // Created once and reused; it is given yuansuoshurenyuanET and yuansuoshurenyuanLL along
        // with the option list.
        if (yuansuoshurenyuanMeSimpleListPopupwindow == null) {
            yuansuoshurenyuanMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context,
                    yuansuoshurenyuanLL, this, yuansuoshurenyuanET, vm.getYuansuoshurenyuanHCMList());
        }
        yuansuoshurenyuanMeSimpleListPopupwindow.show();
        yuansuoshurenyuanMeSimpleListPopupwindow.notifyDataSetChanged();
        // The callback is replaced on every tap. It only stores the picked id and name on vm and
        // does not start a query; filtering waits for chaxunTV.
        yuansuoshurenyuanMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow
                (new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow
                        () {

                    @Override
                    public void OnIdAndNameCallback(HCM hCM) {
                        vm.setYuansuoshurenyuanId(hCM.getId());
                        vm.setYuansuoshurenyuanName(hCM.getName());
                        T.common.Log("vm.getYuansuoshurenyuanId()= " + vm
                                .getYuansuoshurenyuanId());
                        T.common.Log("vm.getYuansuoshurenyuanName()= " + vm
                                .getYuansuoshurenyuanName());
                    }
                });
    }

    //查询
    @ClickMethod(R.id.chaxunTV)
    private void chaxunTV(View v) {
        T.common.Log("chaxunTV");
        // Only the name typed at this moment is stored; the list then reloads from page one.
        vm.setKehumingchengName(kehumingchengjiansuoET.getText().toString());
        pullToRefreshListViewGetFirstBatchData();
    }

    //取消
    @ClickMethod(R.id.quxiaoTV)
    private void quxiaoTV(View v) {
        T.common.Log("quxiaoTV");
        // Clears every filter and transfer field on vm and every input on screen, then reloads
        // page one with no filters.
        vm.setKehumingchengName(null);
        vm.setYuansuoshurenyuanId(null);
        vm.setYuansuoshurenyuanName(null);
        vm.setYaozhuadaodesuoshurenyuanId(null);
        vm.setYaozhuadaodesuoshurenyuanName(null);
        vm.setZhuaruyuanyin(null);
        kehumingchengjiansuoET.setText("");
        yuansuoshurenyuanET.setTag("auto");
        yuansuoshurenyuanET.setText("");
        yaozhuadaodesuoshurenyuanET.setTag("auto");
        yaozhuadaodesuoshurenyuanET.setText("");
        zhuanruyuanyinET.setText("");

        pullToRefreshListViewGetFirstBatchData();
    }

    //要转到的所属人员icon
    @ClickMethod(R.id.yaozhuadaodesuoshurenyuanIV)
    private void yaozhuadaodesuoshurenyuanIV(View v) {
        T.common.Log("yaozhuadaodesuoshurenyuanIV");
        // Built and reused the same way as the original-owner popup, but from the target-owner
        // list.
        if (yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow == null) {
            yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow = new
                    MeSimpleListPopupwindow(context, yaozhuadaodesuoshurenyuanLL, this,
                    yaozhuadaodesuoshurenyuanET, vm.getYaozhuadaodesuoshurenyuanHCMList());
        }
        yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow.show();
        yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow.notifyDataSetChanged();
        yaozhuadaodesuoshurenyuanMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow
                (new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow
                        () {
                    @Override
                    public void OnIdAndNameCallback(HCM hCM) {
                        // Both id and name are stored here, and zhuanruTV needs both of them to be
                        // non-null before it sends anything.
                        vm.setYaozhuadaodesuoshurenyuanId(hCM.getId());
                        vm.setYaozhuadaodesuoshurenyuanName(hCM.getName());
                        T.common.Log("vm.getYaozhuadaodesuoshurenyuanId()= " + vm
                                .getYaozhuadaodesuoshurenyuanId());
                        T.common.Log("vm.getYaozhuadaodesuoshurenyuanName()= " + vm
                                .getYaozhuadaodesuoshurenyuanName());
                    }
                });
    }

    //转入
    @ClickMethod(R.id.zhuanruTV)
    private void zhuanruTV(View v) {
        T.common.Log("zhuanruTV");


        // Three checks run in order: target owner chosen, reason filled in, at least one row
        // ticked. The first one that fails shows its toast and returns, so nothing is sent.
        if (vm.getYaozhuadaodesuoshurenyuanId() != null
                && vm.getYaozhuadaodesuoshurenyuanName() != null) {

        } else {
            T.ui.Toast("请选择转入人");
            return;
        }

        // TextUtils.isEmpty is true only for null or zero length, so a reason made only of spaces
        // passes this check.
        if (!TextUtils.isEmpty(zhuanruyuanyinET.getText())) {

        } else {
            T.ui.Toast("请填写转入原因");
            return;
        }

        // Every row is scanned, with no early exit. An empty list leaves this false, so the user
        // gets "未选择客户".
        boolean selectSomeOne = false;
        for (KehuqianzaikehufenpeiCM cm : vm.getCmList()) {
            if (cm.getShifouxuanzhong()) {
                selectSomeOne = true;
            }
        }
        if (selectSomeOne) {

        } else {
            T.ui.Toast("未选择客户");
            return;
        }

        // The reason is copied to vm only after all checks pass, so an earlier failure leaves the
        // old value on vm.
        vm.setZhuaruyuanyin(zhuanruyuanyinET.getText().toString());
        // R.id.zhuanruTV is the id that comes back in OnUICommandSuccessful to trigger the reload.
        new Kehu_Update_Qianzaikehufenpei_ZhuanruUICommand(R.id.zhuanruTV, vm,
                this).execute();
    }


    /**
     * Shared reload used by search, cancel and a successful transfer. The page index must be reset
     * to 1 before the command runs, or the query would keep the page index left by earlier paging.
     */
    public void pullToRefreshListViewGetFirstBatchData() {
        vm.setPageIndex(1);
        new
                Kehu_Select_QianzaikehufenpeiHPullToRefreshListViewCommand
                (R.id.pulltorefreshlistviewPTRLV, vm, KehuqianzaikehufenpeiView.this,
                        KehuqianzaikehufenpeiCell.class
                ).execute();
    }


}
