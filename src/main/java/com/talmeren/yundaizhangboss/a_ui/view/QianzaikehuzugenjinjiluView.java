/*
 * Shows a paged list of records for the selected company, with pull-down and pull-up loading
 * through HuoquqianzaikehuzugenjinjiluCommand. bind turns on both pull directions, marks the VM as
 * accumulating and loads the first batch. Pull-down and pullToRefreshListViewGetFirstBatchData
 * both reset pageIndex to 1 before loading. Pull-up decides from the list size whether more pages
 * can exist. The add button opens a dialog in Add mode for the selected company.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianzaikehuzugenjinjiluCell;
import com.talmeren.yundaizhangboss.a_ui.dialog.KehuqianzaikehugenjinjilutianjiaxiugaiDialog;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianzaikehuzugenjinjiluCommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehuqianzaikehugenjinjilutianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzugenjinjiluVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId=R.layout.view_qianzaikehuzugenjinjilu)
public class QianzaikehuzugenjinjiluView extends HView<QianzaikehuzugenjinjiluVM>{

	@AnnoComponent(id=R.id.pulltorefreshlistviewPTRLV)private PullToRefreshListView pulltorefreshlistviewPTRLV;
	@AnnoComponent(id=R.id.tianjiaTV)private TextView tianjiaTV;
	public QianzaikehuzugenjinjiluView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianzaikehuzugenjinjiluVM vm) {
		this.vm=vm;
		//设置模式
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
		//由于是多次累加,所以一开始需要设置成true
		vm.setAccumulated(true);
		//执行HuoquqianzaikehuzugenjinjiluCommand
		new HuoquqianzaikehuzugenjinjiluCommand(R.id.pulltorefreshlistviewPTRLV,this.vm,this,QianzaikehuzugenjinjiluCell.class).execute();
		//设置下拉上拉的监听器
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Restarts from page 1 so the command reloads the list from its first page.
				QianzaikehuzugenjinjiluView.this.vm.setPageIndex(1);
				new HuoquqianzaikehuzugenjinjiluCommand(R.id.pulltorefreshlistviewPTRLV,QianzaikehuzugenjinjiluView.this.vm,QianzaikehuzugenjinjiluView.this,QianzaikehuzugenjinjiluCell.class).execute();
			}
			@Override
			public void onPullUpToRefresh(	PullToRefreshBase<ListView> refreshView) {
				// A size that is not a multiple of pageSize means the last page came back short,
				// so loading stops. With pageSize 10, 25 rows stop here and 20 rows fetch again.
				// An empty list gives 0 % pageSize == 0 and also fetches.
				if(QianzaikehuzugenjinjiluView.this.vm.getCmList().size()%QianzaikehuzugenjinjiluView.this.vm.getPageSize()!=0){
					T.ui.Toast("数据加载完毕");
					// The refresh indicator must be ended by hand here, because no command runs to
					// end it.
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				}else{
					new HuoquqianzaikehuzugenjinjiluCommand(R.id.pulltorefreshlistviewPTRLV,QianzaikehuzugenjinjiluView.this.vm,QianzaikehuzugenjinjiluView.this,QianzaikehuzugenjinjiluCell.class).execute();
				}
			}
		});
	}
	
	/**
	 * Reloads from page 1, the same as a pull-down but started from code.
	 */
	public void pullToRefreshListViewGetFirstBatchData(){
		vm.setPageIndex(1);
		new HuoquqianzaikehuzugenjinjiluCommand(R.id.pulltorefreshlistviewPTRLV,vm,QianzaikehuzugenjinjiluView.this,QianzaikehuzugenjinjiluCell.class).execute();
	}
	
	@ClickMethod(R.id.tianjiaTV) private void tianjiaTV(View v){
		T.common.Log("tianjiaTV");
		KehuqianzaikehugenjinjilutianjiaxiugaiDM kehuqianzaikehugenjinjilutianjiaxiugaiDM=new KehuqianzaikehugenjinjilutianjiaxiugaiDM();
		// Add mode plus the selected company id tell the dialog to create a new record rather than
		// edit one.
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.sethOperate(HOperate.Add);
		kehuqianzaikehugenjinjilutianjiaxiugaiDM.setSelectedcompanyId(vm.getSelectedCompanyId());
		KehuqianzaikehugenjinjilutianjiaxiugaiDialog kehuqianzaikehugenjinjilutianjiaxiugaiDialog=new KehuqianzaikehugenjinjilutianjiaxiugaiDialog(this);
		// The DM is passed to the dialog twice, through bind and then add, before it is shown.
		kehuqianzaikehugenjinjilutianjiaxiugaiDialog.bind(kehuqianzaikehugenjinjilutianjiaxiugaiDM);
		kehuqianzaikehugenjinjilutianjiaxiugaiDialog.add(kehuqianzaikehugenjinjilutianjiaxiugaiDM);
		kehuqianzaikehugenjinjilutianjiaxiugaiDialog.show();
	}

}
