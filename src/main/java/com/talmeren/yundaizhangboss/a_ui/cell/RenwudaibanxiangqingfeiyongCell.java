/*
 * Fills one list row from a RenwudaibanxiangqingfeiyongCM by setting four text views in bind, with
 * no click handling.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqingfeiyongCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId=R.layout.cell_renwudaibanxiangqingfeiyong)
public class RenwudaibanxiangqingfeiyongCell extends HCell<RenwudaibanxiangqingfeiyongCM>{

	private RenwudaibanxiangqingfeiyongCM cm;

	@AnnoComponent(id=R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id=R.id.shifoudaidianTV)
	private TextView shifoudaidianTV;
	@AnnoComponent(id=R.id.shoufeimingchengTV)
	private TextView shoufeimingchengTV;
	@AnnoComponent(id=R.id.yingshoujineTV)
	private TextView yingshoujineTV;
	
	public RenwudaibanxiangqingfeiyongCell(Context context) {
		super(context);
	}

	@Override
	public void bind(RenwudaibanxiangqingfeiyongCM cm) {
		this.cm = cm;
		
		shoufeimingchengTV.setText(this.cm.getShoufeimingcheng());
		// Unlike the other three values, yingshoujine is not shown as returned: it goes through a
		// precision helper with 2 as the digit argument, and the helper's returned text is
		// displayed.
		yingshoujineTV.setText(T.math.convertDoubleNumberToSpecifiedPrecision(this.cm.getYingshoujine(), 2));
		shifoudaidianTV.setText(this.cm.getShifoudaidian());
		riqiTV.setText(this.cm.getRiqi());
	}
}
