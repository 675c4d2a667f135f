/*
 * Offers edit, delete and cancel for one follow-up record held in the model. Edit closes this
 * dialog and opens the add/edit dialog in Update mode, filled from the record. Delete keeps the
 * dialog open while a command runs; when success comes back under R.id.shanchuTV the dialog closes
 * and the view that opened it reloads its first batch. Cancel only closes.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzugenjinjiluView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Delete_Qianzaikehu_GenjinjiluDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilucaozuoDM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehugenjinjilucaozuo)
public class KehuqianzaikehugenjinjilucaozuoDialog extends HDialog<KehuqianzaikehugenjinjilucaozuoDM> {
	public KehuqianzaikehugenjinjilucaozuoDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}
	@AnnoComponent(id=R.id.xiugaiTV) private TextView xiugaiTV;
	@AnnoComponent(id=R.id.shanchuTV) private TextView shanchuTV;
	@AnnoComponent(id=R.id.quxiaoTV) private TextView quxiaoTV;

	@Override
	public void bind(KehuqianzaikehugenjinjilucaozuoDM dm) {
		// Only stored; the record is read from it when a button is tapped.
		this.dm = dm;
	}
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		case R.id.shanchuTV:
			//关闭当前dialog
			cancel();
			//转换发起方UI
			QianzaikehuzugenjinjiluView qianzaikehuzugenjinjiluView = (QianzaikehuzugenjinjiluView) fromWhichUI;
			//跟进记录First
			qianzaikehuzugenjinjiluView.pullToRefreshListViewGetFirstBatchData();
			break;
		default:
			break;
		}
	}
	@ClickMethod(R.id.xiugaiTV)
	private void xiugaiTV(View v) {
		T.common.Log("xiugaiTV");
		//关闭当前dialog
		cancel();
		//初始化跟进记录添加修改UI数据模型对象并赋值，如果有数据，如下
		KehuqianzaikehugenjinjilutianjiaxiugaiDM kehuqianzaikehugenjinjilutianjiaxiugaiDM = new KehuqianzaikehugenjinjilutianjiaxiugaiDM();
		// Each line calls getQianzaikehuzugenjinjiluCM again, so the model must hold a non-null
		// record or this first line throws.
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGjid(dm.getQianzaikehuzugenjinjiluCM().getId());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setSelectedcompanyId(dm.getQianzaikehuzugenjinjiluCM().getSelectedCompanyId());
		// Update, together with the id above, makes this an edit of the existing record rather
		// than a new one.
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.sethOperate(HOperate.Update);
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setKehulianxirenId(dm.getQianzaikehuzugenjinjiluCM().getKehulianxirenId());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setKehulianxirenName(dm.getQianzaikehuzugenjinjiluCM().getKehulianxirenName());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGenjinfangshiId(dm.getQianzaikehuzugenjinjiluCM().getGenjinfangshiId());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGenjinfangshiName(dm.getQianzaikehuzugenjinjiluCM().getGenjinfangshiName());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGenjinneirong(dm.getQianzaikehuzugenjinjiluCM().getGenjinneirong());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGenjinrenyuanId(dm.getQianzaikehuzugenjinjiluCM().getGenjinrenyuanId());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setGenjinrenyuanName(dm.getQianzaikehuzugenjinjiluCM().getGenjinrenyuanName());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setLianxiriqi(dm.getQianzaikehuzugenjinjiluCM().getLianxiriqi());
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setXiacilianxiriqi(dm.getQianzaikehuzugenjinjiluCM().getXiacilianxiriqi());
		//初始化跟进记录添加修改dialog对象并传递数据模型对象，传递并显示数据，如果有数据，如下
		KehuqianzaikehugenjinjilutianjiaxiugaiDialog dialog = new KehuqianzaikehugenjinjilutianjiaxiugaiDialog(fromWhichUI);
		// The same model goes through bind, then update, then show, in that order.
		dialog.bind(kehuqianzaikehugenjinjilutianjiaxiugaiDM);
		dialog.update(kehuqianzaikehugenjinjilutianjiaxiugaiDM);
		dialog.show();
	}
	@ClickMethod(R.id.shanchuTV)
	private void shanchuTV(View v) {
		T.common.Log("shanchuTV");
		//发起删除命令
		new Kehu_Delete_Qianzaikehu_GenjinjiluDUICommand(R.id.shanchuTV, dm, this).execute();
	}
	@ClickMethod(R.id.quxiaoTV)
	private void quxiaoTV(View v) {
		T.common.Log("quxiaoTV");
		//关闭当前dialog
		cancel();
	}
}
