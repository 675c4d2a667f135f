/*
 * Shows a small confirm dialog with the app logo, the app name and a caller-supplied message, plus
 * cancel and confirm buttons. Annotations tie the layout, the view fields and the two click
 * handlers to resource IDs. Cancel just closes the dialog; confirm closes it and then calls the
 * listener the caller registered.
 */
package com.talmeren.yundaizhangboss.d_fundation.cannot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.me_app_simple_operate_dialog)
public class MeAppSimpleOperateDialog extends HDialog<HDM> {

	@AnnoComponent(id = R.id.logoIV)
	private ImageView logoIV;
	@AnnoComponent(id = R.id.appnameTV)
	private TextView appnameTV;
	@AnnoComponent(id = R.id.caozuohuashuTV)
	private TextView caozuohuashuTV;
	@AnnoComponent(id = R.id.quxiaoTV)
	private TextView quxiaoTV;
	@AnnoComponent(id = R.id.quedingTV)
	private TextView quedingTV;

	private OnQuedingClickListenerOfMeAppSimpleOperateDialog onQuedingClickListenerOfMeAppSimpleOperateDialog;

	/**
	 * 构造方法
	 * @param caozuohuashu 操作话术
	 * @param fromWhichUI
	 */
	public MeAppSimpleOperateDialog(String caozuohuashu, Object fromWhichUI) {
		super(fromWhichUI);
		// The annotated views are used right after super(), so they must already be bound when the
		// base constructor returns.
		logoIV.setBackgroundResource(R.drawable.logo);
		appnameTV.setText(T.appinfo.getAppName());
		caozuohuashuTV.setText(caozuohuashu);
	}

	@Override
	public void bind(HDM dm) {
		this.dm = dm;

	}

	@ClickMethod(R.id.quxiaoTV)
	private void quxiaoTV(View v) {
		T.common.Log("quxiaoTV");
		this.cancel();
	}

	@ClickMethod(R.id.quedingTV)
	private void quedingTV(View v) {
		T.common.Log("quedingTV");
		this.cancel();
		// Runs after cancel(), so the dialog is already closing when the listener acts; a listener
		// must be set before confirm is tapped.
		onQuedingClickListenerOfMeAppSimpleOperateDialog.OnQuedingClickListener();
	}

	/**
	 * 确定
	 */
	public interface OnQuedingClickListenerOfMeAppSimpleOperateDialog {
		public void OnQuedingClickListener();
	}

	/**
	 * 设置点击确定时的监听
	 * @param onQuedingClickListenerOfMeAppSimpleOperateDialog
	 */
	public void setOnQuedingClickListenerOfMeAppSimpleOperateDialog(
			OnQuedingClickListenerOfMeAppSimpleOperateDialog onQuedingClickListenerOfMeAppSimpleOperateDialog) {
		this.onQuedingClickListenerOfMeAppSimpleOperateDialog = onQuedingClickListenerOfMeAppSimpleOperateDialog;
	}

}
