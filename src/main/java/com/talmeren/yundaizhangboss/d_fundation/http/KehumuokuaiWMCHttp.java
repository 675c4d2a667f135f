/*
 * Gives the customer module one static call per server operation, each posting its request entity
 * to the same API.ashx address under HttpConfig.URL_DOMAIN and returning the reply as a typed
 * entity. Every method hands HttpConfig.httpRequestDoPost the address, the request entity and the
 * expected reply class, then casts the returned value to that class. The class keeps no state and
 * needs no set-up or call order. The address is the same for every method, so only the sent entity
 * and the reply class tell one operation from another.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.BaocunqianyuexinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.BaocunqianyuexinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetongRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HetongSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubanliyewuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudangqianqianzaikehudexinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudangqianqianzaikehudexinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqujieshaorenxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqujieshaorenxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukehujichuxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianyuekehuliebiaojiansuoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianyuekehuliebiaojiansuoSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuliebiaojiansuoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuliebiaojiansuoSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenyuanxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquyewurenwuliebiaoxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenshanchuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenshanchuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirentianjiaRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirentianjiaSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenxiugaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenxiugaiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuchaxunRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuchaxunSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuchaxunRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuchaxunSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.RenwujinduSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuqianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiaqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiaqianzaikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaiqianzaikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaiqianzaikehuSend;

/**
 * 网络访问类：客户模块
 * 
 *
 */
public class KehumuokuaiWMCHttp {
	
	/**
	 * 潜在客户
	 * 
	 * **/
	public static QianzaikehuRecv qianzaikehu(QianzaikehuSend sendEntity) throws Exception{
		// The address string is joined on every call, reading URL_DOMAIN at that moment.
		// Exceptions from the helper are not caught here and reach the caller unchanged.
		return (QianzaikehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, QianzaikehuRecv.class);
	}
	
	/**
	 * 签约客户
	 * 
	 * **/
	public static QianyuekehuRecv qianyuekehu(QianyuekehuSend sendEntity) throws Exception{
		// The cast matches the Class argument: a reply object of another type would throw
		// ClassCastException, while a null from the helper passes the cast and is returned as
		// null.
		return (QianyuekehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, QianyuekehuRecv.class);
	}
	
	/**
	 * 任务进度
	 * 
	 * **/
	public static RenwujinduRecv renwujindu(RenwujinduSend sendEntity) throws Exception{
		// sendEntity is forwarded without a null check, so what a null request does is decided by
		// the helper alone.
		return (RenwujinduRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, RenwujinduRecv.class);
	}
	
	/**
	 * 合同
	 * 
	 * **/
	public static HetongRecv hetong(HetongSend sendEntity) throws Exception{
		// The method returns only once the helper returns, so the calling thread waits for the
		// whole request and reply.
		return (HetongRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HetongRecv.class);
	}
	
	/**
	 * 潜在客户查询
	 * 
	 * **/
	public static QianzaikehuchaxunRecv qianzaikehuchaxun(QianzaikehuchaxunSend sendEntity) throws Exception{
		// Shares its address with qianzaikehu; the two calls differ only in the request entity and
		// the reply class given to the helper.
		return (QianzaikehuchaxunRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, QianzaikehuchaxunRecv.class);
	}
	
	/**
	 * 签约客户查询
	 * 
	 * **/
	public static QianyuekehuchaxunRecv qianyuekehuchaxun(QianyuekehuchaxunSend sendEntity) throws Exception{
		// Paired with qianyuekehu in the same way that qianzaikehuchaxun is paired with
		// qianzaikehu: same address, different entity types.
		return (QianyuekehuchaxunRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, QianyuekehuchaxunRecv.class);
	}
	
	/**
	 * 获取办理业务信息
	 * 
	 * **/
	public static HuoqubanliyewuRecv huoqubanliyewu(HuoqubanliyewuSend sendEntity) throws Exception{
		// The reply class passed here decides which type the helper is asked to build from the
		// response.
		return (HuoqubanliyewuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqubanliyewuRecv.class);
	}
	
	/**
	 * 获取人员信息
	 * 
	 * **/
	public static HuoqurenyuanxinxiRecv huoqurenyuanxinxi(HuoqurenyuanxinxiSend sendEntity) throws Exception{
		// Adding an operation to this module follows this pattern: a Send and Recv entity pair
		// plus one method posting to the same address.
		return (HuoqurenyuanxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqurenyuanxinxiRecv.class);
	}
	
	/**
	 * 获取部门信息
	 * 
	 * **/
	public static HuoqubumenxinxiRecv huoqubumenxinxi(HuoqubumenxinxiSend sendEntity) throws Exception{
		// Any failure in sending or reading the reply comes back as an exception, never as a
		// partly filled entity from this method.
		return (HuoqubumenxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqubumenxinxiRecv.class);
	}
	
	/**
	 * 获取客户基础信息
	 * 
	 * **/
	public static HuoqukehujichuxinxiRecv huoqukehujichuxinxi(HuoqubumenxinxiSend sendEntity) throws Exception{
		// The reply type here is HuoqukehujichuxinxiRecv, so the cast and the Class argument must
		// stay in step if either is changed.
		return (HuoqukehujichuxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqukehujichuxinxiRecv.class);
	}
	
	/**
	 * 添加潜在客户信息
	 * 
	 * **/
	public static TianjiaqianzaikehuRecv tianjiaqianzaikehu(TianjiaqianzaikehuSend sendEntity) throws Exception{
		// For this add operation the caller learns the outcome only from the returned entity or a
		// thrown exception; nothing else is reported.
		return (TianjiaqianzaikehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, TianjiaqianzaikehuRecv.class);
	}
	
	/**
	 * 删除潜在客户信息
	 * 
	 * **/
	public static ShanchuqianzaikehuRecv shanchuqianzaikehu(ShanchuqianzaikehuSend sendEntity) throws Exception{
		// The delete request goes to the same address as the read calls; nothing in the URL marks
		// it as a delete.
		return (ShanchuqianzaikehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, ShanchuqianzaikehuRecv.class);
	}
	
	/**
	 * 添加联系人
	 * 
	 * **/
	public static LianxirentianjiaRecv lianxirentianjia(LianxirentianjiaSend sendEntity) throws Exception{
		// Contacts are added through the shared address as well; the entity alone carries what is
		// being added.
		return (LianxirentianjiaRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, LianxirentianjiaRecv.class);
	}
	
	/**
	 * 修改联系人
	 * 
	 * **/
	public static LianxirenxiugaiRecv lianxirenxiugai(LianxirenxiugaiSend sendEntity) throws Exception{
		// The modify call mirrors lianxirentianjia apart from its request and reply types.
		return (LianxirenxiugaiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, LianxirenxiugaiRecv.class);
	}


	/**
	 * 删除联系人
	 * 
	 * **/
	public static LianxirenshanchuRecv lianxirenshanchu(LianxirenshanchuSend sendEntity) throws Exception{
		// Completes the add, modify and delete set for contacts, all three posting to API.ashx.
		return (LianxirenshanchuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, LianxirenshanchuRecv.class);
	}
	
	/**
	 * 获取当前潜在客户的信息
	 * 
	 * **/
	public static HuoqudangqianqianzaikehudexinxiRecv huoqudangqianqianzaikehudexinxi(HuoqudangqianqianzaikehudexinxiSend sendEntity) throws Exception{
		// A null reply from the helper would be returned to the caller as null without any check
		// here.
		return (HuoqudangqianqianzaikehudexinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqudangqianqianzaikehudexinxiRecv.class);
	}
	
	/**
	 * 修改潜在客户信息
	 * 
	 * **/
	public static XiugaiqianzaikehuRecv xiugaiqianzaikehu(XiugaiqianzaikehuSend sendEntity) throws Exception{
		// Renaming the API.ashx path means editing every method in this class, since each spells
		// it out.
		return (XiugaiqianzaikehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, XiugaiqianzaikehuRecv.class);
	}
	
	/**
	 * 获取潜在客户列表页面的搜索
	 * 
	 * **/
	public static HuoquqianzaikehuliebiaojiansuoRecv huoquqianzaikehuliebiaojiansuo(HuoquqianzaikehuliebiaojiansuoSend sendEntity) throws Exception{
		// Serves the search on the potential-customer list page, going through the same helper and
		// address as every other call here.
		return (HuoquqianzaikehuliebiaojiansuoRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoquqianzaikehuliebiaojiansuoRecv.class);
	}
	
	/**
	 * 获取签约客户列表页面的搜索
	 * 
	 * **/
	public static HuoquqianyuekehuliebiaojiansuoRecv huoquqianyuekehuliebiaojiansuo(HuoquqianyuekehuliebiaojiansuoSend sendEntity) throws Exception{
		// The signed-customer list search works the same way as huoquqianzaikehuliebiaojiansuo,
		// with its own entity pair.
		return (HuoquqianyuekehuliebiaojiansuoRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoquqianyuekehuliebiaojiansuoRecv.class);
	}
	
	/**
	 * 获取介绍人信息
	 * 
	 * **/
	public static HuoqujieshaorenxinxiRecv huoqujieshaorenxinxi(HuoqujieshaorenxinxiSend sendEntity) throws Exception{
		// Like the rest, it keeps nothing between calls, so each call goes through the helper
		// again.
		return (HuoqujieshaorenxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoqujieshaorenxinxiRecv.class);
	}
	
	/**
	 * 获取业务任务列表信息
	 * 
	 * **/
	public static HuoquyewurenwuliebiaoxinxiRecv huoquyewurenwuliebiaoxinxi(HuoquyewurenwuliebiaoxinxiSend sendEntity) throws Exception{
		// The declared throws Exception covers whatever the helper throws, so callers must handle
		// or rethrow it.
		return (HuoquyewurenwuliebiaoxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, HuoquyewurenwuliebiaoxinxiRecv.class);
	}

	/**
	 * 保存签约信息
	 * 
	 * **/
	public static BaocunqianyuexinxiRecv baocunqianyuexinxi(BaocunqianyuexinxiSend sendEntity) throws Exception{
		// Saving signing information uses the same single-step post; there is no retry or
		// follow-up call in this class.
		return (BaocunqianyuexinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/API.ashx", sendEntity, BaocunqianyuexinxiRecv.class);
	}
	
}
