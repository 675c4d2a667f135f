/*
 * Moves a customer to a different person. bind stores the DM, starts a command that queries people
 * and fills the customer name and the current person. The popup stores the picked person in the
 * DM. Transfer falls back to the current person when none was picked, requires a reason and then
 * runs the update command. When that command reports success under the transfer button's id, the
 * dialog closes and the opening QianzaikehuView reloads its first batch.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Kehuzhuanyi_ChaxunrenyuanDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Update_KehuzhuanyiDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehuzhuanyiDM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehuzhuanyi)
public class KehuqianzaikehuzhuanyiDialog extends HDialog<KehuqianzaikehuzhuanyiDM> {

	@AnnoComponent(id = R.id.guanbiTV)
	private TextView     guanbiTV;
	
	@AnnoComponent(id = R.id.kehuET)
	private EditText     kehuET;
	
	@AnnoComponent(id = R.id.renyuanET)
	private EditText     renyuanET;
	@AnnoComponent(id = R.id.renyuanIV)
	private ImageView    renyuanIV;
	@AnnoComponent(id = R.id.renyuanLL)
	private LinearLayout renyuanLL;
	private MeSimpleListPopupwindow renyuanMeSimpleListPopupwindow;
	
	@AnnoComponent(id = R.id.zhuanyiyuanyinET)
	private EditText     zhuanyiyuanyinET;
	@AnnoComponent(id = R.id.zhuanyiTV)
	private TextView     zhuanyiTV;
	
	
	
	
	public KehuqianzaikehuzhuanyiDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}

    @Override
    public void bind(KehuqianzaikehuzhuanyiDM dm) {
    	this.dm = dm;
    	
    	// The query command is tagged with the layout id, which the success switch below does not
    	// handle, so its completion closes nothing.
    	new Kehu_Select_Kehuzhuanyi_ChaxunrenyuanDUICommand(R.layout.dialog_kehuqianzaikehuzhuanyi, dm, this).execute();
    	
    	kehuET.setText(dm.getKehuName());
    	renyuanET.setText(dm.getOldrenyuanName());
	}
    
    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
    	super.OnUICommandSuccessful(recentEventResId);
    	
		// Only the transfer command's id leads to closing; any other id falls through to default.
		switch (recentEventResId) {
		case R.id.zhuanyiTV:
			cancel();
			
			// The cast requires the dialog to have been opened from a QianzaikehuView.
			QianzaikehuView qianzaikehuView = (QianzaikehuView) fromWhichUI;
			qianzaikehuView.pullToRefreshListViewGetFirstBatchData();
			break;

		default:
			break;
		}
	}
    
    @ClickMethod(R.id.renyuanIV)
    private void renyuanIV(View view) {
    	T.common.Log("renyuanIV");
    	
    	if(renyuanMeSimpleListPopupwindow==null){
			// The popup is built on the first tap and reused afterwards, keeping the list taken
			// from the DM at that time.
			renyuanMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, renyuanLL, this, renyuanET, dm.getRenyuanHCMList());
		}
    	renyuanMeSimpleListPopupwindow.show();
    	renyuanMeSimpleListPopupwindow.notifyDataSetChanged();
		renyuanMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(){
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setRenyuanId(hCM.getId());
				dm.setRenyuanName(hCM.getName());
				T.common.Log("vm.getRenyuanId()= "+dm.getRenyuanId());
				T.common.Log("vm.getRenyuanName()= "+dm.getRenyuanName());
			}
		});
    }
    
    @ClickMethod(R.id.zhuanyiTV)
    private void zhuanyiTV(View view) {
    	T.common.Log("zhuanyiTV");
    	
    	// keep the current person when no new one was picked
    	if(dm.getRenyuanId()==null||dm.getRenyuanName()==null){
    		// Both fields are replaced together if either one is null, so the DM never holds an id
    		// from one person with another person's name.
    		dm.setRenyuanId(dm.getOldrenyuanId());
    		dm.setRenyuanName(dm.getOldrenyuanName());
    	}
    	// The reason is checked after the fallback, so the DM already holds a person even when
    	// this check stops the transfer.
    	if(TextUtils.isEmpty(zhuanyiyuanyinET.getText())){
    		T.ui.Toast("转移原因不能为空");
    	}else{
    		dm.setZhuanyiyuanyin(zhuanyiyuanyinET.getText().toString());
    		// The event id passed here is the one the success switch matches to close the dialog
    		// and reload the list.
    		new Kehu_Update_KehuzhuanyiDUICommand(R.id.zhuanyiTV, dm, this).execute();
    	}
    }
    
    @ClickMethod(R.id.guanbiTV)
    private void guanbiTV(View view) {
    	T.common.Log("guanbiTV");
    	
    	cancel();
    }
    
}
