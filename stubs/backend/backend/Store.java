// Stand-in for the company's server: its data, kept in memory (field names are the server's column names).
package backend;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

	public static class Company { public String CCompanyID, CompanyName; }
	public static class Department { public String CDepartmentID, CParentID, CCompanyID, CNumber, CName; public Integer CLevel; }
	public static class User {
		public String CUserID, CCompanyID, CDepartmentID, CNumber, CName, CTrueName, CPhone, CAuthority, CHeadImg;
		public transient String CPwd;// 密码的MD5，不下发
		public Boolean CSex, CAdmin;
		public Integer CDemindDays;
	}
	public static class Service {
		public String CServiceID, CCompanyID, CNumber, CName;
		public Integer CType;
		public Double CMonthPrice, CBooksPrice, COfficerAmount, CServiceAmount, COtherAmount;
		public Boolean CIsDel = false;
	}
	public static class SerDetail { public String CSerDetailsID, CServiceID, CName, CFrequency; public Double CLimit, CCommission; public Integer COrder; }
	public static class BasicInfo { public String CBasInfoID, CCompanyID, CNumber, CName; public Integer CType; }
	public static class Introducer { public String CIntroducerID, CCompanyID, CName; }
	public static class Customer {
		public String CCustomerID, CCompanyID, CNumber, CName, CServiceType, CServiceID, CCreateUserID, CDepartmentID,
				CBIGradeID, CBIStateID, CBISourceID, CBIRegionID, CBIIndustryID, CAddress, CEmail, CRemark, CCreateTime,
				CGetTicket, CSignDate;
		public boolean signed;
		public Map<String, String> gongshang = new LinkedHashMap<>(), shuiwu = new LinkedHashMap<>(), zhuanyuan = new LinkedHashMap<>();
		public List<Material> materials = new ArrayList<>();
	}
	public static class Material { public String mingcheng, danwei; public Integer shuliang; }
	public static class Linkman { public String CLinkmanID, CCustomerID, CName, CPhone, CTelephone, CRemarks, CDuty; public Boolean CMain; }
	public static class Follow { public String gjid, khid, lxrid, lxr, gjfs, gjnr, gjsj, xcgjsj, yhid, yhmc; }
	public static class Contract {
		public String CContractID, CCustomerID, CServiceType, CServiceID, CNumber, CIncomeNumber, CStartDate, CEndDate,
				CPayMode, CBrokerage, CRemarks, CIntroducerID, CUserID, CCreateTime;
		public Double CMonthPrice, CBooksPrice, CIntroducerAmount;
		public Boolean CPreway, CStop = false;
	}
	public static class Cost {
		public String CCostID, CContractID, CCustomerID, CCTaskID, CName, CReceivableDate;
		public Double CReceivable, CReceive = 0d, CDiscount = 0d;
		public Boolean CIsAdvance;
	}
	public static class Task {
		public String CTaskID, CContractID, CCustomerID, CSerDetailsID, CName, CUserID, CStartDate, CEndDate, CFrequency;
		public String CState;// 1未开始 2进行中 3已完成
		public Double CLimit, CCommission;
		public Integer COrder;
	}
	public static class TaskFollow { public String CTFCID, CTaskID, CCompanyID, CUserID, CContent, CFollowDate; }
	public static class Payment { public String CPaymentID, CCustomerID, CContractID, CDate; public Integer CType; public Double CAmount; }
	public static class FriendRequest { public String fromId, toId, xiaoxi, CCreateTime; public Integer zhuangtai; }

	public final List<Company> companies = new ArrayList<>();
	public final List<Department> departments = new ArrayList<>();
	public final List<User> users = new ArrayList<>();
	public final List<Service> services = new ArrayList<>();
	public final List<SerDetail> serDetails = new ArrayList<>();
	public final List<BasicInfo> basicInfos = new ArrayList<>();
	public final List<Introducer> introducers = new ArrayList<>();
	public final List<Customer> customers = new ArrayList<>();
	public final List<Linkman> linkmen = new ArrayList<>();
	public final List<Follow> follows = new ArrayList<>();
	public final List<Contract> contracts = new ArrayList<>();
	public final List<Cost> costs = new ArrayList<>();
	public final List<Task> tasks = new ArrayList<>();
	public final List<TaskFollow> taskFollows = new ArrayList<>();
	public final List<Payment> payments = new ArrayList<>();
	public final List<FriendRequest> friendRequests = new ArrayList<>();
	public final Map<String, Set<String>> friends = new HashMap<>();// 用户id → 好友id
	public int versionCode = 1;
	public String versionName = "1.0";
	private int seq;

	public String id(String prefix) {
		return prefix + (++seq);
	}

	public static String today() {
		return LocalDate.now().toString();
	}

	// "2017-5-3"、"2017-05-03"、"2017-05-03 10:00" 都认
	// 合同的月数，起止两个月都算
	public static int months(Contract ct) {
		LocalDate s = day(ct.CStartDate), e = day(ct.CEndDate);
		return s == null || e == null ? 0 : (e.getYear() - s.getYear()) * 12 + e.getMonthValue() - s.getMonthValue() + 1;
	}

	public static LocalDate day(String s) {
		try {
			String[] p = s.trim().split("[- ]");
			return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
		} catch (Exception e) {
			return null;
		}
	}

	public static String typeName(Object type) {
		switch (String.valueOf(type)) {
			case "1": return "代理记账";
			case "2": return "工商注册";
			case "3": return "其它业务";
			default: return "";
		}
	}

	public User user(String id) {
		for (User u : users) if (u.CUserID.equals(id)) return u;
		return null;
	}

	public String userName(String id) {
		User u = user(id);
		return u == null ? "" : u.CTrueName;
	}

	public Customer customer(String id) {
		for (Customer c : customers) if (c.CCustomerID.equals(id)) return c;
		return null;
	}

	public Service service(String id) {
		for (Service s : services) if (s.CServiceID.equals(id)) return s;
		return null;
	}

	public String serviceName(String id) {
		Service s = service(id);
		return s == null ? "" : s.CName;
	}

	public String basicName(String id) {
		for (BasicInfo b : basicInfos) if (b.CBasInfoID.equals(id)) return b.CName;
		return "";
	}

	public String departmentName(String id) {
		for (Department d : departments) if (d.CDepartmentID.equals(id)) return d.CName;
		return "";
	}

	public Company company(String id) {
		for (Company c : companies) if (c.CCompanyID.equals(id)) return c;
		return null;
	}

	public Linkman linkman(String id) {
		for (Linkman l : linkmen) if (l.CLinkmanID.equals(id)) return l;
		return null;
	}

	public List<Linkman> linkmen(String customerId) {
		List<Linkman> r = new ArrayList<>();
		for (Linkman l : linkmen) if (l.CCustomerID.equals(customerId)) r.add(l);
		return r;
	}

	// 用户能看的客户：管理员看全公司的，其他人看自己的
	public static boolean visible(User u, Customer c) {
		return c != null && c.CCompanyID.equals(u.CCompanyID) && (Boolean.TRUE.equals(u.CAdmin) || u.CUserID.equals(c.CCreateUserID));
	}

	// 用户可见的潜在(signed=false)或签约客户，新的在前
	public List<Customer> customers(String uid, boolean signed) {
		List<Customer> r = new ArrayList<>();
		User u = user(uid);
		if (u == null) return r;
		for (int i = customers.size() - 1; i >= 0; i--) {
			Customer c = customers.get(i);
			if (c.signed == signed && visible(u, c)) r.add(c);
		}
		return r;
	}

	// 新联系人：手机号是本公司员工的，用该员工的id（融云id），好在客户页里和他聊天
	public void addLinkman(Linkman l) {
		Customer c = customer(l.CCustomerID);
		for (User u : users) {
			if (c != null && u.CCompanyID.equals(c.CCompanyID) && u.CPhone.equals(l.CPhone) && linkman(u.CUserID) == null) l.CLinkmanID = u.CUserID;
		}
		if (l.CLinkmanID == null || l.CLinkmanID.isEmpty()) l.CLinkmanID = id("lm");
		if (l.CMain == null) l.CMain = false;
		linkmen.add(l);
	}

	public static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b & 0xFF));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Store seed() {
		Store s = new Store();
		Company co = new Company();
		co.CCompanyID = "co1";
		co.CompanyName = "云帆财税咨询有限公司";
		s.companies.add(co);
		s.dept("d1", "", 1, "总经办");
		s.dept("d2", "", 1, "财务部");
		s.dept("d3", "d2", 2, "记账一部");
		s.dept("d4", "d2", 2, "记账二部");
		s.dept("d5", "", 1, "工商部");
		s.user("u1", "d1", "YG001", "zhangwei", "张伟", "13800000001", true, true, "administrator");
		s.user("u2", "d3", "YG002", "lina", "李娜", "13800000002", false, false, "0206S,0207S");
		s.user("u3", "d4", "YG003", "wangfang", "王芳", "13800000003", false, false, "");
		s.user("u4", "d5", "YG004", "liuyang", "刘洋", "13800000004", true, false, "0206S");
		Service s1 = s.service("s1", 1, "小规模纳税人代理记账", 300d, 200d, null, null, null);
		s.serDetail(s1, "记账", "1", 5d, 20d);
		s.serDetail(s1, "纳税申报", "1", 15d, 10d);
		s.serDetail(s1, "年度汇算清缴", "12", 30d, 50d);
		Service s2 = s.service("s2", 1, "一般纳税人代理记账", 800d, 200d, null, null, null);
		s.serDetail(s2, "记账", "1", 5d, 40d);
		s.serDetail(s2, "增值税申报", "1", 15d, 20d);
		s.serDetail(s2, "年度汇算清缴", "12", 30d, 80d);
		Service s3 = s.service("s3", 2, "公司注册", null, null, 500d, 1000d, null);
		s.serDetail(s3, "核名", "0", 3d, 30d);
		s.serDetail(s3, "提交材料", "0", 5d, 30d);
		s.serDetail(s3, "领取营业执照", "0", 7d, 40d);
		s.serDetail(s3, "刻章", "0", 2d, 10d);
		Service s4 = s.service("s4", 2, "工商变更", null, null, 300d, 600d, null);
		s.serDetail(s4, "提交变更材料", "0", 5d, 30d);
		s.serDetail(s4, "领取新执照", "0", 7d, 30d);
		Service s5 = s.service("s5", 3, "商标注册", null, null, 300d, 800d, 100d);
		s.serDetail(s5, "商标查询", "0", 2d, 20d);
		s.serDetail(s5, "提交申请", "0", 10d, 50d);
		String[][] basic = {
				{"1", "A类客户", "B类客户", "C类客户"},
				{"2", "意向强烈", "一般意向", "暂无意向"},
				{"3", "电话咨询", "朋友介绍", "网络推广", "上门拜访"},
				{"4", "电话", "上门拜访", "微信", "邮件"},
				{"5", "西湖区", "滨江区", "上城区", "余杭区"},
				{"6", "餐饮", "零售", "软件和信息技术", "制造业"}};
		for (String[] b : basic) {
			for (int i = 1; i < b.length; i++) {
				BasicInfo bi = new BasicInfo();
				bi.CBasInfoID = "b" + b[0] + i;
				bi.CCompanyID = "co1";
				bi.CNumber = "JC" + b[0] + "0" + i;
				bi.CName = b[i];
				bi.CType = Integer.valueOf(b[0]);
				s.basicInfos.add(bi);
			}
		}
		for (String n : new String[]{"陈明", "赵丽"}) {
			Introducer in = new Introducer();
			in.CIntroducerID = s.id("in");
			in.CCompanyID = "co1";
			in.CName = n;
			s.introducers.add(in);
		}
		s.seedSignedCustomer();
		return s;
	}

	// 已签约的客户：工商、税务、专管员、资料这些信息 app 里没有界面能录入
	private void seedSignedCustomer() {
		Customer c = new Customer();
		c.CCustomerID = "cus1";
		c.CCompanyID = "co1";
		c.CNumber = "XT00001";
		c.CName = "杭州云帆贸易有限公司";
		c.CServiceType = "1";
		c.CServiceID = "s1";
		c.CCreateUserID = "u1";
		c.CDepartmentID = "d1";
		c.CBIGradeID = "b11";
		c.CBIStateID = "b21";
		c.CBISourceID = "b32";
		c.CBIRegionID = "b51";
		c.CBIIndustryID = "b62";
		c.CAddress = "杭州市西湖区文三路100号";
		c.CEmail = "yunfan@example.com";
		c.CRemark = "老客户";
		c.CCreateTime = "2024-01-02";
		c.CGetTicket = "专人送票";
		c.signed = true;
		c.CSignDate = "2024-01-05";
		String[] g = {"zhucehao", "330106000012345", "leixing", "有限责任公司", "zhuceziben", "100万元", "jingyingfanwei", "日用百货批发零售",
				"yingyeqixian", "2018-03-01至长期", "hangyeleixing", "零售", "zhusuo", "杭州市西湖区文三路100号", "qupiaodizhi", "杭州市西湖区文三路100号",
				"chengliriqi", "2018-03-01", "faren", "周杰", "shenfenzheng", "330106198001011234", "dengjijiguan", "杭州市西湖区市场监督管理局",
				"gongshangsuo", "文新工商所", "daimazheng", "91330106MA2A000000", "gongshimima", "yf123456"};
		for (int i = 0; i < g.length; i += 2) c.gongshang.put(g[i], g[i + 1]);
		String[] w = {"shuiwuhao", "91330106MA2A000000", "daima", "3301060001", "guoshuimima", "gs123456", "shenbaomima", "sb123456",
				"geshuimima", "gr123456", "guanxia", "国税"};
		for (int i = 0; i < w.length; i += 2) c.shuiwu.put(w[i], w[i + 1]);
		String[] z = {"guoshuiguanxiasuo", "西湖区国税一分局", "guoshuidizhi", "杭州市西湖区教工路1号", "guoshuizhuanyuan", "孙强", "guoshuidianhua", "0571-88880001",
				"dishuiguanxiasuo", "西湖区地税一分局", "dishuidizhi", "杭州市西湖区教工路2号", "dishuizhuanyuan", "钱红", "dishuidianhua", "0571-88880002"};
		for (int i = 0; i < z.length; i += 2) c.zhuanyuan.put(z[i], z[i + 1]);
		String[][] m = {{"营业执照副本", "1", "份"}, {"公章", "1", "枚"}, {"财务章", "1", "枚"}, {"银行开户许可证", "1", "张"}};
		for (String[] r : m) {
			Material ma = new Material();
			ma.mingcheng = r[0];
			ma.shuliang = Integer.valueOf(r[1]);
			ma.danwei = r[2];
			c.materials.add(ma);
		}
		customers.add(c);
		String[][] lm = {{"周杰", "13900000001", "0571-86660001", "财务经理", "true"}, {"吴敏", "13900000002", "", "出纳", "false"}};
		for (String[] r : lm) {
			Linkman l = new Linkman();
			l.CCustomerID = c.CCustomerID;
			l.CName = r[0];
			l.CPhone = r[1];
			l.CTelephone = r[2];
			l.CDuty = r[3];
			l.CMain = Boolean.valueOf(r[4]);
			addLinkman(l);
		}
		Contract ct = new Contract();
		ct.CContractID = "ct1";
		ct.CCustomerID = c.CCustomerID;
		ct.CServiceType = "1";
		ct.CServiceID = "s1";
		ct.CNumber = "HT2024001";
		ct.CIncomeNumber = "SR00001";
		ct.CStartDate = "2024-01-05";
		ct.CEndDate = "2024-12-31";
		ct.CMonthPrice = 300d;
		ct.CBooksPrice = 200d;
		ct.CPayMode = "2";
		ct.CPreway = true;
		ct.CBrokerage = "u1";
		ct.CIntroducerID = introducers.get(0).CIntroducerID;
		ct.CIntroducerAmount = 200d;
		ct.CUserID = "u1";
		ct.CCreateTime = "2024-01-05";
		contracts.add(ct);
		String[][] t = {{"记账", "u2", "2024-01-05", "3", "2024-01-10"}, {"纳税申报", "u2", "2024-01-10", "2", null}, {"年度汇算清缴", "u3", "2024-01-25", "1", null}};
		for (int i = 0; i < t.length; i++) {
			SerDetail sd = serDetails.get(i);
			Task k = new Task();
			k.CTaskID = id("t");
			k.CContractID = ct.CContractID;
			k.CCustomerID = c.CCustomerID;
			k.CSerDetailsID = sd.CSerDetailsID;
			k.CName = t[i][0];
			k.CUserID = t[i][1];
			k.CStartDate = t[i][2];
			k.CState = t[i][3];
			k.CEndDate = t[i][4];
			k.CFrequency = sd.CFrequency;
			k.CLimit = sd.CLimit;
			k.CCommission = sd.CCommission;
			k.COrder = i;
			tasks.add(k);
		}
		TaskFollow tf = new TaskFollow();
		tf.CTFCID = id("tf");
		tf.CTaskID = tasks.get(0).CTaskID;
		tf.CCompanyID = "co1";
		tf.CUserID = "u2";
		tf.CContent = "一月凭证已收齐，记账完成";
		tf.CFollowDate = "2024-01-10";
		taskFollows.add(tf);
		Payment p = new Payment();
		p.CPaymentID = id("pay");
		p.CCustomerID = c.CCustomerID;
		p.CContractID = ct.CContractID;
		p.CType = 1;
		p.CAmount = 900d;
		p.CDate = "2024-01-05";
		payments.add(p);
	}

	private void dept(String id, String parent, int level, String name) {
		Department d = new Department();
		d.CDepartmentID = id;
		d.CParentID = parent;
		d.CCompanyID = "co1";
		d.CNumber = "BM" + id.substring(1);
		d.CLevel = level;
		d.CName = name;
		departments.add(d);
	}

	private void user(String id, String dept, String number, String name, String trueName, String phone, boolean male, boolean admin, String authority) {
		User u = new User();
		u.CUserID = id;
		u.CCompanyID = "co1";
		u.CDepartmentID = dept;
		u.CNumber = number;
		u.CName = name;
		u.CTrueName = trueName;
		u.CPhone = phone;
		u.CPwd = md5("123456");
		u.CSex = male;
		u.CAdmin = admin;
		u.CAuthority = authority;
		u.CHeadImg = "";
		u.CDemindDays = 7;
		users.add(u);
	}

	private Service service(String id, int type, String name, Double month, Double books, Double officer, Double serviceAmount, Double other) {
		Service v = new Service();
		v.CServiceID = id;
		v.CCompanyID = "co1";
		v.CNumber = "YW" + id.substring(1);
		v.CName = name;
		v.CType = type;
		v.CMonthPrice = month;
		v.CBooksPrice = books;
		v.COfficerAmount = officer;
		v.CServiceAmount = serviceAmount;
		v.COtherAmount = other;
		services.add(v);
		return v;
	}

	private void serDetail(Service v, String name, String frequency, Double limit, Double commission) {
		SerDetail d = new SerDetail();
		d.CSerDetailsID = id("sd");
		d.CServiceID = v.CServiceID;
		d.CName = name;
		d.CFrequency = frequency;
		d.CLimit = limit;
		d.CCommission = commission;
		int order = 0;
		for (SerDetail x : serDetails) if (x.CServiceID.equals(v.CServiceID)) order++;
		d.COrder = order;
		serDetails.add(d);
	}
}
