/*
 * Builds the contact list from the local database. loadUserTongxunluFromLocalDB reads every T_User
 * row, skips the one belonging to the stored current user, and copies each remaining row into a
 * TongxunluCM. convertVMToTongxunluVM then tags each entry with a capital letter taken from the
 * pinyin of its name and sorts the entries. The sorted list replaces tongxunluCMList. The header
 * view model is held separately and plays no part in this process.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.TongxunluCM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.basefrm.SectionIndexCM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.CharacterParser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TongxunluVM {

    /**
     * Stored and returned as given. The load method never touches it.
     */
    private TongxunluheaderVM tongxunluheaderVM;
    /**
     * Null until the first load or setter call. Each load replaces it with a new list instead of
     * adding to the old one.
     */
    private List<TongxunluCM> tongxunluCMList;

    public TongxunluheaderVM getTongxunluheaderVM() {
        return tongxunluheaderVM;
    }

    public void setTongxunluheaderVM(TongxunluheaderVM tongxunluheaderVM) {
        this.tongxunluheaderVM = tongxunluheaderVM;
    }

    public List<TongxunluCM> getTongxunluCMList() {
        return tongxunluCMList;
    }

    public void setTongxunluCMList(List<TongxunluCM> tongxunluCMList) {
        this.tongxunluCMList = tongxunluCMList;
    }

    /**
     * Rebuilds the whole list from every T_User row but the user's own. Fields are copied one to one into a new
     * TongxunluCM, and the result is then grouped by letter and sorted.
     */
    public void loadUserTongxunluFromLocalDB() {
        // Opens the helper on the activity that HApplication reports as current, and closes it
        // after the query.
        DbHelper dbHelper = new DbHelper(HApplication.getInstance().getCurrentActivity());
        Dao<T_User, Integer> t_UserDao = dbHelper.getT_UserDao();
        List<TongxunluCM> tempTongxunluCMList = new ArrayList<TongxunluCM>();
        // Read once, before the loop. Its rongcloud user id is compared against every row.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        try {
            // The query builder has no where clause, so every row in the table is returned.
            List<T_User> t_UserList = t_UserDao.queryBuilder().query();
            for (T_User t_User : t_UserList) {
                // equals is called on the row's user id, so the row's value is on the left and the
                // stored user's id is the argument.
                if (t_User.getUserID().equals(currentUserInfoBean.getRongcloudUserId())) continue;// 登录时存入的自己那行不是好友
                TongxunluCM tongxunluCM = new TongxunluCM();
                // 处理userid
                tongxunluCM.setUserID(t_User.getUserID());
                // 处理usertoken
                tongxunluCM.setUserToken(t_User.getUserToken());
                // 处理mingcheng
                tongxunluCM.setMingcheng(t_User.getUserName());
                //处理touxiang
                tongxunluCM.setTouxiang(t_User.getPortraitUri());

                // 处理shoujihao
                tongxunluCM.setShoujihao(t_User.getUserShoujihao());
                // Only rows that pass the self check reach this point, so the list holds one entry
                // per other user.
                tempTongxunluCMList.add(tongxunluCM);
            }
        } catch (SQLException e) {
            // The exception is printed and the method carries on. Any rows added before the
            // failure, which may be none, still go through conversion and replace tongxunluCMList.
            e.printStackTrace();
        }
        dbHelper.close();
        // Replaces the whole list with the converted and sorted one. The previous list object is
        // left as it was.
        setTongxunluCMList(convertVMToTongxunluVM(tempTongxunluCMList));
    }

    /**
     * Returns a new list that holds the same TongxunluCM objects, each updated in place with its
     * category letter.
     */
    private List<TongxunluCM> convertVMToTongxunluVM(List<TongxunluCM> tongxunluCMList) {
        List<TongxunluCM> tempTongxunluCMList = new ArrayList<TongxunluCM>();
        // Each entry gets a letter before the sort runs, because the comparator orders entries by
        // that letter.
        for (int i = 0; i < tongxunluCMList.size(); i++) {
            TongxunluCM tongxunluCM = tongxunluCMList.get(i);

            //汉子转换成拼音
            String pinyin = CharacterParser.getInstance().getSelling(tongxunluCMList.get(i).getMingcheng());
            // An empty pinyin string gives an empty letter, which is filed under "#". For example,
            // pinyin "li" gives the letter "L".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "";

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // sortString is already upper case, so the second toUpperCase leaves it unchanged.
                tongxunluCM.setCategoryCapitalLetter(sortString.toUpperCase());
            } else {
                // Any first character outside A to Z ends up here. For example, pinyin that starts
                // with "3" sets the letter "#".
                tongxunluCM.setCategoryCapitalLetter("#");
            }

            tempTongxunluCMList.add(tongxunluCM);
        }

        // 根据a-z进行排序源数据
        Collections.sort(tempTongxunluCMList, SectionIndexCM.PinyinComparator.getInstance());

        // Entries are in the order SectionIndexCM.PinyinComparator defines, using the letters
        // assigned in the loop above.
        return tempTongxunluCMList;
    }
}
