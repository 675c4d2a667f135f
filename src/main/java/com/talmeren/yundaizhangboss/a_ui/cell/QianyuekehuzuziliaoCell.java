/*
 * Materials row: name, quantity and unit copied from the CM into three TextViews.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuziliaoCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_qianyuekehuzuziliao)
public class QianyuekehuzuziliaoCell extends HCell<QianyuekehuzuziliaoCM>{

	@AnnoComponent(id = R.id.mingchengTV)private TextView mingchengTV;
	@AnnoComponent(id = R.id.shuliangTV)private TextView shuliangTV;
	@AnnoComponent(id = R.id.danweiTV)private TextView danweiTV;
	
	/**
	 * Hides HCell's cm; bind fills this field.
	 */
	private QianyuekehuzuziliaoCM cm;
	
	public QianyuekehuzuziliaoCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianyuekehuzuziliaoCM cm) {
		this.cm=cm;
		
		//快捷赋值
		mingchengTV.setText(this.cm.getMingcheng());
		// Quantity and unit are shown as supplied; no number formatting is done here.
		shuliangTV.setText(this.cm.getShuliang());
		danweiTV.setText(this.cm.getDanwei());
	}

}
