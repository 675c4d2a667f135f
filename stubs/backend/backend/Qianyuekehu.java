// Stand-in for the company's server: signing a potential customer, and the signed customers with their contracts, tasks and documents.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.API;
import static backend.BackendServer.CUSTOMER;
import static backend.BackendServer.GSON;
import static backend.BackendServer.empty;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.ok;

public class Qianyuekehu {

	static void register(BackendServer s) {
		s.on(API, "getlistintroducer", Qianyuekehu::getlistintroducer);
		s.on(API, "getlistserdetails", Qianyuekehu::getlistserdetails);
		s.on(API, "saveqyinfo", Qianyuekehu::saveqyinfo);
		s.on(API, "getsignlist", Qianyuekehu::getsignlist);
		s.on(API, "selsignlist1", (p, st) -> Qianzaikehu.pickList(p, st, true));
		s.on(API, "selsignlist", (p, st) -> Qianzaikehu.search(p, st, true));
		s.on(CUSTOMER, "GetSC", Qianyuekehu::GetSC);
		s.on(CUSTOMER, "GetLM", Qianyuekehu::GetLM);
		s.on(API, "gettasklist", Qianyuekehu::gettasklist);
		s.on(API, "getcontractlist", Qianyuekehu::getcontractlist);
		s.on(CUSTOMER, "GetM", Qianyuekehu::GetM);
	}

	static Object getlistintroducer(Map<String, String> p, Store st) {
		List<Store.Introducer> r = new ArrayList<>();
		for (Store.Introducer in : st.introducers) if (in.CCompanyID.equals(p.get("cid"))) r.add(in);
		return m("status", 200, "data", r);
	}

	// 业务的价格和它的任务模板
	static Object getlistserdetails(Map<String, String> p, Store st) {
		Store.Service v = st.service(p.get("serviceid"));
		if (v == null) return fail("业务不存在");
		List<Store.SerDetail> r = new ArrayList<>();
		for (Store.SerDetail d : st.serDetails) if (d.CServiceID.equals(v.CServiceID)) r.add(d);
		return m("status", 200, "msg", "获取业务任务成功", "dataService", v, "data", r);
	}

	// 存合同、费用行、任务行，客户转为签约客户
	static Object saveqyinfo(Map<String, String> p, Store st) {
		Store.Contract ct = GSON.fromJson(p.get("jsonDatacon"), Store.Contract.class);
		Store.Customer c = st.customer(ct.CCustomerID);
		if (c == null) return fail("客户不存在");
		ct.CContractID = st.id("ct");
		ct.CUserID = p.get("uid");
		ct.CCreateTime = Store.today();
		st.contracts.add(ct);
		ct.CIncomeNumber = String.format("SR%05d", st.contracts.size());
		for (Store.Cost k : GSON.fromJson(p.get("jsonDatacost"), Store.Cost[].class)) {
			k.CCostID = st.id("cost");
			k.CContractID = ct.CContractID;
			k.CCustomerID = c.CCustomerID;
			st.costs.add(k);
		}
		for (Store.Task t : GSON.fromJson(p.get("jsonDatatask"), Store.Task[].class)) {
			t.CTaskID = st.id("t");
			t.CContractID = ct.CContractID;
			t.CCustomerID = c.CCustomerID;
			t.CFrequency = t.CState;// app 在 CState 里放的是频率
			t.CState = "1";
			st.tasks.add(t);
		}
		c.signed = true;
		c.CSignDate = Store.today();
		c.CServiceType = ct.CServiceType;
		c.CServiceID = ct.CServiceID;
		return ok("签约成功");
	}

	static Object getsignlist(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Customer c : st.customers(p.get("uid"), true)) {
			if (empty(p.get("cusid")) || p.get("cusid").equals(c.CCustomerID)) r.add(Qianzaikehu.row(c, st));
		}
		return m("status", 200, "msg", "获取签约客户成功", "totalcount", r.size(), "data", BackendServer.page(r, p.get("page"), p.get("rows")));
	}

	// cid 是客户id
	static Object GetSC(Map<String, String> p, Store st) {
		Store.Customer c = st.customer(p.get("cid"));
		if (c == null) return fail("客户不存在");
		return m("status", 200, "msg", "获取签约客户信息成功", "data", m(
				"xinxi", m("bianhao", c.CNumber, "dengji", st.basicName(c.CBIGradeID), "hangye", st.basicName(c.CBIIndustryID),
						"laiyuan", st.basicName(c.CBISourceID), "qupiao", c.CGetTicket, "quyu", st.basicName(c.CBIRegionID),
						"yewuleixing", empty(c.CServiceType) ? null : Integer.valueOf(c.CServiceType), "yewumingcheng", st.serviceName(c.CServiceID)),
				"gongshang", c.gongshang, "shuiwu", c.shuiwu, "zhuanyuan", c.zhuanyuan));
	}

	static Object GetLM(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Linkman l : st.linkmen(p.get("cid"))) {
			r.add(m("id", l.CLinkmanID, "xingming", l.CName, "shouji", l.CPhone, "zuoji", l.CTelephone, "zhiwu", l.CDuty));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无联系人" : "获取联系人成功", "data", r);
	}

	// 每个合同一组任务
	static Object gettasklist(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Contract ct : st.contracts) {
			if (!ct.CCustomerID.equals(p.get("cusid"))) continue;
			List<Map<String, Object>> ts = new ArrayList<>();
			for (Store.Task t : st.tasks) {
				if (t.CContractID.equals(ct.CContractID)) ts.add(m("TID", t.CTaskID, "TName", t.CName, "UName", st.userName(t.CUserID),
						"SDate", t.CStartDate, "EDate", t.CEndDate, "CState", t.CState));
			}
			r.add(m("CID", ct.CContractID, "CTypeName", Store.typeName(ct.CServiceType), "CScviceName", st.serviceName(ct.CServiceID), "ListTask", ts));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无任务" : "获取任务进度成功", "data", r);
	}

	static Object getcontractlist(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Contract ct : st.contracts) {
			if (!ct.CCustomerID.equals(p.get("cusid"))) continue;
			int months = Store.months(ct);
			double other = 0;
			for (Store.Cost k : st.costs) if (ct.CContractID.equals(k.CContractID) && k.CCTaskID == null && k.CReceivable != null) other += k.CReceivable;
			double total = months * num(ct.CMonthPrice) + num(ct.CBooksPrice) + other;
			boolean dispatched = false;
			for (Store.Task t : st.tasks) dispatched |= t.CContractID.equals(ct.CContractID);
			r.add(m("CID", ct.CContractID, "CTypeName", Store.typeName(ct.CServiceType), "CScviceName", st.serviceName(ct.CServiceID),
					"CIncomeNumber", ct.CIncomeNumber, "CNumber", ct.CNumber, "CStartDate", ct.CStartDate, "CEndDate", ct.CEndDate,
					"CPeriod", months > 0 ? months + "个月" : "", "CMonthPrice", money(num(ct.CMonthPrice)), "CBooksPrice", money(num(ct.CBooksPrice)),
					"COtherPrice", money(other), "CTotalAmount", money(total), "CPayMode", empty(ct.CPayMode) ? "0" : ct.CPayMode,
					"CPreway", Boolean.TRUE.equals(ct.CPreway) ? "是" : "否", "CBrokerage", st.userName(ct.CBrokerage), "CRemarks", ct.CRemarks,
					"CStop", Boolean.TRUE.equals(ct.CStop) ? "是" : "否", "CStopDate", "", "CIsDispatch", dispatched ? "是" : "否"));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无合同" : "获取合同成功", "data", r);
	}

	static Object GetM(Map<String, String> p, Store st) {
		Store.Customer c = st.customer(p.get("cid"));
		if (c == null) return fail("客户不存在");
		return m("status", 200, "msg", c.materials.isEmpty() ? "暂无资料" : "获取资料成功", "data", c.materials);
	}

	static double num(Double d) {
		return d == null ? 0 : d;
	}

	static String money(double d) {
		return String.format("%.2f", d);
	}
}
