/*
 * Screen opened from the dialog's forget button that lets the user reset the gesture pattern by
 * typing the app login password. The back key is swallowed, so the screen stays until the reset
 * finishes. A matching password opens HGestruePasswordDialog in its forced set flow, and that
 * dialog's successful verify step finishes this activity while it is the current one.
 */
package frdm.yxh.me.mycomponent.gusturelock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HActivity;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

/**
 * 忘记手势密码 Activity
 * 将 检测 输入的 登录密码 是否正确
 * 在 此 Activity中 终止 【返回键】 点击事件
 * 当用户输入的 登录密码 正确 后将 前往 {@link HGestruePasswordDialog#hQiangzhishezhishoushimima()}
 * */
public class WangjishoushimimaActivity extends HActivity{

    private TextView chongzhishoushimimaTV, daojishitishitouTV, daojishitishiTV, daojishitishiweiTV;
    private LockIndicator lockindicatorLI;
    private EditText appLogindPwdET;

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wangjishoushimima_activity);

        appLogindPwdET = (EditText) findViewById(R.id.appLogindPwdET);
        chongzhishoushimimaTV = (TextView) findViewById(R.id.chongzhishoushimimaTV);
        lockindicatorLI = (LockIndicator) findViewById(R.id.lockindicatorLI);
        daojishitishitouTV = (TextView) findViewById(R.id.daojishitishitouTV);
        daojishitishiTV = (TextView) findViewById(R.id.daojishitishiTV);
        daojishitishiweiTV = (TextView) findViewById(R.id.daojishitishiweiTV);

        //设置点击事件
        chongzhishoushimimaTV.setOnClickListener(new OnClickListenerImpl());
    }

    //捕捉系统 返回事件 什么都不执行
    @Override
    public void onBackPressed()
    {
    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            T.common.Log("zhaohuishoushimimaTV");

            // The text size is set on every click, before any check.
            daojishitishiTV.setTextSize(30.0F);

            // An empty field only shows a toast; nothing is compared.
            if (TextUtils.isEmpty(appLogindPwdET.getText())) {
                T.ui.Toast("请输入登录密码");
            } else {
                //隐藏软件盘
                T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());
                //判断密码是否正确
                MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
                // TextUtils.equals compares the typed text with the stored login password. A
                // mismatch clears the field for another try.
                if (TextUtils.equals(appLogindPwdET.getText().toString(),meInfoBean.getAppLoginPassword())) {
                    //去 强制设置 手势密码 对话框
                    HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
                    hGestruePasswordDialog.hQiangzhishezhishoushimima();
                    hGestruePasswordDialog.show();
                } else {
                    T.ui.Toast("登录密码错误");
                    appLogindPwdET.setText("");
                }

            }
        }

    }


}
