/*
 * Runs a keyword search over prospective customers and shows the results in a pull-to-refresh
 * list. Tapping sousuoTV with non-empty text starts a fresh QianzaikehusousuoVM, detaches the old
 * adapter and executes HuoquqianzaikehuliebiaoCommand, which receives the list's id, the VM, this
 * view and QianzaikehusousuoCell. The pull listeners registered by that tap re-run the same
 * command against the vm field. A text watcher swaps the list back out for sousuoTV whenever the
 * field is empty, before or after an edit.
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
import com.talmeren.yundaizhangboss.a_ui.cell.QianzaikehusousuoCell;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianzaikehuliebiaoCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehusousuoVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_qianzaikehusousuo)
public class QianzaikehusousuoView extends HView<QianzaikehusousuoVM>{

	@AnnoComponent(id = R.id.contentFL)
	private FrameLayout contentFL;

	@AnnoComponent(id = R.id.qingshurugongsimingchengET)
	private EditText qingshurugongsimingchengET;

	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;
	
	@AnnoComponent(id = R.id.sousuoTV)
	private TextView sousuoTV;

	public QianzaikehusousuoView(Context context) {
		super(context);
	}

	@Override
	public void bind(QianzaikehusousuoVM vm) {
		// This VM is discarded on the first search, because sousuoTV assigns a new one.
		this.vm = vm;
		
		qingshurugongsimingchengET.addTextChangedListener(new TextWatcherImpl());
	}
	
	@ClickMethod(R.id.sousuoTV)
	private void sousuoTV(View v) {
		T.common.Log("sousuoTV");
		// Only a zero-length string is rejected; text made only of spaces passes and is searched.
		if(TextUtils.isEmpty(qingshurugongsimingchengET.getText().toString())){
			T.ui.Toast("请输入潜在客户公司名称关键字");
			return;
		}
		pulltorefreshlistviewPTRLV.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE, so sousuoTV keeps its layout space until the text watcher
		// shows it again.
		sousuoTV.setVisibility(View.INVISIBLE);

		// A new VM per search keeps the keyword, paging and list of the previous search from
		// carrying over. The listeners below read the vm field when they fire, so they use this
		// new VM.
		vm = new QianzaikehusousuoVM(); 
		vm.setKeyWords(qingshurugongsimingchengET.getText().toString());
		// Pull gestures are switched off before the first request for the new keyword is issued.
		pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
		vm.setAccumulated(false);
		pulltorefreshlistviewPTRLV.setAdapter(null);// 旧适配器还连着上次搜索的VM列表，去掉后按新VM重建
		new HuoquqianzaikehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, this, QianzaikehusousuoCell.class).execute();
		// The listener is set again on every search and replaces the one set by the previous
		// search.
		pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {  
	        @Override  
	        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {  
	        	// Pull-down restarts paging from page 1 before re-running the command.
	        	vm.setPageIndex(1);
	        	new HuoquqianzaikehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianzaikehusousuoView.this, QianzaikehusousuoCell.class).execute();
	        }  
	        @Override  
	        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {  
	            // A short last page means the end was reached. With pageSize 10, 25 loaded rows
	            // give 25 % 10 = 5, so loading stops. With 20 rows the remainder is 0, so another
	            // page is requested. An empty list also gives 0 and requests again.
	            if(vm.getCmList().size() % vm.getPageSize() != 0){  
	                T.ui.Toast("数据加载完毕");
	                // The refresh indicator is closed here because no command runs on this branch.
	                pulltorefreshlistviewPTRLV.onRefreshComplete(); 
	            }else{  
	                new HuoquqianzaikehuliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, vm, QianzaikehusousuoView.this, QianzaikehusousuoCell.class).execute();
	            }  
	        }  
	    });
	}

	private class TextWatcherImpl implements TextWatcher{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// s is the text before the edit, so this fires when the first character is typed into
			// an empty field.
			if(s.length() == 0){
				pulltorefreshlistviewPTRLV.setVisibility(View.INVISIBLE);
				sousuoTV.setVisibility(View.VISIBLE);
			}
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// s is the text after the edit, so this fires when the last character is deleted.
			if(s.length() == 0){
				pulltorefreshlistviewPTRLV.setVisibility(View.INVISIBLE);
				sousuoTV.setVisibility(View.VISIBLE);
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
