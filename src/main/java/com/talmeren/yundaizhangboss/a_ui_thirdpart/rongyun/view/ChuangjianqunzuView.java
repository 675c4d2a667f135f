/*
 * Drives the form that creates a group discussion from the friends held in the view model. bind
 * styles the group avatar and loads a fixed remote image into it, whatever the view model holds.
 * Tapping the avatar opens a dialog holding a camera-or-album picker view. Confirming needs a
 * non-empty name. It then collects the user id of every model in the view model's list, asks
 * RongIM to create a discussion chat, and finishes the current activity.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.custom.XuanzexiangjixiangceSingleSimpleView;
import com.talmeren.yundaizhangboss.b_application.cm.XuanzehaoyoujianqunCM;
import com.talmeren.yundaizhangboss.b_application.vm.ChuangjianqunzuVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.ui.LoadHCircleImageViewOnlineAsyncTask;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

@AnnoView(viewId = R.layout.view_chuangjianqunzu)
public class ChuangjianqunzuView extends HView<ChuangjianqunzuVM> {
	
	@AnnoComponent(id = R.id.quntouxiangHCIV)
	private HCircleImageView quntouxiangHCIV;
	@AnnoComponent(id = R.id.qunmingchengET)
	private EditText qunmingchengET;
	@AnnoComponent(id = R.id.querenTV)
	private TextView querenTV;
	
	
	private ChuangjianqunzuVM vm;
	
	public ChuangjianqunzuView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(ChuangjianqunzuVM vm) {
		
		this.vm = vm;
		
		// Draws a coloured ring of width 1 around the circular avatar.
		quntouxiangHCIV.setBorderColor(Color.parseColor("#0DC0DE"));
		quntouxiangHCIV.setBorderWidth(1);
		// The image address is hard-coded, so the same picture is loaded for every group.
		new LoadHCircleImageViewOnlineAsyncTask(quntouxiangHCIV).execute("http://pic12.nipic.com/20101229/6091831_091543067177_2.jpg");
	}
	
	@ClickMethod(R.id.quntouxiangHCIV)
	private void quntouxiangHCIV(View v) {
		
		T.common.Log("quntouxiangHCIV");
		
		// 显示单选择相机相册View 的弹窗
		AlertDialog alertDialog = new AlertDialog.Builder(HApplication.getInstance().getCurrentActivity()).create();
		// The dialog is shown first, and the picker view is created afterwards and handed the
		// dialog through setDialog.
		alertDialog.show();
		XuanzexiangjixiangceSingleSimpleView xuanzexiangjixiangceSingleSimpleView = (XuanzexiangjixiangceSingleSimpleView) T.ui.createView(XuanzexiangjixiangceSingleSimpleView.class);
		xuanzexiangjixiangceSingleSimpleView.setDialog(alertDialog);
	}
	
	
	@ClickMethod(R.id.querenTV)
	private void querenTV(View v) {
		
		T.common.Log("querenTV");
		
		
		// isEmpty checks the raw text, so a name made only of spaces is accepted.
		if (!TextUtils.isEmpty(qunmingchengET.getText().toString())) {
			
			List<String> targetUserIds = new ArrayList<String>();
			// Every entry in the list is added without checking its selection flag; an empty list
			// yields an empty id list.
			for (XuanzehaoyoujianqunCM xuanzehaoyoujianqunCM : vm.getXuanzehaoyoujianqunCMList()) {
				targetUserIds.add(xuanzehaoyoujianqunCM.getUserID());
			}

			// The current activity is the context and the entered text becomes the discussion's
			// name.
			RongIM.getInstance().createDiscussionChat(HApplication.getInstance().getCurrentActivity(), targetUserIds, qunmingchengET.getText().toString());
			
			// The form's activity is closed straight after the create call and does not wait on
			// any callback.
			HApplication.getInstance().getCurrentActivity().finish();
		} else {
			
			T.ui.Toast("群组昵称不能为空");
		}
	}
}
