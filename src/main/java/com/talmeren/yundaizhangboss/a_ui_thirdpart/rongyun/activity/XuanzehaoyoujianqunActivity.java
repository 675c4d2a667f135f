/*
 * Lets the user pick friends for a new group. The view model loads contacts from the local
 * database, a SectionIndexerAdapter shows them with XuanzehaoyoujianqunCell rows, and the SideBar
 * jumps the list to a letter's section. updateDisplay refreshes the selected list and shows its
 * count on the confirm button, and the confirm handler passes the selection to
 * ChuangjianqunzuActivity. With no contacts, no adapter or sidebar listener is set, and both
 * opening the screen and pressing confirm show a prompt to add friends.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell.XuanzehaoyoujianqunCell;
import com.talmeren.yundaizhangboss.b_application.vm.XuanzehaoyoujianqunVM;

import frdm.yxh.me.adapter.SectionIndexerAdapter;
import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.SideBar;
import frdm.yxh.me.tools.T;

import java.io.Serializable;

@AnnoActivity(activityId = R.layout.activity_xuanzehaoyoujianqun)
public class XuanzehaoyoujianqunActivity extends ProBaseActivity {

	@AnnoComponent(id = R.id.backIV) private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV) private TextView titleTV;
	@AnnoComponent(id = R.id.title2TV) private TextView title2TV;
	@AnnoComponent(id = R.id.listviewLV) private ListView listviewLV;
	@AnnoComponent(id = R.id.zutishiTV) private TextView zutishiTV;
	@AnnoComponent(id = R.id.sidrbarSB) private SideBar sidrbarSB;

	private XuanzehaoyoujianqunVM vm;

	/**
	 * Stays null when the contact list is empty, since it is created only in the non-empty branch.
	 */
	private SectionIndexerAdapter sectionIndexerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.titleTV.setText("选择群组成员");
		this.title2TV.setText("确定");
		// The letter hint starts hidden; the sidebar, given it via setTextView, controls it during
		// touches.
		this.zutishiTV.setVisibility(View.INVISIBLE);


		vm = new XuanzehaoyoujianqunVM();
		vm.loadUserTongxunluFromLocalDB();

		T.common.Log("this.vm= " + vm);

		if (vm.getXuanzehaoyoujianqunList().size() == 0) {
			T.ui.Toast("您目前没有自己的好友,请去添加好友!");
		} else {

			this.sectionIndexerAdapter = new SectionIndexerAdapter(XuanzehaoyoujianqunCell.class, vm.getXuanzehaoyoujianqunList());
			this.listviewLV.setAdapter(sectionIndexerAdapter);

			sidrbarSB.setTextView(zutishiTV);
			sidrbarSB.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
				@Override
				public void onTouchingLetterChanged(String s) {
					// Only the first character of the touched letter is looked up; -1 means no
					// section starts with it, so the list is left where it is.
					int position = sectionIndexerAdapter.getPositionForSection(s.charAt(0));
					if (position != -1) {
						listviewLV.setSelection(position);
					}
				}
			});
		}
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View v) {
		T.common.Log("backIV");
		HApplication.getInstance().getCurrentActivity().onBackPressed();
	}

	@ClickMethod(R.id.title2TV)
	private void title2TV(View v) {
		T.common.Log("title2TV");
		if (vm.getXuanzehaoyoujianqunList().size() == 0) {
			T.ui.Toast("您目前没有自己的好友,请去添加好友!");
		} else {
			if (vm.getSelectedXuanzehaoyoujianqunCMList().size() == 0) {
				T.ui.Toast("请至少选择一个好友");
			} else {
				Bundle bundle = new Bundle();
				// The selected list is cast to Serializable for the Bundle, so its runtime type
				// must implement Serializable.
				bundle.putSerializable("selectedXuanzehaoyoujianqunCMList", (Serializable)vm.getSelectedXuanzehaoyoujianqunCMList());
				T.ui.startActivity(ChuangjianqunzuActivity.class, bundle);
				// After starting group creation, finishes the activity the application reports as
				// current.
				HApplication.getInstance().getCurrentActivity().finish();
			}
		}

	}

	public void updateDisplay() {
		// Refreshes the selection before counting; e.g. three selected friends show "确定(3)", while
		// none restores plain "确定".
		this.vm.refreshSelectedXuanzehaoyoujianqunCMList();

		int selectedNums = this.vm.getSelectedXuanzehaoyoujianqunCMList().size();
		if (selectedNums == 0) {
			this.title2TV.setText("确定");
		} else {
			this.title2TV.setText("确定(" + selectedNums + ")");
		}

	}
}
