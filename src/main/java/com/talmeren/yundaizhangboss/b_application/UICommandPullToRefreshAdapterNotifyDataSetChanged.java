/*
 * Runs a background load for a pull-to-refresh grid or list and then shows the loaded items on the
 * main thread. onPreExecute creates a fresh result map and item buffer and shows a waiting dialog.
 * The subclass's doInBackground fills the buffer and reports the outcome under IS_SUCCESS.
 * onPostExecute then rebuilds the adapter, or appends the buffer to the shared VM's list and
 * notifies the existing adapter, or shows a failure view or a toast. The VM's success counter
 * picks between the first-load and append paths, so it must be 0 for a list to be replaced rather
 * than extended.
 */
package com.talmeren.yundaizhangboss.b_application;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.a_ui.view.custom.FailedView;
import frdm.yxh.me.adapter.HGridViewAdapter;
import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.b_application.vm.FailedVM;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HPTRAVBVM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 此类方法中的调用使得前端 UI 视图展示层会发生改变
 * 进行数据的首次加载和刷新加载. 需要用到 PullToRefreshAdapterViewBase<?> 和 Adapter 的关联来将提交到缓冲区的数据给前端展示, 同时使用 notifyDataSetChanged 动态刷新前端 UI. 所以名字中有 PullToRefreshAdapterNotifyDataSetChanged */
public abstract class UICommandPullToRefreshAdapterNotifyDataSetChanged<CM extends HCM>
		extends AsyncTask<Object, Void, Map<String, String>>{

	// 约定
	protected final String IS_SUCCESS = "201605191432" ;
	/**
	 * IS_SUCCESS and RELEVANT_TIP are keys of the result map; YES and NO are the values stored
	 * under IS_SUCCESS.
	 */
	protected final String YES = "201605191433" ;
	protected final String NO = "201605191434" ;
	protected final String RELEVANT_TIP = "201605191435" ;
	
	/**
	 * Created and shown in onPreExecute and cancelled in onPostExecute, so onPostExecute depends
	 * on onPreExecute having run first.
	 */
	private ProgressDialog waitingDialog ;
	
	protected FrameLayout contentFL ;
	protected Class<?> XxxCellClazz ;
	/**
	 * Shared across refreshes: it holds the accumulated item list, the adapter and the count of
	 * successful loads that onPostExecute reads and updates.
	 */
	protected HPTRAVBVM<CM> singleInstancePtravbVM ;
	// 临时缓冲区, 每次执行前重新创建, 执行完成后置为 null
	protected List<CM> tempPtravbvmCMList ;
	
	protected PullToRefreshAdapterViewBase<?> pullToRefreshAdapterViewBase ;
	
	protected Map<String, String> resultMap ;
	
	public UICommandPullToRefreshAdapterNotifyDataSetChanged(FrameLayout contentFL, HPTRAVBVM<CM> singleInstancePtravbVM ,
			Class<?> XxxCellClazz ,
			PullToRefreshAdapterViewBase<?> pullToRefreshAdapterViewBase
			) {
		this.contentFL = contentFL ;
		this.singleInstancePtravbVM = singleInstancePtravbVM ;
		this.pullToRefreshAdapterViewBase = pullToRefreshAdapterViewBase ;
		this.XxxCellClazz = XxxCellClazz ;
		
		// Dereferences pullToRefreshAdapterViewBase, so the constructor requires it to be
		// non-null.
		T.common.Log("pullToRefreshAdapterViewBase.getMode()= "+pullToRefreshAdapterViewBase.getMode()) ;
	}
	
	@Override
	protected void onPreExecute() {
		// 对 resultMap 在每一次的使用之前都进行 new HashMap<String, String>() ;
		resultMap = new HashMap<String, String>() ;
		// Recreated before each run so doInBackground fills an empty buffer; onPostExecute sets it
		// back to null.
		tempPtravbvmCMList = new ArrayList<CM>() ;
		
		waitingDialog = T.ui.createWaitingDialog(HApplication.getInstance().getCurrentActivity(), "正在请求网络");
		waitingDialog.show();
	}
	
	// 01 需要子类去实现 重写的 doInBackground 接口
	@Override
	public abstract Map<String, String> doInBackground(Object... params);
	
	@Override
	protected void onPostExecute(Map<String, String> resultMap) {
		waitingDialog.cancel();
		
		T.common.Log("onPostExecute->IS_SUCCESS= " + (resultMap.get(IS_SUCCESS) == YES ? "YES" : "NO"));
		T.common.Log("onPostExecute->RELEVANT_TIP= " + resultMap.get(RELEVANT_TIP));
		
		// 01 数据加载成功
		if (resultMap.get(IS_SUCCESS) == YES) {
			T.common.Log("执行 IS_SUCCESS == YES 的情况");
			// In this mode each load replaces what is shown: a new adapter is built on this run's
			// buffer, and nothing is accumulated or counted.
			if (singleInstancePtravbVM.isOnlyUseTempPtravbvmCMList()) {
				// 01 应该是判断当前传递过来的 pullToRefreshAdapterViewBase 是 PullToRefreshGridView 还是 PullToRefreshListView
				if (pullToRefreshAdapterViewBase instanceof PullToRefreshGridView) {
					singleInstancePtravbVM.setBaseAdapter(new HGridViewAdapter(XxxCellClazz, tempPtravbvmCMList)) ;
				}
				else if (pullToRefreshAdapterViewBase instanceof PullToRefreshListView) {
					singleInstancePtravbVM.setBaseAdapter(new HListViewAdapter(XxxCellClazz, tempPtravbvmCMList)) ;
				}
				// If the view is neither a grid nor a list, no new adapter is made and whatever
				// adapter the VM already holds is attached.
				pullToRefreshAdapterViewBase.setAdapter(singleInstancePtravbVM.getBaseAdapter()) ;
			}
			else {
				// 02 第一次加载, 需要用到 VM 中的 CMList
				if (singleInstancePtravbVM.getAccumulationTempPtravbvmCMListSuccessfulCounts()==0) {
					// 在这里给服务器端返回回来的数据赋值已经加载次数等于1次
					singleInstancePtravbVM.sethPTRAVBCMList(tempPtravbvmCMList) ;
					singleInstancePtravbVM.setAccumulationTempPtravbvmCMListSuccessfulCounts(singleInstancePtravbVM.getAccumulationTempPtravbvmCMListSuccessfulCounts()+1) ;
					// 使用 Toast
					T.ui.Toast("本次加载了 "+tempPtravbvmCMList.size()+" 条数据");
					
					T.common.Log("singleInstancePtravbVM.gethPTRAVBCMList().size()= "+singleInstancePtravbVM.gethPTRAVBCMList().size()) ;
					// 因为和 singleInstancePtravbVM.gethPTRAVBCMList() 相关联,因此会显示最新的数据
					 if (pullToRefreshAdapterViewBase instanceof PullToRefreshGridView) {
						singleInstancePtravbVM.setBaseAdapter(new HGridViewAdapter(XxxCellClazz, singleInstancePtravbVM.gethPTRAVBCMList())) ;
					}
					else if (pullToRefreshAdapterViewBase instanceof PullToRefreshListView) {
						singleInstancePtravbVM.setBaseAdapter(new HListViewAdapter(XxxCellClazz, singleInstancePtravbVM.gethPTRAVBCMList())) ;
					}
					 pullToRefreshAdapterViewBase.setAdapter(singleInstancePtravbVM.getBaseAdapter()) ;
				}
				else {
					// 03 第二次加载及之后的加载, 需要用到 VM中的 CMList 的 addAll(客户端下拉刷新后, 传递过来的是临时缓冲区)
					T.common.Log("loadDataSuccessfulCounts= "+singleInstancePtravbVM.getAccumulationTempPtravbvmCMListSuccessfulCounts()) ;
					T.common.Log("accumulationTempPtravbvmCMListSuccessfulCounts != 0 的情况") ;
					// Appends into the list the current adapter was built on, so
					// notifyDataSetChanged below shows the new rows without creating another
					// adapter.
					singleInstancePtravbVM.gethPTRAVBCMList().addAll(tempPtravbvmCMList) ;
					// 使 VM中的 CMList 的加载的次数+1
					singleInstancePtravbVM.setAccumulationTempPtravbvmCMListSuccessfulCounts(singleInstancePtravbVM.getAccumulationTempPtravbvmCMListSuccessfulCounts()+1) ;
					T.common.Log("singleInstancePtravbVM.gethPTRAVBCMList().size()= "+singleInstancePtravbVM.gethPTRAVBCMList().size()) ;
					// 刷新显示
					singleInstancePtravbVM.getBaseAdapter().notifyDataSetChanged();
					T.ui.Toast("本次加载了 "+tempPtravbvmCMList.size()+" 条数据");
				}
			}
		}
		// 如果加载失败
		else {
			T.common.Log("执行 IS_SUCCESS == NO 的情况");
			if (null != singleInstancePtravbVM) {
				// 02 如果 当前的 CMList 是个空的, 则显示 FailedView ,一般是首次加载, 如果网络数据提取出现问题可以这样显示
				if (null == singleInstancePtravbVM.gethPTRAVBCMList()) {
					FailedVM vm = new FailedVM() ;
					vm.setTishixinxi(resultMap.get(RELEVANT_TIP));
					vm.setTupianResId(R.drawable.ic_zanwujilu) ;
					contentFL.removeAllViews() ;
					contentFL.addView(((FailedView)T.ui.createView(FailedView.class)).bind(vm)) ;
				}
				// 03 如果 当前的 CMList 不是个空的, 只是上拉加载更多, 下拉刷新时候出现了问题 , 只使用 Toast 提示
				else {
					// A list that exists but is empty gets neither a failure view nor a toast.
					if (singleInstancePtravbVM.gethPTRAVBCMList().size()>0) {
						T.ui.Toast(resultMap.get(RELEVANT_TIP));
					}
				}
			}
		}
		// Called after both the success and failure paths so the pull-to-refresh header or footer
		// stops its refreshing state.
		pullToRefreshAdapterViewBase.onRefreshComplete();
		// Only drops this task's reference; the list handed to the VM on a first load is not
		// cleared by this assignment.
		tempPtravbvmCMList = null ;
	}

}
