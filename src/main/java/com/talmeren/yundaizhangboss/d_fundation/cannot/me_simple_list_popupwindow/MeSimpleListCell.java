/*
 * Shows one row of the popup list: bind stores the given item and puts its name into the row's
 * text view.
 */
package com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_me_simple_list)
public class MeSimpleListCell extends HCell<HCM> {

    @AnnoComponent(id = R.id.nameTV)
    private TextView nameTV;


    public MeSimpleListCell(Context context) {
        super(context);
    }

    /**
     * Stores the item in cm first, then shows its name in nameTV.
     */
    @Override
    public void bind(HCM hCM) {
        this.cm=hCM;
        nameTV.setText(this.cm.getName());
    }


}
