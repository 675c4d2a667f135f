/*
 * Fills one list row from a Renwujindu1gradeCM. bind stores the model and writes its fuzeren,
 * liucheng, yingbanriqi, wanchengriqi and zhuangtai strings into five text views as returned, with
 * no formatting or click handling.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.Renwujindu1gradeCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId=R.layout.cell_renwujindu1grade)
public class Renwujindu1gradeCell extends HCell<Renwujindu1gradeCM>{

	private Renwujindu1gradeCM cm;

	@AnnoComponent(id=R.id.fuzerenTV)
	private TextView fuzerenTV;
	@AnnoComponent(id=R.id.liuchengTV)
	private TextView liuchengTV;
	@AnnoComponent(id=R.id.wanchengriqiTV)
	private TextView wanchengriqiTV;
	@AnnoComponent(id=R.id.yingbanriqiTV)
	private TextView yingbanriqiTV;
	@AnnoComponent(id=R.id.zhuangtaiTV)
	private TextView zhuangtaiTV;
	
	public Renwujindu1gradeCell(Context context) {
		super(context);
	}

	@Override
	public void bind(Renwujindu1gradeCM cm) {
		this.cm = cm;
		
		fuzerenTV.setText(this.cm.getFuzeren());
		liuchengTV.setText(this.cm.getLiucheng());
		yingbanriqiTV.setText(this.cm.getYingbanriqi());
		wanchengriqiTV.setText(this.cm.getWanchengriqi());
		// Unlike in RenwudaibanCell, no background is chosen here from the zhuangtai value; only
		// the text is set.
		zhuangtaiTV.setText(this.cm.getZhuangtai());
	}
}
