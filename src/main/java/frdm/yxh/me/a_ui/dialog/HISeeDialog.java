/*
 * Shows a modal reminder with an icon, a message and a single button that both closes the dialog
 * and finishes the current activity. It is built in the constructor from the h_i_see_dialog layout
 * and filled later by bind with a HISeeDM. Outside taps are disabled and all keys are consumed, so
 * the button is the only exit. bind must be called before the views show any content from the
 * model.
 */
package frdm.yxh.me.a_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

public class HISeeDialog extends Dialog {

	/* <<<<<<<<<<<<field>>>>>>>>>>>> */
	private HISeeDM dm;

	/* <<<<<<<<<<<<view>>>>>>>>>>>> */
	private ImageView tixingbiaozhiIV; // 提醒标志
	private TextView tixingneirongTV; // 提醒内容
	private TextView guanjidangqianactivityhuashuTV;//关掉当前activity话术

	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	@SuppressWarnings("deprecation")
	public HISeeDialog(Context context, Object fromWhichUI) {
		super(context, R.style.meDialogStyle);

		// 设置点击屏幕Dialog不消失
		this.setCanceledOnTouchOutside(false);
		// The title feature has to be turned off before setContentView adds content, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.h_i_see_dialog);

		/*
		 * 设置 Dialog动画(进入,退出);
		 */
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.dialogWindowAnim);

		// findViewById works here only because the layout was set just above.
		tixingbiaozhiIV = (ImageView) this.findViewById(R.id.tixingbiaozhiIV);
		tixingneirongTV = (TextView) this.findViewById(R.id.tixingneirongTV);
		guanjidangqianactivityhuashuTV = (TextView)this.findViewById(R.id.guanjidangqianactivityhuashuTV);
		guanjidangqianactivityhuashuTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//关闭对话框
				HISeeDialog.this.cancel();
				// HApplication's current activity must be non-null when the button is clicked, or
				// this line throws after the dialog has already been cancelled.
				HApplication.getInstance().getCurrentActivity().finish();
			}
		});

		// 拦截所有按键(包括返回键)
		this.setOnKeyListener(new Dialog.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK){
					T.common.Log("捕捉到 返回键 点击事件");
				}
				T.common.Log("手动设置当前 事件监听器 在 此 对话框中 终止此 【返回键】 点击事件");
				
				// Consuming all key events, not just back, keeps the dialog on screen until the
				// button is pressed.
				return true;
			}
		});
		
	}

	/* <<<<<<<<<<<<Operation>>>>>>>>>>>> */
	public void bind(HISeeDM dm) {
		this.dm = dm;

		// Requires a non-null model with a non-null icon id, since the Integer is unboxed here; a
		// null text is accepted by setText.
		this.tixingbiaozhiIV.setImageResource(this.dm.getTixingbiaozhiResId());
		this.tixingneirongTV.setText(this.dm.getTixingneirong());
		this.guanjidangqianactivityhuashuTV.setText(this.dm.getGuanjidangqianactivity());

	}

	/* <<<<<<<<<<<<DataModel>>>>>>>>>>>> */
	@SuppressWarnings("unused")
	public static class HISeeDM extends HDM {

		private Integer tixingbiaozhiResId = R.drawable.h_i_see_dialog_jinggao;
		;
		private String tixingneirong = "";
		private String guanjidangqianactivity = "知道了";

		/**
		 * @param tixingbiaozhiResId
		 *            提醒标志资源Id;
		 * @param tixingneirong
		 *            提醒信息
		 * @param guanjidangqianactivity
		 *            关掉当前activity按钮
		 */
		public HISeeDM(Integer tixingbiaozhiResId, String tixingneirong, String guanjidangqianactivity) {
			super();
			// Every field is taken from the constructor arguments, so the field defaults above
			// never survive construction.
			this.tixingbiaozhiResId = tixingbiaozhiResId;
			this.tixingneirong = tixingneirong;
			this.guanjidangqianactivity = guanjidangqianactivity;
		}

		public Integer getTixingbiaozhiResId() {
			return tixingbiaozhiResId;
		}

		public void setTixingbiaozhiResId(Integer tixingbiaozhiResId) {
			this.tixingbiaozhiResId = tixingbiaozhiResId;
		}

		public String getTixingneirong() {
			return tixingneirong;
		}

		public void setTixingneirong(String tixingneirong) {
			this.tixingneirong = tixingneirong;
		}

		public String getGuanjidangqianactivity() {
			return guanjidangqianactivity;
		}

		public void setGuanjidangqianactivity(String guanjidangqianactivity) {
			this.guanjidangqianactivity = guanjidangqianactivity;
		}

	}

}
