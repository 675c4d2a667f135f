// Stand-in for the company's server: login and the Android version check (/app/API.ashx).
package backend;

import java.util.Map;

import static backend.BackendServer.m;

public class Denglu {

	static void register(BackendServer s) {
		s.on(BackendServer.API, "login", Denglu::login);
		s.on(BackendServer.API, "getandroidversion", Denglu::getandroidversion);
	}

	// state: 1 成功，0 密码错误，2 手机号未注册
	static Object login(Map<String, String> p, Store st) {
		for (Store.User u : st.users) {
			if (!u.CPhone.equals(p.get("phone"))) continue;
			if (!u.CPwd.equals(p.get("pwd"))) return m("status", 200, "state", "0", "msg", "密码错误");
			Store.Company co = st.company(u.CCompanyID);
			// CToken is only "rongtoken-" plus the user id, not a token issued by RongCloud, so
			// RongCloud rejects it when the app connects.
			return m("status", 200, "state", "1", "msg", "登录成功", "data", m(
					"CUserID", u.CUserID, "CCompanyID", u.CCompanyID, "CompanyName", co.CompanyName, "CNumber", u.CNumber,
					"CName", u.CName, "CPhone", u.CPhone, "CTrueName", u.CTrueName, "CSex", u.CSex, "CDemindDays", u.CDemindDays,
					"CAdmin", u.CAdmin, "CAuthority", u.CAuthority, "CHeadImg", u.CHeadImg, "CDepartmentID", u.CDepartmentID,
					"CDepName", st.departmentName(u.CDepartmentID), "CToken", "rongtoken-" + u.CUserID));
		}
		return m("status", 200, "state", "2", "msg", "该手机号未注册");
	}

	static Object getandroidversion(Map<String, String> p, Store st) {
		return m("success", 1, "versionCode", String.valueOf(st.versionCode), "versionName", st.versionName);
	}
}
