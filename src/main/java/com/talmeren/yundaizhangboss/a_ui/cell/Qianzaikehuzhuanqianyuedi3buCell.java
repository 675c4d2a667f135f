/*
 * Renders one fee item of step 3 of the potential-customer flow inside a
 * HFromRightToLeftHorizontalScrollView: name, amount, due date, a 是/否 flag and collection
 * frequency. bind also puts a fixed list of frequency choices on the model. Edit opens a dialog on
 * the step-3 view with a DM holding this cell's model. Delete removes the model from the step-3
 * view model's cmList and tells the pull-to-refresh list's adapter to redraw. The step view, its
 * view model and the list view are all reached through the model, so the model must hold its step
 * view before bind runs.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.dialog.Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog;
import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi3buView;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.dm.Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi3buVM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.mycomponent.HFromRightToLeftHorizontalScrollView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

@AnnoCell(cellId = R.layout.cell_qianzaikehuzhuanqianyuedi3bu)
public class Qianzaikehuzhuanqianyuedi3buCell extends HCell<Qianzaikehuzhuanqianyuedi3buCM> {

	@AnnoComponent(id = R.id.feiyongmingchengTV)
	private TextView feiyongmingchengTV;
	@AnnoComponent(id = R.id.feiyongjineTV)
	private TextView feiyongjineTV;
	@AnnoComponent(id = R.id.yingshouriqiTV)
	private TextView yingshouriqiTV;
	@AnnoComponent(id = R.id.shifoudaidianTV)
	private TextView shifoudaidianTV;
	@AnnoComponent(id = R.id.shoukuanpinlvTV)
	private TextView shoukuanpinlvTV;
	@AnnoComponent(id = R.id.bianjiTV)
	private TextView bianjiTV;
	@AnnoComponent(id = R.id.shanchuTV)
	private TextView shanchuTV;
	@AnnoComponent(id = R.id.hfromrighttolefthorizontalscrollviewHFRTLHSV)
	private HFromRightToLeftHorizontalScrollView hfromrighttolefthorizontalscrollviewHFRTLHSV;

	public Qianzaikehuzhuanqianyuedi3buCell(Context context) {
		super(context);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi3buCM cm) {
		// Sets the cm field that both click methods read, so edit and delete act on the row last
		// bound to this cell.
		this.cm = cm;
		// 初始化滑动单元格到隐藏状态.
		hfromrighttolefthorizontalscrollviewHFRTLHSV.initDisplayOrHideHidingPartCompletely(cm,
				((Qianzaikehuzhuanqianyuedi3buVM) cm.getQianzaikehuzhuanqianyuedi3buView().getVm()).getCmList(), cm
						.getQianzaikehuzhuanqianyuedi3buView().getPulltorefreshlistviewPTRLV());
		feiyongmingchengTV.setText(cm.getFeiyongmingcheng() == null ? null : cm.getFeiyongmingcheng());
		// The null check keeps an absent amount as null text; String.valueOf on a null object
		// would show the word null instead.
		feiyongjineTV.setText(cm.getFeiyongjine() == null ? null : String.valueOf(cm.getFeiyongjine()));
		yingshouriqiTV.setText(cm.getYingshouriqi() != null ? cm.getYingshouriqi() : null);
		shifoudaidianTV.setText(cm.getShifoudaidian() ? "是" : "否");
		// Frequency shows only when both its id and name are set. Otherwise the view turns
		// INVISIBLE, which keeps its space in the row so the other fields do not shift.
		if (cm.getShoukuanpinlvId() != null && cm.getShoukuanpinlvName() != null) {
			shoukuanpinlvTV.setVisibility(View.VISIBLE);
			shoukuanpinlvTV.setText(cm.getShoukuanpinlvName());
		} else {
			shoukuanpinlvTV.setVisibility(View.INVISIBLE);
		}

		// 创建临时收款频率数据模型集合.
		List<HCM> tempShoukuanpinlvHCMList = new ArrayList<HCM>();
		// 创建只一次数据模型.
		HCM hcm0 = new HCM();
		hcm0.setId("0");
		hcm0.setName("只一次");
		tempShoukuanpinlvHCMList.add(hcm0);
		HCM hcm1 = new HCM();
		hcm1.setId("1");
		hcm1.setName("每月一次");
		tempShoukuanpinlvHCMList.add(hcm1);
		HCM hcm3 = new HCM();
		hcm3.setId("3");
		hcm3.setName("每季度一次");
		tempShoukuanpinlvHCMList.add(hcm3);
		HCM hcm6 = new HCM();
		hcm6.setId("6");
		hcm6.setName("每半年一次");
		tempShoukuanpinlvHCMList.add(hcm6);
		HCM hcm9 = new HCM();
		hcm9.setId("12");
		hcm9.setName("每年一次");
		tempShoukuanpinlvHCMList.add(hcm9);
		// The five choices are rebuilt on every bind and set on the model in this order. Id 0 is
		// the one-time choice, and ids 1, 3, 6 and 12 match the month counts in the monthly,
		// quarterly, half-yearly and yearly labels.
		cm.setShoukuanpinlvHCMList(tempShoukuanpinlvHCMList);

	}

	@ClickMethod(R.id.bianjiTV)
	private void bianjiTV(View v) {
		T.common.Log("bianjiTV");
		// 创建修改客户潜在客户转向"潜在业务的第3步:费用"列表中的一项费用对话框数据模型.
		Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM dm = new Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDM();
		dm.setQianzaikehuzhuanqianyuedi3buCM(cm);
		Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog dialog = new Kehuqianzaikehuzhuanqianyuedi3butianjiaxiugaiDialog(
				cm.getQianzaikehuzhuanqianyuedi3buView());
		dialog.bind(dm);
		// bind and then update receive the same DM, which carries this row's model, before show
		// makes the dialog visible.
		dialog.update(dm);
		dialog.show();
	}

	@ClickMethod(R.id.shanchuTV)
	private void shanchuTV(View v) {
		T.common.Log("shanchuTV");
		// remove relies on the list's equality check for the model. If nothing is removed, the
		// adapter is not notified and the list stays as it was.
		boolean isRemoved = ((Qianzaikehuzhuanqianyuedi3buVM) cm.getQianzaikehuzhuanqianyuedi3buView().getVm())
				.getCmList().remove(cm);
		if (isRemoved) {
			// 刷新ListView
			Qianzaikehuzhuanqianyuedi3buView qianzaikehuzhuanqianyuedi3buView = cm
					.getQianzaikehuzhuanqianyuedi3buView();
			PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi3buView
					.getPulltorefreshlistviewPTRLV();
			HListViewAdapter hListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView()
					.getAdapter();
			// Without this call the adapter would keep drawing the deleted fee. No order values
			// are renumbered here, unlike the step-4 task cell.
			hListViewAdapter.notifyDataSetChanged();
		}
	}

}
