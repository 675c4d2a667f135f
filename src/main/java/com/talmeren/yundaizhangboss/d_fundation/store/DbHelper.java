/*
 * Opens the local SQLite database through ORMLite and creates the user, group and group-user
 * tables on first open. On a version change it drops and recreates all three, so every stored row
 * is lost. Each getter creates its DAO on first call and keeps it in a field. If getDao throws,
 * the error is printed, the field stays null and null is returned, so the next call tries again.
 */
package com.talmeren.yundaizhangboss.d_fundation.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talmeren.yundaizhangboss.d_fundation.entity.T_Group;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_r_group_user;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**主要是连接一个数据库、取到dao、初始化等
 */
public class DbHelper extends OrmLiteSqliteOpenHelper{
	private static final String DATABASE_NAME = "mydatabase.db";
	/**
	 * Raising this number makes existing installs run onUpgrade, which wipes the three tables.
	 */
	private static final int DATABASE_VERSION = 2;//数据库版本号
	private Dao<T_User, Integer> t_UserDao = null;
	private Dao<T_Group, Integer> t_GroupDao = null;
	private Dao<T_r_group_user, Integer> t_r_group_userDao = null;



	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource) {
		// A SQLException partway through leaves the earlier tables created and the later ones
		// missing.
		try{
			//创建新的表
			TableUtils.createTable(connectionSource, T_User.class);
			TableUtils.createTable(connectionSource, T_Group.class);
			TableUtils.createTable(connectionSource, T_r_group_user.class);
		}catch (SQLException e) {
			e.printStackTrace();
		}	
	}

	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// The true flag ignores drop errors, so a table that does not exist yet does not stop the
		// rest. Dropping must finish before onCreate, or createTable would meet existing tables.
		try {
			//1.先删除表
			TableUtils.dropTable(connectionSource, T_User.class, true);
			TableUtils.dropTable(connectionSource, T_Group.class, true);
			TableUtils.dropTable(connectionSource, T_r_group_user.class, true);

			//2.再创建新的表
			onCreate(database, connectionSource);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Caching means every caller shares one DAO per helper instance.
	 */
	public Dao<T_User, Integer> getT_UserDao() {
		if (null == t_UserDao) {
			try {
				t_UserDao = getDao(T_User.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return t_UserDao;
	}
    public Dao<T_Group, Integer> getT_GroupDao(){
		if (null == t_GroupDao) {
			try {
				t_GroupDao = getDao(T_Group.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return t_GroupDao;
	}
	public Dao<T_r_group_user, Integer> getT_r_group_userDao(){
		if (null == t_r_group_userDao) {
			try {
				t_r_group_userDao = getDao(T_r_group_user.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return t_r_group_userDao;
	}

}
