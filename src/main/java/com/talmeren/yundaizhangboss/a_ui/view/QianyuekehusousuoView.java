/*
 * Searches by a keyword typed into an EditText and shows the results in a pull-to-refresh list
 * drawn with QianyuekehusousuoCell. bind only attaches a TextWatcher, which hides the list and
 * shows the search button whenever the text is or becomes empty. Tapping the search button swaps
 * them back, builds a fresh VM holding the keyword and runs the list command. Each search replaces
 * the view's vm field, and the pull handlers read that field, so they always act on the latest
 * search.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.cell.QianyuekehusousuoCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuliebiaoCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehusousuoVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianyuekehusousuo)
public class QianyuekehusousuoView extends HView<QianyuekehusousuoVM> {

	@AnnoComponent(id = R.id.qingshurugongsimingchengET)
	private EditText qingshurugongsimingchengET;
	@AnnoComponent(id = R.id.sousuoTV)
	private TextView sousuoTV;
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	public QianyuekehusousuoView(Context context) {
		super(context);
	}
	
	@Override
	public void bind(QianyuekehusousuoVM vm) {
		this.vm = vm;
		qingshurugongsimingchengET.addTextChangedListener(new TextWatcherImpl());
	}
	
	/**
	 * 输入框为空时隐藏结果列表，显示搜索按钮。
	 */
	private class TextWatcherImpl implements TextWatcher{

		/**
		 * s here is the text before the edit, so this fires when typing starts from an empty
		 * field; typing "a" into "" hides the list and shows the button.
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			if(s.length()==0){
				pulltorefreshlistviewPTRLV.setVisibility(View.INVISIBLE);
				sousuoTV.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// s here is the text after the edit, so deleting the last character, "a" to "", hides
			// the list.
			if(s.length()==0){
				pulltorefreshlistviewPTRLV.setVisibility(View.INVISIBLE);
				sousuoTV.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	@ClickMethod(R.id.sousuoTV)
	private void sousuoTV(View v){
		T.common.Log("sousuoTV");
		// An empty keyword only shows a toast; no VM is built and no command runs.
		if(TextUtils.isEmpty(qingshurugongsimingchengET.getText().toString())){
			T.ui.Toast("请输入签约客户公司名称关键字");
		}else{
			sousuoTV.setVisibility(View.INVISIBLE);
			pulltorefreshlistviewPTRLV.setVisibility(View.VISIBLE);
			
			// A new VM per search starts from its own page index and items instead of carrying
			// over those of the previous search.
			vm = new QianyuekehusousuoVM();
			vm.setKeyWords(qingshurugongsimingchengET.getText().toString());
			// Paging mode and the accumulated flag are both set before the command is constructed,
			// so the first load sees them.
			pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
			vm.setAccumulated(false);
			pulltorefreshlistviewPTRLV.setAdapter(null);// 旧适配器还连着上次搜索的VM列表，去掉后按新VM重建
			new HuoquqianyuekehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, QianyuekehusousuoCell.class).execute();
			pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

				@Override
				public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
					vm.setPageIndex(1);
					new HuoquqianyuekehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehusousuoView.this, QianyuekehusousuoCell.class).execute();
				}

				@Override
				public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					// With pageSize 10, 7 items gives 7 and stops with the toast, while 10 items
					// gives 0 and fetches more. Here vm is the view's field, set by the latest
					// search.
					if(vm.getCmList().size()%vm.getPageSize()!=0){
						T.ui.Toast("数据加载完毕");
						pulltorefreshlistviewPTRLV.onRefreshComplete();
					}else{
						new HuoquqianyuekehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianyuekehusousuoView.this, QianyuekehusousuoCell.class).execute();
					}
				}
			});
		}
	}
}
