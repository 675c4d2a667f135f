/*
 * Lists task progress in pages, with pull-to-refresh in both directions, filtered by a customer
 * picked from a popup. bind loads the customer choices and the first page. Pull-down and picking a
 * customer both reset the page index to 1 and reload. Pull-up asks for more only when the loaded
 * count looks like whole pages. Every load runs the same command, with the list view's id as
 * request code and the cell class for rows, against the one shared VM.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.Renwujindu2gradeCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoqurenwujinduCommand;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Select_huoqujindukehuCommand;
import com.talmeren.yundaizhangboss.b_application.vm.RenwujinduVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_renwujindu)
public class RenwujinduView extends HView<RenwujinduVM>{

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;	
	@AnnoComponent(id = R.id.kejiankehuLL)
	private LinearLayout kejiankehuLL;
	@AnnoComponent(id = R.id.kejiankehuET)
	private EditText kejiankehuET;
	@AnnoComponent(id = R.id.kejiankehuIV)
	private ImageView kejiankehuIV;
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView  pulltorefreshlistviewPTRLV;
	
	private MeSimpleListPopupwindow kejiankehuMeSimpleListPopupwindow;
	

	

	
	public RenwujinduView(Context context) 
	{
		super(context);
		
	}


	@Override
	public void bind(final RenwujinduVM vm)
	{
		this.vm = vm;

		// The customer-list request uses the layout id as its request code, kept apart from the
		// list view id used by the paging loads.
		new Renwu_Select_huoqujindukehuCommand(R.layout.view_renwujindu, vm, this).execute();
		
		
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
		vm.setAccumulated(true);
		// The first page is loaded after the mode and flag are set; the refresh listener is
		// attached only afterwards.
		new HuoqurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, Renwujindu2gradeCell.class).execute();
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() 
		{
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) 
            {
            	vm.setPageIndex(1);
            	new HuoqurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwujinduView.this, Renwujindu2gradeCell.class).execute();
            }
 
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) 
            { 
            	// A count that divides evenly by the page size may have more rows behind it. With
            	// a page size of 10, 20 rows fetch again but 23 stop. An empty list also passes,
            	// since 0 % n is 0.
            	if ( vm.getCmList().size() % vm.getPageSize() == 0)
            	{
                	new HuoqurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwujinduView.this, Renwujindu2gradeCell.class).execute();
            	}else
            	{
    				T.ui.Toast("数据加载完毕");
    				// No command runs on this branch, so the pull-up refresh state has to be ended
    				// here or it keeps showing.
    				pulltorefreshlistviewPTRLV.onRefreshComplete();				
            	}
            }
        });		
		
	}
	
	
	
	
	
	@ClickMethod(R.id.kejiankehuIV)
	private void kejiankehuIV(View v)
	{
		T.common.Log("kejiankehuIV");

		// The popup is built once, with the VM's list as it is at that moment, and is reused on
		// later clicks.
		if (kejiankehuMeSimpleListPopupwindow == null)
		{
			kejiankehuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, kejiankehuLL, this, kejiankehuET, vm.getKejiankehuHCMList());
		}
		kejiankehuMeSimpleListPopupwindow.show();
		kejiankehuMeSimpleListPopupwindow.notifyDataSetChanged();
		
		// The listener is set again on every click and replaces the earlier one. A pick stores the
		// customer id and name in the VM and reloads from page 1.
		kejiankehuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow()
		{
			@Override
			public void OnIdAndNameCallback(HCM hCM) 
			{
				vm.setKejiankehuId(hCM.getId());
				vm.setKejiankehuName(hCM.getName());
				
				T.common.Log("vm.getKejiankehuId()= "+vm.getKejiankehuId());
				T.common.Log("vm.getKejiankehuName()= "+vm.getKejiankehuName());
				
				pullToRefreshListViewGetFirstBatchData();
			}
		});		
	}  

	
	public void pullToRefreshListViewGetFirstBatchData() 
	{
		vm.setPageIndex(1);
		new HuoqurenwujinduCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwujinduView.this, Renwujindu2gradeCell.class).execute();
	}
	
}
