/*
 * Polls the server once a minute for the newest Android release and posts a notification when it
 * reports a higher version code than the installed one. The download path is read once from the
 * starting intent; each round builds a request carrying the stored current user's appkey, sends it
 * through the HTTP helper, and compares the returned version code with AppInfo.VERSION_CODE. The
 * loop has no exit, so the worker thread keeps polling for this one intent.
 */
package com.talmeren.yundaizhangboss.d_fundation.service;

import android.content.Intent;
import android.net.Uri;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenSend;
import com.talmeren.yundaizhangboss.d_fundation.http.DengluzhuceWMCHttp;

import frdm.yxh.me.service.HIntentService;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;

/**
 * 检测最新版本服务
 */
public class DetectTheLlatestVersionService extends HIntentService {

    public DetectTheLlatestVersionService() {
        super(DetectTheLlatestVersionService.class.getName());
        // Requests redelivery of the starting intent if the process is killed, so polling resumes
        // with the same download path.
        this.setIntentRedelivery(true);
        T.common.Log("DetectTheLlatestVersionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String downloadTheLlatestVersionUrl = intent.getStringExtra("downloadTheLlatestVersionUrl");

        while(true){
            // The sleep comes before the check, so the first request goes out 60 * 1000 ms, one
            // minute, after start.
            T.common.sleep(60 * 1000);
            try {
                AnzhuojiancezuixinbanbenSend anzhuojiancezuixinbanbenSend = new AnzhuojiancezuixinbanbenSend();
                anzhuojiancezuixinbanbenSend.action = "getandroidversion";
                // With no stored user this is null, the next line throws, and the catch below
                // skips only this round.
                CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
                anzhuojiancezuixinbanbenSend.appkey = currentUserInfoBean.getAppkey();
                AnzhuojiancezuixinbanbenRecv anzhuojiancezuixinbanbenRecv = DengluzhuceWMCHttp.anzhuojiancezuixinbanben(anzhuojiancezuixinbanbenSend);
                if(anzhuojiancezuixinbanbenRecv.success == 1){

                    // The download path comes from the starting intent, on the server logged in to.
                    Uri uri = Uri.parse(HttpConfig.URL_DOMAIN + downloadTheLlatestVersionUrl);
                    Intent noticeIntent = new Intent(Intent.ACTION_VIEW, uri);

                    // Integer.valueOf throws on a non-numeric versionCode, which is caught below.
                    // For example, installed 5 and server "6" notifies, while "5" does not.
                    if(AppInfo.VERSION_CODE < Integer.valueOf(anzhuojiancezuixinbanbenRecv.versionCode)){
                        // The same fixed id is passed every round, so repeated alerts reuse one
                        // id.
                        T.common.sendTheNoticeWithIntent(Integer.MAX_VALUE - 2
                                , "有新版本啦！"
                                , "当前版本名称: V " + AppInfo.VERSION_NAME
                                , "触摸下载最新  " + T.appinfo.getAppName() + " V " + anzhuojiancezuixinbanbenRecv.versionName
                                , R.drawable.logo
                                , noticeIntent);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
