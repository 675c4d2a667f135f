/*
 * Fills one row of a follow-up record list: index, customer name, contact and follow-up date are
 * copied from the CM into four TextViews that the AnnoComponent ids bind inside the layout named
 * by AnnoCell.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehudaigenjinxiangqingCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_kehuqianzaikehudaigenjinxiangqing)
public class KehuqianzaikehudaigenjinxiangqingCell extends HCell<KehuqianzaikehudaigenjinxiangqingCM>{

	@AnnoComponent(id = R.id.xuhaoTV)private TextView xuhaoTV;
	@AnnoComponent(id = R.id.kehumingchengTV)private TextView kehumingchengTV;
	@AnnoComponent(id = R.id.lianxirenTV)private TextView lianxirenTV;
	@AnnoComponent(id = R.id.genjinriqiTV)private TextView genjinriqiTV;
	
	public KehuqianzaikehudaigenjinxiangqingCell(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuqianzaikehudaigenjinxiangqingCM cm) {
		// This class declares no cm of its own, so this sets the field inherited from HCell.
		this.cm=cm;
		
		//快捷赋值
		xuhaoTV.setText(cm.getXuhao());
		kehumingchengTV.setText(cm.getKehumingcheng());
		lianxirenTV.setText(cm.getLianxiren());
		genjinriqiTV.setText(cm.getGenjinriqi());
		
	}

}
