/*
 * Shows one search-result row of a potential customer (company name, business type and business)
 * from a QianzaikehusousuoCM. On a tap it opens QianzaikehuzuActivity with the company id and name
 * in a Bundle. Unlike the potential-customer list cell, it registers no long-press action.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzuActivity;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehusousuoCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_qianzaikehusousuo)
public class QianzaikehusousuoCell extends HCell<QianzaikehusousuoCM>{

	/**
	 * Kept from the latest bind so that the tap handler, created anew on each bind, reads the row
	 * currently shown.
	 */
	private QianzaikehusousuoCM cm;
	
	@AnnoComponent(id = R.id.gongsimingchengTV)
	private TextView gongsimingchengTV;
	@AnnoComponent(id = R.id.yewuleixingTV)
	private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.yewuTV)
	private TextView yewuTV;

	public QianzaikehusousuoCell(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianzaikehusousuoCM cm) {
		this.cm = cm;
		gongsimingchengTV.setText(this.cm.getGongsimingcheng());
		yewuleixingTV.setText(this.cm.getYewuleixing());
		yewuTV.setText(this.cm.getYewu());
		// 注册点击事件
		setOnClickListener(new OnClickListenerImpl());
	}

	private class OnClickListenerImpl implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			// Uses the same two Bundle keys as the potential-customer list cell, so both routes
			// open QianzaikehuzuActivity with the same extras.
			bundle.putString("selectedCompanyId", QianzaikehusousuoCell.this.cm.getSelectedCompanyId());
			bundle.putString("gongsimingcheng", QianzaikehusousuoCell.this.cm.getGongsimingcheng());
			
			T.ui.startActivity(QianzaikehuzuActivity.class, bundle);
		}
		
	}

}
