/*
 * Groups static calls that each hand a request entity to HttpConfig.httpRequestDoPost, together
 * with the address HttpConfig.URL_DOMAIN plus "/app/API.ashx" and the matching Recv class, then
 * cast the returned object to that Recv type. The class has no fields, so the methods share no
 * state and need no call order; what they share is the domain prefix taken from HttpConfig. Each
 * method declares throws Exception and catches nothing, so a failure inside httpRequestDoPost, or
 * a ClassCastException from the cast, reaches the caller unchanged.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwubanliRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.DaibanrenwubanliSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwugenjinxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwugenjinxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwutianjiadefeiyongxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwutianjiadefeiyongxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujindurenwumokuaiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwufeiyongxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwufeiyongxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwugenjinxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwugenjinxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.YibanrenwuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.YibanrenwuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.YiwanchengrenwufanhuidaibanRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.YiwanchengrenwufanhuidaibanSend;

/**
 *	任务类
 */
public class RenwumokuaiWMCHttp {
	/**
	 * 待办任务
	 */
	public static DaibanrenwuRecv daibanrenwu(DaibanrenwuSend sendEntity) throws Exception {
		// The URL is formed by appending "/app/API.ashx" to HttpConfig.URL_DOMAIN.
		// DaibanrenwuRecv.class is passed as the target type, and the cast assumes the returned
		// object really is a DaibanrenwuRecv; otherwise it throws ClassCastException.
		return (DaibanrenwuRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, DaibanrenwuRecv.class);
	}
	
	/**
	 * 已办任务
	 */
	public static YibanrenwuRecv yibanrenwu(YibanrenwuSend sendEntity) throws Exception {
		// The path is the same as for daibanrenwu, so only the send entity and
		// YibanrenwuRecv.class tell these two calls apart. sendEntity gets no null check here.
		return (YibanrenwuRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, YibanrenwuRecv.class);
	}
	
	
	/**
	 * 任务进度任务模块
	 */
	public static RenwujindurenwumokuaiRecv renwujindurenwumokuai(RenwujindurenwumokuaiSend sendEntity) throws Exception {
		// sendEntity is passed on unchanged. Its contents and the RenwujindurenwumokuaiRecv class
		// are the only inputs that differ from the other calls to this path.
		return (RenwujindurenwumokuaiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, RenwujindurenwumokuaiRecv.class);
	}
	
	/**
	 * 待办任务办理
	 */
	public static DaibanrenwubanliRecv daibanrenwubanli(DaibanrenwubanliSend sendEntity) throws Exception {
		// This sends the entity as given. Nothing in this method checks it or reads the result
		// before returning it to the caller.
		return (DaibanrenwubanliRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, DaibanrenwubanliRecv.class);
	}
	
	/**
	 * 已完成任务返回待办
	 */
	public static YiwanchengrenwufanhuidaibanRecv yiwanchengrenwufanhuidaiban(YiwanchengrenwufanhuidaibanSend sendEntity) throws Exception {
		// The cast to YiwanchengrenwufanhuidaibanRecv is unchecked here. If the returned object is
		// of another type, a ClassCastException reaches the caller.
		return (YiwanchengrenwufanhuidaibanRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, YiwanchengrenwufanhuidaibanRecv.class);
	}
	
	/**
	 * 获取任务跟进信息
	 */
	public static HuoqurenwugenjinxinxiRecv huoqurenwugenjinxinxi(HuoqurenwugenjinxinxiSend sendEntity) throws Exception {
		// The address is rebuilt by string concatenation on every call, so it always carries the
		// current domain prefix together with "/app/API.ashx".
		return (HuoqurenwugenjinxinxiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqurenwugenjinxinxiRecv.class);
	}
	
	/**
	 * 获取任务添加的费用信息
	 */
	public static HuoqurenwutianjiadefeiyongxinxiRecv huoqurenwutianjiadefeiyongxinxi(HuoqurenwutianjiadefeiyongxinxiSend sendEntity) throws Exception {
		// This returns whatever object the call produces, cast to the fee-info Recv type. A null
		// result would pass through as null.
		return (HuoqurenwutianjiadefeiyongxinxiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqurenwutianjiadefeiyongxinxiRecv.class);
	}
	
	/**
	 * 添加任务跟进信息
	 */
	public static TianjiarenwugenjinxinxiRecv tianjiarenwugenjinxinxi(TianjiarenwugenjinxinxiSend sendEntity) throws Exception {
		// Any exception from the request propagates through the throws Exception clause, with no
		// retry or wrapping.
		return (TianjiarenwugenjinxinxiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, TianjiarenwugenjinxinxiRecv.class);
	}
	
	/**
	 * 添加任务费用信息
	 */
	public static TianjiarenwufeiyongxinxiRecv tianjiarenwufeiyongxinxi(TianjiarenwufeiyongxinxiSend sendEntity) throws Exception {
		// The send entity and TianjiarenwufeiyongxinxiRecv.class go straight to httpRequestDoPost.
		// The shared "/app/API.ashx" path gives no separate route for this call.
		return (TianjiarenwufeiyongxinxiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, TianjiarenwufeiyongxinxiRecv.class);
	}

	
	/**
	 * 获取客户检索客户
	 */
	public static HuoqukejiankehuRecv huoqukejiankehu(HuoqukejiankehuSend sendEntity) throws Exception {
		// This is the last call on "/app/API.ashx" in this class. Like the others, it returns the
		// cast result directly and catches no exceptions.
		return (HuoqukejiankehuRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqukejiankehuRecv.class);
	}
	
}
