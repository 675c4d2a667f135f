/*
 * Wraps a login request and an Android latest-version check as static calls that each POST their
 * request entity to API.ashx under HttpConfig.URL_DOMAIN and return the reply cast to the matching
 * receive type.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.AnzhuojiancezuixinbanbenSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.DengluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DengluSend;

public class DengluzhuceWMCHttp {
	
	// 登录
	public static DengluRecv denglu(DengluSend sendEntity) throws Exception {
		// POST, so the phone and password go in the body and not in the URL.
		return (DengluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/API.ashx", sendEntity, DengluRecv.class);
	}
	// 安卓检测最新版本
	public static AnzhuojiancezuixinbanbenRecv anzhuojiancezuixinbanben(AnzhuojiancezuixinbanbenSend sendEntity) throws Exception {
		// Shares the login endpoint, so the URL alone does not tell the two requests apart;
		// anything HttpConfig throws reaches the caller unchanged.
		return (AnzhuojiancezuixinbanbenRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/API.ashx", sendEntity, AnzhuojiancezuixinbanbenRecv.class);
	}
}
