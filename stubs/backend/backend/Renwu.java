// Stand-in for the company's server: the tasks tab (pending, done, progress, follow-ups and fees of a task) on /app/API.ashx.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.API;
import static backend.BackendServer.empty;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

public class Renwu {

	static void register(BackendServer s) {
		s.on(API, "getconducttask", (p, st) -> list(p, st, false));
		s.on(API, "getcompletetask", (p, st) -> list(p, st, true));
		s.on(API, "selcustomerlistbytask", Renwu::selcustomerlistbytask);
		s.on(API, "editaskstate", Renwu::editaskstate);
		s.on(API, "gettaskschedule", Renwu::gettaskschedule);
		s.on(API, "gettaskfcontent", Renwu::gettaskfcontent);
		s.on(API, "savetaskfollowcontent", Renwu::savetaskfollowcontent);
		s.on(API, "getcostdata", Renwu::getcostdata);
		s.on(API, "savetaskcost", Renwu::savetaskcost);
	}

	// 用户能看的任务：管理员看全公司的，其他人看派给自己的
	static List<Store.Task> tasks(String uid, Store st) {
		List<Store.Task> r = new ArrayList<>();
		Store.User u = st.user(uid);
		if (u == null) return r;
		for (Store.Task t : st.tasks) {
			Store.Customer c = st.customer(t.CCustomerID);
			if (c != null && c.CCompanyID.equals(u.CCompanyID) && (Boolean.TRUE.equals(u.CAdmin) || u.CUserID.equals(t.CUserID))) r.add(t);
		}
		return r;
	}

	static Store.Task task(Store st, String id) {
		for (Store.Task t : st.tasks) if (t.CTaskID.equals(id)) return t;
		return null;
	}

	static Store.Contract contract(Store st, String id) {
		for (Store.Contract ct : st.contracts) if (ct.CContractID.equals(id)) return ct;
		return null;
	}

	// 待办（未开始、进行中）或已办（已完成）；cusid 选中的客户，sdate 开始日期所在的 "yyyy-MM"
	static Object list(Map<String, String> p, Store st, boolean done) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Task t : tasks(p.get("uid"), st)) {
			if ("3".equals(t.CState) != done) continue;
			if (!empty(p.get("cusid")) && !p.get("cusid").equals(t.CCustomerID)) continue;
			if (!empty(p.get("sdate")) && !inMonth(t.CStartDate, p.get("sdate"))) continue;
			Store.Customer c = st.customer(t.CCustomerID);
			Store.Contract ct = contract(st, t.CContractID);
			r.add(m("CID", c.CCustomerID, "CNumber", c.CNumber, "CName", c.CName, "CIncomeNumber", ct.CIncomeNumber,
					"CTypeName", Store.typeName(ct.CServiceType), "CScviceName", st.serviceName(ct.CServiceID),
					"TaskInfo", m("TID", t.CTaskID, "TName", t.CName, "UName", st.userName(t.CUserID), "SDate", t.CStartDate, "EDate", t.CEndDate, "CState", t.CState)));
		}
		List<Map<String, Object>> pg = page(r, p.get("page"), p.get("rows"));
		return m("status", 200, "msg", r.isEmpty() ? "暂无任务" : pg.isEmpty() ? "没有更多任务了" : "获取任务成功", "totalcount", r.size(), "data", pg);
	}

	static boolean inMonth(String date, String yearMonth) {
		LocalDate d = Store.day(date);
		String[] ym = yearMonth.split("-");
		return d != null && d.getYear() == Integer.parseInt(ym[0]) && d.getMonthValue() == Integer.parseInt(ym[1]);
	}

	// 有任务的客户：编号+名称
	static Object selcustomerlistbytask(Map<String, String> p, Store st) {
		Map<String, Map<String, Object>> r = new LinkedHashMap<>();
		for (Store.Task t : tasks(p.get("uid"), st)) {
			Store.Customer c = st.customer(t.CCustomerID);
			r.put(c.CCustomerID, m("CCustomerID", c.CCustomerID, "NumAName", c.CNumber + " " + c.CName));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无任务客户" : "获取成功", "data", new ArrayList<>(r.values()));
	}

	// state 3 办理（记完成日期），2 返回待办；回复用 message
	static Object editaskstate(Map<String, String> p, Store st) {
		Store.Task t = task(st, p.get("tid"));
		String state = p.get("state");
		if (t == null) return m("status", 400, "message", "任务不存在");
		if (!"1".equals(state) && !"2".equals(state) && !"3".equals(state)) return m("status", 400, "message", "任务状态不正确");
		t.CState = state;
		t.CEndDate = "3".equals(state) ? Store.today() : null;
		return m("status", 200, "message", "3".equals(state) ? "任务办理成功" : "任务已返回待办");
	}

	// 每个合同一行：客户、业务、当前任务（第一个未完成的）和它的全部任务
	static Object gettaskschedule(Map<String, String> p, Store st) {
		List<Store.Task> mine = tasks(p.get("uid"), st);
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Contract ct : st.contracts) {
			if (!empty(p.get("cusid")) && !p.get("cusid").equals(ct.CCustomerID)) continue;
			boolean seen = false;
			String now = null;
			List<Map<String, Object>> ts = new ArrayList<>();
			for (Store.Task t : st.tasks) {
				if (!t.CContractID.equals(ct.CContractID)) continue;
				seen |= mine.contains(t);
				if (now == null && !"3".equals(t.CState)) now = t.CName;
				ts.add(m("TID", t.CTaskID, "TName", t.CName, "UName", st.userName(t.CUserID), "CState", t.CState, "SDate", t.CStartDate, "EDate", t.CEndDate));
			}
			if (!seen) continue;
			Store.Customer c = st.customer(ct.CCustomerID);
			r.add(m("CID", c.CCustomerID, "CNumber", c.CNumber, "CName", c.CName, "CTypeName", Store.typeName(ct.CServiceType),
					"CScviceName", st.serviceName(ct.CServiceID), "CIncomeNumber", ct.CIncomeNumber, "SDate", ct.CStartDate,
					"NowTask", now == null ? "已全部完成" : now, "TaskList", ts));
		}
		List<Map<String, Object>> pg = page(r, p.get("page"), p.get("rows"));
		return m("status", 200, "msg", r.isEmpty() ? "暂无任务进度" : pg.isEmpty() ? "没有更多了" : "获取任务进度成功", "totalcount", r.size(), "data", pg);
	}

	static Object gettaskfcontent(Map<String, String> p, Store st) {
		List<Store.TaskFollow> r = new ArrayList<>();
		for (Store.TaskFollow f : st.taskFollows) if (f.CTaskID.equals(p.get("tid"))) r.add(f);
		return m("status", 200, "msg", r.isEmpty() ? "暂无跟进记录" : "获取跟进记录成功", "data", r);
	}

	static Object savetaskfollowcontent(Map<String, String> p, Store st) {
		if (task(st, p.get("tid")) == null) return fail("任务不存在");
		if (empty(p.get("content"))) return fail("跟进内容不能为空");
		if (Store.day(p.get("followDate")) == null) return fail("跟进日期不正确");
		Store.TaskFollow f = new Store.TaskFollow();
		f.CTFCID = st.id("tf");
		f.CTaskID = p.get("tid");
		f.CCompanyID = p.get("cid");
		f.CUserID = p.get("uid");
		f.CContent = p.get("content");
		f.CFollowDate = p.get("followDate");
		st.taskFollows.add(f);
		return ok("添加跟进记录成功");
	}

	// 办理任务时加的费用：记在任务所属的合同和客户上
	static Object getcostdata(Map<String, String> p, Store st) {
		List<Store.Cost> r = new ArrayList<>();
		for (Store.Cost k : st.costs) if (p.get("tid").equals(k.CCTaskID)) r.add(k);
		return m("status", 200, "msg", r.isEmpty() ? "暂无费用" : "获取费用成功", "data", r);
	}

	static Object savetaskcost(Map<String, String> p, Store st) {
		Store.Task t = task(st, p.get("tid"));
		if (t == null) return fail("任务不存在");
		if (empty(p.get("name"))) return fail("费用名称不能为空");
		if (empty(p.get("receivable"))) return fail("应收金额不能为空");
		if (Store.day(p.get("receivabledate")) == null) return fail("应收日期不正确");
		Store.Cost k = new Store.Cost();
		k.CCostID = st.id("cost");
		k.CContractID = t.CContractID;
		k.CCustomerID = t.CCustomerID;
		k.CCTaskID = t.CTaskID;
		k.CName = p.get("name");
		k.CReceivable = Double.valueOf(p.get("receivable"));
		k.CReceivableDate = p.get("receivabledate");
		k.CIsAdvance = "1".equals(p.get("isadvance"));
		st.costs.add(k);
		return ok("添加费用成功");
	}
}
