/*
 * Fills one list row from a RenwudaibanxiangqinggenjinjiluCM. bind stores the model and sets the
 * genjinneirong, riqi and genjinren texts exactly as the model returns them, with no formatting
 * and no click handling.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqinggenjinjiluCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId=R.layout.cell_renwudaibanxiangqinggenjinjilu)
public class RenwudaibanxiangqinggenjinjiluCell extends HCell<RenwudaibanxiangqinggenjinjiluCM>{

	private RenwudaibanxiangqinggenjinjiluCM cm;

	@AnnoComponent(id=R.id.genjinneirongTV)
	private TextView genjinneirongTV;
	@AnnoComponent(id=R.id.genjinrenTV)
	private TextView genjinrenTV;
	@AnnoComponent(id=R.id.riqiTV)
	private TextView riqiTV;
	
	public RenwudaibanxiangqinggenjinjiluCell(Context context) {
		super(context);
	}

	@Override
	public void bind(RenwudaibanxiangqinggenjinjiluCM cm) {
		this.cm = cm;
		
		// The order of these three calls does not matter, because each reads one getter and writes
		// one view.
		genjinneirongTV.setText(this.cm.getGenjinneirong());
		riqiTV.setText(this.cm.getRiqi());
		genjinrenTV.setText(this.cm.getGenjinren());
	}
}
