package com.talmeren.yundaizhangboss.a_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.DibubiaoqianlanView;
import com.talmeren.yundaizhangboss.a_ui.view.KehuView;
import com.talmeren.yundaizhangboss.a_ui.view.LiaotianView;
import com.talmeren.yundaizhangboss.a_ui.view.RenwuView;
import com.talmeren.yundaizhangboss.a_ui.view.ShouyeView;
import com.talmeren.yundaizhangboss.a_ui.view.WodeView;
import com.talmeren.yundaizhangboss.b_application.vm.DibubiaoqianlanVM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuVM;
import com.talmeren.yundaizhangboss.b_application.vm.LiaotianVM;
import com.talmeren.yundaizhangboss.b_application.vm.MainVM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwuVM;
import com.talmeren.yundaizhangboss.b_application.vm.ShouyeVM;
import com.talmeren.yundaizhangboss.b_application.vm.WodeVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;
import com.talmeren.yundaizhangboss.d_fundation.utils.RongyunUtils;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

@AnnoActivity(activityId = R.layout.activity_main)
public class MainActivity extends ProBaseActivity {
	
	@AnnoComponent(id = R.id.dibubiaoqianlanContentFL)
	private FrameLayout dibubiaoqianlanContentFL;
	
	@AnnoComponent(id = R.id.contentMainFL)
	private FrameLayout contentMainFL;
	
	private MainVM mainVM;
	
	private ShouyeVM shouyeVM;
	
	private DibubiaoqianlanView dibubiaoqianlanView;
	private DibubiaoqianlanVM dibubiaoqianlanVM;
	
	private RongIM.OnReceiveUnreadCountChangedListener mCountListener = new RongIM.OnReceiveUnreadCountChangedListener() {
		
		@Override
		public void onMessageIncreased(int count) {
			T.common.Log("未读消息数量= " + count);
			// Only the fourth of five tab badges, the chat tab (page 3), shows the count; the
			// others get empty strings. For example, count 7 gives {"", "", "", "7", ""}.
			dibubiaoqianlanVM.setTishixinxi(new String[]{"","","","" + count, ""});
			dibubiaoqianlanView.updateXiaohongdianInfo();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainVM = new MainVM();
		//连接融云
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        // No null check, because MyApplication.onCreate stores a default bean on first launch.
        RongyunUtils.connect(currentUserInfoBean.getRongcloudToken());
		// Overrides the static HttpConfig.URL_DOMAIN for the whole process, but only when a
		// non-empty domain was saved. Otherwise the current value stays.
		if (!TextUtils.isEmpty(currentUserInfoBean.getURL_DOMAIN())) {
			HttpConfig.URL_DOMAIN = currentUserInfoBean.getURL_DOMAIN();
		}
		/**@显示最底部的tab选项卡的View*/
		displaydibubiaoqianlanViewByjudgeIsLogined();
		/**@默认显示让第一个tab被选中*/
		displayShouyeViewByjudgeIsLogined();//决定默认显示让第一个tab被选中
		// Must run after the bottom bar is built, because the listener writes to dibubiaoqianlanVM
		// and dibubiaoqianlanView.
		initOnReceiveUnreadCountChangedListener();
		
		//判断是否设置了手势密码，未设置则弹出让去设置
		MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
		// An empty string means no gesture password is set. If the verify flag below is also
		// passed, both dialogs are shown.
		if (meInfoBean.getGestruePassword().equals("")) {//判断是否设置了手势密码
			HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
			hGestruePasswordDialog.hShezhishoushimima();
			hGestruePasswordDialog.show();
		}
		Bundle bundle = getIntent().getBundleExtra("yxhBundle");
		// The caller requests verification through a boolean in the "yxhBundle" extra. A missing
		// bundle or flag means no check.
		if(bundle != null && bundle.getBoolean("isVerifyGestruePassword")){
			HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
			hGestruePasswordDialog.hYanzhengshoushimima();
			hGestruePasswordDialog.show();
		}
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
		// Any non-OK result is ignored. Codes 33330 and 33331 both reload the first page of the
		// list. The static view is null-checked because it may not be set.
		if (resultCode == RESULT_OK) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (requestCode) {
					case 33330:
						if (MainVM.qianzaikehuView != null) {
							MainVM.qianzaikehuView.pullToRefreshListViewGetFirstBatchData();
						}
						break;
					case 33331:
						if (MainVM.qianzaikehuView != null) {
							MainVM.qianzaikehuView.pullToRefreshListViewGetFirstBatchData();
						}
						break;
					}
				}
			});
		}
	}
	
	private void displaydibubiaoqianlanViewByjudgeIsLogined(){
		dibubiaoqianlanVM = new DibubiaoqianlanVM();
		dibubiaoqianlanVM.constructSomeData();
		// 1.动态创建View
		dibubiaoqianlanView = (DibubiaoqianlanView) T.ui.createView(DibubiaoqianlanView.class);

		// 2.绑定VM给View
		dibubiaoqianlanView.bind(dibubiaoqianlanVM);

		// 3.移除显示，添加显示
		dibubiaoqianlanContentFL.removeAllViews();
		dibubiaoqianlanContentFL.addView(dibubiaoqianlanView);
		
		//设置底部tab选项卡选中回调
		dibubiaoqianlanView.setPageSelectedListener(new PageSelectedListenerImpl());
	}
	
	/**
	 * Each selection rebuilds the page from a new VM, so switching tabs discards the previous
	 * page's state.
	 */
	private class PageSelectedListenerImpl implements DibubiaoqianlanView.PageSelectedListener {

		@Override
		public void onPage0Selected() {
			displayShouyeViewByjudgeIsLogined();//决定每次选中是否改变让第一个tab被选中
		}

		@Override
		public void onPage1Selected() {
			displayRenwuViewByjudgeIsLogined();
		}

		@Override
		public void onPage2Selected() {
			displayKehuViewByjudgeIsLogined();
		}

		@Override
		public void onPage3Selected() {
			displayLiaotianViewByjudgeIsLogined();
		}
		
		@Override
		public void onPage4Selected() {
			displayWodeViewByjudgeIsLogined();
		}
	}
	
	/*
	 * 显示首页，区分上次是否为登陆状态
	 */
	private void displayShouyeViewByjudgeIsLogined(){
		if (isLogined() == false) {
			shouyeVM = new ShouyeVM();
			ShouyeView shouyeView = (ShouyeView) T.ui.createView(ShouyeView.class);
			shouyeView.bind(shouyeVM);

			contentMainFL.removeAllViews();
			contentMainFL.addView(shouyeView);
		}else{//如果上次是登陆状态进入这里
			CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
			shouyeVM = new ShouyeVM();
			ShouyeView shouyeView = (ShouyeView) T.ui.createView(ShouyeView.class);
			shouyeView.bind(shouyeVM);

			contentMainFL.removeAllViews();
			contentMainFL.addView(shouyeView);
		}
	}
	

	private void displayRenwuViewByjudgeIsLogined(){
		RenwuVM renwuVM = new RenwuVM();
		// Unlike the other tabs, this VM is kept on mainVM, so other code can reach it through
		// getMainVM().
		this.mainVM.setRenwuVM(renwuVM);
		RenwuView renwuView = (RenwuView) T.ui.createView(RenwuView.class);
		renwuView.bind(this.mainVM.getRenwuVM());
		
		contentMainFL.removeAllViews();
		contentMainFL.addView(renwuView);
	}
	
	private void displayKehuViewByjudgeIsLogined(){
		/**@显示客户页面*/
		KehuVM kehuVM = new KehuVM();
		KehuView kehuView = (KehuView) T.ui.createView(KehuView.class);
		kehuView.bind(kehuVM);
		
		contentMainFL.removeAllViews();
		contentMainFL.addView(kehuView);
	}
	
	private void displayLiaotianViewByjudgeIsLogined(){
		LiaotianVM huihuaVM = new LiaotianVM();
		LiaotianView liaotianView = (LiaotianView) T.ui.createView(LiaotianView.class);
		liaotianView.bind(huihuaVM);
		
		contentMainFL.removeAllViews();
		contentMainFL.addView(liaotianView);
	}
	
	private void displayWodeViewByjudgeIsLogined(){
		WodeVM wodeVM = new WodeVM();
		WodeView wodeView = (WodeView) T.ui.createView(WodeView.class);
		wodeView.bind(wodeVM);
		
		contentMainFL.removeAllViews();
		contentMainFL.addView(wodeView);
	}
	
	/**
	 * @判断是否已经成功登陆
	 */
	private Boolean isLogined(){
		MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
		// Logged in means both the stored account and the password are non-empty. The exit path in
		// onKeyDown resets both to empty strings, which reads as logged out here.
		if (meInfoBean.getAppLoginAccount().equals("") || meInfoBean.getAppLoginPassword().equals("")) {
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 得到View的数据VM.
	 * */
	public MainVM getMainVM() {
		return mainVM;
	}
	
	/**
	 * 设置View的数据VM.
	 * */
	public void setMainVM(MainVM mainVM) {
		this.mainVM = mainVM;
	}
	
	private void initOnReceiveUnreadCountChangedListener(){
		Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};
		
		Handler handler = new Handler();
		// Registration is deferred 500 ms on a Handler for the thread running onCreate.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				RongIM.getInstance().setOnReceiveUnreadCountChangedListener(
		                mCountListener, conversationTypes);
			}
		}, 500);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the exit dialog and is consumed; other keys go to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MeAppSimpleOperateDialog logoutapplicationDialog = 
					new MeAppSimpleOperateDialog("是否退出应用?", MainActivity.this);
			logoutapplicationDialog.show();
			logoutapplicationDialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog() {
				
				@Override
				public void OnQuedingClickListener() {
					//退出应用前，清除掉保存的用户名字和密码
					MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
					// Clearing the credentials makes isLogined() return false on the next start.
					meInfoBean.setAppLoginAccount("");
					meInfoBean.setAppLoginPassword("");
					T.store.saveSerializedObject("meInfoBean", meInfoBean);
					HApplication.getInstance().exitTheApplication();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
