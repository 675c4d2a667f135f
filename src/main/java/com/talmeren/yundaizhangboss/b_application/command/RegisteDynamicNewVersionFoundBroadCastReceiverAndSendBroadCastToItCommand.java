/*
 * Asks the server for the latest Android version and, when the reply has success == 1, broadcasts
 * the text the version area should show. The text goes to a new
 * HDynamicNewVersionFoundBroadCastReceiver built from the TextView and the flag. doInBackground
 * fills the inherited resultMap. Registering the receiver and sending the broadcast are posted to
 * the current activity's UI thread, so they run after the map is already filled.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenSend;
import com.talmeren.yundaizhangboss.d_fundation.http.DengluzhuceWMCHttp;

import frdm.yxh.me.b_application.UICommandWithNothing;
import frdm.yxh.me.broadcastreceiver.HDynamicNewVersionFoundBroadCastReceiver;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;
import frdm.yxh.me.utils.HStaticVar;

import java.util.Map;

public class RegisteDynamicNewVersionFoundBroadCastReceiverAndSendBroadCastToItCommand extends UICommandWithNothing {

    /**
     * Taken from auxiliaryParameters[0] on each doInBackground call and handed to the receiver
     * created on the UI thread.
     */
    private TextView banbengengxinTV;
    private Boolean isModifyTheOriginalTextContent = false;
    //true,需要更改升级区域控件TextView的文本内容；false，不需要更改

    public RegisteDynamicNewVersionFoundBroadCastReceiverAndSendBroadCastToItCommand(Boolean isModifyTheOriginalTextContent) {
        this.isModifyTheOriginalTextContent = isModifyTheOriginalTextContent;
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        // This cast runs before the try, so a missing or non-TextView first argument throws out of
        // doInBackground instead of being put into resultMap.
        banbengengxinTV = (TextView) auxiliaryParameters[0];

        try {
            AnzhuojiancezuixinbanbenSend anzhuojiancezuixinbanbenSend = new AnzhuojiancezuixinbanbenSend();
            anzhuojiancezuixinbanbenSend.action = "getandroidversion";
            // This read is inside the try, so an exception from a missing stored bean is caught
            // below and reported with a toast.
            CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
            anzhuojiancezuixinbanbenSend.appkey = currentUserInfoBean.getAppkey();

            final AnzhuojiancezuixinbanbenRecv anzhuojiancezuixinbanbenRecv = DengluzhuceWMCHttp.anzhuojiancezuixinbanben(anzhuojiancezuixinbanbenSend);
            // Only success == 1 counts; any other value takes the failure branch, where nothing is
            // registered or broadcast.
            if (anzhuojiancezuixinbanbenRecv.success == 1) {
                resultMap.put(IS_SUCCESS, YES);
                resultMap.put(RELEVANT_TIP, "获取最新版本信息成功!");
                resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
                //最后注册监听器命令
                //新版本被发现广播接收器注册判断
                HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The receiver must be registered before sending, since it only gets
                        // intents that arrive under the same action string after registration.
                        // Each successful call registers one more receiver instance.
                        HApplication.getInstance().getCurrentActivity().registerReceiver(
                                new HDynamicNewVersionFoundBroadCastReceiver(banbengengxinTV, isModifyTheOriginalTextContent),
                                new IntentFilter("frdm.yxh.me.broadcastreceiver.HDynamicNewVersionFoundBroadCastReceiver"));
                        //发广播
                        Intent intent = new Intent("frdm.yxh.me.broadcastreceiver.HDynamicNewVersionFoundBroadCastReceiver");
                        // versionCode arrives as a string. With local 5 and server "6", the
                        // DANG_QIAN_BAN_BEN_MING_CHENG value is sent; with "5", the up-to-date
                        // text is sent. This parse runs later, outside doInBackground's catch.
                        if (AppInfo.VERSION_CODE < Integer.valueOf(anzhuojiancezuixinbanbenRecv.versionCode)) {
                            intent.putExtra("newtextcontent", HStaticVar.DANG_QIAN_BAN_BEN_MING_CHENG);
                        } else {
                            intent.putExtra("newtextcontent", "当前已是最新版本");
                        }
                        HApplication.getInstance().getCurrentActivity().sendBroadcast(intent);
                    }
                });
            } else {
                resultMap.put(IS_SUCCESS, NO);
                resultMap.put(RELEVANT_TIP, "获取最新版本信息失败!");
                resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultMap.put(IS_SUCCESS, NO);
            resultMap.put(RELEVANT_TIP, e.getMessage());
            resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
        }
        return resultMap;
    }
}
