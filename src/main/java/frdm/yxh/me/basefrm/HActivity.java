/*
 * Base FragmentActivity for the app's screens. onCreate hides the title, locks the screen to
 * portrait, runs the three UIBindUtil binding steps and clears HStaticVar.currentBeProxyObject.
 * onActivityResult handles only RESULT_OK results: it maps three request codes (photo taken, album
 * pictures chosen, picture deleted) to hook methods, which are empty here and meant for subclasses
 * to override.
 */
package frdm.yxh.me.basefrm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Toast;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

import java.util.ArrayList;

public class HActivity extends FragmentActivity
{
	protected Context context;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The context comes from HApplication's record of the current activity rather than from
		// this.
		context = HApplication.getInstance().getCurrentActivity();
		// requestWindowFeature must run before any content view is set, because Android throws
		// otherwise. For that reason it comes before the layout step below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//取消设置Activity的默认标题
    	setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
    	//通过反射机制，获取注解，放在Activity的UI
    	UIBindUtil.reflectActivityLayout(this);
    	//通过反射机制，获取注解，放在各成员上
    	UIBindUtil.initViewsByAnnoComponent(this);
    	//取得各"被@ClickMethod注解的方法" 的 注解值
    	UIBindUtil.bindMethods(this, this.getClass());
    	
    	// HDialog saves the current value when a dialog is built and restores it on cancel.
    	// Clearing it here means a newly created activity starts with no saved object.
    	HStaticVar.currentBeProxyObject = null; //重置当前被代理对象
	}


	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		// Cancelled or failed results are ignored, so no hook runs for them.
		if (resultCode == Activity.RESULT_OK) 
		{
			switch (requestCode) 
			{
				case 65535:/*拍照*/
	 			{
	 				// HStaticVar.tempFile must already have been set by the code that launched the
	 				// camera. This line and the branch below read its path.
	 				T.common.Log("HActivity->HStaticVar.tempFile.getAbsolutePath()= "+ HStaticVar.tempFile.getAbsolutePath() );
	 				// The hook receives the photo path only when external storage is mounted.
	 				// Otherwise the user sees a toast.
	 				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
	 				{
	 					this.onMeTakePhotoFromSystemResult(HStaticVar.tempFile.getAbsolutePath());
	 				}
	 				else 
	 				{
	 					Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
	 			    }
	 				
	 				
	 				break;
	 			}
				case 65532:/*从相册选择图片*/
	 			{
					// A null intent skips the hook entirely. The path list is read from the extra
					// "selectedinorderimageabspath".
					if (intent != null)
					{
						ArrayList<String> selectedInOrderImageAbsPath = (ArrayList<String>) intent.getStringArrayListExtra("selectedinorderimageabspath");
						this.onMeSelectPicturesFromMeAlbumResult(selectedInOrderImageAbsPath);
						
						T.common.Log("HActivity->selectedInOrderImageAbsPath.toString()= "+ selectedInOrderImageAbsPath.toString() );
					}
					break;
	 			}
				case 65530:/*删除图片*/
	 			{
					if (intent != null)
					{
						// If the extra is absent, delete_index is -1, and the hook is still called
						// with -1.
						Integer delete_index = intent.getIntExtra("delete_index", -1);
						this.onMeHGestureZoomImageviewActivityResult(delete_index);
					}
					break;
	 			}
						
			}
			
			
		}
	}
	


	
	/**
	 * Empty hook called with the path of the photo just taken. Subclasses override it.
	 */
	protected void onMeTakePhotoFromSystemResult(String takedImageAbsPath)
	{
		
	}
	
	/**
	 * Empty hook called with the chosen picture paths, in selection order.
	 */
	protected void onMeSelectPicturesFromMeAlbumResult(ArrayList<String> selectedInOrderImageAbsPath)
	{
		
	}
	
	/**
	 * Empty hook called with the index of the picture to delete, or -1.
	 */
	protected void onMeHGestureZoomImageviewActivityResult(Integer delete_index)
	{
		
	}
	
	/**
	 * Empty callback taking an event resource id. Subclasses override it to react to a successful
	 * command.
	 */
	public void OnUICommandSuccessful(Integer recentEventResId)
	{
		
	}
	
	public void OnUICommandFailed(Integer recentEventResId)
	{
		
	}
	
}
