/*
 * Runs a gesture-password dialog with several flows on one instance: setting a pattern (with or
 * without a cancel button), verifying the stored pattern, and changing it by checking the old
 * pattern before setting a new one. Each flow rewrites the prompt and button visibility, then
 * builds a fresh GestureContentView inside contentFL and calls setGroupView on it. The set flows
 * share mIsFirstInput and mFirstPassword to pair a first input with a confirming one. They write
 * the result into the MeInfoBean under the meInfoBean key, then hand over to the verify flow.
 * Closing paths notify HStaticVar.meShezhishoushimimaViewObject through MyInvocationHandler when
 * that object is set.
 */
package frdm.yxh.me.mycomponent.gusturelock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.designpattern23.dailimoshi.MyInvocationHandler;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

public class HGestruePasswordDialog extends Dialog {

    /**
     * Holds the view built by the most recent flow. Callbacks read this field when they run, so
     * after a flow switch they act on the new view.
     */
    public GestureContentView mGestureContentView;
    //操作 文本
    public TextView caozuoTV;
    public TextView quxiaoTV;
    public TextView wangjishoushimimaTV;
    public FrameLayout contentFL;
    /**
     * Shared by all set flows on this instance. It is true until the first input that passes
     * isInputPassValidate; after that, each later valid input is treated as the confirmation and
     * compared against mFirstPassword. Nothing in this class sets it back to true.
     */
    public boolean mIsFirstInput = true;
    /**
     * The first valid pattern of a set flow; it stays null until then.
     */
    public String mFirstPassword = null;

    public HGestruePasswordDialog(final Context context) {
        //定义style格式
        super(context,R.style.meDialogStyle);
        // Together with the key listener below, neither a touch outside nor the back key dismisses
        // the dialog. In this class it closes only through the two text buttons and a successful
        // verify.
        setCanceledOnTouchOutside(false);
        //定义布局格式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.h_dialog_gestrue_password);
        //给 dialog定义 动画效果
        final Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);

        // Views are looked up after setContentView, because before it findViewById finds nothing.
        caozuoTV = (TextView) findViewById(R.id.caozuoTV);
        quxiaoTV = (TextView) findViewById(R.id.quxiaoTV);
        wangjishoushimimaTV = (TextView) findViewById(R.id.wangjishoushimimaTV);
        contentFL = (FrameLayout) findViewById(R.id.contentFL);
        quxiaoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first. Then, when
                // HStaticVar.meShezhishoushimimaViewObject is set, it is bound through
                // MyInvocationHandler, cast to IHGestruePasswordDialog and told through
                // onCancelHGestruePasswordDialogProxy.
                cancel();
                if (null != HStaticVar.meShezhishoushimimaViewObject) {
                    IHGestruePasswordDialog ihGestruePasswordDialog = (IHGestruePasswordDialog)new MyInvocationHandler().bind(HStaticVar.meShezhishoushimimaViewObject);
                    //调用 代理对象  销毁 对话框的方法
                    ihGestruePasswordDialog.onCancelHGestruePasswordDialogProxy();
                }
            }
        });
        wangjishoushimimaTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels this dialog before opening WangjishoushimimaActivity; that screen opens
                // a new dialog in the forced set flow once the login password matches.
                cancel();
                //前往 忘记手势密码的Activity
                T.ui.startActivity(WangjishoushimimaActivity.class);
            }
        });
        //处理 点击 手势密码 对话框 返回键 让 对话框 不消失
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for KEYCODE_BACK, which consumes back events so the dialog
                // stays open; other keys return false and get default handling. The second log
                // line is written for every key, not only back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    T.common.Log("捕捉到 返回键 点击事件");
                }
                T.common.Log("手动设置当前 事件监听器 在 此 对话框中 终止此 【返回键】 点击事件");
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * 修改 手势密码
     * */
    public void hXiugaishoushimima() {
        // First step of a change: verify the old pattern, with both the cancel and the forget
        // button shown.
        caozuoTV.setText("请先验证 旧的 手势密码");
        quxiaoTV.setVisibility(View.VISIBLE);
        wangjishoushimimaTV.setVisibility(View.VISIBLE);
        //读取 本地 存储 已存在的 手势密码
        MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
        // Passing true and the stored pattern yields a checking view whose result arrives in
        // checkedSuccess or checkedFail; onGestureCodeInput only logs here.
        mGestureContentView = new GestureContentView(contentFL, true,meInfoBean.getGestruePassword(), new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                T.common.Log("onGestureCodeInput");
            }

            /**
             *  验证成功
             * */
            @Override
            public void checkedSuccess() {
                T.common.Log("checkedSuccess");
                T.ui.Toast("验证 旧的 手势密码 成功");

                // The old view is cleared before hYanzhengchenggonghoushezhishoushimima replaces
                // mGestureContentView; after that call the field points at the new view.
                mGestureContentView.clearDrawlineState(100L);
                hYanzhengchenggonghoushezhishoushimima();
            }

            @Override
            public void checkedFail() {
                T.common.Log("checkedFail");
                T.ui.Toast("验证 旧的 手势密码 失败");

                // On failure the dialog stays in this step with no attempt limit; the user can
                // retry, cancel or use the forget button.
                mGestureContentView.clearDrawlineState(100L);
            }
        });

        mGestureContentView.setGroupView();
    }

    private void hYanzhengchenggonghoushezhishoushimima() {
        // Second step of a change: collect and confirm the new pattern. The forget button is
        // hidden because the old pattern has just been proven.
        caozuoTV.setText("请输入 新的 手势密码");
        quxiaoTV.setVisibility(View.VISIBLE);
        wangjishoushimimaTV.setVisibility(View.INVISIBLE);
        mGestureContentView = new GestureContentView(contentFL, false,"", new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                // Trace: a first input A passes validation and, with mIsFirstInput true, becomes
                // mFirstPassword. A second input equal to A is saved. A second input B shows the
                // mismatch toast, and the next input is again compared with A.
                if (!isInputPassValidate(inputCode)) {
                    T.ui.Toast("最少链接4个点, 请重新输入");
                    mGestureContentView.clearDrawlineState(0L);
                } else {
                    if (mIsFirstInput) {
                        mFirstPassword = inputCode;
                        mGestureContentView.clearDrawlineState(0L);
                        caozuoTV.setText("请再次输入 新的 手势密码");
                    } else {
                        if (inputCode.equals(mFirstPassword)) {

                            //设置 手势密码
                            T.ui.Toast("新的 手势密码 修改成功");

                            //本地 存储 手势密码
                            MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
                            // Only the confirmed branch writes: the pattern and a true use flag go
                            // into a freshly read MeInfoBean, which is saved back under the same
                            // key.
                            meInfoBean.setGestruePassword(mFirstPassword);
                            meInfoBean.setIsUseGestruePassword(true);
                            T.store.saveSerializedObject("meInfoBean",meInfoBean);

                            mGestureContentView.clearDrawlineState(0L);

                            // Clearing happens before hYanzhengshoushimima swaps in a checking
                            // view loaded with the pattern just saved, so the user must enter it
                            // once more before the dialog closes.
                            hYanzhengshoushimima();
                        } else {
                            T.ui.Toast("与修改手势密码时 第一次设置的新手势密码不一致");
                            mGestureContentView.clearDrawlineState(0L);
                        }
                    }
                    // Runs for every valid input, including a mismatched confirmation, so the
                    // first pattern is kept. Too-short inputs skip this line and leave the flag
                    // unchanged.
                    mIsFirstInput = false;
                }
            }
            // Not used by this non-checking view; results arrive through onGestureCodeInput.
            @Override
            public void checkedSuccess() {
            }
            @Override
            public void checkedFail() {
            }
        });

        mGestureContentView.setGroupView();
    }


    /**
     * 设置 手势密码
     * */
    public void hShezhishoushimima() {
        // Plain set flow with the cancel button available; the forget button is hidden since no
        // pattern is being checked.
        caozuoTV.setText("设置 手势密码");
        quxiaoTV.setVisibility(View.VISIBLE);
        wangjishoushimimaTV.setVisibility(View.INVISIBLE);
        mGestureContentView = new GestureContentView(contentFL, false,"", new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                // Same validate, pair and save sequence as the second step of a change; only the
                // prompt and toast texts differ.
                if (!isInputPassValidate(inputCode)) {
                    T.ui.Toast("最少链接4个点, 请重新输入");
                    mGestureContentView.clearDrawlineState(0L);
                } else {
                    if (mIsFirstInput) {
                        mFirstPassword = inputCode;
                        mGestureContentView.clearDrawlineState(0L);
                        caozuoTV.setText("请再次输入 手势密码");
                    } else {
                        if (inputCode.equals(mFirstPassword)) {

                            //设置 手势密码
                            T.ui.Toast("设置 手势密码 成功");

                            //本地 存储 手势密码
                            MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
                            meInfoBean.setGestruePassword(mFirstPassword);
                            meInfoBean.setIsUseGestruePassword(true);
                            T.store.saveSerializedObject("meInfoBean",meInfoBean);

                            mGestureContentView.clearDrawlineState(0L);

                            hYanzhengshoushimima();
                        } else {
                            T.ui.Toast("再次输入的手势密码 必须与第一次设置的一致");
                            mGestureContentView.clearDrawlineState(0L);
                        }
                    }
                    mIsFirstInput = false;
                }
            }
            @Override
            public void checkedSuccess() {
            }
            @Override
            public void checkedFail() {
            }
        });

        mGestureContentView.setGroupView();
    }

    /**
     * 强制设置 手势密码 不显示 取消 按钮
     * */
    public void hQiangzhishezhishoushimima() {
        // Both buttons are hidden and the back key is consumed, so from here the dialog leaves
        // only through the verify flow it hands over to after saving.
        caozuoTV.setText("设置 手势密码");
        quxiaoTV.setVisibility(View.INVISIBLE);
        wangjishoushimimaTV.setVisibility(View.INVISIBLE);
        mGestureContentView = new GestureContentView(contentFL, false,"", new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                if (!isInputPassValidate(inputCode)) {
                    T.ui.Toast("最少链接4个点, 请重新输入");
                    mGestureContentView.clearDrawlineState(0L);
                } else {
                    if (mIsFirstInput) {
                        mFirstPassword = inputCode;
                        mGestureContentView.clearDrawlineState(0L);
                        caozuoTV.setText("请再次输入 手势密码");
                    } else {
                        if (inputCode.equals(mFirstPassword)) {

                            //设置 手势密码
                            T.ui.Toast("设置 手势密码 成功");

                            //本地 存储 手势密码
                            MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
                            meInfoBean.setGestruePassword(mFirstPassword);
                            meInfoBean.setIsUseGestruePassword(true);
                            T.store.saveSerializedObject("meInfoBean",meInfoBean);

                            mGestureContentView.clearDrawlineState(0L);

                            hYanzhengshoushimima();
                        } else {
                            T.ui.Toast("再次输入的手势密码 必须与第一次设置的一致");
                            mGestureContentView.clearDrawlineState(0L);
                        }
                    }
                    mIsFirstInput = false;
                }
            }
            @Override
            public void checkedSuccess() {
            }
            @Override
            public void checkedFail() {
            }
        });

        mGestureContentView.setGroupView();
    }

    /**
     * 验证 手势密码
     * */
    public void hYanzhengshoushimima() {
        // Verify flow: with no cancel button, the user must match the stored pattern or use the
        // forget button.
        caozuoTV.setText("验证 手势密码");
        quxiaoTV.setVisibility(View.INVISIBLE);
        wangjishoushimimaTV.setVisibility(View.VISIBLE);
        //读取 本地 存储 已存在的 手势密码
        MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
        // The expected pattern is read from the stored MeInfoBean each time this runs, so after a
        // set flow it is the value just saved.
        mGestureContentView = new GestureContentView(contentFL, true,meInfoBean.getGestruePassword(), new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                T.common.Log("onGestureCodeInput");
            }

            /**
             *  验证成功
             * */
            @Override
            public void checkedSuccess() {
                T.common.Log("checkedSuccess");
                T.ui.Toast("验证 手势密码 成功");

                mGestureContentView.clearDrawlineState(100L);
                // On success the dialog is cancelled and the bound view object is notified, as in
                // the cancel button. If the current activity is a WangjishoushimimaActivity, it is
                // finished as well, which ends a forgot-password reset.
                cancel();
                if (null != HStaticVar.meShezhishoushimimaViewObject) {
                    IHGestruePasswordDialog ihGestruePasswordDialog = (IHGestruePasswordDialog)new MyInvocationHandler().bind(HStaticVar.meShezhishoushimimaViewObject);
                    //调用 代理对象  销毁 对话框的方法
                    ihGestruePasswordDialog.onCancelHGestruePasswordDialogProxy();
                }
                if (HApplication.getInstance().getCurrentActivity() instanceof  WangjishoushimimaActivity) {
                    //关闭 忘记手势密码的Activity
                    HApplication.getInstance().getCurrentActivity().finish();
                }
            }

            @Override
            public void checkedFail() {
                T.common.Log("checkedFail");
                T.ui.Toast("验证 手势密码 失败");

                // Failure only clears the drawing; the check can be repeated without limit.
                mGestureContentView.clearDrawlineState(100L);
            }
        });

        mGestureContentView.setGroupView();
    }

    /**
     * 检查用户手势密码是否合法
     * @param inputPassword
     * @return
     */
    private boolean isInputPassValidate(String inputPassword){
        // Rejects null, empty and any input shorter than 4 characters. For example, a 3-character
        // code fails and a 4-character code passes.
        if(TextUtils.isEmpty(inputPassword) || inputPassword.length() < 4){
            return false;
        }
        return true;
    }

}
