/*
 * Wraps URLConnection and Android APIs for string HTTP GET and POST, raw and bitmap downloads,
 * WebView and browser launching, and network checks. The GET and POST helpers run a network check
 * through T.http, apply caller headers in insertion order, then read the body line by line into
 * one string. The deprecated path serializes an object with Gson, posts it through httpRequest and
 * parses the reply into the requested class. Network checks and the download launcher read the
 * current activity from HApplication.
 */
package frdm.yxh.me.tools;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import frdm.yxh.me.init.HApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpTool {


	public static String httpLinkSun = "http://img5.imgtn.bdimg.com/it/u=3089835581,561668298&fm=21&gp=0.jpg";
	public static String httpLinkGirl = "http://a.hiphotos.baidu.com/image/pic/item/4e4a20a4462309f7a01b90f8760e0cf3d6cad6e7.jpg";
	public static String httpLinkBoy = "http://imgsrc.baidu.com/baike/pic/item/cf5a8316f038c232f2de3202.jpg";

    /**
     * Sends requestStr as a UTF-8 POST body and returns the whole response as one string; headers
     * follow map insertion order, and a null map sends none.
     */
    public String httpRequestDoPost(String urlDomain, String requestStr, LinkedHashMap<String,String> requestHeaders) throws IOException{

        String responseStr = "";

        T.common.logTool(T.HttpToolTag, "DoPost请求urlDomain " + urlDomain);
        T.common.logTool(T.HttpToolTag, "请求str " + requestStr);
        // Runs before the URL is parsed, so if this check throws, no connection is opened.
        T.http.isNetworkConnectedWithException();

        URL url = new URL(urlDomain);
        URLConnection uRLConnection = url.openConnection();

        Iterator<Map.Entry<String,String>> it;
        Map.Entry<String,String> entry;
        // Headers must be set before getOutputStream connects, since setRequestProperty on a
        // connected URLConnection throws IllegalStateException.
        if (requestHeaders != null) {
            it = requestHeaders.entrySet().iterator();
            while (it.hasNext()) {
                entry = it.next();
                uRLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // For an HTTP connection, enabling output turns the default GET into a POST.
        uRLConnection.setDoOutput(true);    // 设置是否写入数据
        uRLConnection.setDoInput(true);     // 设置是否读入数据
        DataOutputStream dataOutputStream = new DataOutputStream(uRLConnection.getOutputStream());
        dataOutputStream.write(requestStr.getBytes("UTF-8"));// 写入数据，获取流数据，UTF-8编码
        dataOutputStream.flush();
        dataOutputStream.close();

        InputStreamReader inputStreamReader = new InputStreamReader(uRLConnection.getInputStream());
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuffer mResponseStrBuffer = new StringBuffer();
        String linestr = "";
        try {
            // readLine strips line terminators, so lines are joined with no separator: a body of
            // "a", newline, "b" becomes "ab".
            while ((linestr = bufferedReader.readLine()) != null){
                // The reader decodes with the platform default charset; re-encoding with it and
                // decoding as UTF-8 leaves the line unchanged on Android, whose default is UTF-8.
                linestr = new String(linestr.getBytes(), "utf-8");
                mResponseStrBuffer.append(linestr);
            }
        } finally {
            // Closing in finally releases the reader even when a read fails, and the IOException
            // still reaches the caller.
            bufferedReader.close();
            inputStreamReader.close();
        }

        responseStr = mResponseStrBuffer.toString();
        T.common.logTool(T.HttpToolTag, "响应str " + responseStr);
        return responseStr;
    }


    /**
     * Same flow as the POST helper with requestStr as the query: domain D and "a=1&b=2" request
     * "D?a=1&b=2", an empty string leaves a trailing "?", null appends "null".
     */
    public String httpRequestDoGet(String urlDomain, String requestStr, LinkedHashMap<String,String> requestHeaders) throws IOException{

        String responseStr = "";

        T.common.logTool(T.HttpToolTag, "DoGet请求urlDomain " + urlDomain);
        T.common.logTool(T.HttpToolTag, "请求str " + requestStr);
        T.http.isNetworkConnectedWithException();

        URL url = new URL(urlDomain + "?" + requestStr);
        URLConnection uRLConnection = url.openConnection();

        Iterator<Map.Entry<String,String>> it;
        Map.Entry<String,String> entry;
        if (requestHeaders != null) {
            it = requestHeaders.entrySet().iterator();
            while (it.hasNext()) {
                entry = it.next();
                uRLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        uRLConnection.connect();

        InputStreamReader inputStreamReader = new InputStreamReader(uRLConnection.getInputStream());
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuffer mResponseStrBuffer = new StringBuffer();
        String linestr = "";
        while ((linestr = bufferedReader.readLine()) != null){
            linestr = new String(linestr.getBytes(), "utf-8");
            mResponseStrBuffer.append(linestr);
        }
        bufferedReader.close();
        inputStreamReader.close();

        responseStr = mResponseStrBuffer.toString();
        T.common.logTool(T.HttpToolTag, "响应str " + responseStr);
        return responseStr;
    }


	/**
	 * 模拟json字符串数据的发送
	 * @param urlDomain
	 * @param kvParams
	 * @throws IOException
	 */
    @Deprecated
	public String httpRequest(String urlDomain, String kvParams, String token) throws IOException {
        T.http.isNetworkConnectedWithException();
		T.common.logTool(T.HttpToolTag, "urlDomain  " + urlDomain);
		T.common.logTool(T.HttpToolTag, "kvParams   " + kvParams);

		PrintWriter out = null;
		BufferedReader in = null;
		String result = "";
		URL url = new URL(urlDomain);
        URLConnection uRLConnection = url.openConnection();
        uRLConnection.setDoOutput(true);    // 设置是否写入数据
        uRLConnection.setDoInput(true);     // 设置是否读入数据
        try {
            // PrintWriter encodes kvParams with the platform default charset, UTF-8 on Android.
            out = new PrintWriter(uRLConnection.getOutputStream());
            out.print(kvParams);
            out.flush();
            in = new BufferedReader(new InputStreamReader(uRLConnection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null)
            {result += line;}
        } finally {
            if (out != null)
            {out.close();}

            if (in != null)
            {in.close();}
        }

		T.common.logTool(T.HttpToolTag, "响应参数     " + result);
		return result;
	}


    @Deprecated
	public <E> Object doPostWithSendEntity(String url, Object sendEntity, Class<E> recvT, String token) throws Exception {

		// Serializes sendEntity with Gson, posts the JSON through T.http.httpRequest, and parses
		// the reply into recvT; an empty reply makes Gson return null.
		Gson gson = new Gson();
		String jsonParam = gson.toJson(sendEntity);
		String param = T.http.httpRequest(url, jsonParam, token);
		E eObject = new Gson().fromJson(param, recvT);

		return eObject;
	}





	// ---------------------------------------------------内部操作
	public ByteArrayOutputStream gainUrlData(String urlStr) throws Exception{
		// Copies the whole body into memory in 1024-byte chunks; any failure is rethrown as a
		// plain Exception whose message prefixes the original one.
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			byte[] data = new byte[1024];
			int len = 0;
			URL url = new URL(urlStr);
			URLConnection conn = url.openConnection();
			InputStream is = conn.getInputStream();
			try {
				while((len = is.read(data)) != -1){
					out.write(data, 0, len);
				}
			} finally {
				is.close();
			}

			return out;
		} catch (Exception e) {
			throw new Exception("获取流失败" + e.getMessage());
		}finally{
			if(out != null){
				// Closing a ByteArrayOutputStream has no effect, so the returned buffer stays
				// readable after this runs.
				out.close();
			}
		}
	}

	/**
	 * Returns null when the URL is malformed, the download fails with an IOException, or
	 * BitmapFactory cannot decode the bytes.
	 */
	public Bitmap getImageBitmap(String url) {
		T.common.logTool("http", "请求数据: " + url);
		Bitmap bitmap = null;
		try {
			URL imgUrl = new URL(url);
			// The cast requires an http or https URL; another scheme throws an uncaught
			// ClassCastException.
			HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();

			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		T.common.logTool("http", "响应数据bitmap: " + bitmap);
		return bitmap;
	}

	// ----base-------------------
	@Deprecated
	public Map<String, Object> convertObjToMap(Object obj) {
		// Maps each field declared on the runtime class, static ones included, to its value;
		// inherited fields are absent, a null object gives null, and an unreadable field is
		// skipped.
		Map<String, Object> reMap = new HashMap<String, Object>();
		if (obj == null)
			return null;
		Field[] fields = obj.getClass().getDeclaredFields();

		try {
			for (int i = 0; i < fields.length; i++) {
				try {
					Field f = obj.getClass().getDeclaredField(fields[i].getName());
					f.setAccessible(true);
					Object o = f.get(obj);
					reMap.put(fields[i].getName(), o);
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}

		return reMap;
	}

	/**
	 * 在APP远程访问WEB页面
	 * 
	 * @param context
	 * @param url 远程路径
	 * @param webView 访问的Webview组件
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void loadUrlWhithJavascript(WebView webView, String url, final Context context) {
		// A null webView makes the call do nothing, not even load the page.
		if (null != webView) {
			// Note that for calling JavaScript from the HTML page to work, the following options must be set:
			webView.getSettings().setJavaScriptEnabled(true);
			// 设置网页视图的客户端 WebView，在内部使用自带的浏览器去加载远程服务器的页面，有弹出等待加载框体。
			webView.setWebViewClient(new WebViewClient() {
				// Reused while showing, so repeated onPageStarted calls do not stack dialogs; a
				// new one is made only when none exists or the last was dismissed.
				private ProgressDialog progDlg;
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					if (null == progDlg || (!progDlg.isShowing())) {
						// context must be able to host a dialog, such as an Activity.
						progDlg = new ProgressDialog(context);
						progDlg.setMessage("正在加载 快递查询网站，请稍候。。。");
					}
					progDlg.show();
					// Set non-cancelable so the user cannot dismiss it before onPageFinished does.
					progDlg.setCancelable(false);
				}
				@Override
				public void onPageFinished(WebView view, String url) {
					progDlg.dismiss();
				}
			});
			webView.loadUrl(url);// 控制WebView网页视图加载远程服务器地址
		}
	}

	/**
	 * 打开系统默认浏览器访问远程服务器地址url
	 * @param url 远程服务器地址
	 */
	public void openWebSite(String url) {
		// Builds an ACTION_VIEW intent for the URL so the system picks the handling app, and
		// starts it through T.ui.
		Uri uri = Uri.parse(url);
		Intent it = new Intent();
		it.setAction("android.intent.action.VIEW");
		it.setData(uri);
		T.ui.startActivity(it);
	}

	/**
	 * 结合可下载文件的网络链接，打开本地发现文件对应的应用。
	 * @param fileOnlineUrl 可下载文件的网络链接地址
	 */
	public void guideToDownloadOnlineFileAndOpenLocally(String fileOnlineUrl) {

		// isNetworkUrl accepts only http and https style URLs; anything else, including null, is
		// ignored without a message.
		boolean isNetworkUrl = URLUtil.isNetworkUrl(fileOnlineUrl);
		if (isNetworkUrl){
			Uri uri = Uri.parse(fileOnlineUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// The current activity from HApplication starts the view intent, so a browser or
			// download handler can fetch the file.
			HApplication.getInstance().getCurrentActivity().startActivity(intent);
		}
	}


    /**
     * 本地网络连接是否可用。不抛出发现的异常。
     * @return true网络可用；false网络不可用
     */
    public boolean isNetworkConnected() {
        try {
            // Any exception while getting the service, such as no current activity, is caught and
            // reported as false.
            ConnectivityManager mConnectivityManager = (ConnectivityManager) HApplication.getInstance()
                    .getCurrentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // Any non-null active network info counts as available; its connected state is not
            // checked.
            if (mNetworkInfo != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.common.logTool(T.HttpToolTag, "本地网络连接失败！");
            new ConnectException("本地网络连接失败！");
        }
        return false;
    }


    /**
     * 本地网络连接是否可用。
     * @throws ConnectException 网络连接失败异常
     */
    public void isNetworkConnectedWithException() throws ConnectException {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) HApplication.getInstance()
                .getCurrentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, and the call throws instead of
        // returning.
        if (mNetworkInfo == null) {
            T.common.logTool(T.HttpToolTag, "本地网络连接失败！");
            throw new ConnectException("本地网络连接失败！");
        }
    }
}
