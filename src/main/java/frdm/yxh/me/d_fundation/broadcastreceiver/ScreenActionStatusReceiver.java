/*
 * Handles screen on and screen off broadcasts. Screen off clears the static flag
 * HStaticVar.isFromScreenOffToScreenOn. Screen on sets that flag and loads the stored MeInfoBean.
 * If a gesture password is enabled, it shows a verifying gesture dialog over the current activity,
 * and that dialog consumes every key press.
 */
package frdm.yxh.me.d_fundation.broadcastreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

/**
 * 描述：系统自动广播接收者
 */
public class ScreenActionStatusReceiver extends BroadcastReceiver {

	private static ScreenActionStatusReceiver instance;
	
	/**
	 * Creates the shared receiver on the first call and returns that same object on later calls.
	 */
	public static ScreenActionStatusReceiver getInstance(){
		return instance != null?instance:(instance = new ScreenActionStatusReceiver());
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// The activity is looked up before the branch and is used only as the owner of the gesture
		// dialog on screen-on.
		Activity activity = HApplication.getInstance().getCurrentActivity();
		
		
		 if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())){
			 
			 T.common.Log("屏幕唤醒 HStaticVar.isFromScreenOffToScreenOn = true;");
			 
			 HStaticVar.isFromScreenOffToScreenOn = true;
			 
			 MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
			 
			 T.common.Log("meInfoBean.getIsUseGestruePassword()= "+meInfoBean.getIsUseGestruePassword());
			 
			 if(meInfoBean.getIsUseGestruePassword()){
				 
				 HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(activity);
				 // The dialog is switched to verification mode before being shown.
				 hGestruePasswordDialog.hYanzhengshoushimima();
				 hGestruePasswordDialog.show();
				 hGestruePasswordDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
					 @Override
					 public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
						
						 if(keyCode == KeyEvent.KEYCODE_BACK){
							 T.common.Log("捕捉到 返回键 点击事件");
						 }
						 
						 T.common.Log("手动设置当前 事件监听器 在 此 对话框中 终止此 【返回键】 点击事件");
						 // Returning true for every key code, not only back, means no key event
						 // reaches the dialog's default handling.
						 return true;
						 //加上，手势对话框弹出时，返回键无效（既然选择使用手势设置），则只能手势退出
					 }
				 });
			 }
			 
        }else if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())){
        	
        	T.common.Log("屏幕休眠 HStaticVar.isFromScreenOffToScreenOn = false;");
        	// The flag is reset here so that only a following screen-on sets it to true again.
        	HStaticVar.isFromScreenOffToScreenOn = false;
        	
        }
		
	}

}
