// Stand-in for the company's server: the home page statistics (/app/StatisticsAPI.ashx, getgrowthloss on /app/API.ashx).
package backend;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.API;
import static backend.BackendServer.STATISTICS;
import static backend.BackendServer.empty;
import static backend.BackendServer.m;
import static backend.Qianyuekehu.num;
import static backend.Store.visible;

public class Tongji {

	// 业务组按业务类型分：1 代理记账(CA)，2 工商注册(IC)，3 其它业务(O)
	static void register(BackendServer s) {
		s.on(STATISTICS, "TodayCA", (p, st) -> figures(p, st, "1", false));
		s.on(STATISTICS, "TodayIC", (p, st) -> figures(p, st, "2", false));
		s.on(STATISTICS, "TodayO", (p, st) -> figures(p, st, "3", false));
		s.on(STATISTICS, "MonthCA", (p, st) -> figures(p, st, "1", true));
		s.on(STATISTICS, "MonthIC", (p, st) -> figures(p, st, "2", true));
		s.on(STATISTICS, "MonthO", (p, st) -> figures(p, st, "3", true));
		s.on(STATISTICS, "SumCDD", Tongji::SumCDD);
		s.on(STATISTICS, "SumBA", Tongji::SumBA);
		s.on(STATISTICS, "SumMO", Tongji::SumMO);
		s.on(API, "getgrowthloss", Tongji::getgrowthloss);
	}

	// 日期在今天，或在本月
	static boolean now(String date, boolean month) {
		LocalDate d = Store.day(date), today = LocalDate.now();
		return d != null && (month ? d.getYear() == today.getYear() && d.getMonth() == today.getMonth() : d.equals(today));
	}

	static boolean inYear(String date, int year) {
		LocalDate d = Store.day(date);
		return d != null && d.getYear() == year;
	}

	// 回款所属的业务类型：它的合同的，没有合同就是客户的
	static String type(Store st, Store.Payment pay) {
		Store.Contract ct = Renwu.contract(st, pay.CContractID);
		return ct != null ? ct.CServiceType : st.customer(pay.CCustomerID).CServiceType;
	}

	// 一个业务组今天/本月的：新增潜在客户数（录入的客户）、新签客户数（签了该类合同的客户）、回款金额
	static Object figures(Map<String, String> p, Store st, String type, boolean month) {
		Store.User u = st.user(p.get("uid"));
		if (u == null) return m("status", 400, "data", m("msg", "用户不存在"));
		int xinzeng = 0;
		Set<String> qianyue = new HashSet<>();
		double huikuan = 0;
		for (Store.Customer c : st.customers) if (visible(u, c) && type.equals(c.CServiceType) && now(c.CCreateTime, month)) xinzeng++;
		for (Store.Contract ct : st.contracts) {
			if (type.equals(ct.CServiceType) && now(ct.CCreateTime, month) && visible(u, st.customer(ct.CCustomerID))) qianyue.add(ct.CCustomerID);
		}
		for (Store.Payment pay : st.payments) {
			if (now(pay.CDate, month) && visible(u, st.customer(pay.CCustomerID)) && type.equals(type(st, pay))) huikuan += pay.CAmount;
		}
		return m("status", 200, "data", m("msg", "获取成功", "xinzeng", xinzeng, "qianyue", qianyue.size(), "huikuan", huikuan));
	}

	static int year(Map<String, String> p) {
		return empty(p.get("year")) ? LocalDate.now().getYear() : Integer.parseInt(p.get("year"));
	}

	// 合同金额分三项：记账服务费（月服务费×月数）、账本费、其它（签约时的费用行；withTaskCosts 时加上办理任务时加的费用）
	static double[] amounts(Store st, Store.Contract ct, boolean withTaskCosts) {
		double[] r = {Store.months(ct) * num(ct.CMonthPrice), num(ct.CBooksPrice), 0};
		for (Store.Cost k : st.costs) {
			if (ct.CContractID.equals(k.CContractID) && (withTaskCosts || k.CCTaskID == null)) r[2] += num(k.CReceivable) - num(k.CDiscount);
		}
		return r;
	}

	// 回款 CType：1 记账服务费，2 账本费，其余算其它
	static int kind(Store.Payment pay) {
		return pay.CType == null ? 2 : pay.CType == 1 ? 0 : pay.CType == 2 ? 1 : 2;
	}

	static Object sum(Store.User u, double[] r) {
		if (u == null) return m("status", 400, "msg", "用户不存在");
		return m("status", 200, "msg", "获取成功", "data", m("fuwu", (float) r[0], "zhangben", (float) r[1], "qita", (float) r[2]));
	}

	// 合同汇总：该年签订的合同金额
	static Object SumCDD(Map<String, String> p, Store st) {
		Store.User u = st.user(p.get("uid"));
		int year = year(p);
		double[] r = new double[3];
		for (Store.Contract ct : st.contracts) {
			if (u == null || !inYear(ct.CCreateTime, year) || !visible(u, st.customer(ct.CCustomerID))) continue;
			double[] a = amounts(st, ct, false);
			for (int i = 0; i < 3; i++) r[i] += a[i];
		}
		return sum(u, r);
	}

	// 回款汇总：该年收到的款
	static Object SumBA(Map<String, String> p, Store st) {
		Store.User u = st.user(p.get("uid"));
		int year = year(p);
		double[] r = new double[3];
		for (Store.Payment pay : st.payments) {
			if (u != null && inYear(pay.CDate, year) && visible(u, st.customer(pay.CCustomerID))) r[kind(pay)] += pay.CAmount;
		}
		return sum(u, r);
	}

	// 欠款汇总：该年签订的合同（含办理任务时加的费用）还没收回的
	static Object SumMO(Map<String, String> p, Store st) {
		Store.User u = st.user(p.get("uid"));
		int year = year(p);
		double[] r = new double[3];
		for (Store.Contract ct : st.contracts) {
			if (u == null || !inYear(ct.CCreateTime, year) || !visible(u, st.customer(ct.CCustomerID))) continue;
			double[] a = amounts(st, ct, true);
			for (Store.Payment pay : st.payments) if (ct.CContractID.equals(pay.CContractID)) a[kind(pay)] -= pay.CAmount;
			for (int i = 0; i < 3; i++) r[i] += Math.max(0, a[i]);
		}
		return sum(u, r);
	}

	// 最后一份合同的结束日；有不定期的合同就是 null（一直在服务）
	static LocalDate serviceEnd(Store st, Store.Customer c) {
		LocalDate end = null;
		for (Store.Contract ct : st.contracts) {
			if (!ct.CCustomerID.equals(c.CCustomerID)) continue;
			LocalDate e = Store.day(ct.CEndDate);
			if (e == null) return null;
			if (end == null || e.isAfter(end)) end = e;
		}
		return end;
	}

	// 服务中的客户数；本月/本年新增（签约）、流失（最后的合同已到期）和净增率（净增/期初客户数）
	static Object getgrowthloss(Map<String, String> p, Store st) {
		Store.User u = st.user(p.get("uid"));
		if (u == null) return m("status", 400, "msg", "用户不存在");
		LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1), year = today.withDayOfYear(1);
		int khsl = 0, byxz = 0, bnxz = 0, byls = 0, bnls = 0;
		for (Store.Customer c : st.customers) {
			if (!c.signed || !visible(u, c)) continue;
			LocalDate sign = Store.day(c.CSignDate), end = serviceEnd(st, c);
			if (end == null || !end.isBefore(today)) khsl++;
			else if (!end.isBefore(month)) byls++;
			if (end != null && end.isBefore(today) && !end.isBefore(year)) bnls++;
			if (sign != null && !sign.isBefore(month) && !sign.isAfter(today)) byxz++;
			if (sign != null && !sign.isBefore(year) && !sign.isAfter(today)) bnxz++;
		}
		return m("status", 200, "msg", "获取成功", "khsl", khsl, "byxz", byxz, "byls", byls, "byjzl", rate(khsl, byxz, byls),
				"bnxz", bnxz, "bnls", bnls, "bnjzl", rate(khsl, bnxz, bnls));
	}

	// 期初客户数 = 现在的 − 新增 + 流失
	static String rate(int now, int added, int lost) {
		int base = now - added + lost;
		double r = base > 0 ? (added - lost) * 100.0 / base : added > lost ? 100 : 0;
		return String.format("%.2f%%", r);
	}
}
