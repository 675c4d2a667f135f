// Stand-in for the company's server: the chat friends and friend requests (/app/CharAPI.ashx); a user's IM id is his CUserID.
package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.CHAR;
import static backend.BackendServer.empty;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.ok;

public class Liaotian {

	static void register(BackendServer s) {
		s.on(CHAR, "list", Liaotian::list);
		s.on(CHAR, "search", Liaotian::search);
		s.on(CHAR, "request", Liaotian::request);
		s.on(CHAR, "record", Liaotian::record);
		s.on(CHAR, "action", Liaotian::action);
		s.on(CHAR, "del", Liaotian::del);
	}

	static Set<String> friends(Store st, String uid) {
		return st.friends.computeIfAbsent(uid, k -> new LinkedHashSet<>());
	}

	// touxiang 是相对服务器的头像路径，token 与登录时发的融云 token 相同
	static Map<String, Object> row(Store.User u) {
		return m("haoyouid", u.CUserID, "xingming", u.CTrueName, "touxiang", u.CHeadImg, "shouji", u.CPhone, "token", "rongtoken-" + u.CUserID);
	}

	static Object list(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (String id : friends(st, p.get("uid"))) {
			Store.User f = st.user(id);
			if (f != null) r.add(row(f));
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无好友" : "获取好友列表成功", "data", r);
	}

	// 按手机号模糊查找员工；没给 key 就什么也找不到
	static Object search(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		String key = p.get("key");
		if (!empty(key)) for (Store.User u : st.users) if (u.CPhone.contains(key)) r.add(row(u));
		return m("status", 200, "msg", r.isEmpty() ? "没有找到该手机号的用户" : "搜索成功", "data", r);
	}

	// uid 请求加 fid 为好友；zhuangtai 0 待接受，1 已添加，2 已拒绝
	static Object request(Map<String, String> p, Store st) {
		String uid = p.get("uid"), fid = p.get("fid");
		Store.User me = st.user(uid);
		if (me == null || st.user(fid) == null) return fail("用户不存在");
		if (uid.equals(fid)) return fail("不能添加自己为好友");
		if (friends(st, uid).contains(fid)) return fail("你们已经是好友了");
		for (Store.FriendRequest q : st.friendRequests) {
			if (q.fromId.equals(uid) && q.toId.equals(fid) && q.zhuangtai == 0) return ok("已发送过好友请求，请等待对方同意");
		}
		Store.FriendRequest q = new Store.FriendRequest();
		q.fromId = uid;
		q.toId = fid;
		q.xiaoxi = "我是" + me.CTrueName + "，请求添加您为好友";
		q.CCreateTime = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
		q.zhuangtai = 0;
		st.friendRequests.add(q);
		return ok("发送好友请求成功");
	}

	// 发给 uid 的好友请求，新的在前；haoyouid 是请求人
	static Object record(Map<String, String> p, Store st) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (int i = st.friendRequests.size() - 1; i >= 0; i--) {
			Store.FriendRequest q = st.friendRequests.get(i);
			Store.User f = st.user(q.fromId);
			if (!q.toId.equals(p.get("uid")) || f == null) continue;
			Map<String, Object> row = row(f);
			row.put("xiaoxi", q.xiaoxi);
			row.put("zhuangtai", q.zhuangtai);
			r.add(row);
		}
		return m("status", 200, "msg", r.isEmpty() ? "暂无好友请求" : "获取好友请求成功", "data", r);
	}

	// fid 同意 uid 的请求：两人互为好友
	static Object action(Map<String, String> p, Store st) {
		String uid = p.get("uid"), fid = p.get("fid");
		boolean found = false;
		for (Store.FriendRequest q : st.friendRequests) {
			if (q.fromId.equals(uid) && q.toId.equals(fid) && q.zhuangtai == 0) {
				q.zhuangtai = 1;
				found = true;
			}
		}
		if (!found) return fail("没有待接受的好友请求");
		friends(st, uid).add(fid);
		friends(st, fid).add(uid);
		return ok("已添加 " + st.userName(uid) + " 为好友");
	}

	static Object del(Map<String, String> p, Store st) {
		String uid = p.get("uid"), fid = p.get("fid");
		if (!friends(st, uid).remove(fid)) return fail("对方不是您的好友");
		friends(st, fid).remove(uid);
		return ok("删除好友成功");
	}
}
