/*
 * Fills one list row from a QianzaikehuzulianxirenCM and handles three taps, all of which read the
 * model stored by the latest bind. A row tap copies the model's values into a dialog model and
 * shows a dialog. A tap on hetaliaotianTV opens a private RongIM conversation only if the
 * lianxiren id is found in the local T_User table. A tap on shoujiTV dials the shouji number once
 * the CALL_PHONE check passes.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzaikehulianxirencaozuoDialog;
import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzulianxirenCM;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehulianxirenxiugaishanchuDM;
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

@AnnoCell(cellId=R.layout.cell_qianzaikehuzulianxiren)
public class QianzaikehuzulianxirenCell extends HCell<QianzaikehuzulianxirenCM>{

	@AnnoComponent(id=R.id.beizhuTV)
	private TextView beizhuTV;
	@AnnoComponent(id=R.id.dianhuaTV)
	private TextView dianhuaTV;
	@AnnoComponent(id=R.id.hetaliaotianTV)
	private TextView hetaliaotianTV;
	@AnnoComponent(id=R.id.shifoukeyichazhangTV)
	private TextView shifoukeyichazhangTV;
	@AnnoComponent(id=R.id.shoujiTV)
	private TextView shoujiTV;
	@AnnoComponent(id=R.id.xingmingTV)
	private TextView xingmingTV;
	
	public QianzaikehuzulianxirenCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianzaikehuzulianxirenCM cm) {
		this.cm = cm;
		
		xingmingTV.setText(cm.getLianxirenName());
		shoujiTV.setText(cm.getShouji());
		dianhuaTV.setText(cm.getDianhua());
		beizhuTV.setText(cm.getBeizhu());
		shifoukeyichazhangTV.setText(cm.getShifoukeyichazhang()?"是":"否");
		
		setOnClickListener(new OnClickListenerImpl());
	}
	
	private class OnClickListenerImpl implements OnClickListener{
		@Override
		public void onClick(View v) {
			// The dialog model is filled from the model's getters at tap time, including the
			// customer id, lianxiren id and VM, so the dialog acts on the record this row shows.
			KehuqianzaikehulianxirenxiugaishanchuDM dm = new KehuqianzaikehulianxirenxiugaishanchuDM();
			dm.setCCustomerID(cm.getCCustomerID());
			dm.setLianxirenId(cm.getLianxirenId());
			dm.setLianxirenName(cm.getLianxirenName());
			dm.setShouji(cm.getShouji());
			dm.setDianhua(cm.getDianhua());
			dm.setBeizhu(cm.getBeizhu());
			dm.setShifoukeyichazhang(cm.getShifoukeyichazhang());
			dm.setQianzaikehuzulianxirenVM(cm.getQianzaikehuzulianxirenVM());
			
			KehuqianzaikehulianxirencaozuoDialog dialog = new KehuqianzaikehulianxirencaozuoDialog(cm.getQianzaikehuzulianxirenView());
			dialog.bind(dm);
			dialog.show();
		}
		
	}
	
	@ClickMethod(R.id.hetaliaotianTV)
	private  void hetaliaotianTV(View v){
		T.common.Log("hetaliaotianTV");

		DbHelper dbHelper = new DbHelper(context);
		Dao<T_User,Integer> userDao = dbHelper.getT_UserDao();
		List<T_User> users = null ;
		// Stays false if the query throws, so a database error ends in the same toast as a user
		// that is not found.
		boolean isThisContactExistint = false;
		try {
			// Matches rows whose userID column equals the lianxiren id; one or more rows count as
			// found, and zero rows count as not found.
			users = userDao.queryBuilder().where().eq("userID", cm.getLianxirenId()).query();
			if(users.size()>=1  )
			{
				isThisContactExistint = true;
			}else
			{
				isThisContactExistint = false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Reached on both the normal path and the exception path, because the catch block does not
		// return, so the helper is closed before any UI work.
		dbHelper.close();
		if(isThisContactExistint){
			// The conversation targets the lianxiren id, is titled with the lianxiren name, and
			// starts from the activity that is finished next.
			RongIM.getInstance().startConversation(HApplication.getInstance().getCurrentActivity(), Conversation.ConversationType.PRIVATE, cm.getLianxirenId(), cm.getLianxirenName());
			HApplication.getInstance().getCurrentActivity().finish();
		}else
		{
			T.ui.Toast("好友列表中没有此人");
		}
	}
	
	@ClickMethod(R.id.shoujiTV)
	private  void shoujiTV(View v){
		T.common.Log("shoujiTV");
		
		String[] permissionArray = {Manifest.permission.CALL_PHONE};
		// The call happens only when this check returns true; otherwise the tap does nothing
		// further.
		if(T.device.granteIfNotAllRelativePermissionsBeGranted(permissionArray)){
				T.device.makeTelephoneCallDirectly(cm.getShouji());
		}
	}
}
