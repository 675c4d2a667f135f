/*
 * Shows a pull-to-refresh list of rows drawn with QianyuekehuCell and lets the user narrow it by
 * picking an entry from a popup list, or clear that pick. bind stores the VM, runs a UI command
 * keyed by the layout id, runs the list command, and registers the pull handlers. The picker
 * callback and the reset button both write the selection into the VM and then call
 * pullToRefreshListViewGetFirstBatchData. The VM is the shared state: the handlers and commands
 * read and write its page index, selection id and name, and item list.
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
import com.talmeren.yundaizhangboss.a_ui.cell.QianyuekehuCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuCommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_HuoquJiansuoqianyuekehuliebiaoUICommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehu)
public class QianyuekehuView extends HView<QianyuekehuVM> {

	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	@AnnoComponent(id = R.id.qianyuekehuLL)
	private LinearLayout qianyuekehuLL;
	@AnnoComponent(id = R.id.qianyuekehuET)
	private EditText qianyuekehuET;
	@AnnoComponent(id = R.id.qianyuekehuIV)
	private ImageView qianyuekehuIV;
	@AnnoComponent(id = R.id.chongzhiTV)
	private TextView chongzhiTV;

	public QianyuekehuView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianyuekehuVM vm) {
		this.vm =vm;
		
		//获取签约客户列表
		new Kehu_Select_Qianzaikehu_HuoquJiansuoqianyuekehuliebiaoUICommand(R.layout.view_qianyuekehu, vm, this).execute();
		
		// Mode BOTH enables both pulls: pulling down reloads from page 1 and pulling up asks for
		// the next batch. The accumulated flag is set before the first list command is built, so
		// that command already sees it.
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.BOTH);
		vm.setAccumulated(true);
		new HuoquqianyuekehuCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuView.this, QianyuekehuCell.class).execute();
		
		// The anonymous handlers read the bind parameter vm, which is the same object just stored
		// in this.vm.
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				vm.setPageIndex(1);
				new HuoquqianyuekehuCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuView.this, QianyuekehuCell.class).execute();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A short last page means nothing is left. With pageSize 10, 25 items gives 25 %
				// 10 = 5, so the toast shows and onRefreshComplete ends the pull with no command.
				// 20 items gives 0, so another command runs. An empty list also gives 0 and
				// fetches. pageSize must not be 0, or the modulo throws ArithmeticException.
				if(vm.getCmList().size()%vm.getPageSize()!=0){
					T.ui.Toast("数据加载完毕");
					pulltorefreshlistviewPTRLV.onRefreshComplete();
				}else{
					new HuoquqianyuekehuCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuView.this, QianyuekehuCell.class).execute();
				}
			}
		});
	}
	
	/**
	 * Sets the page index back to 1 before the command runs. Both selection changes call this, so
	 * the list restarts from the first page rather than continuing from the old one.
	 */
	public void pullToRefreshListViewGetFirstBatchData(){
		vm.setPageIndex(1);
		new HuoquqianyuekehuCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehuView.this, QianyuekehuCell.class).execute();
	}
	
	@ClickMethod(R.id.qianyuekehuIV)
	private void qianyuekehuIV(View v){
		T.common.Log("qianyuekehuIV");
		// The popup is built once, on the first click, with the HCM list the VM holds at that
		// moment. Later clicks reuse it and call notifyDataSetChanged after show so its rows are
		// refreshed.
		if (qianyuekehuMeSimpleListPopupwindow==null) {
			qianyuekehuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, qianyuekehuLL, this, qianyuekehuET, vm.getQianyuekehuHCMList());
		}
		qianyuekehuMeSimpleListPopupwindow.show();
		qianyuekehuMeSimpleListPopupwindow.notifyDataSetChanged();
		// A new callback is set on every click, replacing the previous one on the same popup
		// instance.
		qianyuekehuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				// Stores the picked entry's id and name in the VM, then reloads from page 1 so the
				// list is rebuilt for the new selection.
				vm.setQianyuekehuId(hCM.getId());
				vm.setQianyuekehuName(hCM.getName());
				T.common.Log("vm.getQianyuekehuId()= "+vm.getQianyuekehuId());
				T.common.Log("vm.getQianyuekehuName()= "+vm.getQianyuekehuName());
				pullToRefreshListViewGetFirstBatchData();
			}
		});
	}
	private MeSimpleListPopupwindow qianyuekehuMeSimpleListPopupwindow;//客户，签约

	@ClickMethod(R.id.chongzhiTV)
	private void chongzhiTV(View v){
		T.common.Log("chongzhiTV");
		// Clearing both id and name drops the selection before the reload from page 1. The tag is
		// set to "auto" before the text is cleared, so it is already in place when the EditText
		// content changes.
		vm.setQianyuekehuId(null);
		vm.setQianyuekehuName(null);
		qianyuekehuET.setTag("auto");
		qianyuekehuET.setText("");
		pullToRefreshListViewGetFirstBatchData();
	}
}
