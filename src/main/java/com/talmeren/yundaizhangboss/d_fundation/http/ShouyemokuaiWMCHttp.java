/*
 * Hands a ZengzhangliushiSend entity to HttpConfig.httpRequestDoPost with the domain plus
 * "/app/API.ashx" and returns the result cast to ZengzhangliushiRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.ZengzhangliushiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ZengzhangliushiSend;

/**
 *	首页模块
 */
public class ShouyemokuaiWMCHttp {
	/**
	 * 周年增长流势
	 */
	public static ZengzhangliushiRecv zengzhangliushi(ZengzhangliushiSend sendEntity) throws Exception {
		// No exception is caught here, so failures and a wrong result type reach the caller.
		return (ZengzhangliushiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, ZengzhangliushiRecv.class);
	}
}
