/*
 * Shows a blocking reminder dialog with an icon, a message and one button, with no title bar and
 * its own enter and exit animation. The caller constructs it, then calls bind with a
 * HISeeCoveredAllDM to fill the three views from that model. Taps outside are ignored and the key
 * listener swallows every key, so the button is the only way out: it cancels the dialog, then
 * finishes whatever activity HApplication reports as current.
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

public class HISeeCoveredAllDialog extends Dialog {

	/* <<<<<<<<<<<<field>>>>>>>>>>>> */
	private HISeeCoveredAllDM dm;
	/* <<<<<<<<<<<<view>>>>>>>>>>>> */
	private ImageView tixingbiaozhiIV; // 提醒标志
	private TextView tixingneirongTV; // 提醒内容
	private TextView guanjidangqianactivityhuashuTV;//关掉当前activity话术

	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	@SuppressWarnings("deprecation")
	public HISeeCoveredAllDialog(Context context, Object fromWhichUI) {
		super(context, R.style.meDialogStyle);

		// 设置点击屏幕Dialog不消失
		this.setCanceledOnTouchOutside(false);
		// The no-title feature must be requested before setContentView, because Android rejects
		// feature requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.h_i_see_covered_all_dialog);

		/*
		 * 设置 Dialog动画(进入,退出);
		 */
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.dialogWindowAnim);

		// These lookups depend on setContentView above having inflated the layout; called earlier
		// they would find no views.
		tixingbiaozhiIV = (ImageView) this.findViewById(R.id.tixingbiaozhiIV);
		tixingneirongTV = (TextView) this.findViewById(R.id.tixingneirongTV);
		guanjidangqianactivityhuashuTV = (TextView)this.findViewById(R.id.guanjidangqianactivityhuashuTV);
		guanjidangqianactivityhuashuTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//关闭对话框
				HISeeCoveredAllDialog.this.cancel();
				
				// Runs right after cancel, so the activity that is current at click time closes
				// together with the dialog.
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
				
				// Returning true marks every key event as handled, back included, so no key can
				// dismiss the dialog.
				return true;
			}
		});
		
	}

	/* <<<<<<<<<<<<Operation>>>>>>>>>>>> */
	public void bind(HISeeCoveredAllDM dm) {
		this.dm = dm;

		// dm must be non-null and so must its resource id, because the Integer is unboxed for
		// setImageResource.
		this.tixingbiaozhiIV.setImageResource(this.dm.getTixingbiaozhiResId());
		this.tixingneirongTV.setText(this.dm.getTixingneirong());
		this.guanjidangqianactivityhuashuTV.setText(this.dm.getGuanjidangqianactivity());

	}

	/* <<<<<<<<<<<<DataModel>>>>>>>>>>>> */
	@SuppressWarnings("unused")
	public static class HISeeCoveredAllDM extends HDM {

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
		public HISeeCoveredAllDM(Integer tixingbiaozhiResId, String tixingneirong, String guanjidangqianactivity) {
			super();
			// The only constructor sets all three fields from its arguments, so the initial values
			// above are replaced at construction and a null argument stays null.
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
