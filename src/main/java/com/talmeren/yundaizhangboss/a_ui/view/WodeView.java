/*
 * Shows the "我的" page. The constructor sets a fixed title, and bind copies name and phone from the
 * stored CurrentUserInfoBean. bind also starts an online avatar load and hands the version
 * TextView to a command. Tap handlers open GerenxingqingActivity, QingqiutianjiahaoyoujiluActivity
 * and ShezhishoushimimaActivity, and show a toast for wodeqianbaoTV. They also confirm before
 * clearing saved login fields and exiting the application, and offer an APK download depending on
 * the version label's text.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.GerenxingqingActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QingqiutianjiahaoyoujiluActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.ShezhishoushimimaActivity;
import com.talmeren.yundaizhangboss.b_application.command.RegisteDynamicNewVersionFoundBroadCastReceiverAndSendBroadCastToItCommand;
import com.talmeren.yundaizhangboss.b_application.vm.WodeVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.mycomponent.HDownloadAPKAndOpenItAsyncTask;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.ui.LoadHCircleImageViewOnlineAsyncTask;
import frdm.yxh.me.utils.HStaticVar;

@AnnoView(viewId = R.layout.view_wode)
public class WodeView extends HView<WodeVM> {

	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;

	@AnnoComponent(id = R.id.touxiangHCIV)
	private HCircleImageView touxiangHCIV;

	@AnnoComponent(id = R.id.yonghuxinxiLL)
	private LinearLayout yonghuxinxiLL;
	@AnnoComponent(id = R.id.mingchengTV)
	private TextView mingchengTV;
	@AnnoComponent(id = R.id.shoujihaoTV)
	private TextView shoujihaoTV;

	@AnnoComponent(id = R.id.tongzhiTV)
	private TextView tongzhiTV;

	@AnnoComponent(id = R.id.shoushimimaTV)
	private TextView shoushimimaTV;

	@AnnoComponent(id = R.id.wodeqianbaoTV)
	private TextView wodeqianbaoTV;

	@AnnoComponent(id = R.id.tuchudengluTV)
	private TextView tuchudengluTV;

	@AnnoComponent(id = R.id.banbenxinxiTV)
	private TextView banbenxinxiTV;

	public WodeView(Context context) {
		super(context);
		// Runs right after super(context), so it relies on the superclass constructor having
		// filled the annotated fields. The title text is fixed here, not taken from the model.
		titleTV.setText("我的");
	}

	@Override public void bind(WodeVM vm) {
		this.vm = vm;
		// Needs a CurrentUserInfoBean under "currentUserInfoBean"; name and phone are copied from
		// it without a null check.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		mingchengTV.setText(currentUserInfoBean.getUserRealName());
		shoujihaoTV.setText(currentUserInfoBean.getUserMobilephone());
		// The avatar URL is plain concatenation: a domain "D" and head url "/h.png" give
		// "D/h.png", so the stored value must append to HttpConfig.URL_DOMAIN as is.
		new LoadHCircleImageViewOnlineAsyncTask(touxiangHCIV).execute(HttpConfig.URL_DOMAIN + currentUserInfoBean.getHeadUrl());
		// banbenxinxiTV is passed to the command. The banbenxinxiTV click handler below decides
		// what to do purely from this view's text.
		new RegisteDynamicNewVersionFoundBroadCastReceiverAndSendBroadCastToItCommand(true).execute(banbenxinxiTV);
	}

	@ClickMethod(R.id.yonghuxinxiLL) private void yonghuxinxiLL(View view){
		T.common.Log("yonghuxinxiLL");
		T.ui.startActivity(GerenxingqingActivity.class);
	}

	@ClickMethod(R.id.tongzhiTV) private void tongzhiTV(View view){
		T.common.Log("tongzhiTV");
		T.ui.startActivity(QingqiutianjiahaoyoujiluActivity.class);
	}

	@ClickMethod(R.id.shoushimimaTV) private void shoushimimaTV(View view){
		T.common.Log("shoushimimaTV");

		T.ui.startActivity(ShezhishoushimimaActivity.class);
	}

	@ClickMethod(R.id.wodeqianbaoTV) private void wodeqianbaoTV(View view){
		T.common.Log("wodeqianbaoTV");
		T.ui.Toast(HStaticVar.UNDO_FUNCTION_DEFAULT_TIP);
	}

	@ClickMethod(R.id.tuchudengluTV) private void tuchudengluTV(View view){
		T.common.Log("tuchudengluTV");
		// The confirm listener is attached after show(); all of the exit work lives inside that
		// listener.
		MeAppSimpleOperateDialog logoutapplicationDialog = new MeAppSimpleOperateDialog("是否退出应用?", this);
		logoutapplicationDialog.show();
		logoutapplicationDialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog(){
			@Override public void OnQuedingClickListener() {
				MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
				meInfoBean.setAppLoginAccount("");//设置自动登录时用到的账号密码均为空，说明没有自动登录用户
				meInfoBean.setAppLoginPassword("");//设置自动登录时用到的账号密码均为空，说明没有自动登录用户
				// Writes the cleared bean back under the same key it was read from, before the
				// application exits.
				T.store.saveSerializedObject("meInfoBean", meInfoBean);
				HApplication.getInstance().exitTheApplication();
			}
		});
	}

	@ClickMethod(R.id.banbenxinxiTV) private void banbenxinxiTV(View view){
		T.common.Log("banbenxinxiTV");

		// Both storage permissions are requested together; the branch below runs only when the
		// call returns true.
		String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
		if(T.device.granteIfNotAllRelativePermissionsBeGranted(permissionArray)){
			// Only two label texts lead anywhere. HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG prompts
			// for a download, "当前已是最新版本" is repeated as a toast, and any other text does nothing.
			if(banbenxinxiTV.getText().toString().equals(HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG)){
				MeAppSimpleOperateDialog logoutapplicationDialog = new MeAppSimpleOperateDialog("是否下载最新版本？", this);
				logoutapplicationDialog.show();
				logoutapplicationDialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog(){
					@Override public void OnQuedingClickListener() {
						// On confirm, starts the task with three arguments: URL_DOMAIN plus
						// APP_DOWNLOAD as the source, and the file made by createNewFixedTempFile
						// from the fixed dir, name and APK suffix. The third is a title built from
						// the app name.
						new HDownloadAPKAndOpenItAsyncTask(HttpConfig.URL_DOMAIN + HttpConfig.APP_DOWNLOAD, T.store.createNewFixedTempFile(HStaticVar.tempHeChiRootDir, HStaticVar.tempFileName, HStaticVar.APK_SUFFIX), "正在下载最新 "+ T.appinfo.getAppName()).execute();
					}
				});
			}else if(banbenxinxiTV.getText().toString().equals("当前已是最新版本")){
				T.ui.Toast("当前已是最新版本");
			}
		}
	}

}
