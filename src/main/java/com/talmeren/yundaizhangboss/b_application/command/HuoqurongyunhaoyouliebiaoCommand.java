/*
 * Runs in the background without a view model. It requests the friend list for the id returned by
 * getRongcloudUserId and maps every entry to a T_User. It then replaces the stored friends with
 * one raw delete followed by one insert per entry. The database helper is opened against the
 * current activity and closed in a finally block, whether or not the database work succeeds.
 * Outcomes go into the inherited resultMap as a success flag and a tip only, with no toast flag.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import android.text.TextUtils;

import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquhaoyouliebiaoDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquhaoyouliebiaoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquhaoyouliebiaoSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.http.LiaotianKYHHttp;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.b_application.UICommandWithNothing;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Downloads the chat friend list and puts it in the local T_User table in place of the earlier friends.
 */
public class HuoqurongyunhaoyouliebiaoCommand extends UICommandWithNothing {
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		// 拼装获取好友列表发送实体
		HuoquhaoyouliebiaoSend sendEntity = new HuoquhaoyouliebiaoSend();
		// The user bean is read outside the try block, so an exception here is not written into
		// the result map.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean)T.store.getSerializedObject("currentUserInfoBean"); 
		sendEntity.action = "list";
		sendEntity.appkey = currentUserInfoBean.getAppkey(); 
		sendEntity.uid = currentUserInfoBean.getRongcloudUserId();

		try {
			// 从网络获取好友列表。
			HuoquhaoyouliebiaoRecv recv = LiaotianKYHHttp.huoquhaoyouliebiao(sendEntity);
			// Only the status is checked. An empty list counts as success.
			if (recv.status == 200) {

				// 将好友列表数据保存到本地数据库中
				List<T_User> t_UserList = new ArrayList<T_User>();
				DbHelper dbHelper = new DbHelper(HApplication.getInstance().getCurrentActivity());
				try {
					Dao<T_User, Integer> t_UserDao = dbHelper.getT_UserDao();
					List<HuoquhaoyouliebiaoDataRecv> data = recv.data;

					// The loop runs over indexes 0 to size-1; with an empty list the bound is -1
					// and nothing is mapped.
					for (int i = 0; i <= recv.data.size() - 1; i++) {
						T_User t_User = new T_User();
						t_User.setUserID(data.get(i).haoyouid);
						// A null or empty name falls back to 好友名字 plus the index, so the third
						// entry without a name is stored as 好友名字2. Null or empty avatar, token and
						// phone values become "".
						t_User.setUserName((TextUtils.isEmpty(data.get(i).xingming)) ? "好友名字" + i : data.get(i).xingming);
						t_User.setPortraitUri((TextUtils.isEmpty(data.get(i).touxiang)) ? "" : data.get(i).touxiang);
						t_User.setUserToken((TextUtils.isEmpty(data.get(i).token)) ? "" : data.get(i).token);
						t_User.setUserShoujihao((TextUtils.isEmpty(data.get(i).shouji)) ? "" : data.get(i).shouji);
						t_UserList.add(t_User);
					}

					// The whole list is mapped before this delete runs, so the table is cleared
					// only after every entry has been converted. The delete spares the row whose
					// userID equals the current user's own id.
					t_UserDao.executeRaw("delete from T_User where userID <> ?", currentUserInfoBean.getRongcloudUserId());// 上次同步的好友先删掉，只留登录时存入的自己
					for (T_User t_user : t_UserList) {
						t_UserDao.create(t_user);
					}

					// queryForAll reads the whole table only to build this log line.
					T.common.Log("在线同步好友列表信息到本地数据库中成功 后，本地T_User 表中的数据 t_UserDao.queryForAll().toString()= " + t_UserDao.queryForAll().toString());

					resultMap.put(IS_SUCCESS, YES);
					resultMap.put(RELEVANT_TIP, "在线同步好友列表信息到本地数据库中成功!");

				} catch (SQLException e1) {
					e1.printStackTrace();
					resultMap.put(IS_SUCCESS, NO);
					resultMap.put(RELEVANT_TIP, e1.getMessage());
				} finally {
					dbHelper.close();
				}
			} else {
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
			}

		} catch (Exception e) {
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}

		return resultMap;
	}
}
