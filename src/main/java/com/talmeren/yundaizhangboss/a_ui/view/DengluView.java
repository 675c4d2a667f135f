/*
 * Drives the login screen. The forgot-password link only checks the phone field and shows a toast.
 * The login button checks the phone and password and fills the bound VM. If the address field is
 * filled, it also replaces the global server domain, then runs DengluCommand with this view as the
 * callback. When that command reports success under the dengluTV id, OnUICommandSuccessful opens
 * MainActivity and finishes the activity HApplication reports as current.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.MainActivity;
import com.talmeren.yundaizhangboss.b_application.command.DengluCommand;
import com.talmeren.yundaizhangboss.b_application.vm.DengluVM;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_denglu)
public class DengluView extends HView<DengluVM> {

	@AnnoComponent(id = R.id.logoIV)
	private ImageView logoIV;
	@AnnoComponent(id = R.id.shoujihaoET)
	private EditText shoujihaoET;
	@AnnoComponent(id = R.id.mimaET)
	private EditText mimaET;
	@AnnoComponent(id = R.id.wangjimimaTV)
	private TextView wangjimimaTV;
	@AnnoComponent(id = R.id.dengluTV)
	private TextView dengluTV;

	@AnnoComponent(id = R.id.siyouyundengludizhiET)
	private EditText siyouyundengludizhiET;

	public DengluView(Context context) {
		super(context);
	}

	@Override
	public void bind(DengluVM vm) {
		this.vm = vm;
	}

	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		case R.id.dengluTV:
			// The new activity is started before the current one is finished, so the next screen
			// replaces this one rather than sitting on top of it.
			T.ui.startActivity(MainActivity.class);
			HApplication.getInstance().getCurrentActivity().finish();
			break;

		default:
			break;
		}
	}

	@ClickMethod(R.id.wangjimimaTV)
	private void wangjimimaTV(View v) {
		T.common.Log("wangjimimaTV");
		// Runs the same two checks as login, empty first and then the T.math format test; even a
		// valid number only produces a toast, and nothing is stored or sent.
		String tempMobilephoneNumber = shoujihaoET.getText().toString();
		if (TextUtils.isEmpty(tempMobilephoneNumber)) {
			T.ui.Toast("手机号不能为空!");
		} else {
			if (!T.math.judgeTheMobilePhoneNumberIsLeagle(tempMobilephoneNumber)) {
				T.ui.Toast("请输入合法的手机号!");
			} else {
				T.ui.Toast("请让管理员帮您重置密码!");
			}
		}
	}

	/**
	 * 
	 * 方法名：dengluTV
	 * 功能：点击登入按钮
	 * 
	 */
	@ClickMethod(R.id.dengluTV)
	private void dengluTV(View v) {
		T.common.Log("dengluTV");
		// Step1:判断手机号
		String tempMobilephoneNumber = shoujihaoET.getText().toString();
		if (TextUtils.isEmpty(tempMobilephoneNumber)) {
			T.ui.Toast("手机号不能为空!");
		} else {
			if (!T.math.judgeTheMobilePhoneNumberIsLeagle(tempMobilephoneNumber)) {
				T.ui.Toast("请输入合法的手机号!");
			} else {
				// The phone number enters the VM as soon as both checks pass, so it stays set even
				// if the password check below then fails.
				vm.setShoujihao(tempMobilephoneNumber);
				// Step2：判断密码，将密码MD5加密处理，先加密出来放到VM中
				if (TextUtils.isEmpty(mimaET.getText().toString())) {
					T.ui.Toast("密码不能为空!");
				} else {
					// The VM gets the MD5 digest, while preMD5Pwd keeps the raw field text that is
					// passed separately to execute; both come from the same field.
					vm.setMima(T.math.MD5(mimaET.getText().toString()));
					String preMD5Pwd = mimaET.getText().toString();

					// A non-empty address overwrites the static HttpConfig.URL_DOMAIN before the
					// command runs, so later code reading that field, such as the avatar URL in
					// GerenxingqingView, uses the typed domain; an empty field keeps the current
					// value.
					if (!TextUtils.isEmpty(siyouyundengludizhiET.getText().toString())) {
						HttpConfig.URL_DOMAIN = siyouyundengludizhiET.getText().toString();
					}
					// R.id.dengluTV is the event id that comes back to OnUICommandSuccessful when
					// this command succeeds.
					new DengluCommand(R.id.dengluTV, vm, this).execute(preMD5Pwd);// 执行登入命令
				}
			}
		}
	}
}
