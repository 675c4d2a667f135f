/*
 * Fetches the company's department list from the server in the background and turns it into a flat
 * list of tree nodes stored on the presentation model. Each node carries its own id and its
 * parent's id, and one synthetic root is added first so that departments without a parent hang
 * under it. The session object read from the store supplies the app key, user id and company id,
 * so a user must already be stored before this runs. The outcome goes into the inherited result
 * map for the base command to act on.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import android.text.TextUtils;

import com.talmeren.yundaizhangboss.b_application.pm.SuoshubumenPM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqubumenxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiWMCHttp;

import frdm.yxh.me.b_application.PUICommand;
import frdm.yxh.me.basefrm.HPopupWindow;
import frdm.yxh.me.mycomponent.tree.FileBean;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class All_Select_SuoshubumenDUICommand extends PUICommand<SuoshubumenPM> {
	
	public All_Select_SuoshubumenDUICommand(Integer recentEventResId, SuoshubumenPM pm, HPopupWindow<SuoshubumenPM> view) {
		super(recentEventResId, pm, view);
	}

	@Override
	public Map<String, String> doInBackground(Object... AuxiliaryParameter_Asy) {
		HuoqubumenxinxiSend bumenxinxiSend = new HuoqubumenxinxiSend();
		bumenxinxiSend.action = "getlistdepartment";
		// The stored session object is cast and used directly, and every request field below
		// except the action comes from it.
		CurrentUserInfoBean userInfo = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		bumenxinxiSend.appkey = userInfo.getAppkey();
		bumenxinxiSend.uid = userInfo.getUserId();
		bumenxinxiSend.cid = userInfo.getCompanyId();
		try {
			HuoqubumenxinxiRecv bumenxinxiRecv = KehumuokuaiWMCHttp.huoqubumenxinxi(bumenxinxiSend);
			// An empty department list counts as a failure, the same as a non-200 status, so the
			// model's list is replaced only when at least one department came back.
			if( bumenxinxiRecv.status == 200 && bumenxinxiRecv.data.size() > 0 ){
				List<FileBean> fileBeanList = new ArrayList<FileBean>();
				// The root's own id is the value that parentless departments are pointed at below,
				// which keeps them directly under this one root.
				FileBean root = new FileBean("departmentRoot", "upperDepartmentRoot", "部门", "");
				fileBeanList.add(root);
				
				for (HuoqubumenxinxiDataRecv data : bumenxinxiRecv.data) {
					if( TextUtils.isEmpty(data.CParentID) ){
						fileBeanList.add(new FileBean(data.CDepartmentID, "departmentRoot", data.CName, ""));
					}else{
						// A non-empty parent id is kept as is, so a department is nested under
						// whichever entry in this list has that id.
						fileBeanList.add(new FileBean(data.CDepartmentID, data.CParentID, data.CName, ""));
					}
				}
				pm.setFileBeanList(fileBeanList);
				setResultMapValue(YES, "获取部门信息成功", NO);
			}else{
				setResultMapValue(NO, "获取部门信息失败", YES);
			}
		} catch (Exception e) {
			e.printStackTrace();
			setResultMapValue(NO, e.getMessage(), YES);
		}
		return resultMap;
	}
}
