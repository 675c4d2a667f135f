/*
 * Lists finished tasks in pages, with pull-to-refresh in both directions, filtered by a customer
 * from a popup and by a date from a scroll picker. bind loads the customer choices, then the first
 * page. Pull-down, a customer pick and a date pick all reset the page index to 1 and reload
 * through pullToRefreshListViewGetFirstBatchData. Pull-up fetches more only while the loaded count
 * is a whole multiple of the page size. Each load runs one command type against the shared VM,
 * with the list view's id as request code and RenwuyibanCell for rows.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.RenwuyibanCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoqurenwuyibanCommand;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Select_huoquyibankehuCommand;
import com.talmeren.yundaizhangboss.b_application.vm.RenwuyibanVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_renwuyiban)
public class RenwuyibanView extends HView<RenwuyibanVM>{

	@AnnoComponent(id = R.id.riqiTV)
	private TextView riqiTV;
	@AnnoComponent(id = R.id.kejiankehuLL)
	private LinearLayout kejiankehuLL;
	@AnnoComponent(id = R.id.kejiankehuET)
	private EditText kejiankehuET;
	@AnnoComponent(id = R.id.kejiankehuIV)
	private ImageView kejiankehuIV;
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView  pulltorefreshlistviewPTRLV;
	

	private MeSimpleListPopupwindow kejiankehuMeSimpleListPopupwindow;
	

	

	
	public RenwuyibanView(Context context) 
	{
		super(context);
		
	}


	@Override
	public void bind(final RenwuyibanVM vm)
	{
		this.vm = vm;

		// The customer choices are requested with the layout id as request code, separate from the
		// list view id used by the paging loads.
		new Renwu_Select_huoquyibankehuCommand(R.layout.view_renwuyiban, vm, this).execute();
		
		
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
		vm.setAccumulated(true);
		// The first page is loaded before the refresh listener is attached, so this load is not a
		// pull event.
		new HuoqurenwuyibanCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, RenwuyibanCell.class).execute();
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() 
		{
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) 
            {
            	vm.setPageIndex(1);
            	new HuoqurenwuyibanCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwuyibanView.this, RenwuyibanCell.class).execute();
            }
 
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) 
            { 
            	// With a page size of 10, 30 loaded rows request another page, but 25 mean the
            	// last page was short and loading stops. An empty list also counts as a multiple.
            	if ( vm.getCmList().size() % vm.getPageSize() == 0)
            	{
                	new HuoqurenwuyibanCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwuyibanView.this, RenwuyibanCell.class).execute();
            	}else
            	{
    				T.ui.Toast("数据加载完毕");
    				// This branch starts no command, so the pull-up refresh must be finished here
    				// or its indicator stays on.
    				pulltorefreshlistviewPTRLV.onRefreshComplete();				
            	}
            }
        });		
		
	}
	
	
	
	
	
	@ClickMethod(R.id.kejiankehuIV)
	private void kejiankehuIV(View v)
	{
		T.common.Log("kejiankehuIV");
		
		// The popup is created once, with the VM's customer list at that time, and then reused.
		if (kejiankehuMeSimpleListPopupwindow == null)
		{
			kejiankehuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, kejiankehuLL, this, kejiankehuET, vm.getKejiankehuHCMList());
		}
		kejiankehuMeSimpleListPopupwindow.show();
		kejiankehuMeSimpleListPopupwindow.notifyDataSetChanged();
		
		// The callback is replaced on each click. A pick writes id and name into the VM before
		// reloading from page 1, so the query sees the new customer.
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
	
	@ClickMethod(R.id.riqiTV)
	private void riqiTV(View v)
	{
		T.common.Log("riqiTV");
    	// The chosen values come back through onQueding as parallel string and integer arrays.
    	HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0,0,0,8,8,8);
    	hDatetimeScrollSelectorDialog.show();
    	
    	
    	hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener()
    	{
			@Override
			public void onQueding(String[] stringResults,Integer[] integerResults) 
			{
				// Only the first two string results are used, joined by a hyphen; any later
				// entries are ignored.
				vm.setRiqi(stringResults[0]+"-"+stringResults[1]);
				// The label is set from the VM, so the screen and the value used by the reload
				// always agree.
				riqiTV.setText(vm.getRiqi());
				
				// The reload is posted to the current activity's UI thread. runOnUiThread runs it
				// at once if already on that thread and queues it otherwise.
				HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() 
		    	{
		    		@Override
		    		public void run() 
		    		{
		    			pullToRefreshListViewGetFirstBatchData();
		    		}
		    	});
			}
    	});
		

	} 
	
	
	public void pullToRefreshListViewGetFirstBatchData() 
	{
		vm.setPageIndex(1);
		new HuoqurenwuyibanCommand(R.id.pulltorefreshlistviewPTRLV, vm, RenwuyibanView.this, RenwuyibanCell.class).execute();
	}

	
}
