/*
 * Edits one fee entry of the third step of turning a prospective client into a signed one, with
 * all edits written straight into the entry held by dm. bind copies the entry's fields into the
 * views and then attaches listeners so that typing, checking, picking a date or picking a
 * collection frequency updates the same entry at once. Save checks the required fields first. When
 * the frequency row is visible, it also rebuilds the follow-up entries derived from this one in
 * the step-3 list of the current activity's view model, stepping from the due date up to the
 * step-2 end date. Then it closes and refreshes that list's adapter.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzhuanqianyueView;
import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi3buView;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.dm.Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi2buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi3buVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

import java.util.Iterator;

/**
 * 潜在客户转签约第3步添加/修改dialog
 */
@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehuzhuanqianyuedi3butianjiaxiugai)
public class Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog extends
        HDialog<Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM> {

    /**
     * Creates a new instance of Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog.
     *
     * @param fromWhichUI
     */
    public Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog(Object fromWhichUI) {
        super(fromWhichUI);
    }

    @AnnoComponent(id = R.id.guanbiTV)
    private TextView guanbiTV;

    @AnnoComponent(id = R.id.qianzaikehuzhuanqianyuedi3buTV)
    private TextView qianzaikehuzhuanqianyuedi3buTV;

    @AnnoComponent(id = R.id.xiugaiqianzaikehuV)
    private View xiugaiqianzaikehuV;

    @AnnoComponent(id = R.id.feiyongmingchengET)
    private EditText feiyongmingchengET;

    @AnnoComponent(id = R.id.feiyongjineET)
    private EditText feiyongjineET;

    @AnnoComponent(id = R.id.yingshouriqiTV)
    private TextView yingshouriqiTV;

    /**
     * The visibility of this row is the switch that save reads to decide whether it checks the
     * frequency and generates follow-up entries.
     */
    @AnnoComponent(id = R.id.shoukuanpinlvzuiwaiLL)
    private LinearLayout shoukuanpinlvzuiwaiLL;

    @AnnoComponent(id = R.id.shifoudaidianCB)
    private CheckBox shifoudaidianCB;


    @AnnoComponent(id = R.id.shoukuanpinlvLL)
    private LinearLayout shoukuanpinlvLL;

    @AnnoComponent(id = R.id.shoukuanpinlvET)
    private EditText shoukuanpinlvET;

    @AnnoComponent(id = R.id.shoukuanpinlvIV)
    private ImageView shoukuanpinlvIV;


    @AnnoComponent(id = R.id.baocunTV)
    private TextView baocunTV;

    /**
     * 绑定数据
     *
     * @param dm
     */
    @Override
    public void bind(Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM dm) {
        // Kept so that the listeners and click handlers all read and write this one entry.
        this.dm = dm;

        feiyongmingchengET.setText(dm.getQianzaikehuzhuanqianyuedi3buCM().getFeiyongmingcheng());
        // A null amount leaves the field empty; otherwise the Double is shown as it prints, so
        // 1500 appears as "1500.0".
        feiyongjineET.setText(dm.getQianzaikehuzhuanqianyuedi3buCM().getFeiyongjine() == null ? null : String.valueOf(dm.getQianzaikehuzhuanqianyuedi3buCM().getFeiyongjine()));
        yingshouriqiTV.setText(dm.getQianzaikehuzhuanqianyuedi3buCM().getYingshouriqi());
        shifoudaidianCB.setChecked(dm.getQianzaikehuzhuanqianyuedi3buCM().getShifoudaidian());

        shoukuanpinlvET.setText(dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvName());

        // Attached only after the setText calls above, so filling the fields from the entry does
        // not trigger write-backs.
        feiyongmingchengET.addTextChangedListener(new TextWatcherImpl(feiyongmingchengET));
        feiyongjineET.addTextChangedListener(new TextWatcherImpl(feiyongjineET));

        shifoudaidianCB.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
        // 已选收款频率时才显示收款频率一栏
        if (dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvId() != null && dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvName() != null) {
            shoukuanpinlvzuiwaiLL.setVisibility(View.VISIBLE);
        } else {
            shoukuanpinlvzuiwaiLL.setVisibility(View.GONE);
        }

    }

    /**
     * Sets dm and the "add" title only; it does not fill the fields.
     */
    public void add(Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM dm) {
        this.dm = dm;
        qianzaikehuzhuanqianyuedi3buTV.setText("潜在客户转签约第3步添加");

    }

    /**
     * Sets dm and the "edit" title only; filling the fields is left to bind.
     */
    public void update(Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM dm) {
        this.dm = dm;
        qianzaikehuzhuanqianyuedi3buTV.setText("潜在客户转签约第3步修改");

    }

    /**
     * 关闭
     *
     * @param v
     */
    @ClickMethod(R.id.guanbiTV)
    private void guanbiTV(View v) {
        T.common.Log("guanbiTV");
        // Closing does not undo anything, because the listeners have already written each edit
        // into the entry.
        cancel();
    }

    /**
     * 选择日期
     *
     * @param v
     */
    @ClickMethod(R.id.yingshouriqiTV)
    private void yingshouriqiTV(View v) {
        T.common.Log("yingshouriqiTV");


        HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0, 0, 0, 8, 8, 8);
        hDatetimeScrollSelectorDialog.show();
        hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener() {
            @Override
            public void onQueding(String[] stringResults, Integer[] integerResults) {
                // Joins the first three picked parts with hyphens, giving the yyyy-MM-dd form that
                // save later parses.
                dm.getQianzaikehuzhuanqianyuedi3buCM().setYingshouriqi(new StringBuilder().append(stringResults[0]).append("-").append(stringResults[1]).append("-").append(stringResults[2]).toString());
                yingshouriqiTV.setText(dm.getQianzaikehuzhuanqianyuedi3buCM().getYingshouriqi());
            }
        });


    }

    private class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Only the checkbox is handled; any other id falls through and changes nothing.
            switch (buttonView.getId()) {
                case R.id.shifoudaidianCB:
                    dm.getQianzaikehuzhuanqianyuedi3buCM().setShifoudaidian(isChecked);
                    break;
            }
        }
    }


    /**
     * 收款频率
     */
    @ClickMethod(R.id.shoukuanpinlvIV)
    private void shoukuanpinlvIV(View v) {
        T.common.Log("shoukuanpinlvIV");
        // Built on the first click and reused after that, with the row layout, the text field and
        // the entry's option list as they were at that moment.
        if (shoukuanpinlvMeSimpleListPopupwindow == null) {
            shoukuanpinlvMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, shoukuanpinlvLL, this, shoukuanpinlvET, dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvHCMList());
        }
        shoukuanpinlvMeSimpleListPopupwindow.show();
        shoukuanpinlvMeSimpleListPopupwindow.notifyDataSetChanged();
        // A fresh callback is set on every click; picking an option stores both its id and name
        // but does not change the row's visibility.
        shoukuanpinlvMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
            @Override
            public void OnIdAndNameCallback(HCM hcm) {
                dm.getQianzaikehuzhuanqianyuedi3buCM().setShoukuanpinlvId(hcm.getId());
                dm.getQianzaikehuzhuanqianyuedi3buCM().setShoukuanpinlvName(hcm.getName());
                T.common.Log("vm.getShoukuanpinlvId()= " + dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvId());
                T.common.Log("vm.getShoukuanpinlvName()= " + dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvName());
            }
        });
    }

    private MeSimpleListPopupwindow shoukuanpinlvMeSimpleListPopupwindow;


    /**
     * 保存
     *
     * @param v
     */
    @ClickMethod(R.id.baocunTV)
    private void baocunTV(View v) {
        T.common.Log("baocunTV");

        // Checks run in this order, and the first failure shows its toast and leaves the dialog
        // open with nothing saved.
        if (TextUtils.isEmpty(feiyongmingchengET.getText())) {
            T.ui.Toast("费用名称不能为空");
        } else if (TextUtils.isEmpty(feiyongjineET.getText())) {
            T.ui.Toast("费用金额不能为空");
        } else if (dm.getQianzaikehuzhuanqianyuedi3buCM().getYingshouriqi() == null) {
            T.ui.Toast("应收日期不能为空");
        } else if (dm.getQianzaikehuzhuanqianyuedi3buCM().getShifoudaidian() == null) {
            T.ui.Toast("是否代垫不能为空");
        } else {

            // When the row is hidden, no follow-up entries are removed or added, but the dialog
            // still closes and the list still refreshes.
            if (shoukuanpinlvzuiwaiLL.getVisibility() == View.VISIBLE) {
                if (dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvId() == null || dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvName() == null) {
                    T.ui.Toast("收款频率不能为空");
                    return;
                }

                // The cast assumes the activity on top at this moment is the conversion activity
                // that owns the step-3 list.
                QianzaikehuzhuanqianyueActivity qianzaikehuzhuanqianyueActivity = (QianzaikehuzhuanqianyueActivity) HApplication.getInstance().getCurrentActivity();
                QianzaikehuzhuanqianyueView qianzaikehuzhuanqianyueView = qianzaikehuzhuanqianyueActivity.getQianzaikehuzhuanqianyueView();

                Qianzaikehuzhuanqianyuedi2buVM qianzaikehuzhuanqianyuedi2buVM = qianzaikehuzhuanqianyueView.getVm().getQianzaikehuzhuanqianyuedi2buVM();

                //删除 父id=selfId的
                Iterator<Qianzaikehuzhuanqianyuedi3buCM> iterator = qianzaikehuzhuanqianyueView.getVm().getQianzaikehuzhuanqianyuedi3buVM().getCmList().iterator();
                while (iterator.hasNext()) {
                    Qianzaikehuzhuanqianyuedi3buCM qianzaikehuzhuanqianyuedi3buCM = iterator.next();
                    if (qianzaikehuzhuanqianyuedi3buCM.getParentId() != null && qianzaikehuzhuanqianyuedi3buCM.getParentId().equals(dm.getQianzaikehuzhuanqianyuedi3buCM().getSelfId())) {
                        iterator.remove();
                    }
                }

                // 按收款频率（月）生成结束日期前的后续应收项
                int shoukuanpinlvId = Integer.valueOf(dm.getQianzaikehuzhuanqianyuedi3buCM().getShoukuanpinlvId());

                // A non-numeric frequency id makes Integer.valueOf throw a NumberFormatException
                // before any entry is added.
                long maxMills = T.datetime.getSpecifiedDTValueInmMilliseconds("yyyy-MM-dd", qianzaikehuzhuanqianyuedi2buVM.getJieshuriqi());
                // The first follow-up date is one frequency step after this entry's own due date,
                // so this entry itself is never duplicated.
                long minMills_yingshouriqi = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", dm.getQianzaikehuzhuanqianyuedi3buCM().getYingshouriqi(), shoukuanpinlvId, 2);

                // Only dates strictly before the end date are generated. An id of 0 produces none;
                // since the offset would then be zero, the date would never advance and the loop
                // would never end.
                while (minMills_yingshouriqi < maxMills && shoukuanpinlvId != 0) {
                    Qianzaikehuzhuanqianyuedi3buCM qianzaikehuzhuanqianyuedi3buCM = new Qianzaikehuzhuanqianyuedi3buCM();
                    // Tying the child to this entry's selfId is what lets the removal loop above
                    // find and replace it on the next save.
                    qianzaikehuzhuanqianyuedi3buCM.setParentId(dm.getQianzaikehuzhuanqianyuedi3buCM().getSelfId());

                    qianzaikehuzhuanqianyuedi3buCM.setFeiyongmingcheng(dm.getQianzaikehuzhuanqianyuedi3buCM().getFeiyongmingcheng());
                    qianzaikehuzhuanqianyuedi3buCM.setFeiyongjine(dm.getQianzaikehuzhuanqianyuedi3buCM().getFeiyongjine());
                    qianzaikehuzhuanqianyuedi3buCM.setYingshouriqi(T.datetime.getDTByMilliseconds("yyyy-MM-dd", minMills_yingshouriqi));
                    qianzaikehuzhuanqianyuedi3buCM.setShifoudaidian(dm.getQianzaikehuzhuanqianyuedi3buCM().getShifoudaidian());
                    qianzaikehuzhuanqianyuedi3buCM.setShoukuanpinlvId(null);//第一个选择即可，其余都选择无
                    qianzaikehuzhuanqianyuedi3buCM.setShoukuanpinlvName(null);//第一个选择即可，其余都选择无
                    // Children share the parent's list view, so the refresh below updates the same
                    // list.
                    qianzaikehuzhuanqianyuedi3buCM.setQianzaikehuzhuanqianyuedi3buView(dm.getQianzaikehuzhuanqianyuedi3buCM().getQianzaikehuzhuanqianyuedi3buView());

                    // Each step starts from the child's formatted yyyy-MM-dd date. With a step of
                    // 3, for example, the children fall 3, 6, 9 … steps after the parent until the
                    // end date is reached.
                    minMills_yingshouriqi = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", qianzaikehuzhuanqianyuedi3buCM.getYingshouriqi(), shoukuanpinlvId, 2);

                    Qianzaikehuzhuanqianyuedi3buVM qianzaikehuzhuanqianyuedi3buVM = qianzaikehuzhuanqianyueView.getVm().getQianzaikehuzhuanqianyuedi3buVM();
                    // New children are appended at the end of the list, after all existing
                    // entries.
                    qianzaikehuzhuanqianyuedi3buVM.getCmList().add(qianzaikehuzhuanqianyuedi3buCM);
                }
            }

            // The adapter refresh after closing makes the list show the edited entry and any
            // regenerated children.
            cancel();


            Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView = dm.getQianzaikehuzhuanqianyuedi3buCM().getQianzaikehuzhuanqianyuedi3buView();

            PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi3buView.getPulltorefreshlistviewPTRLV();
            // The cast requires the list's adapter to be an HListViewAdapter.
            HListViewAdapter hListViewAdapter = (HListViewAdapter) (pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter());
            hListViewAdapter.notifyDataSetChanged();
        }
    }


    private class TextWatcherImpl implements TextWatcher {
        /**
         * Holds the field being watched, so the one watcher class can tell the name field from the
         * amount field.
         */
        EditText editText;

        public TextWatcherImpl(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every keystroke, so the entry always holds the current text without a
            // separate save step.
            switch (editText.getId()) {
                case R.id.feiyongmingchengET:
                    // An empty field is stored as "" rather than null.
                    dm.getQianzaikehuzhuanqianyuedi3buCM().setFeiyongmingcheng(TextUtils.isEmpty(s) ? "" : s.toString());
                    break;
                case R.id.feiyongjineET:
                    try {
                        // An empty field stores 0.0, and a value such as "12." parses to 12.0.
                        dm.getQianzaikehuzhuanqianyuedi3buCM().setFeiyongjine(TextUtils.isEmpty(s) ? 0.0 : Double.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // Partial input such as "." or "-" keeps the last parsed amount.
                    }
                    break;
            }
        }
    }

}
