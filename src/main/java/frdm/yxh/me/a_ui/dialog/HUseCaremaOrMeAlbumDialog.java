/*
 * A title-less dialog offering three choices: camera, album or cancel. Each tap logs the view id.
 * The camera and album choices then start their action through T.device, and every choice ends by
 * cancelling the dialog.
 */
package frdm.yxh.me.a_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

public class HUseCaremaOrMeAlbumDialog extends Dialog {
	
	private TextView xiangjiTV;
	private TextView xiangceTV;
	private TextView quxiaoTV;
	
	public HUseCaremaOrMeAlbumDialog(Context context) {
		
		super(context);
		
		// Touches outside the window do not dismiss the dialog, so the user leaves it through one
		// of the three views.
		this.setCanceledOnTouchOutside(false);
		
		// Window features must be requested before setContentView, or Android throws when content
		// is already present.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.setContentView(R.layout.h_dialog_use_carema_or_me_album);
		 
        Window window = this.getWindow();
		 
        window.setWindowAnimations(R.style.dialogWindowAnim); 
		 
	    xiangjiTV = (TextView) this.findViewById(R.id.xiangjiTV);
		xiangceTV = (TextView) this.findViewById(R.id.xiangceTV);
		quxiaoTV  = (TextView) this.findViewById(R.id.quxiaoTV);
		
		xiangjiTV.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.xiangjiTV");
				T.device.enterToTakePhoteBySystem();
				// Cancelling after the launch call closes the dialog so it does not stay over the
				// camera or album screen.
				HUseCaremaOrMeAlbumDialog.this.cancel();
			}
		});
		
		xiangceTV.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.xiangceTV");
				T.device.enterToMeAlbumgroupActivity();
				HUseCaremaOrMeAlbumDialog.this.cancel();
			}
		});
		
		quxiaoTV.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				T.common.Log("R.id.quxiaoTV");
				HUseCaremaOrMeAlbumDialog.this.cancel();
			}
		});
		
		
	}
	
}
