/*
 * Builds the contact list for a pick-friends-for-a-group screen from the locally stored user table
 * and tracks which entries are ticked. loadUserTongxunluFromLocalDB reads every user row except
 * the signed-in user and wraps each in a CM. convertVMToTongxunluVM then tags each CM with an
 * index letter and sorts them, and the result becomes the shared list.
 * refreshSelectedXuanzehaoyoujianqunCMList later rebuilds the selected list from each entry's
 * checked flag, so it must run after the main list has been loaded.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.XuanzehaoyoujianqunCM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.basefrm.SectionIndexCM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.CharacterParser;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XuanzehaoyoujianqunVM implements Serializable{
	private List<XuanzehaoyoujianqunCM> xuanzehaoyoujianqunList;
	/**
	 * Created up front so the getter returns a list before any refresh; refresh clears and refills
	 * this same instance, so a reference handed out earlier stays current.
	 */
	private List<XuanzehaoyoujianqunCM> selectedXuanzehaoyoujianqunCMList = new ArrayList<XuanzehaoyoujianqunCM>();

	public List<XuanzehaoyoujianqunCM> getXuanzehaoyoujianqunList() {
		return xuanzehaoyoujianqunList;
	}

	public void setXuanzehaoyoujianqunList(List<XuanzehaoyoujianqunCM> xuanzehaoyoujianqunList) {
		this.xuanzehaoyoujianqunList = xuanzehaoyoujianqunList;
	}

	public List<XuanzehaoyoujianqunCM> getSelectedXuanzehaoyoujianqunCMList() {
		return selectedXuanzehaoyoujianqunCMList;
	}

	/**
	 * 加载用户通讯录从本地SQLite数据库中
	 */
	public void loadUserTongxunluFromLocalDB()
	{
		DbHelper dbHelper = new DbHelper(HApplication.getInstance().getCurrentActivity()); 
		Dao<T_User,Integer> t_UserDao = dbHelper.getT_UserDao();
		List<XuanzehaoyoujianqunCM> tempXuanzehaoyoujianqunCMList = new ArrayList<XuanzehaoyoujianqunCM>();
		List<T_User> t_UserList;
		// The signed-in user's info comes from serialized storage, and its cloud user ID is what
		// filters out the user's own row in the loop below.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		try {
			t_UserList = t_UserDao.queryBuilder().query();
			for(T_User t_User:t_UserList)
			{
				if(t_User.getUserID().equals(currentUserInfoBean.getRongcloudUserId())) continue;// 登录时存入的自己那行不是好友
				XuanzehaoyoujianqunCM cm = new XuanzehaoyoujianqunCM();
				cm.setUserID(t_User.getUserID());
				cm.setUserToken(t_User.getUserToken());
				cm.setMingcheng(t_User.getUserName());
				cm.setTouxiang(t_User.getPortraitUri());
				tempXuanzehaoyoujianqunCMList.add(cm);
			}
			// The list is replaced only on success, with a new sorted list that holds the same CM
			// objects built above.
			setXuanzehaoyoujianqunList(convertVMToTongxunluVM(tempXuanzehaoyoujianqunCMList));
		} catch (SQLException e) {
			e.printStackTrace();
			// On a query failure any earlier list is kept, and an empty one is set only if none
			// existed, so callers still get a non-null list.
			if (xuanzehaoyoujianqunList == null) {
				setXuanzehaoyoujianqunList(new ArrayList<XuanzehaoyoujianqunCM>());
			}
		}
		// Runs after both the success path and the SQLException path, so the helper is closed
		// either way.
		dbHelper.close();
	}
	
	/**
	 * 将List<CM>转换成适合该UI的VM
	 * @param xuanzehaoyoujianqunCMList
	 * @return
	 */
	private  List<XuanzehaoyoujianqunCM> convertVMToTongxunluVM(List<XuanzehaoyoujianqunCM> xuanzehaoyoujianqunCMList)
	{
		List<XuanzehaoyoujianqunCM>  tempXuanzehaoyoujianqunCMList = new ArrayList<XuanzehaoyoujianqunCM>();
		
		for (int i = 0; i < xuanzehaoyoujianqunCMList.size(); i++) {
			XuanzehaoyoujianqunCM xuanzehaoyoujianqunCM = xuanzehaoyoujianqunCMList.get(i);
			String selling = CharacterParser.getInstance().getSelling(xuanzehaoyoujianqunCMList.get(i).getMingcheng());
			// The first letter of the name's spelling picks the section: a spelling starting "li"
			// gives "L", while one starting with "8", or an empty spelling giving "", fails [A-Z]
			// below and becomes "#".
			String sortString = selling.isEmpty() ? "" : selling.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				xuanzehaoyoujianqunCM.setCategoryCapitalLetter(sortString.toUpperCase());
			} else {
				xuanzehaoyoujianqunCM.setCategoryCapitalLetter("#");
			}
			// The CM objects are tagged in place, so the items of the input list change too.
			tempXuanzehaoyoujianqunCMList.add(xuanzehaoyoujianqunCM);
		}
		Collections.sort(tempXuanzehaoyoujianqunCMList, SectionIndexCM.PinyinComparator.getInstance());
		return tempXuanzehaoyoujianqunCMList;
	}

	/**
	 * 适时刷新被勾选的选择好友群
	 */
	public void refreshSelectedXuanzehaoyoujianqunCMList() {
		if(selectedXuanzehaoyoujianqunCMList == null)
		{
			selectedXuanzehaoyoujianqunCMList = new ArrayList<XuanzehaoyoujianqunCM>();
		}else{
			selectedXuanzehaoyoujianqunCMList.clear();
		}
		// Needs the main list set first; ticked entries are added in list order, so the selection
		// keeps the sorted order.
		for(XuanzehaoyoujianqunCM xuanzehaoyoujianqunCM:getXuanzehaoyoujianqunList())
		{
			if(xuanzehaoyoujianqunCM.getShifouxuanzhongzhuangtai())
			{
				selectedXuanzehaoyoujianqunCMList.add(xuanzehaoyoujianqunCM);
			}
		}
	}
}
