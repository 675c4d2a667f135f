/*
 * Renders one task item of step 4 of the potential-customer flow (task name, start time, person in
 * charge, two more values and frequency) and lets the user reorder, edit or delete it. The model's
 * shunxu is treated as the item's index in the step-4 view model's cmList. Move up and move down
 * check their bounds with it, pass it to a shared move helper, then renumber every model by
 * position and redraw the list; deletion renumbers the same way. bind also fills the model's
 * frequency choices and its person-in-charge choices, the latter taken from step 2's handler list
 * in the current activity.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.a_ui.dialog.Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDialog;
import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi4buView;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;
import com.talmeren.yundaizhangboss.b_application.dm.Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi4buVM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HFromRightToLeftHorizontalScrollView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

@AnnoCell(cellId = R.layout.cell_qianzaikehuzhuanqianyuedi4bu)
public class Qianzaikehuzhuanqianyuedi4buCell extends HCell<Qianzaikehuzhuanqianyuedi4buCM> {

	@AnnoComponent(id = R.id.renwumingchengTV)
	private TextView renwumingchengTV;
	@AnnoComponent(id = R.id.kaishishijianTV)
	private TextView kaishishijianTV;

	@AnnoComponent(id = R.id.fuzerenTV)
	private TextView fuzerenTV;

	@AnnoComponent(id = R.id.xianshiTV)
	private TextView xianshiTV;
	@AnnoComponent(id = R.id.tichengTV)
	private TextView tichengTV;

	@AnnoComponent(id = R.id.shanchuTV)
	private TextView shanchuTV;
	@AnnoComponent(id = R.id.bianjiTV)
	private TextView bianjiTV;
	@AnnoComponent(id = R.id.pinlvTV)
	private TextView pinlvTV;

	@AnnoComponent(id = R.id.shangyiTV)
	private TextView shangyiTV;

	@AnnoComponent(id = R.id.xiayiTV)
	private TextView xiayiTV;
	@AnnoComponent(id = R.id.hfromrighttolefthorizontalscrollviewHFRTLHSV)
	private HFromRightToLeftHorizontalScrollView hfromrighttolefthorizontalscrollviewHFRTLHSV;

	public Qianzaikehuzhuanqianyuedi4buCell(Context context) {
		super(context);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi4buCM cm) {
		// Sets the inherited cm field that every click method and
		// initCurrentElementShunxuByRealPosition read.
		this.cm = cm;
		// 初始化滑动单元格到隐藏状态.
		hfromrighttolefthorizontalscrollviewHFRTLHSV.initDisplayOrHideHidingPartCompletely(cm,
				((Qianzaikehuzhuanqianyuedi4buVM) cm.getQianzaikehuzhuanqianyuedi4buView().getVm()).getCmList(), cm
						.getQianzaikehuzhuanqianyuedi4buView().getPulltorefreshlistviewPTRLV());
		renwumingchengTV.setText(cm.getRenwumingcheng());
		kaishishijianTV.setText(cm.getKaishishijian());
		fuzerenTV.setText(cm.getFuzerenName());
		// Both values stay null text when absent, instead of becoming the word null through
		// String.valueOf.
		xianshiTV.setText(cm.getXianshi() == null ? null : String.valueOf(cm.getXianshi()));
		tichengTV.setText(cm.getTicheng() != null ? String.valueOf(cm.getTicheng()) : null);
		pinlvTV.setText(cm.getPinlvName());

		// 创建临时频率数据模型集合.
		List<HCM> tempPinlvHCMList = new ArrayList<HCM>();
		// 创建只一次数据模型.
		HCM hcm0 = new HCM();
		hcm0.setId("0");
		hcm0.setName("只一次");
		tempPinlvHCMList.add(hcm0);
		HCM hcm1 = new HCM();
		hcm1.setId("1");
		hcm1.setName("每月一次");
		tempPinlvHCMList.add(hcm1);
		HCM hcm3 = new HCM();
		hcm3.setId("3");
		hcm3.setName("每季度一次");
		tempPinlvHCMList.add(hcm3);
		HCM hcm6 = new HCM();
		hcm6.setId("6");
		hcm6.setName("每半年一次");
		tempPinlvHCMList.add(hcm6);
		HCM hcm9 = new HCM();
		hcm9.setId("12");
		hcm9.setName("每年一次");
		tempPinlvHCMList.add(hcm9);
		// Same five frequency choices as the step-3 fee cell, rebuilt on every bind: id 0 for once
		// only, and 1, 3, 6 and 12 for monthly, quarterly, half-yearly and yearly.
		cm.setPinlvHCMList(tempPinlvHCMList);

		// 负责人应该取客户潜在客户转向潜在业务的第2步的经手人.
		QianzaikehuzhuanqianyueActivity qianzaikehuzhuanqianyueActivity = (QianzaikehuzhuanqianyueActivity) HApplication
				.getInstance().getCurrentActivity();
		// The cast above assumes the current activity is QianzaikehuzhuanqianyueActivity whenever
		// this cell binds; with any other activity it throws ClassCastException.
		QianzaikehuzhuanqianyueVM qianzaikehuzhuanqianyueVM = qianzaikehuzhuanqianyueActivity
				.getQianzaikehuzhuanqianyueView().getVm();
		// The person-in-charge choices come from step 2's jingshouren list as the step-2 view
		// model holds it when this cell binds.
		cm.setFuzerenHCMList(qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi2buVM().getJingshourenHCMList());
	}

	@ClickMethod(R.id.shangyiTV)
	private void shangyiTV(View v) {
		T.common.Log("shangyiTV");
		Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = cm.getQianzaikehuzhuanqianyuedi4buView();
		Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM = qianzaikehuzhuanqianyuedi4buView.getVm();
		// 判断是否已经是最顶部了.
		if (cm.getShunxu() != 0) {
			// 移动上移.
			T.common.moveUpOrDownListSpecifiedPositionElement(qianzaikehuzhuanqianyuedi4buVM.getCmList(),
					cm.getShunxu(), "moveUp");
			// Renumbering right after the move restores the rule that each model's shunxu equals
			// its list index, which the next bound check depends on. The adapter refresh then
			// redraws the rows in their new order.
			initCurrentElementShunxuByRealPosition();
			// 刷新ListView
			PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi4buView
					.getPulltorefreshlistviewPTRLV();
			HListViewAdapter hListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView()
					.getAdapter();
			hListViewAdapter.notifyDataSetChanged();
		} else {
			// Reached when shunxu is 0, the first position; the list is left untouched.
			T.ui.Toast("已经是最顶部了");
		}
	}

	@ClickMethod(R.id.xiayiTV)
	private void xiayiTV(View v) {
		T.common.Log("xiayiTV");
		T.common.Log("xiayiTV->" + cm.toString());
		Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = cm.getQianzaikehuzhuanqianyuedi4buView();
		Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM = qianzaikehuzhuanqianyuedi4buView.getVm();
		// 判断是否已经是最底部了.
		if (cm.getShunxu() == (qianzaikehuzhuanqianyuedi4buVM.getCmList().size() - 1)) {
			// Reached when shunxu equals size minus one: for a list of four tasks that is shunxu
			// 3, the last index, and nothing moves.
			T.ui.Toast("已经是最底部了");
		} else {
			// 移动下移.
			T.common.moveUpOrDownListSpecifiedPositionElement(qianzaikehuzhuanqianyuedi4buVM.getCmList(),
					cm.getShunxu(), "moveDown");
			// 初始化所有单元格的顺序值,按照真实的位置.
			initCurrentElementShunxuByRealPosition();
			// Logged after renumbering so the new shunxu can be compared with the value logged on
			// entry.
			T.common.Log("initCurrentElementShunxuByRealPosition->" + cm.toString());
			// 刷新ListView
			PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi4buView
					.getPulltorefreshlistviewPTRLV();
			HListViewAdapter hListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView()
					.getAdapter();
			hListViewAdapter.notifyDataSetChanged();
		}
	}

	@ClickMethod(R.id.bianjiTV)
	private void bianjiTV(View v) {
		T.common.Log("bianjiTV");
		// 创建修改客户潜在客户转向"潜在业务的第4步:任务"列表中的一项任务对话框数据模型.
		Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM dm = new Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM();
		dm.setQianzaikehuzhuanqianyuedi4buCM(cm);
		Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDialog dialog = new Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDialog(
				cm.getQianzaikehuzhuanqianyuedi4buView());
		dialog.bind(dm);
		// bind and update both receive the same DM, which carries this task's model, before the
		// dialog on the step-4 view is shown.
		dialog.update(dm);
		dialog.show();
	}

	@ClickMethod(R.id.shanchuTV)
	private void shanchuTV(View v) {
		T.common.Log("shanchuTV");
		// remove relies on the list's equality check for the model. When it finds nothing, neither
		// renumbering nor refresh happens.
		boolean isRemoved = ((Qianzaikehuzhuanqianyuedi4buVM) cm.getQianzaikehuzhuanqianyuedi4buView().getVm())
				.getCmList().remove(cm);
		if (isRemoved) {
			// Renumbering after removal keeps the up and down bounds correct. For example,
			// deleting shunxu 1 from four tasks leaves three, renumbered 0, 1 and 2.
			initCurrentElementShunxuByRealPosition();
			// 刷新ListView
			Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = cm
					.getQianzaikehuzhuanqianyuedi4buView();
			PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi4buView
					.getPulltorefreshlistviewPTRLV();
			HListViewAdapter hListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView()
					.getAdapter();
			hListViewAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * <pre>
	 * 初始化所有单元格数据模型的顺序值,按照其实际所处的位置.
	 * </pre>
	 */
	private void initCurrentElementShunxuByRealPosition() {
		// Reaches the list through the current cm, so it renumbers the list this cell's model
		// belongs to, even right after that model was removed from it. It then walks cmList from
		// index 0 to size minus one, setting each model's shunxu to its index; an empty list runs
		// no iterations.
		Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = cm.getQianzaikehuzhuanqianyuedi4buView();
		Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM = qianzaikehuzhuanqianyuedi4buView.getVm();

		// 遍历所有单元格数据模型.
		for (int i = 0; i <= (qianzaikehuzhuanqianyuedi4buVM.getCmList().size() - 1); i++) {
			// 当前单元格数据模型.
			Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM = (Qianzaikehuzhuanqianyuedi4buCM) qianzaikehuzhuanqianyuedi4buVM.getCmList()
					.get(i);
			// 设置其顺序.
			qianzaikehuzhuanqianyuedi4buCM.setShunxu(i);
		}
	}

}
