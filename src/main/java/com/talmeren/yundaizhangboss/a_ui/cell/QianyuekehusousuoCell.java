/*
 * Search-result row for a signed customer with the same display and navigation as the plain list
 * row: three TextViews from the CM, and a tap opens QianyuekehuzuActivity with the company id and
 * name.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehuzuActivity;
import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehusousuoCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_qianyuekehusousuo)
public class QianyuekehusousuoCell extends HCell<QianyuekehusousuoCM>{

	@AnnoComponent(id = R.id.gongsimingchengTV)private TextView gongsimingchengTV;
	@AnnoComponent(id = R.id.yewuleixingTV)private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.yewuTV)private TextView yewuTV;
	
	/**
	 * Hides HCell's cm; only this field is set and read in this class.
	 */
	private QianyuekehusousuoCM cm;
	
	public QianyuekehusousuoCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianyuekehusousuoCM cm) {
		this.cm=cm;
		//快捷赋值
		gongsimingchengTV.setText(this.cm.getGongsimingcheng());
		yewuleixingTV.setText(this.cm.getYewuleixing());
		yewuTV.setText(this.cm.getYewu());
		
		//监听
		this.setOnClickListener(new OnClickListenerImpl());
	}

	private class OnClickListenerImpl implements View.OnClickListener{
		@Override
		public void onClick(View v) {
	        Bundle data = new Bundle();
	        // Keys must match those the target activity reads, and those QianyuekehuCell sends for
	        // the same screen.
	        data.putString("selectedCompanyId", cm.getSelectedCompanyId());
	        data.putString("gongsimingcheng", cm.getGongsimingcheng());
	        T.ui.startActivity(QianyuekehuzuActivity.class,data);
		}
	}
}
