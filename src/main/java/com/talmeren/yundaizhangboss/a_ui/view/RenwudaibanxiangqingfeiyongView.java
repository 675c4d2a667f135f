/*
 * Shows a task's fee entries and a form to add a new one. bind puts the view model's date into
 * riqiTV and loads the fee list with a command tagged 33332. When a command succeeds,
 * OnUICommandSuccessful dispatches on that tag: 33332 rebuilds the list adapter, and the save
 * button's id resets the form and reloads the list. Saving validates the form, copies it into the
 * view model and runs the insert command, so each successful save causes a second, follow-up load.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.RenwudaibanxiangqingfeiyongCell;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Insert_FeiyongCommand;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Select_RenwuFeiyongCommand;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqingfeiyongVM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * 待办任务详情 - 任务收费明细
 *
 */
@AnnoView(viewId = R.layout.view_renwudaibanxiangqingfeiyong)
public class RenwudaibanxiangqingfeiyongView extends HView<RenwudaibanxiangqingfeiyongVM> {
	public RenwudaibanxiangqingfeiyongView(Context context) {
		super(context);
	}

	// 组件声明
	// listview
	@AnnoComponent(id = R.id.listviewLV)
	private ListView listviewLV;

	// 上块
	// 收费明称
	@AnnoComponent(id = R.id.shoufeimingchengET)
	private EditText shoufeimingchengET;
	// 应收金额
	@AnnoComponent(id = R.id.yingshoujineET)
	private EditText yingshoujineET;
	// 是否待垫
	@AnnoComponent(id = R.id.shifoudaidianTB)
	private ToggleButton shifoudaidianTB;
	// 日期
	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	// 保存
	@AnnoComponent(id = R.id.baocunTV)
	private TextView baocunTV;

	@AnnoComponent(id = R.id.shangkuaiLL)
	private LinearLayout shangkuaiLL;
	// <editor-fold desc=数据加载>
	@Override
	public void bind(RenwudaibanxiangqingfeiyongVM vm) {
		// The date shown comes from the view model, and the save handler later reads it back from
		// this text view.
		this.vm = vm;
		riqiTV.setText(vm.getRiqi());
		// 再加载费用明细的listview的列表数据
		new Renwu_Select_RenwuFeiyongCommand(33332, this.vm, this).execute();
	}

	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		// The base handling runs before this view's own dispatch.
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		// The tag 33332 matches the one passed when the list command is created, so a completed
		// load ends up in this case.
		case 33332:
			// A new adapter is built on every load, from the view model's current fee list.
			HListViewAdapter hListViewAdapter = new HListViewAdapter(RenwudaibanxiangqingfeiyongCell.class,
					vm.getRenwudaibanxiangqingfeiyongCMList());
			listviewLV.setAdapter(hListViewAdapter);
			break;
		// Reached after the insert command tagged with baocunTV succeeds: the form is cleared
		// through the view model, then the list is fetched again.
		case R.id.baocunTV:
			vm.setShoufeimingcheng("");
			shoufeimingchengET.setText(vm.getShoufeimingcheng());
			vm.setYingshoujine(0.0);
			// The amount field is reset to the text of 0.0, which is "0.0", not an empty string.
			yingshoujineET.setText(String.valueOf(vm.getYingshoujine()));
			vm.setIsdaidian(false);
			shifoudaidianTB.setChecked(vm.getIsdaidian());
			// 再加载费用明细的listview的列表数据
			new Renwu_Select_RenwuFeiyongCommand(33332, this.vm, this).execute();
			break;
		default:
			break;
		}
	}
	// </editor-fold>

	// <editor-fold desc=事件定义>
	// 保存
	@ClickMethod(R.id.baocunTV)
	private void baocunTV(View view) {
		T.common.Log("baocunTV");
		// Checks run in order: an empty name stops here, then an empty amount. Neither case
		// reaches the view model or the insert command.
		if (TextUtils.isEmpty(shoufeimingchengET.getText().toString())) {
			T.ui.Toast("收费名称不能为空");
		} else if (TextUtils.isEmpty(yingshoujineET.getText().toString())) {
			T.ui.Toast("应收金额");
		} else {
			// 收费名称
			vm.setShoufeimingcheng(shoufeimingchengET.getText().toString());
			// 应收金额
			try {
				// Text such as "12.5" becomes 12.5, and text that cannot be parsed shows a toast
				// and returns before the insert. The name has already been written to the view
				// model by then.
				vm.setYingshoujine(Double.valueOf(yingshoujineET.getText().toString()));
			} catch (NumberFormatException e) {
				T.ui.Toast("应收金额");
				return;
			}
			// 是否待垫
			vm.setIsdaidian(shifoudaidianTB.isChecked());
			// 日期
			vm.setRiqi(riqiTV.getText().toString());
			// Tagged with the save button's id, so a successful insert leads to the form reset in
			// OnUICommandSuccessful.
			new Renwu_Insert_FeiyongCommand(R.id.baocunTV, vm, this).execute();
		}
	}

	public void viewGoneShangkuai() {
		// GONE hides the input block and removes it from the layout, so it takes no space.
		shangkuaiLL.setVisibility(View.GONE);
	}
	// </editor-fold>
}
