/*
 * Shows one potential-customer row (company name, business type and business in three text views)
 * and wires two gestures to the bound QianzaikehuCM. A tap opens QianzaikehuzuActivity with the
 * company id and name in a Bundle. A long press copies the ids and names of company, business
 * type, business and staff member into a KehuqianzaikehucaozuoanniuDM. It then shows
 * KehuqianzaikehucaozuoDialog on the view that the model carries. Both handlers read the model
 * through the cell when the event fires, so bind must run before any gesture.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzuActivity;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzaikehucaozuoDialog;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuCM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehucaozuoanniuDM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_qianzaikehu)
public class QianzaikehuCell extends HCell<QianzaikehuCM> {

	/**
	 * Holds the model from the latest bind; the listeners read it when an event fires, not when
	 * they are created, so they always act on the row last bound.
	 */
	private QianzaikehuCM cm;
	
	@AnnoComponent(id = R.id.gongsimingchengTV)
	private TextView gongsimingchengTV;
	@AnnoComponent(id = R.id.yewuleixingTV)
	private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.yewuTV)
	private TextView yewuTV;

	public QianzaikehuCell(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianzaikehuCM cm) {
		this.cm = cm;
		gongsimingchengTV.setText(this.cm.getGongsimingcheng());
		yewuleixingTV.setText(this.cm.getYewuleixing());
		yewuTV.setText(this.cm.getYewu());
		// 点击事件
		setOnClickListener(new OnClickListenerImpl());
		// 长按事件
		setOnLongClickListener(new OnLongClickListenerImpl());
	}
	
	private class OnClickListenerImpl implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			// Both values go into the Bundle as strings under the fixed keys selectedCompanyId and
			// gongsimingcheng, which the started activity has to read by the same names.
			bundle.putString("selectedCompanyId", QianzaikehuCell.this.cm.getSelectedCompanyId());
			bundle.putString("gongsimingcheng", QianzaikehuCell.this.cm.getGongsimingcheng());
			
			T.ui.startActivity(QianzaikehuzuActivity.class, bundle);
		}
		
	}
	
	private class OnLongClickListenerImpl implements View.OnLongClickListener{

		@Override
		public boolean onLongClick(View v) {
				
				// 创建潜在客户操作按钮对话框数据模型.
				KehuqianzaikehucaozuoanniuDM dm = new KehuqianzaikehucaozuoanniuDM();
				dm.setQianzaikehuId(QianzaikehuCell.this.cm.getSelectedCompanyId());
				dm.setQianzaikehuName(QianzaikehuCell.this.cm.getGongsimingcheng());
				dm.setYewuleixingId(QianzaikehuCell.this.cm.getYewuleixingId());
				dm.setYewuleixingName(QianzaikehuCell.this.cm.getYewuleixing());
				dm.setYewumingchengId(QianzaikehuCell.this.cm.getYewuId());
				dm.setYewumingchengName(QianzaikehuCell.this.cm.getYewu());
				dm.setRenyuanId(QianzaikehuCell.this.cm.getSuoshurenyuanId());
				dm.setRenyuanName(QianzaikehuCell.this.cm.getSuoshurenyuanName());
				dm.setQianzaikehuView(QianzaikehuCell.this.cm.getQianzaikehuView());
				
				// The dialog is built on the view held by the model, and the same view is also
				// stored in the DM just above.
				KehuqianzaikehucaozuoDialog dialog = new KehuqianzaikehucaozuoDialog(QianzaikehuCell.this.cm.getQianzaikehuView());
				dialog.bind(dm);
				dialog.show();
			
			// Returning true marks the long press as consumed, so Android does not also deliver
			// the tap that would start QianzaikehuzuActivity.
			return true;
		}
		
	}
	

}
