/*
 * Dialog content that offers to take a photo, pick an image from the gallery, or cancel. setDialog
 * must be called before any button is tapped, because every handler cancels the stored dialog. It
 * makes this view the dialog's full-width content, anchored at the bottom and not closed by an
 * outside touch. The camera path saves to HStaticVar.tempFile with request code 65535, the gallery
 * path uses 65534, and the activity receiving the result must tell them apart by these codes.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.XuanzexiangjixiangceSingleSimpleVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

@AnnoView(viewId = R.layout.view_xuanzexiangjixiangce)
public class XuanzexiangjixiangceSingleSimpleView extends HView<XuanzexiangjixiangceSingleSimpleVM>
{

	@AnnoComponent(id = R.id.paizhaoTV)
	private TextView	paizhaoTV;												// 拍照按钮
	@AnnoComponent(id = R.id.congxiangcexuanzeTV)
	private TextView	congxiangcexuanzeTV;
	@AnnoComponent(id = R.id.quxiaoTV)
	private TextView	quxiaoTV;
	private Dialog		dialog;

	public XuanzexiangjixiangceSingleSimpleView(Context context)
	{
		super(context);
	}

	@Override
	public void bind(XuanzexiangjixiangceSingleSimpleVM vm)
	{
	}

	@ClickMethod(R.id.paizhaoTV)
	private void paizhaoTV(View v)
	{
		T.common.Log("paizhaoTV");
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String status = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts as usable storage; a read-only mount has its own state value
		// and falls through to the toast branch.
		if (status.equals(Environment.MEDIA_MOUNTED))
		{// 判断是否有SD卡
			// The target file is kept in the static HStaticVar.tempFile so the result handler can
			// find the picture. Passing its Uri as EXTRA_OUTPUT makes the camera write the full
			// image there instead of returning a thumbnail.
			HStaticVar.tempFile = T.store.createNewFixedTempFile(HStaticVar.tempMeDomeDir, HStaticVar.tempMeDomeFile, "jpg");
			Uri uri = Uri.fromFile(HStaticVar.tempFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// 拍照的请求码
			T.ui.startActivityForResult(intent, 65535);
		}
		else
		{
			T.ui.Toast("未找到存储卡，无法存储照片！");
		}
		// The dialog is cancelled on both branches, so the choice sheet closes even when no
		// storage was found.
		dialog.cancel();
	}

	@ClickMethod(R.id.congxiangcexuanzeTV)
	private void congxiangcexuanzeTV(View v)
	{
		T.common.Log("congxiangcexuanzeTV");
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// 从相册选择的请求码
		T.ui.startActivityForResult(intent, 65534);
		dialog.cancel();
	}

	@ClickMethod(R.id.quxiaoTV)
	private void quxiaoTV(View v)
	{
		T.common.Log("quxiaoTV");
		dialog.cancel();
	}

	public XuanzexiangjixiangceSingleSimpleView setDialog(Dialog dialog)
	{
		this.dialog = dialog;
		// With outside touches ignored, the dialog closes only through one of the three buttons or
		// the Back key.
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setContentView(this);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.me_animation_pull_push_from_bottom_in_out);
		window.setGravity(Gravity.BOTTOM);
		// Returns this so that creating the view and calling setDialog can be chained in one
		// expression.
		return this;
	}

}
