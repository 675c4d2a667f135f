/*
 * Second-level progress row: business type and business, plus a nested ListView whose items are
 * the CM's first-level progress models drawn with Qianyuekehuzurenwujindu1gradeCell.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.Qianyuekehuzurenwujindu2gradeCM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_qianyuekehuzurenwujindu2grade)
public class Qianyuekehuzurenwujindu2gradeCell extends HCell<Qianyuekehuzurenwujindu2gradeCM>{

	@AnnoComponent(id = R.id.yewuleixingTV)private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.banliyewuTV)private TextView banliyewuTV;
	@AnnoComponent(id = R.id.jindu2gradeLV)private ListView jindu2gradeLV;
	
	/**
	 * Hides HCell's cm; bind fills this field.
	 */
	private Qianyuekehuzurenwujindu2gradeCM cm;
	
	public Qianyuekehuzurenwujindu2gradeCell(Context context) {
		super(context);
	}

	@Override
	public void bind(Qianyuekehuzurenwujindu2gradeCM cm) {
		this.cm=cm;
		
		//快捷赋值
		yewuleixingTV.setText(this.cm.getYewuleixing());
		banliyewuTV.setText(this.cm.getBanliyewu());
		// A fresh adapter is built on every bind, so a recycled cell never keeps the previous
		// row's child list.
		HListViewAdapter adapter = new HListViewAdapter(Qianyuekehuzurenwujindu1gradeCell.class, this.cm.getJindu1gradeCMList());
		jindu2gradeLV.setAdapter(adapter);
		// Must run after setAdapter, because the children it measures come from that adapter.
		T.ui.setListViewHeightBasedOnChildren(jindu2gradeLV);
	}

}
