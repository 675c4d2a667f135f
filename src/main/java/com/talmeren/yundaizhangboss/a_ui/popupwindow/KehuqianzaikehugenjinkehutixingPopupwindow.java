/*
 * Shows four customer counts from the PM as number badges on four labels. Clicking a label always
 * closes the popup. If that label's count is not zero, it then opens
 * KehuqianzaikehudaigenjinxiangqingDialog with a new DM whose type identifies the label. The
 * counts come only from the PM passed to bind(), so bind() must run before any click handler reads
 * pm.
 */
package com.talmeren.yundaizhangboss.a_ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzaikehudaigenjinxiangqingDialog;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehudaigenjinxiangqingDM;
import com.talmeren.yundaizhangboss.b_application.pm.KehuqianzaikehugenjinkehutixingPM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoPopupwindow;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HPopupWindow;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.BadgeView;

@AnnoPopupwindow(popupWindowId = R.layout.popupwindow_kehuqianzaikehugenjinkehutixing)
public class KehuqianzaikehugenjinkehutixingPopupwindow extends HPopupWindow<KehuqianzaikehugenjinkehutixingPM> {

    @AnnoComponent(id = R.id.jinridaigenkehuTV)
    private TextView jinridaigenkehuTV;
    @AnnoComponent(id = R.id.qiriweigenjinkehuTV)
    private TextView qiriweigenjinkehuTV;
    @AnnoComponent(id = R.id.banyueweigenjinkehuTV)
    private TextView banyueweigenjinkehuTV;
    @AnnoComponent(id = R.id.yiyueweigenjinkehuTV)
    private TextView yiyueweigenjinkehuTV;

    public KehuqianzaikehugenjinkehutixingPopupwindow(Context context, View anchorView, Object fromWhichUI) {
        super(context, anchorView, fromWhichUI);
        // Replaces the stored context with the one from the inflated content view, so the badges
        // below are created with the context that owns these labels.
        this.context = contentView.getContext();
    }

    @Override
    public void bind(KehuqianzaikehugenjinkehutixingPM pm) {
        // Each call creates a new BadgeView for every label, and each count is turned into text
        // with String.valueOf; for example, a count of 3 becomes the badge text "3".
        this.pm = pm;
        T.ui.appendNumberStrTipToBadgeView(new BadgeView(context, jinridaigenkehuTV), String.valueOf(pm.getJinridaigenkehu()));
        T.ui.appendNumberStrTipToBadgeView(new BadgeView(context, qiriweigenjinkehuTV), String.valueOf(pm.getQiriweigenjinkehu()));
        T.ui.appendNumberStrTipToBadgeView(new BadgeView(context, banyueweigenjinkehuTV), String.valueOf(pm.getBanyueweigenjinkehu()));
        T.ui.appendNumberStrTipToBadgeView(new BadgeView(context, yiyueweigenjinkehuTV), String.valueOf(pm.getYiyueweigenjinkehu()));
    }

    @ClickMethod(R.id.jinridaigenkehuTV)
    private void jinridaigenkehuTV(View v) {
        T.common.Log("jinridaigenkehuTV");
        // The popup is dismissed before the count is checked, so a zero count just closes it
        // without opening anything.
        dismiss();
        if (pm.getJinridaigenkehu() != 0) {
            KehuqianzaikehudaigenjinxiangqingDM dm = new KehuqianzaikehudaigenjinxiangqingDM();
            // Type 0 marks this first label; the other three handlers use 1, 2 and 3 in the order
            // their labels are declared.
            dm.setType(0);
            // The same new DM is passed to the dialog's constructor and then to bind(), so both
            // steps refer to one object.
            KehuqianzaikehudaigenjinxiangqingDialog dialog = new KehuqianzaikehudaigenjinxiangqingDialog(dm);
            dialog.bind(dm);
            dialog.show();
        }
    }

    @ClickMethod(R.id.qiriweigenjinkehuTV)
    private void qiriweigenjinkehuTV(View v) {
        T.common.Log("qiriweigenjinkehuTV");
        dismiss();
        // As with the first label, a zero count here only closes the popup.
        if (pm.getQiriweigenjinkehu() != 0) {
            KehuqianzaikehudaigenjinxiangqingDM dm = new KehuqianzaikehudaigenjinxiangqingDM();
            dm.setType(1);
            KehuqianzaikehudaigenjinxiangqingDialog dialog = new KehuqianzaikehudaigenjinxiangqingDialog(dm);
            dialog.bind(dm);
            dialog.show();
        }
    }

    @ClickMethod(R.id.banyueweigenjinkehuTV)
    private void banyueweigenjinkehuTV(View v) {
        T.common.Log("banyueweigenjinkehuTV");
        dismiss();
        if (pm.getBanyueweigenjinkehu() != 0) {
            KehuqianzaikehudaigenjinxiangqingDM dm = new KehuqianzaikehudaigenjinxiangqingDM();
            // Type 2 is set only when this label's count is non-zero.
            dm.setType(2);
            KehuqianzaikehudaigenjinxiangqingDialog dialog = new KehuqianzaikehudaigenjinxiangqingDialog(dm);
            dialog.bind(dm);
            dialog.show();
        }
    }

    @ClickMethod(R.id.yiyueweigenjinkehuTV)
    private void yiyueweigenjinkehuTV(View v) {
        T.common.Log("yiyueweigenjinkehuTV");
        dismiss();
        // The last handler follows the same pattern, with type 3.
        if (pm.getYiyueweigenjinkehu() != 0) {
            KehuqianzaikehudaigenjinxiangqingDM dm = new KehuqianzaikehudaigenjinxiangqingDM();
            dm.setType(3);
            KehuqianzaikehudaigenjinxiangqingDialog dialog = new KehuqianzaikehudaigenjinxiangqingDialog(dm);
            dialog.bind(dm);
            dialog.show();
        }
    }
}
