/*
 * Drives one add-or-edit form for a KehuqianzaikehugenjinjilutianjiaxiugaiDM, with the mode taken
 * from the DM's hOperate. bind must run first: it stores the DM, sets the title, pre-fills
 * genjinrenyuan in Add mode, and starts three select commands that carry the layout id. Three
 * dropdown icons open MeSimpleListPopupwindow lists built from the DM's HCM lists, and two date
 * fields use a scroll selector; each choice writes its id, name or date into the DM. baocunTV
 * validates, then runs an insert or update command tagged with R.id.baocunTV. When that command
 * succeeds, OnUICommandSuccessful closes the dialog and refreshes the calling view.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzugenjinjiluView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Insert_Qianzaikehu_TianjiagenjinjiluDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_Genjinjilu_GenjinfangshiliebiaoDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_Genjinjilu_KehulianxirenliebiaoDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_Genjinjilu_genjinyuanliebiaoDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Update_Qianzaikehu_Genjinjilu_XiugaigenjinjiluDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehugenjinjilutianjiaxiugai)
public class KehuqianzaikehugenjinjilutianjiaxiugaiDialog extends
		HDialog<KehuqianzaikehugenjinjilutianjiaxiugaiDM> {

	@AnnoComponent(id = R.id.tianjiaxiugaiTV)
	private TextView tianjiaxiugaiTV;
	@AnnoComponent(id = R.id.genjinrenyuanET)
	private EditText genjinrenyuanET;
	@AnnoComponent(id = R.id.genjinrenyuanIV)
	private ImageView genjinrenyuanIV;
	@AnnoComponent(id = R.id.genjinrenyuanLL)
	private LinearLayout genjinrenyuanLL;
	/**
	 * Built on the first click of genjinrenyuanIV with the DM list current at that moment, then
	 * reused on every later click; the other two popup fields follow the same rule.
	 */
	private MeSimpleListPopupwindow genjinrenyuanMeSimpleListPopupwindow;
	@AnnoComponent(id = R.id.kehulianxirenET)
	private EditText kehulianxirenET;
	@AnnoComponent(id = R.id.kehulianxirenIV)
	private ImageView kehulianxirenIV;
	@AnnoComponent(id = R.id.kehulianxirenLL)
	private LinearLayout kehulianxirenLL;
	private MeSimpleListPopupwindow kehulianxirenMeSimpleListPopupwindow;
	@AnnoComponent(id = R.id.genjinfangshiET)
	private EditText genjinfangshiET;
	@AnnoComponent(id = R.id.genjinfangshiIV)
	private ImageView genjinfangshiIV;
	@AnnoComponent(id = R.id.genjinfangshiLL)
	private LinearLayout genjinfangshiLL;
	private MeSimpleListPopupwindow genjinfangshiMeSimpleListPopupwindow;	
	@AnnoComponent(id = R.id.genjinneirongET)
	private EditText genjinneirongET;
	@AnnoComponent(id = R.id.lianxiriqiTV)
	private TextView lianxiriqiTV;
	@AnnoComponent(id = R.id.xiacilianxiriqiTV)
	private TextView xiacilianxiriqiTV;	
	@AnnoComponent(id = R.id.baocunTV)
	private TextView baocunTV;
	@AnnoComponent(id = R.id.guanbiTV)
	private TextView guanbiTV;
	
	public KehuqianzaikehugenjinjilutianjiaxiugaiDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}

	/**
	 * Every click handler reads the dm field, so bind has to be called before the dialog is shown.
	 */
	@Override
	public void bind(KehuqianzaikehugenjinjilutianjiaxiugaiDM dm) {
		this.dm = dm;
		// In Add mode the follower defaults to the logged-in user, read back from the serialized
		// currentUserInfoBean, which must already have been stored.
		if (this.dm.gethOperate() == HOperate.Add) {
			// title
			tianjiaxiugaiTV.setText("添加潜在客户跟进记录");
			// 跟进人员
			CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
					.getSerializedObject("currentUserInfoBean");
			// Setting both id and name here lets the first check in baocunTV pass without the user
			// opening the dropdown.
			dm.setGenjinrenyuanId(currentUserInfoBean.getUserId());
			dm.setGenjinrenyuanName(currentUserInfoBean.getUserRealName());
			genjinrenyuanET.setText(dm.getGenjinrenyuanName());
		} else if (this.dm.gethOperate() == HOperate.Update) {
			// title
			tianjiaxiugaiTV.setText("修改潜在客户跟进记录");
		}

		// 跟进人员
		new Kehu_Select_Qianzaikehu_Genjinjilu_genjinyuanliebiaoDUICommand(
				R.layout.dialog_kehuqianzaikehugenjinjilutianjiaxiugai, dm,
				this).execute();
		// 客户联系人
		new Kehu_Select_Qianzaikehu_Genjinjilu_KehulianxirenliebiaoDUICommand(
				R.layout.dialog_kehuqianzaikehugenjinjilutianjiaxiugai, dm,
				this).execute();
		// 跟进方式
		new Kehu_Select_Qianzaikehu_Genjinjilu_GenjinfangshiliebiaoDUICommand(
				R.layout.dialog_kehuqianzaikehugenjinjilutianjiaxiugai, dm,
				this).execute();
	}

	/**
	 * Results are told apart by the id given to each command. Only R.id.baocunTV has a case, so
	 * the three select commands, which carry the layout id, get only the superclass handling.
	 */
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);

		switch (recentEventResId) {
		// 跟进记录保存
		case R.id.baocunTV:
			// 关闭窗口
			cancel();
			// 刷新
			QianzaikehuzugenjinjiluView qianzaikehuzugenjinjiluView = (QianzaikehuzugenjinjiluView) fromWhichUI;
			// fromWhichUI must be a QianzaikehuzugenjinjiluView, otherwise the cast above throws
			// ClassCastException.
			qianzaikehuzugenjinjiluView.pullToRefreshListViewGetFirstBatchData();
			break;
		}
	}

	/**
	 ** 新增
	 */
	public void add(KehuqianzaikehugenjinjilutianjiaxiugaiDM dm) {
		// Unlike update, this only stores the DM and leaves the views as they are.
		this.dm = dm;
	}

	/**
	 ** 修改
	 */
	public void update(KehuqianzaikehugenjinjilutianjiaxiugaiDM dm) {
		// 赋值
		this.dm = dm;		
		// Copies the DM into the views for editing; the TextView dates matter because baocunTV
		// checks lianxiriqiTV's text, not the DM.
		genjinrenyuanET.setText(dm.getGenjinrenyuanName());
		kehulianxirenET.setText(dm.getKehulianxirenName());
		genjinfangshiET.setText(dm.getGenjinfangshiName());
		genjinneirongET.setText(dm.getGenjinneirong());
		lianxiriqiTV.setText(dm.getLianxiriqi());
		xiacilianxiriqiTV.setText(dm.getXiacilianxiriqi());
	}
	
	/**
	 ** 跟进人员下拉
	 */
	@ClickMethod(value = R.id.genjinrenyuanIV)
	private void genjinrenyuanIV(View v) {
		T.common.Log("genjinrenyuanIV");
		if (genjinrenyuanMeSimpleListPopupwindow == null) {
			genjinrenyuanMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, genjinrenyuanLL, this, genjinrenyuanET,
					dm.getGenjinrenyuanHCMList());
		}
		// The popup is shown and refreshed on every click, even when it was built earlier.
		genjinrenyuanMeSimpleListPopupwindow.show();
		genjinrenyuanMeSimpleListPopupwindow.notifyDataSetChanged();
		// A new listener object is handed to the popup on every click.
		genjinrenyuanMeSimpleListPopupwindow
				.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
					@Override
					public void OnIdAndNameCallback(HCM hCM) {
						// The pick is stored only in the DM; displaying it is left to the popup,
						// which was given genjinrenyuanET.
						dm.setGenjinrenyuanId(hCM.getId());
						dm.setGenjinrenyuanName(hCM.getName());
						T.common.Log("vm.getGenjinrenyuanId()= "
								+ dm.getGenjinrenyuanId());
						T.common.Log("vm.getGenjinrenyuanName()= "
								+ dm.getGenjinrenyuanName());
					}
				});
	}
	
	/**
	 ** 客户联系人下拉
	 */
	@ClickMethod(value = R.id.kehulianxirenIV)
	private void kehulianxirenIV(View v) {
		T.common.Log("kehulianxirenIV");
		if (kehulianxirenMeSimpleListPopupwindow == null) {
			kehulianxirenMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, kehulianxirenLL, this, kehulianxirenET,
					dm.getKehulianxirenHCMList());
		}
		kehulianxirenMeSimpleListPopupwindow.show();
		kehulianxirenMeSimpleListPopupwindow.notifyDataSetChanged();
		kehulianxirenMeSimpleListPopupwindow
				.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
					@Override
					public void OnIdAndNameCallback(HCM hCM) {
						dm.setKehulianxirenId(hCM.getId());
						dm.setKehulianxirenName(hCM.getName());
						T.common.Log("vm.getKehulianxirenId()= "
								+ dm.getKehulianxirenId());
						T.common.Log("vm.getKehulianxirenName()= "
								+ dm.getKehulianxirenName());
					}
				});
	}

	/**
	 ** 跟进方式下拉
	 */
	@ClickMethod(value = R.id.genjinfangshiIV)
	private void genjinfangshiIV(View v) {
		T.common.Log("genjinfangshiIV");
		if (genjinfangshiMeSimpleListPopupwindow == null) {
			genjinfangshiMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, genjinfangshiLL, this, genjinfangshiET,
					dm.getGenjinfangshiHCMList());
		}
		genjinfangshiMeSimpleListPopupwindow.show();
		genjinfangshiMeSimpleListPopupwindow.notifyDataSetChanged();
		genjinfangshiMeSimpleListPopupwindow
				.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
					@Override
					public void OnIdAndNameCallback(HCM hCM) {
						dm.setGenjinfangshiId(hCM.getId());
						dm.setGenjinfangshiName(hCM.getName());
						T.common.Log("vm.getGenjinfangshiId()= "
								+ dm.getGenjinfangshiId());
						T.common.Log("vm.getGenjinfangshiName()= "
								+ dm.getGenjinfangshiName());
					}
				});
	}
	
	/**
	 ** 联系日期
	 */
	@ClickMethod(value = R.id.lianxiriqiTV)
	private void lianxiriqiTV(View v) {
		T.common.Log("lianxiriqiTV");
		// A new selector is created on each click, so nothing from an earlier pick is kept in it.
		HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(
				0, 0, 0, View.GONE, View.GONE, View.GONE);
		hDatetimeScrollSelectorDialog.show();
		hDatetimeScrollSelectorDialog
				.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener() {
					@Override
					public void onQueding(String[] stringResults,
							Integer[] integerResults) {
						// Only the first three string results are used, joined with hyphens; for
						// example, results "a", "b", "c" give "a-b-c".
						dm.setLianxiriqi(stringResults[0] + "-"
								+ stringResults[1] + "-" + stringResults[2]);
						lianxiriqiTV.setText(dm.getLianxiriqi());
					}
				});
	}
	
	/**
	 ** 下次联系日期
	 */
	@ClickMethod(value = R.id.xiacilianxiriqiTV)
	private void xiacilianxiriqiTV(View v) {
		T.common.Log("xiacilianxiriqiTV");
		HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(
				0, 0, 0, View.GONE, View.GONE, View.GONE);
		hDatetimeScrollSelectorDialog.show();
		hDatetimeScrollSelectorDialog
				.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener() {
					@Override
					public void onQueding(String[] stringResults,
							Integer[] integerResults) {
						dm.setXiacilianxiriqi(stringResults[0] + "-"
								+ stringResults[1] + "-" + stringResults[2]);
						xiacilianxiriqiTV.setText(dm.getXiacilianxiriqi());
					}
				});
	}

	/**
	 ** 保存潜在客户_跟进记录
	 */
	@ClickMethod(value = R.id.baocunTV)
	private void baocunTV(View v) {
		// Checks run in order and stop at the first failure, which shows a toast. genjinfangshi is
		// checked by name only, content and contact date by their views' text, and xiacilianxiriqi
		// not at all.
		T.common.Log("baocunTV");
		// 保存信息
		if (dm.getGenjinrenyuanId() == null
				|| dm.getGenjinrenyuanName() == null) {
			T.ui.Toast("跟进人员不能为空");
		} else if (dm.getKehulianxirenId() == null
				|| dm.getKehulianxirenName() == null) {
			T.ui.Toast("客户联系人不能为空");
		} else if (dm.getGenjinfangshiName() == null) {
			T.ui.Toast("跟进方式不能为空");
		} else if (TextUtils.isEmpty(genjinneirongET.getText())) {
			T.ui.Toast("跟进内容不能为空");
		} else if (TextUtils.isEmpty(lianxiriqiTV.getText())) {
			T.ui.Toast("联系日期不能为空");
		} else {
			// Typed content reaches the DM only here, after every check has passed.
			dm.setGenjinneirong(genjinneirongET.getText().toString());
			// If hOperate is neither Add nor Update, nothing is sent.
			if (dm.gethOperate() == HOperate.Add) {
				// R.id.baocunTV passed here is the id that the case in OnUICommandSuccessful
				// matches.
				new Kehu_Insert_Qianzaikehu_TianjiagenjinjiluDUICommand(
						R.id.baocunTV, dm, this).execute();
			} else if (dm.gethOperate() == HOperate.Update) {
				new Kehu_Update_Qianzaikehu_Genjinjilu_XiugaigenjinjiluDUICommand(
						R.id.baocunTV, dm, this).execute();
			}
		}
	}

	/**
	 ** 关闭
	 */
	@ClickMethod(value = R.id.guanbiTV)
	private void guanbiTV(View v) {
		T.common.Log("guanbiTV");
		// Closing does not undo any ids, names or dates already written into the DM.
		cancel();
	}
	
}
