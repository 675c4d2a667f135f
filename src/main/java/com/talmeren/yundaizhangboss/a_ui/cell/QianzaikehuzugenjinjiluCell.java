/*
 * Fills one list row from a QianzaikehuzugenjinjiluCM and opens a dialog when the row is tapped.
 * bind stores the model and copies six of its string values into the text views. The click
 * listener, installed at the end of bind, reads the stored model to fill a new
 * KehuqianzaikehugenjinjilucaozuoDM and to get the view the dialog is built with.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzaikehugenjinjilucaozuoDialog;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzugenjinjiluCM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilucaozuoDM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId=R.layout.cell_qianzaikehuzugenjinjilu)
public class QianzaikehuzugenjinjiluCell extends HCell<QianzaikehuzugenjinjiluCM>{
	
	/**
	 * Read by the click listener after bind returns, so each tap uses the model of the most recent
	 * bind.
	 */
	private QianzaikehuzugenjinjiluCM cm;
	
	@AnnoComponent(id=R.id.genjinfangshiTV)
	private TextView genjinfangshiTV;
	@AnnoComponent(id=R.id.genjinneirongTV)
	private TextView genjinneirongTV;
	@AnnoComponent(id=R.id.genjinrenyuanTV)
	private TextView genjinrenyuanTV;
	@AnnoComponent(id=R.id.kehulianxirenTV)
	private TextView kehulianxirenTV;
	@AnnoComponent(id=R.id.lianxiriqiTV)
	private TextView lianxiriqiTV;
	@AnnoComponent(id=R.id.xiacilianxiriqiTV)
	private TextView xiacilianxiriqiTV;
	
	public QianzaikehuzugenjinjiluCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianzaikehuzugenjinjiluCM cm) {
		this.cm = cm;
		kehulianxirenTV.setText(this.cm.getKehulianxirenName());
		genjinfangshiTV.setText(this.cm.getGenjinfangshiName());
		genjinneirongTV.setText(this.cm.getGenjinneirong());
		genjinrenyuanTV.setText(this.cm.getGenjinrenyuanName());
		lianxiriqiTV.setText(this.cm.getLianxiriqi());
		xiacilianxiriqiTV.setText(this.cm.getXiacilianxiriqi());
		
		//添加事件响应，放在最后
		this.setOnClickListener(new OnClickListenerImpl());
	}
	
	private class OnClickListenerImpl implements OnClickListener{
		@Override
		public void onClick(View v) {
			// A new dialog model and a new dialog are made on every tap, each holding the current
			// model.
			KehuqianzaikehugenjinjilucaozuoDM dm = new KehuqianzaikehugenjinjilucaozuoDM();
			dm.setQianzaikehuzugenjinjiluCM(cm);
			// The dialog is built with the view returned by the model, not with this cell.
			KehuqianzaikehugenjinjilucaozuoDialog dialog = new KehuqianzaikehugenjinjilucaozuoDialog(cm.getQianzaikehuzugenjinjiluView());
			dialog.bind(dm);
			dialog.show();
			
		}
		
	}
}
