/*
 * Specializes UICommand for a screen with a single pull-to-refresh list. After the base
 * post-processing, it ends the refresh animation. It then moves rows from the VM's temporary list
 * into its visible list, depending on the success flag and the VM's accumulate mode. The page
 * index advances only on an accumulated success. A failure view is laid over the list's
 * FrameLayout whenever the visible list ends up empty.
 */
package frdm.yxh.me.b_application;

import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import frdm.yxh.me.R;
import frdm.yxh.me.a_ui.view.custom.FailedView;
import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.b_application.vm.FailedVM;
import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

/**
 * 下拉刷新listview的命令类，此例子仅限于只有一个listview的viewgroup中来使用，多个listview只能另写类实现
 *
 * @param <VM>
 */
public abstract class  HPullToRefreshListViewCommand< VM > extends UICommand< VM >
{
	/**
	 * 列表单元格的类
	 */
	private Class<?> XxxCellClazz;
	
	/**
	 * 进行内控件操作
	 */
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	
	/**
	 * 将VM强转为此类型
	 */
	protected HPullToRefreshListVM<HCM> vm;

	public HPullToRefreshListViewCommand(Integer recentEventResId, VM vm, HView< VM > view, Class<?> XxxCellClazz)
	{
		super(recentEventResId,vm,view);
		
		this.XxxCellClazz = XxxCellClazz;
		// The VM must really be an HPullToRefreshListVM; otherwise this unchecked cast throws
		// ClassCastException when the command is built.
		this.vm = (HPullToRefreshListVM<HCM>) vm;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		if(pulltorefreshlistviewPTRLV==null)
		{
			// The event resource id doubles as the id of the list view, which is looked up inside
			// the bound view.
			pulltorefreshlistviewPTRLV = (PullToRefreshListView)view.findViewById(recentEventResId);
		}
	}
	
	@Override
	protected void onPostExecute(Map<String, String> resultMap)
	{
		super.onPostExecute(resultMap);

		pulltorefreshlistviewPTRLV.onRefreshComplete();

		// There are four cases, by success flag and accumulate mode. Because flags are compared
		// with ==, a value that is neither the YES nor the NO instance matches none of them.
		// Failure without accumulation leaves the list unchanged.
		if(resultMap.get(this.IS_SUCCESS)==this.NO&&!vm.isAccumulated())
		{
		 	T.common.LogError("失败&&不累加");
		}
		else if(resultMap.get(this.IS_SUCCESS)==this.NO&&vm.isAccumulated())
		{
			T.common.LogError("失败&&累加");
			
			// A failed first page in accumulate mode empties the list, which then leads to the
			// empty overlay below.
			if (vm.getPageIndex() == 1)
			{
				vm.getCmList().clear();
				adaptListData();
			}
		}
		else if(resultMap.get(this.IS_SUCCESS)==this.YES&&!vm.isAccumulated())
		{
			T.common.Log("成功&&不累加");
			
			// A success without accumulation replaces the whole visible list with the freshly
			// fetched rows.
			vm.getCmList().clear();
			vm.getCmList().addAll(vm.getTempCmList());
			vm.getTempCmList().clear();
			adaptListData();
		}
		else if(resultMap.get(this.IS_SUCCESS)==this.YES&&vm.isAccumulated())
		{
			T.common.Log("成功&&累加");
			
			// Example: on pageIndex 1 the list is cleared, page one's rows are appended, and
			// pageIndex becomes 2. On pageIndex 2 the rows are added after the existing ones and
			// pageIndex becomes 3.
			if (vm.getPageIndex() == 1)
			{
				vm.getCmList().clear();
			}
			vm.getCmList().addAll(vm.getTempCmList());
			vm.getTempCmList().clear();
			adaptListData();
			
			// 只有成功后才自增pageIndex
			T.common.Log("自加前 vm.getPageIndex()= " + vm.getPageIndex());
			vm.setPageIndex(vm.getPageIndex() + 1);
			T.common.Log("自加后 vm.getPageIndex()= " + vm.getPageIndex());
		}
		// Treats the list's parent as a FrameLayout whose child at index 1, when present, is the
		// failure overlay. Removing it first keeps at most one overlay.
		FrameLayout fl = (FrameLayout)pulltorefreshlistviewPTRLV.getRefreshableView().getParent();
		
		if(vm.getCmList().size()==0)
		{
			// 列表为空时在列表上层显示失败视图
			if(fl.getChildCount()==2)
			{
				fl.removeViewAt(1);
			}
			
			FailedVM failedVM = new FailedVM();
			
			failedVM.setTupianResId(R.drawable.me_icon_pulltorefreshbase_failed);
			
			String oopsException = "";
			failedVM.setTishixinxi(oopsException);
				
			FailedView failedView = (FailedView) T.ui.createView(FailedView.class);
			failedView.bind(failedVM);

			fl.addView(failedView,1);
		}
		else
		{
			if(fl.getChildCount()==2)
			{
				fl.removeViewAt(1);
			}
		}
	}

	private HListViewAdapter hListViewAdapter;

	private void adaptListData()
	{
		if(vm.getCmList()!=null)
		{
			T.common.Log("vm.getCmList().size()= " + vm.getCmList().size());
		}
		// The adapter is created once over getCmList(); later calls only notify it, and the
		// branches above change that same list in place.
		if(pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter()==null)
		{
			hListViewAdapter = new HListViewAdapter(XxxCellClazz, vm.getCmList());
			pulltorefreshlistviewPTRLV.setAdapter(hListViewAdapter);
			T.common.Log("对象this.hListViewAdapter在第一次创建后走适配");
		} 
		else
		{ 
			hListViewAdapter = (HListViewAdapter)pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
			hListViewAdapter.notifyDataSetChanged();
			T.common.Log("对象this.hListViewAdapter在非第一次创建后走通知");
		}
	}
}
