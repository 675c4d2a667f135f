/*
 * Groups static statistics calls. Each one passes its send entity, the address
 * HttpConfig.URL_DOMAIN plus "/app/StatisticsAPI.ashx", and its own Recv class to
 * HttpConfig.httpRequestDoPost. It then casts the returned object to that Recv type. Unlike the
 * two task and home-page classes, every call here uses "/app/StatisticsAPI.ashx", so changing one
 * path string does not move these calls. The class holds no fields and needs no call order. Each
 * method declares throws Exception and catches nothing, so request failures and ClassCastException
 * reach the caller.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrigongshangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrigongshangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenrijizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenriqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuegongshangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyuejizhangshujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BenyueqitashujutongjiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetonghuzongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetonghuzongSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuikuanhuizongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuikuanhuizongSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QiankuanhuizongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QiankuanhuizongSend;

/**
 *	首页统计
 */
public class ShouyetongjiKYHHttp {
	/**
	 * 当日工商数据统计
	 */
	public static BenrigongshangshujutongjiRecv benrigongshangshujutongji(BenrigongshangshujutongjiSend sendEntity) throws Exception {
		// The address is the domain prefix plus "/app/StatisticsAPI.ashx".
		// BenrigongshangshujutongjiRecv.class is passed as the target type, and the cast assumes
		// the returned object matches it.
		return (BenrigongshangshujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenrigongshangshujutongjiRecv.class);	
	}
	
	/**
	 * 当日财务数据统计
	 */
	public static BenrijizhangshujutongjiRecv benrijizhangshujutongji(BenrijizhangshujutongjiSend sendEntity) throws Exception {
		// The path is the same as for the business-registration count. Only the send entity and
		// BenrijizhangshujutongjiRecv.class distinguish this request.
		return (BenrijizhangshujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenrijizhangshujutongjiRecv.class);
	}
	
	/**
	 * 当日其他数据统计
	 */
	public static BenriqitashujutongjiRecv benriqitashujutongji(BenriqitashujutongjiSend sendEntity) throws Exception {
		// sendEntity is forwarded without a null or field check, and the result is returned cast
		// without being examined.
		return (BenriqitashujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenriqitashujutongjiRecv.class);
	}
	
	/**
	 * 当月工商数据统计
	 */
	public static BenyuegongshangshujutongjiRecv benyuegongshangshujutongji(BenyuegongshangshujutongjiSend sendEntity) throws Exception {
		// This month's business-registration figures use the same path as the daily ones. The send
		// entity and the Recv class are what differ.
		return (BenyuegongshangshujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenyuegongshangshujutongjiRecv.class);	
	}
	
	/**
	 * 当月财务数据统计
	 */
	public static BenyuejizhangshujutongjiRecv benyuejizhangshujutongji(BenyuejizhangshujutongjiSend sendEntity) throws Exception {
		// A result of a different type makes the cast throw ClassCastException. This method does
		// not catch it.
		return (BenyuejizhangshujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenyuejizhangshujutongjiRecv.class);	
	}
	
	/**
	 * 当月其他数据统计
	 */
	public static BenyueqitashujutongjiRecv benyueqitashujutongji(BenyueqitashujutongjiSend sendEntity) throws Exception {
		// The daily and monthly "other" statistics each have their own Send and Recv classes but
		// post to the same address.
		return (BenyueqitashujutongjiRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, BenyueqitashujutongjiRecv.class);	
	}
	
	/**
	 * 合同汇总
	 */
	public static HetonghuzongRecv hetonghuzong(HetonghuzongSend sendEntity) throws Exception {
		// The contract summary goes to the statistics path, not "/app/API.ashx". The returned
		// object is cast to HetonghuzongRecv.
		return (HetonghuzongRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, HetonghuzongRecv.class);	
	}
	
	/**
	 * 回款汇总
	 */
	public static HuikuanhuizongRecv huikuanhuizong(HuikuanhuizongSend sendEntity) throws Exception {
		// As with the other summaries, any exception from httpRequestDoPost propagates unchanged
		// through throws Exception.
		return (HuikuanhuizongRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, HuikuanhuizongRecv.class);	
	}
	
	/**
	 * 欠款汇总
	 */
	public static QiankuanhuizongRecv qiankuanhuizong(QiankuanhuizongSend sendEntity) throws Exception {
		// The arrears summary is the last call on the statistics path. A null result would be
		// returned as null, because a cast of null does not throw.
		return (QiankuanhuizongRecv)HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/StatisticsAPI.ashx", sendEntity, QiankuanhuizongRecv.class);	
	}
	
}
