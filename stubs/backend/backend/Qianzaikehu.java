// Stand-in for the company's server: option lists, potential customers, their contacts and follow-up records.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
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

public class Qianzaikehu {

	static void register(BackendServer s) {
		s.on(API, "getlistservice", Qianzaikehu::getlistservice);
		s.on(API, "getlistuser", Qianzaikehu::getlistuser);
		s.on(API, "getlistbasicinfo", Qianzaikehu::getlistbasicinfo);
		s.on(API, "getlistdepartment", Qianzaikehu::getlistdepartment);
		s.on(CUSTOMER, "GetSerial", Qianzaikehu::GetSerial);
		s.on(API, "getpotentiallist", Qianzaikehu::getpotentiallist);
		s.on(API, "selpotentiallist1", (p, st) -> pickList(p, st, false));
		s.on(API, "selpotentiallist", (p, st) -> search(p, st, false));
		s.on(CUSTOMER, "FollowCount", Qianzaikehu::FollowCount);
		s.on(CUSTOMER, "WaitFollowDetail", Qianzaikehu::WaitFollowDetail);
		s.on(API, "potentialadd", Qianzaikehu::potentialadd);
		s.on(API, "getpotential", Qianzaikehu::getpotential);
		s.on(API, "potentialedi", Qianzaikehu::potentialedi);
		s.on(API, "potentialdel", Qianzaikehu::potentialdel);
		s.on(CUSTOMER, "ShiftClient", Qianzaikehu::ShiftClient);
		s.on(CUSTOMER, "BatchShift", Qianzaikehu::BatchShift);
		s.on(CUSTOMER, "GetPC", Qianzaikehu::GetPC);
		s.on(API, "getlistlinkman", Qianzaikehu::getlistlinkman);
		s.on(API, "linkmanadd", Qianzaikehu::linkmanadd);
		s.on(API, "linkmanedi", Qianzaikehu::linkmanedi);
		s.on(API, "linkmandel", Qianzaikehu::linkmandel);
		s.on(CUSTOMER, "GetFR", Qianzaikehu::GetFR);
		s.on(CUSTOMER, "AddFollow", Qianzaikehu::AddFollow);
		s.on(CUSTOMER, "EditFollow", Qianzaikehu::EditFollow);
		s.on(CUSTOMER, "DelFollow", Qianzaikehu::DelFollow);
	}

	static Object getlistservice(Map<String, String> p, Store st) {
		List<Store.Service> r = new ArrayList<>();
		for (Store.Service v : st.services) if (v.CCompanyID.equals(p.get("cid"))) r.add(v);
		return m("status", 200, "data", r);
	}

	static Object getlistuser(Map<String, String> p, Store st) {
		List<Store.User> r = new ArrayList<>();
		for (Store.User u : st.users) if (u.CCompanyID.equals(p.get("cid"))) r.add(u);
		return m("status", 200, "data", r);
	}

	static Object getlistbasicinfo(Map<String, String> p, Store st) {
		List<Store.BasicInfo> r = new ArrayList<>();
		for (Store.BasicInfo b : st.basicInfos) {
			if (b.CCompanyID.equals(p.get("cid")) && (empty(p.get("type")) || p.get("type").equals(String.valueOf(b.CType)))) r.add(b);
		}
		return m("status", 200, "data", r);
	}

	static Object getlistdepartment(Map<String, String> p, Store st) {
		List<Store.Department> r = new ArrayList<>();
		for (Store.Department d : st.departments) if (d.CCompanyID.equals(p.get("cid"))) r.add(d);
		return m("status", 200, "data", r);
	}

	// 下一个 XT 开头的五位编号放在 msg 里
	static Object GetSerial(Map<String, String> p, Store st) {
		int max = 0;
		for (Store.Customer c : st.customers) {
			if (c.CCompanyID.equals(p.get("gsid")) && c.CNumber != null && c.CNumber.matches("^XT\\d{5}$")) max = Math.max(max, Integer.parseInt(c.CNumber.substring(2)));
		}
		return ok(String.format("XT%05d", max + 1));
	}

	/** 列表里一个客户的一行 */
	static Map<String, Object> row(Store.Customer c, Store st) {
		return m("CID", c.CCustomerID, "CNumber", c.CNumber, "CName", c.CName, "CTypeID", c.CServiceType, "CTypeName", Store.typeName(c.CServiceType),
				"CServiceID", c.CServiceID, "CScviceName", st.serviceName(c.CServiceID), "CCreateTime", c.CCreateTime,
				"CCreateUserID", c.CCreateUserID, "CCreateName", st.userName(c.CCreateUserID));
	}

	// 按 cusid（选中的客户）、cname（名称包含）、cuerid（所属人员）筛选后分页
	static Object getpotentiallist(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Customer c : st.customers(p.get("uid"), false)) {
			if (!empty(p.get("cusid")) && !p.get("cusid").equals(c.CCustomerID)) continue;
			if (!empty(p.get("cname")) && !c.CName.contains(p.get("cname"))) continue;
			if (!empty(p.get("cuerid")) && !p.get("cuerid").equals(c.CCreateUserID)) continue;
			r.add(row(c, st));
		}
		return m("status", 200, "totalcount", r.size(), "data", BackendServer.page(r, p.get("page"), p.get("rows")));
	}

	/** 供挑选的客户：编号+名称 */
	static Object pickList(Map<String, String> p, Store st, boolean signed) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Customer c : st.customers(p.get("uid"), signed)) r.add(m("CCustomerID", c.CCustomerID, "NumAName", c.CNumber + " " + c.CName));
		return m("status", 200, "data", r);
	}

	/** 按名称关键字 cname 查找 */
	static Object search(Map<String, String> p, Store st, boolean signed) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Store.Customer c : st.customers(p.get("uid"), signed)) if (c.CName.contains(p.get("cname"))) r.add(row(c, st));
		return m("status", 200, "msg", r.isEmpty() ? "没有找到相关客户" : "查询成功", "data", r);
	}

	// 最近一条跟进记录（按跟进日期，同日取后录入的）
	static Store.Follow lastFollow(Store.Customer c, Store st) {
		Store.Follow last = null;
		for (Store.Follow f : st.follows) {
			if (!c.CCustomerID.equals(f.khid)) continue;
			LocalDate d = Store.day(f.gjsj), l = last == null ? null : Store.day(last.gjsj);
			if (last == null || l == null || (d != null && !d.isBefore(l))) last = f;
		}
		return last;
	}

	// 0 今日待跟进（下次跟进日是今天），否则按距上次跟进（没跟进过按录入日）的天数：1 七日、2 半月、3 一月未跟进；-1 都不是
	static int followType(Store.Customer c, Store.Follow last) {
		LocalDate today = LocalDate.now();
		if (last != null && today.equals(Store.day(last.xcgjsj))) return 0;
		LocalDate since = Store.day(last == null ? c.CCreateTime : last.gjsj);
		if (since == null) return -1;
		long d = ChronoUnit.DAYS.between(since, today);
		return d >= 30 ? 3 : d >= 15 ? 2 : d >= 7 ? 1 : -1;
	}

	static Object FollowCount(Map<String, String> p, Store st) {
		int[] n = new int[4];
		for (Store.Customer c : st.customers) {
			if (c.signed || !c.CCreateUserID.equals(p.get("yhid"))) continue;
			int t = followType(c, lastFollow(c, st));
			if (t >= 0) n[t]++;
		}
		return m("status", 200, "data", m("jinri", n[0], "qiri", n[1], "banyue", n[2], "yiyue", n[3]));
	}

	static Object WaitFollowDetail(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		int type = Integer.parseInt(p.get("type"));
		for (Store.Customer c : st.customers) {
			if (c.signed || !c.CCreateUserID.equals(p.get("yhid"))) continue;
			Store.Follow last = lastFollow(c, st);
			if (followType(c, last) != type) continue;
			List<Store.Linkman> lm = st.linkmen(c.CCustomerID);
			r.add(m("CName", c.CName, "CLinkName", last != null ? last.lxr : lm.isEmpty() ? "" : lm.get(0).CName,
					"CFollowTime", last == null ? "未跟进" : type == 0 ? last.xcgjsj : last.gjsj, "CUserName", st.userName(c.CCreateUserID)));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无待跟进客户" : "获取成功", "data", r);
	}

	static Object potentialadd(Map<String, String> p, Store st) {
		Store.Customer c = GSON.fromJson(p.get("jsonDataCus"), Store.Customer.class);
		c.CCustomerID = st.id("cus");
		c.CCompanyID = p.get("cid");
		if (empty(c.CCreateUserID)) c.CCreateUserID = p.get("uid");
		c.CCreateTime = Store.today();
		st.customers.add(c);
		Store.Linkman l = GSON.fromJson(p.get("jsonDataMan"), Store.Linkman.class);
		l.CLinkmanID = null;
		l.CCustomerID = c.CCustomerID;
		l.CMain = true;
		st.addLinkman(l);
		return ok("添加潜在客户成功");
	}

	static Object getpotential(Map<String, String> p, Store st) {
		Store.Customer c = st.customer(p.get("cusid"));
		if (c == null) return fail("客户不存在");
		List<Store.Linkman> lm = st.linkmen(c.CCustomerID);
		return m("status", 200, "cusdata", m("CCustomerID", c.CCustomerID, "CCompanyID", c.CCompanyID, "CName", c.CName, "CNumber", c.CNumber,
				"CServiceType", empty(c.CServiceType) ? null : Integer.valueOf(c.CServiceType), "CServiceID", c.CServiceID, "CServiceName", st.serviceName(c.CServiceID),
				"CCreateUserID", c.CCreateUserID, "CCreateUserName", st.userName(c.CCreateUserID),
				"CDepartmentID", c.CDepartmentID, "CDepartmentName", st.departmentName(c.CDepartmentID),
				"CBIGradeID", c.CBIGradeID, "CBIGradeName", st.basicName(c.CBIGradeID), "CBIStateID", c.CBIStateID, "CBIStateName", st.basicName(c.CBIStateID),
				"CBISourceID", c.CBISourceID, "CBISourceName", st.basicName(c.CBISourceID), "CBIRegionID", c.CBIRegionID, "CBIRegionName", st.basicName(c.CBIRegionID),
				"CBIIndustryID", c.CBIIndustryID, "CBIIndustryName", st.basicName(c.CBIIndustryID),
				"CEmail", c.CEmail, "CAddress", c.CAddress, "CRemark", c.CRemark, "CCreateTime", c.CCreateTime),
				"lmdata", lm.isEmpty() ? m() : lm.get(0));
	}

	static Object potentialedi(Map<String, String> p, Store st) {
		Store.Customer n = GSON.fromJson(p.get("jsonDataCus"), Store.Customer.class);
		Store.Customer c = st.customer(n.CCustomerID);
		if (c == null) return fail("客户不存在");
		c.CName = n.CName;
		c.CNumber = n.CNumber;
		c.CServiceType = n.CServiceType;
		c.CServiceID = n.CServiceID;
		c.CCreateUserID = n.CCreateUserID;
		c.CDepartmentID = n.CDepartmentID;
		c.CBIGradeID = n.CBIGradeID;
		c.CBIStateID = n.CBIStateID;
		c.CBISourceID = n.CBISourceID;
		c.CBIRegionID = n.CBIRegionID;
		c.CBIIndustryID = n.CBIIndustryID;
		c.CAddress = n.CAddress;
		c.CEmail = n.CEmail;
		c.CRemark = n.CRemark;
		Store.Linkman nl = GSON.fromJson(p.get("jsonDataMan"), Store.Linkman.class);
		Store.Linkman l = st.linkman(nl.CLinkmanID);
		if (l != null) {
			l.CName = nl.CName;
			l.CPhone = nl.CPhone;
			l.CTelephone = nl.CTelephone;
			l.CRemarks = nl.CRemarks;
		}
		return ok("修改潜在客户成功");
	}

	static Object potentialdel(Map<String, String> p, Store st) {
		String id = p.get("cusid");
		if (!st.customers.removeIf(c -> c.CCustomerID.equals(id))) return fail("客户不存在");
		st.linkmen.removeIf(l -> l.CCustomerID.equals(id));
		st.follows.removeIf(f -> id.equals(f.khid));
		return ok("删除潜在客户成功");
	}

	// 客户转给 yhid，部门随人
	static boolean shift(Store st, String customerId, String userId) {
		Store.Customer c = st.customer(customerId);
		Store.User u = st.user(userId);
		if (c == null || u == null) return false;
		c.CCreateUserID = u.CUserID;
		c.CDepartmentID = u.CDepartmentID;
		return true;
	}

	static Object ShiftClient(Map<String, String> p, Store st) {
		return shift(st, p.get("khid"), p.get("yhid")) ? ok("客户转移成功") : fail("客户或人员不存在");
	}

	static Object BatchShift(Map<String, String> p, Store st) {
		int n = 0;
		for (String id : p.get("ids").split(",")) if (!id.isEmpty() && shift(st, id, p.get("yhid"))) n++;
		return n == 0 ? fail("没有分配任何客户") : ok("成功分配" + n + "个客户给" + st.userName(p.get("yhid")));
	}

	// cid 是客户id
	static Object GetPC(Map<String, String> p, Store st) {
		Store.Customer c = st.customer(p.get("cid"));
		if (c == null) return fail("客户不存在");
		List<Store.Linkman> lm = st.linkmen(c.CCustomerID);
		Store.Linkman l = lm.isEmpty() ? new Store.Linkman() : lm.get(0);
		return m("status", 200, "msg", "获取潜在客户信息成功", "data", m(
				"xinxi", m("id", c.CCustomerID, "bianhao", c.CNumber, "mingcheng", c.CName, "fuzeren", st.userName(c.CCreateUserID),
						"bumen", st.departmentName(c.CDepartmentID), "quyu", st.basicName(c.CBIRegionID), "hangye", st.basicName(c.CBIIndustryID),
						"yewuleixing", empty(c.CServiceType) ? null : Integer.valueOf(c.CServiceType), "laiyuan", st.basicName(c.CBISourceID),
						"dengji", st.basicName(c.CBIGradeID), "zhuangtai", st.basicName(c.CBIStateID), "yewumingcheng", st.serviceName(c.CServiceID),
						"youxiang", c.CEmail, "dizhi", c.CAddress, "beizhu", c.CRemark, "qupiao", c.CGetTicket),
				"lianxiren", m("xingming", l.CName, "shouji", l.CPhone, "zuoji", l.CTelephone, "beizhu", l.CRemarks)));
	}

	static Object getlistlinkman(Map<String, String> p, Store st) {
		return m("status", 200, "data", st.linkmen(p.get("cusid")));
	}

	static Object linkmanadd(Map<String, String> p, Store st) {
		Store.Linkman l = GSON.fromJson(p.get("jsonData"), Store.Linkman.class);
		if (st.customer(l.CCustomerID) == null) return fail("客户不存在");
		l.CLinkmanID = null;
		st.addLinkman(l);
		return ok("添加联系人成功");
	}

	static Object linkmanedi(Map<String, String> p, Store st) {
		Store.Linkman n = GSON.fromJson(p.get("jsonData"), Store.Linkman.class);
		Store.Linkman l = st.linkman(n.CLinkmanID);
		if (l == null) return fail("联系人不存在");
		l.CName = n.CName;
		l.CPhone = n.CPhone;
		l.CTelephone = n.CTelephone;
		l.CRemarks = n.CRemarks;
		l.CMain = n.CMain != null && n.CMain;
		return ok("修改联系人成功");
	}

	static Object linkmandel(Map<String, String> p, Store st) {
		Store.Linkman l = st.linkman(p.get("lid"));
		if (l == null) return fail("联系人不存在");
		if (st.linkmen(l.CCustomerID).size() == 1) return fail("至少保留一个潜在用户联系人");
		st.linkmen.remove(l);
		return ok("删除联系人成功");
	}

	// cid 是客户id；新的在前
	static Object GetFR(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (int i = st.follows.size() - 1; i >= 0; i--) {
			Store.Follow f = st.follows.get(i);
			if (!f.khid.equals(p.get("cid"))) continue;
			r.add(m("gjid", f.gjid, "id", f.khid, "lxrid", f.lxrid, "lianxiren", f.lxr, "genjinfangshi", f.gjfs, "genjinneirong", f.gjnr,
					"yhid", f.yhid, "genjinyonghu", f.yhmc, "genjinshijian", f.gjsj, "xiacigenjin", f.xcgjsj));
		}
		return m("status", 200, "data", r);
	}

	static Object AddFollow(Map<String, String> p, Store st) {
		if (st.customer(p.get("khid")) == null) return fail("客户不存在");
		Store.Follow f = new Store.Follow();
		f.gjid = st.id("gj");
		f.khid = p.get("khid");
		fill(f, p, p.get("lxr"), st);
		st.follows.add(f);
		return ok("添加跟进记录成功");
	}

	static void fill(Store.Follow f, Map<String, String> p, String lxr, Store st) {
		f.lxrid = p.get("lxrid");
		f.lxr = lxr;
		f.gjfs = p.get("gjfs");
		f.gjnr = p.get("gjnr");
		f.gjsj = p.get("gjsj");
		f.xcgjsj = p.get("xcgjsj");
		f.yhid = p.get("yhid");
		f.yhmc = empty(p.get("yhmc")) ? st.userName(f.yhid) : p.get("yhmc");
	}

	static Object EditFollow(Map<String, String> p, Store st) {
		for (Store.Follow f : st.follows) {
			if (!f.gjid.equals(p.get("gjid"))) continue;
			fill(f, p, p.get("lxrmc"), st);
			return ok("修改跟进记录成功");
		}
		return fail("跟进记录不存在");
	}

	static Object DelFollow(Map<String, String> p, Store st) {
		return st.follows.removeIf(f -> f.gjid.equals(p.get("jlid"))) ? ok("删除跟进记录成功") : fail("跟进记录不存在");
	}
}
