/*
 * Shows one signed customer as company name, business type and business. Tapping anywhere on the
 * cell opens QianyuekehuzuActivity and passes the company id and name in a Bundle.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehuzuActivity;
import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_qianyuekehu)
public class QianyuekehuCell extends HCell<QianyuekehuCM>{

	@AnnoComponent(id = R.id.gongsimingchengTV)private TextView gongsimingchengTV;
	@AnnoComponent(id = R.id.yewuleixingTV)private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.yewuTV)private TextView yewuTV;
	
	/**
	 * Hides the cm declared in HCell; bind and the click listener both use this field.
	 */
	private QianyuekehuCM cm;
	
	public QianyuekehuCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianyuekehuCM cm) {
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
	        // The receiving activity has to read these same two keys; renaming either one here
	        // breaks the hand-off.
	        data.putString("selectedCompanyId", cm.getSelectedCompanyId());
	        data.putString("gongsimingcheng", cm.getGongsimingcheng());
	        T.ui.startActivity(QianyuekehuzuActivity.class,data);
		}
	}
}
