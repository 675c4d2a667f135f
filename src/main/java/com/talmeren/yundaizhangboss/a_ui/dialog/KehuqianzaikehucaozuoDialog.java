/*
 * Shows four actions for one potential customer and routes each one. Edit and transfer close this
 * dialog and open another dialog with a new model built from this one's ids and names. The
 * contract action closes it and starts an activity for a result. Delete keeps it open while a
 * command runs; when success comes back through OnUICommandSuccessful under the delete button's
 * id, the dialog closes and the list that opened it reloads its first page.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Delete_ShanchuqianzaikehuDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehucaozuoanniuDM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehuzhuanyiDM;
import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehucaozuoa)
public class KehuqianzaikehucaozuoDialog extends HDialog<KehuqianzaikehucaozuoanniuDM> {
	public KehuqianzaikehucaozuoDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}
	@AnnoComponent(id=R.id.xiugaiTV) private TextView xiugaiTV;
	@AnnoComponent(id=R.id.shanchuTV) private TextView shanchuTV;
	@AnnoComponent(id=R.id.zhuandaoqianyueTV) private TextView zhuandaoqianyueTV;
	@AnnoComponent(id=R.id.kehuzhuanyiTV) private TextView kehuzhuanyiTV;

	@Override
	public void bind(KehuqianzaikehucaozuoanniuDM dm) {
		// The model is only stored; each button reads its ids and names from it at click time.
		this.dm = dm;
	}
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		// Lets HDialog handle the result first, before the delete case is matched.
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		// Matches the id handed to the delete command below; fromWhichUI must be a QianzaikehuView
		// here or the cast throws ClassCastException.
		case R.id.shanchuTV:
			//关闭当前dialog
			cancel();
			//转化发起UI
			QianzaikehuView qianzaikehuView = (QianzaikehuView) fromWhichUI;
			//刷新潜在客户的第一页
			qianzaikehuView.pullToRefreshListViewGetFirstBatchData();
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
		//初始化数据模型对象并赋值
		KehutianjiaxiugaiqianzaikehuDM dm2 = new KehutianjiaxiugaiqianzaikehuDM();
		// Only the operation and the customer id are set, so the edit dialog gets no other fields
		// from this model.
		dm2.sethOperate(HOperate.Update);
		dm2.setQianzaikehuId(dm.getQianzaikehuId());
		//初始化dialog对象并绑定数据模型对象进行显示
		KehutianjiaxiugaiqianzaikehuDialog dialog = new KehutianjiaxiugaiqianzaikehuDialog(fromWhichUI);
		// The same model goes through bind, then update, then show, in that order.
		dialog.bind(dm2);
		dialog.update(dm2);
		dialog.show();
	}
	@ClickMethod(R.id.shanchuTV)
	private void shanchuTV(View v) {
		T.common.Log("shanchuTV");
		//向数据模型对象传值，并进行删除
		new Kehu_Delete_ShanchuqianzaikehuDUICommand(R.id.shanchuTV, dm, this).execute();
	}
	@ClickMethod(R.id.zhuandaoqianyueTV)
	private void zhuandaoqianyueTV(View v) {
		T.common.Log("zhuandaoqianyueTV");
		//关闭当前dialog
		cancel();
		//跳转至潜在客户转签约UI
		//发送UI可能需要的数据
		Bundle bundle = new Bundle();
		bundle.putString("hetongkehuId", dm.getQianzaikehuId());
		bundle.putString("hetongkehuName", dm.getQianzaikehuName());
		bundle.putString("yewuleixingId", dm.getYewuleixingId());
		bundle.putString("yewuleixingName", dm.getYewuleixingName());
		bundle.putString("yewumingchengId", dm.getYewumingchengId());
		bundle.putString("yewumingchengName", dm.getYewumingchengName());
		//在跳转的同时，带有回调
		T.ui.startActivityForResult(QianzaikehuzhuanqianyueActivity.class, bundle, 33330);
	}
	@ClickMethod(R.id.kehuzhuanyiTV)
	private void kehuzhuanyiTV(View v) {
		T.common.Log("kehuzhuanyiTV");
		//关闭当前dialog
		cancel();
		//初始化潜在客户转移对象数据模型并赋值
		KehuqianzaikehuzhuanyiDM kehukehuzhuanyiDM = new KehuqianzaikehuzhuanyiDM();
		kehukehuzhuanyiDM.setKehuId(dm.getQianzaikehuId());
		kehukehuzhuanyiDM.setKehuName(dm.getQianzaikehuName());
		// The new person is left null; the current person goes into the old fields below.
		kehukehuzhuanyiDM.setRenyuanId(null);
		kehukehuzhuanyiDM.setRenyuanName(null);
		
		kehukehuzhuanyiDM.setOldrenyuanId(dm.getRenyuanId());
		kehukehuzhuanyiDM.setOldrenyuanName(dm.getRenyuanName());
		//初始化潜在客户转移对象dialog并传递潜在客户转移数据模型进行显示
		KehuqianzaikehuzhuanyiDialog kehukehuzhuanyiDialog = new KehuqianzaikehuzhuanyiDialog(dm.getQianzaikehuView());
		kehukehuzhuanyiDialog.bind(kehukehuzhuanyiDM);
		kehukehuzhuanyiDialog.show();
	}
}
