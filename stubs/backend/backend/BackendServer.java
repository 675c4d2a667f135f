// Stand-in for the company's server: /app/API.ashx, /app/CustomerAPI.ashx, /app/StatisticsAPI.ashx, /app/CharAPI.ashx on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

	public static final String API = "/app/API.ashx", CUSTOMER = "/app/CustomerAPI.ashx", STATISTICS = "/app/StatisticsAPI.ashx", CHAR = "/app/CharAPI.ashx";
	public static final Gson GSON = new Gson();

	/** 一个 action 的处理：p 是请求参数，返回的对象转成 JSON 回给 app */
	public interface Action {
		Object run(Map<String, String> p, Store st) throws Exception;
	}

	private final HttpServer http;
	private final Map<String, Action> actions = new HashMap<>();
	private Store store = Store.seed();

	private BackendServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
	}

	public static BackendServer start(int port) throws IOException {
		BackendServer s = new BackendServer(port);
		Denglu.register(s);
		Qianzaikehu.register(s);
		Qianyuekehu.register(s);
		Renwu.register(s);
		Tongji.register(s);
		Liaotian.register(s);
		s.http.start();
		return s;
	}

	public static void main(String[] args) throws IOException {
		BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("backend listening on http://127.0.0.1:" + s.port());
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public synchronized Store store() {
		return store;
	}

	/** 发布新版本，getandroidversion 随后返回它 */
	public synchronized void publishVersion(int versionCode, String versionName) {
		store.versionCode = versionCode;
		store.versionName = versionName;
	}

	public void on(String path, String action, Action a) {
		actions.put(path + "?" + action, a);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] out;
		String type = "application/json; charset=utf-8";
		if (path.equals("/app/CloudLedger.apk")) {
			// The download returns this short fixed text under the Android package content type,
			// unlike the company's server, which serves the app's package file, so an update
			// fetched here cannot be installed.
			out = "stand-in APK of the company's server".getBytes(StandardCharsets.UTF_8);
			type = "application/vnd.android.package-archive";
		} else {
			Map<String, String> p = params(ex.getRequestURI().getRawQuery());
			p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			Action a = actions.get(path + "?" + p.get("action"));
			Object reply;
			if (a == null) {
				reply = m("status", 404, "msg", "未知的接口: " + path + " action=" + p.get("action"));
			} else {
				try {
					synchronized (this) {
						reply = a.run(p, store);
					}
				} catch (Exception e) {
					reply = m("status", 500, "msg", String.valueOf(e));
				}
			}
			out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	// app 发的是 URL 编码的 k=v&k=v
	static Map<String, String> params(String s) {
		Map<String, String> p = new LinkedHashMap<>();
		if (s == null || s.isEmpty()) return p;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
		return p;
	}

	/** m("k", v, "k2", v2) → 有序的 JSON 对象 */
	public static Map<String, Object> m(Object... kv) {
		Map<String, Object> r = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
		return r;
	}

	public static Map<String, Object> ok(String msg) {
		return m("status", 200, "msg", msg);
	}

	public static Map<String, Object> fail(String msg) {
		return m("status", 400, "msg", msg);
	}

	/** 第 page 页（从 1 起）、每页 rows 行；没给就全部 */
	public static <E> List<E> page(List<E> all, String page, String rows) {
		if (page == null || rows == null) return all;
		int r = Integer.parseInt(rows), from = (Integer.parseInt(page) - 1) * r;
		return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + r, all.size())));
	}

	public static boolean empty(String s) {
		return s == null || s.isEmpty();
	}
}
