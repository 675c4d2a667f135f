/*
 * Holds the server address pieces as public static strings and wraps the framework's HTTP helpers
 * so that a request object goes in and a parsed response object comes out. Both request methods
 * flatten the send entity into a parameter string, send it, and parse the JSON reply into the
 * requested class.
 */
package com.talmeren.yundaizhangboss.d_fundation;

import frdm.yxh.me.tools.T;

import java.io.IOException;

public class HttpConfig {

	/**
	 * 定义域名、项目名
	 */
	public static String URL_DOMAIN = "http://168.cloudledger.example";

	/**
	 * 云贷掌APP下载地址（URL_DOMAIN之后的路径）
	 */
	public static String APP_DOWNLOAD = "/app/CloudLedger.apk";

	/**
	 * 客户模块接口
	 */
	public static String CUSTOMER = "/app/CustomerAPI.ashx";
	
	/**
	 * 网址
	 * @param urlDomain
	 * @param simpleSendEntity 此处抓取部分参数
	 * @param recvT
	 * @return
	 * @throws IOException 
	 */
	public static <E> Object httpRequestDoPost(String urlDomain, Object simpleSendEntity,Class<E> recvT) throws IOException  {
		// Even for POST the entity is encoded as a GET-style parameter string before sending.
		String ParameterStrOfGet = T.common.convertSimpleSendEntityToRequestParameterStrOfGet(simpleSendEntity);
		String doPostStr = T.http.httpRequestDoPost(urlDomain, ParameterStrOfGet, null);
		// The parsed object is returned typed as Object, so callers cast it to recvT's type.
		return T.common.convertJsonToSpecifiedEntityObj(doPostStr, recvT);
	}
	
	/**
	 * 网址
	 * @param urlDomain
	 * @param simpleSendEntity 此处抓取部分参数
	 * @param recvT
	 * @return
	 * @throws IOException 
	 */
	public static <E> Object httpRequestDoGet(String urlDomain, Object simpleSendEntity,Class<E> recvT) throws IOException {
		String ParameterStrOfGet = T.common.convertSimpleSendEntityToRequestParameterStrOfGet(simpleSendEntity);
		String doGetStr = T.http.httpRequestDoGet(urlDomain, ParameterStrOfGet, null);
		return T.common.convertJsonToSpecifiedEntityObj(doGetStr, recvT);
	}

	/**
	 * 云贷掌老板版接口的POST请求（同 httpRequestDoPost）
	 */
	public static <E> Object doPostWithSendEntityInYundaizhangBoss(String url, Object simpleSendEntity,Class<E> recvT) throws IOException {
		return httpRequestDoPost(url, simpleSendEntity, recvT);
	}
}
