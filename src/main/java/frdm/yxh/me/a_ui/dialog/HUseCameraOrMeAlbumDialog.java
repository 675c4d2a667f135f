/*
 * Presents a bottom-anchored sheet with three choices: take a photo, pick from the album, or
 * cancel. Each choice dismisses the sheet first. The first two choices then hand off to T.device
 * helpers that start the camera flow or the album flow.
 */
package frdm.yxh.me.a_ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

public class HUseCameraOrMeAlbumDialog extends Dialog {

	/* <<<<<<<<<<<<view>>>>>>>>>>>> */
	private TextView xiangjiTV;
	private TextView xiangceTV;
	private TextView quxiaoTV;
	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	@SuppressLint("InlinedApi")
	public HUseCameraOrMeAlbumDialog(Context context) {
		super(context, R.style.meDialogStyle);

		this.setCanceledOnTouchOutside(false);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.h_dialog_use_camera_or_me_album);

		/* 设置 Dialog动画(进入,退出); */
		Window dialogWindow = getWindow(); 
		dialogWindow.setWindowAnimations(R.style.me_animation_pull_push_from_bottom_in_out); //设置窗口弹出动画 
		// 设置dialog 在哪里出现
		dialogWindow.setGravity(Gravity.BOTTOM );//初始位置的设置

		// This later call is the one in effect, so a tap outside the window does cancel the sheet.
		this.setCanceledOnTouchOutside(true); // 外部点击取消

		xiangjiTV = (TextView)this.findViewById(R.id.xiangjiTV);
		xiangceTV = (TextView)this.findViewById(R.id.xiangceTV);
		quxiaoTV = (TextView)this.findViewById(R.id.quxiaoTV);
		
		
		xiangjiTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.xiangjiTV");
				// The sheet is dismissed before the camera helper runs, so it is already closed
				// whatever that helper does next.
				HUseCameraOrMeAlbumDialog.this.dismiss();
				T.device.enterToTakePhoteBySystem();
			}
		});
		
		xiangceTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.xiangceTV");
				HUseCameraOrMeAlbumDialog.this.dismiss();
				T.device.enterToMeAlbumgroupActivity();
			}
		});
		
		
		quxiaoTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.quxiaoTV");
				HUseCameraOrMeAlbumDialog.this.dismiss();
			}
		});
	}

}
