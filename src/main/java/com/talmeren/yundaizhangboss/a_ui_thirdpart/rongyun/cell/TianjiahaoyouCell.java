/*
 * Shows one add-friend search result and lets the user send a friend request to that person. bind
 * stores the model, loads the avatar in the background from the model's avatar string used
 * directly as the address, and shows the name. Tapping the add button reads the stored model, so
 * bind must have run first.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.TianjiahaoyouCM;
import com.talmeren.yundaizhangboss.b_application.command.FasongtianjiahaoyouqingqiuCommand;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.ui.LoadHCircleImageViewOnlineAsyncTask;

@AnnoCell(cellId = R.layout.cell_tianjiahaoyou)
public class TianjiahaoyouCell extends HCell<TianjiahaoyouCM> {

	
	@AnnoComponent(id = R.id.touxiangHCIV)
	private HCircleImageView touxiangHCIV;
	@AnnoComponent(id = R.id.mingchengTV)
	private TextView mingchengTV;
	@AnnoComponent(id = R.id.tianjiaTV)
	private TextView tianjiaTV;
	
	
	
	/**
	 * Set by bind and read by the add-button handler; until the first bind it is null.
	 */
	private TianjiahaoyouCM cm;
	
	
	public TianjiahaoyouCell(Context context) {
		super(context);
	}
	
	
	@Override
	public void bind(TianjiahaoyouCM cm) {
		this.cm = cm;
		
		
		// 设置头像
		new LoadHCircleImageViewOnlineAsyncTask(touxiangHCIV).execute(this.cm.getTouxiang());
		// 设置名称
		mingchengTV.setText(this.cm.getMingcheng());
	}
	
	
	
	
	@ClickMethod(R.id.tianjiaTV)
	private void tianjiaTV(View v) {
		
		T.common.Log("tianjiaTV");
		
		// The request is addressed by the RongCloud user id, and the display name is sent along
		// with it.
		String willBeAddFriendId = this.cm.getRongyunUserId();
		
		new FasongtianjiahaoyouqingqiuCommand().execute(willBeAddFriendId,this.cm.getMingcheng());
	}
}
