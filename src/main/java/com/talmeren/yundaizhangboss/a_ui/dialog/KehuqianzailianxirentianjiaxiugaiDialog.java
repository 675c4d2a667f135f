/*
 * Runs a form dialog that adds or edits one contact record held in its DM, with the add or update
 * mode read from the DM's HOperate. The caller calls bind() first to set the title and hook the
 * checkbox, then add() or update() to attach the DM (update() also fills the fields). Saving
 * validates the name and mobile inputs, copies the text fields into the DM and runs the add or
 * update command. When that command succeeds, the dialog closes and the list view that opened it
 * reloads.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzulianxirenView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Add_QianzaikehulianxirenDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Update_QianzaikehulianxirenDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzailianxirentianjiaxiugaiDM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzailianxirentianjiaxiugai)
public class KehuqianzailianxirentianjiaxiugaiDialog extends HDialog<KehuqianzailianxirentianjiaxiugaiDM> {

    @AnnoComponent(id = R.id.tianjiaxiugaiTV)
    private TextView tianjiaxiugaiTV;
    @AnnoComponent(id = R.id.guanbiTV)
    private TextView guanbiTV;
    @AnnoComponent(id = R.id.xingmingET)
    private EditText xingmingET;
    @AnnoComponent(id = R.id.shoujiET)
    private EditText shoujiET;
    @AnnoComponent(id = R.id.dianhuaET)
    private EditText dianhuaET;
    @AnnoComponent(id = R.id.beizhuET)
    private EditText beizhuET;
    @AnnoComponent(id = R.id.shifoukeyichazhangCB)
    private CheckBox shifoukeyichazhangCB;
    @AnnoComponent(id = R.id.baocunTV)
    private TextView baocunTV;

    public KehuqianzailianxirentianjiaxiugaiDialog(Object fromWhichUI) {
        super(fromWhichUI);
    }

    @Override
    public void bind(KehuqianzailianxirentianjiaxiugaiDM dm) {
        // The DM is stored here and again in add() and update(), so whichever of them runs last
        // decides which DM saving writes into.
        this.dm = dm;
        // Only Add and Update set a title; any other operation leaves the layout's default text.
        if (dm.gethOperate() == HOperate.Add) {
            tianjiaxiugaiTV.setText("添加潜在客户联系人");
        } else if (dm.gethOperate() == HOperate.Update) {
            tianjiaxiugaiTV.setText("修改潜在客户联系人");
        }
        // The listener reads the shared dm field, so a checkbox change before any DM is stored
        // would fail.
        shifoukeyichazhangCB.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
    }

    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
        super.OnUICommandSuccessful(recentEventResId);
        // Both save commands are built with R.id.baocunTV as their event id, which is how a
        // successful save is recognised here.
        switch (recentEventResId) {
            case R.id.baocunTV:
                cancel();
                // The opener must be a QianzaikehuzulianxirenView, otherwise this cast throws
                // ClassCastException.
                QianzaikehuzulianxirenView qianzaikehuzulianxirenView = (QianzaikehuzulianxirenView) fromWhichUI;
                qianzaikehuzulianxirenView.pullToRefreshListViewGetFirstBatchData();
                break;
        }
    }

    /**
     * Leaves every input as laid out, so an add starts from an empty form.
     */
    public void add(KehuqianzailianxirentianjiaxiugaiDM dm) {
        this.dm = dm;
    }

    public void update(KehuqianzailianxirentianjiaxiugaiDM dm) {
        this.dm = dm;
        xingmingET.setText(dm.getLianxirenName());
        shoujiET.setText(dm.getShouji());
        // A null phone or remark shows as an empty field rather than the text "null".
        dianhuaET.setText(dm.getDianhua() == null ? "" : dm.getDianhua());
        beizhuET.setText(dm.getBeizhu() == null ? "" : dm.getBeizhu());
        shifoukeyichazhangCB.setChecked(dm.getShifoukeyichazhang());
    }

    @ClickMethod(R.id.baocunTV)
    private void baocunTV(View v) {
        T.common.Log("baocunTV");
        // The checks run in order: empty name, empty mobile, then the mobile format check; the
        // first failure shows a message and nothing is sent.
        if (TextUtils.isEmpty(xingmingET.getText())) {
            T.ui.Toast("姓名不能为空");
        } else {
            // The name is written to the DM before the mobile checks, so a rejected mobile still
            // leaves the new name in the DM.
            dm.setLianxirenName(xingmingET.getText().toString());
            if (TextUtils.isEmpty(shoujiET.getText())) {
                T.ui.Toast("手机不能为空");
            } else if (!T.math.judgeTheMobilePhoneNumberIsLeagle(shoujiET.getText().toString())) {
                T.ui.Toast("手机号码不合法");
            } else {
                dm.setShouji(shoujiET.getText().toString());
                dm.setDianhua(dianhuaET.getText().toString());
                dm.setBeizhu(beizhuET.getText().toString());
                // An operation other than Add or Update passes validation but sends no command.
                if (dm.gethOperate() == HOperate.Add) {
                    T.common.Log("添加操作");
                    new Kehu_Add_QianzaikehulianxirenDUICommand(R.id.baocunTV, dm, this).execute();
                } else if (dm.gethOperate() == HOperate.Update) {
                    T.common.Log("修改操作");
                    new Kehu_Update_QianzaikehulianxirenDUICommand(R.id.baocunTV, dm, this).execute();
                }
            }
        }
    }

    @ClickMethod(R.id.guanbiTV)
    private void guanbiTV(View v) {
        T.common.Log("guanbiTV");
        // Closes without copying any field into the DM.
        cancel();
    }

    /**
     * Copies each toggle straight into the DM, so the DM's flag already matches the checkbox when
     * save runs.
     */
    private class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.shifoukeyichazhangCB:
                    shifoukeyichazhangCB.setChecked(isChecked);
                    dm.setShifoukeyichazhang(shifoukeyichazhangCB.isChecked());
                    break;
            }
        }
    }
}
