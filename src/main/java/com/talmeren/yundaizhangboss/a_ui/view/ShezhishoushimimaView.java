/*
 * Manages the gesture-password settings kept in the MeInfoBean saved under "meInfoBean". bind
 * derives the label, the change link's visibility and the toggle from that bean. The toggle
 * handler either opens a set or verify dialog or clears the use flag, then writes the bean back.
 * Each handler re-reads the bean from storage instead of keeping a copy, so each sees whatever was
 * last saved. onCancelHGestruePasswordDialogProxy syncs the toggle and link again with whether a
 * password exists now.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.ShezhishoushimimaVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.mycomponent.gusturelock.IHGestruePasswordDialog;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

@AnnoView(viewId = R.layout.view_shezhishoushimima)
public class ShezhishoushimimaView extends HView<ShezhishoushimimaVM> implements IHGestruePasswordDialog{

	@AnnoComponent(id = R.id.kaiqishoushiTB)
	private ToggleButton kaiqishoushiTB;
	@AnnoComponent(id = R.id.shezhihuokaiqishoushimimaTV)
	private TextView shezhihuokaiqishoushimimaTV;
	@AnnoComponent(id = R.id.xiugaishoushimimaTV)
	private TextView xiugaishoushimimaTV;

	
	
	public ShezhishoushimimaView(Context context) 
	{
		super(context);
		
	}


	@Override
	public void bind(ShezhishoushimimaVM vm)
	{
		this.vm = vm;
		
		MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
		// An empty stored password selects the "set" label and hides the change link. INVISIBLE
		// keeps the link's space in the layout.
		shezhihuokaiqishoushimimaTV.setText(meInfoBean.getGestruePassword().equals("")?"设置手势密码":"开启手势密码");
		xiugaishoushimimaTV.setVisibility(meInfoBean.getGestruePassword().equals("")?View.INVISIBLE:View.VISIBLE);
		kaiqishoushiTB.setChecked(meInfoBean.getIsUseGestruePassword());
	}
	
	
	@ClickMethod(R.id.kaiqishoushiTB)
	private void kaiqishoushiTB(View v)
	{
		T.common.Log("kaiqishoushiTB");
		// This view is stored in a shared static field before any dialog opens.
		HStaticVar.meShezhishoushimimaViewObject = this;
		
		// isChecked already shows the state after the tap, because a ToggleButton flips before its
		// click handler runs.
		if (kaiqishoushiTB.isChecked() == true)
		{
			MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
			if (meInfoBean.getGestruePassword().length() == 0)//如果手势密码为空，那么弹出设置手势密码的dialog
			{
				HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
				hGestruePasswordDialog.hShezhishoushimima();
				hGestruePasswordDialog.show();
			} else if(meInfoBean.getGestruePassword().length() > 0) {//如果手势密码大于0位，那么弹出输入手势密码验证的dialog
				HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
				hGestruePasswordDialog.hYanzhengshoushimima();
				hGestruePasswordDialog.show();				
				// Only here is the flag stored at once; the set dialog stores it once a gesture is set.
				meInfoBean.setIsUseGestruePassword(true);
				T.store.saveSerializedObject("meInfoBean", meInfoBean);
			}
		} else {
			// Turning off only clears the use flag and keeps the stored password, so the label and
			// change link are left as they are.
			MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
			meInfoBean.setIsUseGestruePassword(false);
			T.store.saveSerializedObject("meInfoBean", meInfoBean);
		}
		
	}

	@ClickMethod(R.id.xiugaishoushimimaTV)
	private void xiugaishoushimimaTV(View v)
	{
		T.common.Log("xiugaishoushimimaTV");
		HGestruePasswordDialog hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
		hGestruePasswordDialog.hXiugaishoushimima();
		hGestruePasswordDialog.show();
	}

	@Override
	public void onCancelHGestruePasswordDialogProxy() 
	{
		MeInfoBean meInfoBean = (MeInfoBean)T.store.getSerializedObject("meInfoBean");
		
		// After a cancel, a still-empty password means no gesture was set, so the toggle goes back
		// off. Otherwise it stays on and the change link is shown.
		if (meInfoBean.getGestruePassword().length() == 0)
		{
			kaiqishoushiTB.setChecked(false);
			xiugaishoushimimaTV.setVisibility(View.INVISIBLE);
		} else if (meInfoBean.getGestruePassword().length() > 0){
			kaiqishoushiTB.setChecked(true);
			xiugaishoushimimaTV.setVisibility(View.VISIBLE);
		}
		
	}		
	
}
