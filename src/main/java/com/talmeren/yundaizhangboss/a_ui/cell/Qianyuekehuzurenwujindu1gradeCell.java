/*
 * First-level task progress row: process, person in charge, due date, completion date and status
 * copied from the CM. Qianyuekehuzurenwujindu2gradeCell uses it as the item cell of its nested
 * list.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.Qianyuekehuzurenwujindu1gradeCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_qianyuekehuzurenwujindu1grade)
public class Qianyuekehuzurenwujindu1gradeCell extends HCell<Qianyuekehuzurenwujindu1gradeCM>{

	@AnnoComponent(id = R.id.liuchengTV)private TextView liuchengTV;
	@AnnoComponent(id = R.id.fuzerenTV)private TextView fuzerenTV;
	@AnnoComponent(id = R.id.yingbanriqiTV)private TextView yingbanriqiTV;
	@AnnoComponent(id = R.id.wanchengriqiTV)private TextView wanchengriqiTV;
	@AnnoComponent(id = R.id.zhuangtaiTV)private TextView zhuangtaiTV;
	
	/**
	 * Hides HCell's cm; bind fills this field.
	 */
	private Qianyuekehuzurenwujindu1gradeCM cm;
	
	public Qianyuekehuzurenwujindu1gradeCell(Context context) {
		super(context);
	}

	@Override
	public void bind(Qianyuekehuzurenwujindu1gradeCM cm) {
		this.cm=cm;
		
		//快捷赋值
		fuzerenTV.setText(this.cm.getFuzeren());
		liuchengTV.setText(this.cm.getLiucheng());
		yingbanriqiTV.setText(this.cm.getYingbanriqi());
		wanchengriqiTV.setText(this.cm.getWanchengriqi());
		zhuangtaiTV.setText(this.cm.getZhuangtai());
	}

}
