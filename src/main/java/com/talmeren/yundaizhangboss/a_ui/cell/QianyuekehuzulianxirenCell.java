/*
 * Contact row for a signed customer: name, position, mobile number and a chat label. Two
 * ClickMethod handlers add behaviour. Tapping the chat label looks the contact id up in the local
 * T_User table through ORMLite and, if it is found, opens a RongIM private conversation and closes
 * the current activity. Tapping the number checks the CALL_PHONE permission and dials.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzulianxirenCM;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.sql.SQLException;
import java.util.List;

@AnnoCell(cellId = R.layout.cell_qianyuekehuzulianxiren)
public class QianyuekehuzulianxirenCell extends HCell<QianyuekehuzulianxirenCM>{

	@AnnoComponent(id = R.id.xingmingTV)private TextView xingmingTV;
	@AnnoComponent(id = R.id.zhiweiTV)private TextView zhiweiTV;
	@AnnoComponent(id = R.id.shoujihaoTV)private TextView shoujihaoTV;
	@AnnoComponent(id = R.id.hetaliaotianTV)private TextView hetaliaotianTV;
	
	/**
	 * Hides HCell's cm; bind and both click handlers read this field.
	 */
	private QianyuekehuzulianxirenCM cm;
	
	public QianyuekehuzulianxirenCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianyuekehuzulianxirenCM cm) {
		this.cm=cm;
		
		//快捷赋值
		xingmingTV.setText(this.cm.getXingming());
		zhiweiTV.setText(this.cm.getZhiwei());
		shoujihaoTV.setText(this.cm.getShoujihao());
		hetaliaotianTV.setText(this.cm.getHetaliaotian());
	}
	
	@ClickMethod(R.id.hetaliaotianTV)
	private void hetaliaotianTV(View v){
		//点此聊天
		T.common.Log("hetaliaotianTV");
		
		//判断聊天对象是否在好友列表中
	    DbHelper dbHelper = new DbHelper(context);
	    Dao<T_User, Integer> UserDao = dbHelper.getT_UserDao();
		boolean isThisContactExistint = false;
		try {
			// Matches on the userID column; one or more rows, duplicates included, count as the
			// contact being present.
			List<T_User> list = UserDao.queryBuilder().where().eq("userID", cm.getLianxirenid()).query();
			if (list.size()>=1) {
				isThisContactExistint = true;
			}else {
				isThisContactExistint = false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		dbHelper.close();
		if (isThisContactExistint) {
			// The contact id is the conversation target and the name its title; the current
			// activity is finished once the chat is opened.
			RongIM.getInstance().startConversation(HApplication.getInstance().getCurrentActivity(), Conversation.ConversationType.PRIVATE, cm.getLianxirenid(), cm.getXingming());
			HApplication.getInstance().getCurrentActivity().finish();
		}else {
			T.ui.Toast("好友列表中没有此人");
		}
	}
	
	@ClickMethod(R.id.shoujihaoTV)
	private void shoujihaoTV(View v){
		//拨打电话
		T.common.Log("shoujihaoTV");
		
		//动态获取拨打电话权限，全部授予后才拨打
		String permissions[] = {Manifest.permission.CALL_PHONE};
		
		// The call is made only when this returns true; otherwise this tap does nothing more.
		boolean grantedAll = T.device.granteIfNotAllRelativePermissionsBeGranted(permissions);
		if (grantedAll) {
			T.device.makeTelephoneCallDirectly(cm.getShoujihao());
		}
		
	}
}
