/*
 * Searches for people to add by phone number and fills a pull-to-refresh list with
 * TianjiahaoyouCell rows. When the field reaches exactly 11 characters and the number passes
 * T.math's check, it stores the number in the view model and resets paging state. It then runs the
 * search command, passing the list id, view model, this view and cell class. Only then does it
 * install pull handlers: pull down reloads from page 1, and pull up loads more unless the last
 * page came back short.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell.TianjiahaoyouCell;
import com.talmeren.yundaizhangboss.b_application.command.MohusousuoyaotianjiadehaoyouliebiaoCommand;
import com.talmeren.yundaizhangboss.b_application.vm.TianjiahaoyouVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_tianjiahaoyou)
public class TianjiahaoyouView extends HView<TianjiahaoyouVM> {

	/** 手机号输入框 */
	@AnnoComponent(id = R.id.shoujihaoET)
	private EditText shoujihaoET;
	/** 刷新列表ListView */
	@AnnoComponent(id = R.id.pulltorefreshlistviewPTRLV)
	private PullToRefreshListView pulltorefreshlistviewPTRLV;

	public TianjiahaoyouView(Context context) {
		super(context);
	}

	@Override
	public void bind(TianjiahaoyouVM vm) {
		this.vm = vm;

		shoujihaoET.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Only a length of exactly 11 triggers a search; shorter or longer text does
				// nothing. The check uses the untrimmed length, while validation uses the trimmed
				// text.
				if (s.length() == 11) {

					// 根据手机号码号段信息判断手机号码信息是否合法
					if (!T.math.judgeTheMobilePhoneNumberIsLeagle(s.toString().trim())) {
						T.ui.Toast("非法手机号");

						return;
					}
					// The keyboard is hidden only after the number is valid, so the user can keep
					// editing after an invalid number.
					T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());

					((TianjiahaoyouVM) TianjiahaoyouView.this.vm).setPartshoujihao(shoujihaoET.getText().toString());
					// Pulling is disabled as the new search starts; nothing in this view turns it
					// back on.
					pulltorefreshlistviewPTRLV.setMode(PullToRefreshBase.Mode.DISABLED);
					((TianjiahaoyouVM) TianjiahaoyouView.this.vm).setAccumulated(false);
					new MohusousuoyaotianjiadehaoyouliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, (TianjiahaoyouVM) TianjiahaoyouView.this.vm, TianjiahaoyouView.this, TianjiahaoyouCell.class).execute();

					// A new listener replaces the previous one on every valid number, so the
					// handlers always use the current view model state.
					pulltorefreshlistviewPTRLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

						@Override
						public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

							((TianjiahaoyouVM) TianjiahaoyouView.this.vm).setPageIndex(1);
							// Resetting pageIndex to 1 makes the command fetch the first page
							// again.
							new MohusousuoyaotianjiadehaoyouliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, (TianjiahaoyouVM) TianjiahaoyouView.this.vm, TianjiahaoyouView.this, TianjiahaoyouCell.class).execute();
						}

						@Override
						public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

							// A full last page means more may follow. For example, with pageSize
							// 10, a list of 25 gives remainder 5, so loading stops. A list of 20
							// gives 0, so another page is requested. An empty list also gives 0,
							// and a pageSize of 0 would throw ArithmeticException.
							if (((TianjiahaoyouVM) TianjiahaoyouView.this.vm).getCmList().size() % ((TianjiahaoyouVM) TianjiahaoyouView.this.vm).getPageSize() != 0) {

								T.ui.Toast("数据加载完毕");
								// No command runs on this branch, so the refresh spinner must be
								// stopped by hand.
								pulltorefreshlistviewPTRLV.onRefreshComplete();
							} else {

								// pageIndex is not changed here before the call.
								new MohusousuoyaotianjiadehaoyouliebiaoCommand(R.id.pulltorefreshlistviewPTRLV, (TianjiahaoyouVM) TianjiahaoyouView.this.vm, TianjiahaoyouView.this, TianjiahaoyouCell.class).execute();
							}
						}
					});
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
}
