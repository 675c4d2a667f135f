/*
 * Connects the app to the RongCloud IM server and registers the lookup the IM kit uses to turn
 * user ids into names and avatars. connect runs only in the process whose name equals the package
 * name. On success it writes the returned user id into the stored current-user object and then
 * starts the command that fetches the friend list. The user-info provider reads the local ORMLite
 * user table through DbHelper and builds the avatar address by prefixing the stored portrait path
 * with the server domain.
 */
package com.talmeren.yundaizhangboss.d_fundation.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.talmeren.yundaizhangboss.MyApplication;
import com.talmeren.yundaizhangboss.b_application.command.HuoqurongyunhaoyouliebiaoCommand;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.sql.SQLException;

public class RongyunUtils {


    /**
     * 连接融云服务器
     */
    public static void connect(String token) {
        T.common.Log("token= ***");
        // A null current activity here makes the next line throw.
        Activity context = HApplication.getInstance().getCurrentActivity();
        ApplicationInfo info = context.getApplicationInfo();
        Context applicationContext = context.getApplicationContext();
        String curProcessName = MyApplication.getCurProcessName(applicationContext); String packageName = info.packageName;
        // The app can run in more than one process, and this check keeps the others from opening
        // their own IM connection.
        if (packageName.equals(curProcessName)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    T.common.Log("融云connect onTokenIncorrect");

                }

                @SuppressLint("NewApi")
                @Override
                public void onSuccess(String userid) {
                    // Reads, updates and writes back the stored user so later reads of
                    // "currentUserInfoBean" carry the RongCloud id. A missing stored object throws
                    // here.
                    CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
                    currentUserInfoBean.setRongcloudUserId(userid);
                    T.store.saveSerializedObject("currentUserInfoBean", currentUserInfoBean);
                    T.common.Log("融云connect onSuccess");
                    T.common.Log("融云 onSuccess userid= " + userid);
                    T.ui.Toast("融云服务端连接成功!");

                    // The friend list is fetched only after a successful connect.
                    HuoqurongyunhaoyouliebiaoCommand huoqurongyunhaoyouliebiaoCommand = new HuoqurongyunhaoyouliebiaoCommand();
                    huoqurongyunhaoyouliebiaoCommand.execute();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    T.common.Log("融云connect onError");
                    T.ui.Toast("融云服务端连接失败!");
                }
            });
        }
    }



    /**
     * 融云用户信息提供者
     */
    public static void initUserInfoProvider(){

        // The true flag asks the IM kit to cache the user info this provider returns.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                T_User t_User = null;
                //根据用户ID在数据库中查询
                try {
                    // A helper is opened per lookup and closed after the query.
                    DbHelper dbHelper = new DbHelper(HApplication.getInstance().getCurrentActivity());
                    T.common.Log("initUserInfoProvider---->dbHelper= " + dbHelper);
                    Dao<T_User, Integer> t_UserDao = dbHelper.getT_UserDao();
                    T.common.Log("initUserInfoProvider---->t_UserDao= " + t_UserDao);
                    T.common.Log("initUserInfoProvider---->userId= " + userId);
                    // Matches the "userID" column exactly. queryForFirst gives null when no row
                    // matches.
                    t_User = t_UserDao.queryBuilder().where().eq("userID", userId).queryForFirst();
                    T.common.Log("initUserInfoProvider---->t_User= " + t_User);
                    dbHelper.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Null, from no match or a failed query, tells the kit the user is unknown.
                if (t_User == null) {
                    return null;
                }
                T.common.Log("initUserInfoProvider---->t_User.getUserID()= " + t_User.getUserID());
                T.common.Log("initUserInfoProvider---->t_User.getUserName()= " + t_User.getUserName());
                T.common.Log("initUserInfoProvider---->t_User.getPortraitUri()= " + t_User.getPortraitUri());
                T.common.Log("initUserInfoProvider---->HttpConfig.URL_DOMAIN+t_User.getPortraitUri()= " + HttpConfig.URL_DOMAIN+t_User.getPortraitUri());
                // A stored portrait path such as img/1.png becomes URL_DOMAIN followed by
                // img/1.png.
                return new UserInfo(t_User.getUserID(), t_User.getUserName(), Uri.parse(HttpConfig.URL_DOMAIN+t_User.getPortraitUri()));
            }
        }, true);


    }

}
